package com.welvetra.mall.aftersale;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.webservice.OrderWebService;


/** What the tests of my orders, reviews and after-sale do on screen, as a user does it. */
abstract class Screens extends MallTestBase {

    /** Signs in as 张三 (800001) and opens the My tab of the main screen. */
    static MainActivity myTab() {
        MainActivity main = follow(signIn("800001", "123456"), MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnveMainBar)).setSelectedItemId(R.id.tab_my);
        settle();
        return main;
    }

    /** Opens an order's detail as the order list does, by its code. */
    static MyOrderDetailActivity orderDetail(String orderCode) {
        return start(MyOrderDetailActivity.class, new Intent().putExtra("ORDERCODE", orderCode));
    }

    /** The signed-in member orders one P1001-01 to address 101 (as the order form sends it); the new code. */
    static String placeOrder() throws Exception {
        JsonBase saved = new OrderWebService().SaveOrder("{\"OrderId\":\"\",\"AddressId\":\"101\",\"Client\":\"2\","
                + "\"ProductInfos\":[{\"ProductCode\":\"P1001-01\",\"Qty\":1}]}").execute().body();
        assertTrue(saved.getMessage(), saved.isSuccess());
        return saved.getOrdercode();
    }

    /** The signed-in member asks to exchange one 每日坚果礼盒 of order 402 (as AfterSaleActivity sends it); the request's id. */
    static String applyForExchange() throws Exception {
        JsonBase saved = new OrderWebService().SaveApplyReturnOrder("{\"OrderCode\":\"DD20240401402\",\"ApplyReturnOrderType\":\"3\","
                + "\"AddressId\":\"101\",\"Consignee\":\"张三\",\"Phone\":\"13800000001\",\"Remarke\":\"坚果受潮\",\"Image\":\"\","
                + "\"ReturnwareType\":\"\",\"Client\":\"2\",\"ProductInfos\":[{\"ProductCode\":\"P2001-01\",\"Qty\":\"1\"}]}").execute().body();
        assertTrue(saved.getMessage(), saved.isSuccess());
        return backend.applyReturns("800001").get(0).ApplyReturnOrderId;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** Taps what shows the text, scrolling the lists under root down to it when it is not in sight. */
    static void tap(View root, String text) {
        View view = find(root, text);
        for (int i = 0; view == null && i < 20; i++) {
            scrollLists(root);
            settle();
            view = find(root, text);
        }
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            assertTrue(text + " cannot be tapped", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        settle();
    }

    private static void scrollLists(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            root.scrollBy(0, root.getHeight() / 2);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** The activity that the given one started last, as an intent, without starting it. */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        return next;
    }
}

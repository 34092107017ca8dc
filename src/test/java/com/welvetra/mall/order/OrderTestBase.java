package com.welvetra.mall.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.manager.GreenDaoManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.State;

/** Steps shared by the cart, order-form and payment tests. */
public abstract class OrderTestBase extends MallTestBase {

    protected static ProductsDao cart() {
        return GreenDaoManager.getInstance().getmDaoSession().getProductsDao();
    }

    /**
     * Puts a SKU into the signed-in member's cart as the product page's "add to cart" does: the SKU
     * as the catalogue serves it, every row deselected, this one saved selected.
     */
    protected static void addToCart(String skuCode, int count) {
        State.Product product = backend.state().products.stream()
                .filter(p -> p.itemlist.stream().anyMatch(k -> k.ProductCode.equals(skuCode))).findFirst().get();
        State.Sku sku = product.itemlist.stream().filter(k -> k.ProductCode.equals(skuCode)).findFirst().get();
        Products row = new Gson().fromJson(new Gson().toJson(sku), Products.class);
        row.setProductCount(count);
        row.setColor("\"" + sku.Color + "\"");
        row.setOrderType(product.OrderType);
        row.setMemberCode(SPStaticUtils.getString("sMemberProfileCode"));
        row.setSelected(true);
        for (Products p : cart().loadAll()) {
            p.setSelected(false);
            cart().update(p);
        }
        cart().save(row);
    }

    /** Drops the activities started so far (signing in starts the main screen). */
    protected static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The cart tab of the main screen. */
    protected static MainActivity openCart() {
        forgetStarted();
        return start(MainActivity.class, new Intent().putExtra(MainActivity.SP_MainTabName, MainActivity.SP_MainTab_Three));
    }

    /** Signs in, fills the cart with one SKU and submits the order form with the default address. */
    protected static PayOrderActivity orderAndOpenPayment(String user, String skuCode) {
        signIn(user, "123456");
        addToCart(skuCode, 1);
        forgetStarted();
        OrderFromActivity form = start(OrderFromActivity.class);
        click(form, R.id.next);
        return follow(form, PayOrderActivity.class);
    }

    /** The row of a list (laid out tall enough for all its rows) whose texts contain the given text. */
    protected static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in:\n" + visibleTexts(list));
    }

    protected static void tap(View parent, int id) {
        View view = parent.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        settle();
    }

    /** The popup showing on top, or null. */
    protected static BasePopupView popup() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return (BasePopupView) ((ViewGroup) shown.get(i).findViewById(android.R.id.content)).getChildAt(0);
            }
        }
        return null;
    }

    /** Types the pay password on the payment popup's keypad. */
    protected static void typePayPassword(String digits) {
        RecyclerView keypad = popup().findViewById(R.id.rvNumber);
        for (char c : digits.toCharArray()) {
            tap(row(keypad, String.valueOf(c)), R.id.tvNumber);
        }
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

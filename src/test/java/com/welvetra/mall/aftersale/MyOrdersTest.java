/*
 * Covers the order list by status, an order's detail, cancelling, confirming receipt and delaying
 * it for member 800001. The list holds one fragment per status tab, and page finds a tab's view by
 * the OrderStatus argument: "3" is awaiting receipt and "0" is all orders. Unpaid orders come from
 * placeOrder; actions in the detail are confirmed through a dialog and checked against the
 * backend's order fields.
 */
package com.welvetra.mall.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.activity.TopLayoutMallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My orders by status, an order's detail, cancelling, receiving and extending the receipt. */
public class MyOrdersTest extends Screens {

    @Test
    public void theOrderTilesListMyOrdersByStatusAndOpenTheDetail() {
        MainActivity main = myTab();
        tap(screen(main), "待收货");
        TopLayoutMallActivity list = follow(main, TopLayoutMallActivity.class);
        // The awaiting-receipt tile opens the list already on tab position 3.
        assertEquals(3, ((TabLayout) list.findViewById(R.id.top_tabLayout)).getSelectedTabPosition());
        String waiting = visibleTexts(page(list, "3"));
        assertTrue(waiting, waiting.startsWith("商城订单 : DD20240501401\n待收货\n明前龙井绿茶\n¥ 238.00\nx 1\n共 1 计商品\n总金额：238.0\n"));
        assertFalse(waiting, waiting.contains("DD20240401402"));

        tap(screen(list), "全部");
        String all = visibleTexts(page(list, "0"));
        // In the all tab, order 401 comes before order 402.
        assertTrue(all, all.indexOf("商城订单 : DD20240501401") < all.indexOf("E币订单 : DD20240401402\n待评价\n每日坚果礼盒"));
        tap(page(list, "0"), "每日坚果礼盒");
        assertEquals("DD20240401402", text(follow(list, MyOrderDetailActivity.class), R.id.tvOrderCode));
    }

    @Test
    public void theDetailShowsTheOrderItsLatestCourierEventAndWhatCanBeDone() {
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240501401");
        String shown = visibleTexts(screen(detail));
        assertTrue(shown, shown.startsWith("订单详情\n【广州】快件已到达天河区五山营业点，正在派送\n2024/05/03 08:30:00\n张三\n138****0001\n"
                + "广东省广州市天河区五山街道五山路 1 号\n明前龙井绿茶\n250g\n¥ 238.00\nx1\n"));
        assertTrue(shown, shown.contains("订单状态\n待收货\n支付方式\n奖金支付\n创建时间\n2024-05-01 10:00:00\n"));
        assertTrue(shown, shown.contains("物流公司\n顺丰速运\n物流单号\nSF1000000001\n查看物流\n确认收货\n"));
        assertFalse(shows(detail, R.id.tvCancel) || shows(detail, R.id.tvDetermine) || shows(detail, R.id.layoutAfterSale));
    }

    @Test
    public void cancellingAnUnpaidOrderMakesItInvalid() throws Exception {
        signIn("800001", "123456");
        String code = placeOrder();
        MyOrderDetailActivity detail = orderDetail(code);
        assertTrue(shows(detail, R.id.tvDetermine) && !shows(detail, R.id.tvConfirmationOfReceipt));
        // IsRefresh is a static flag shared by list and detail; clearing it first proves that
        // cancelling is what sets it.
        TopLayoutMallActivity.IsRefresh = false;

        tap(screen(detail), "取消订单");
        assertTrue(visibleTexts(dialogView()).contains("是否取消订单"));
        tap(dialogView(), "确认");
        assertEquals("订单已取消", lastToast());
        assertEquals("无效", text(detail, R.id.tvOrderStatus));
        assertFalse(shows(detail, R.id.layoutButton));
        assertTrue(TopLayoutMallActivity.IsRefresh);
        assertEquals("False", backend.order(code).IsValid);
    }

    @Test
    public void confirmingReceiptMarksTheOrderReceivedAndTakesItOffTheWaitingList() {
        MainActivity main = myTab();
        tap(screen(main), "待收货");
        // The list is built from the intent the main screen started, with a controller so it can
        // later be paused and resumed.
        ActivityController<TopLayoutMallActivity> list = Robolectric.buildActivity(TopLayoutMallActivity.class, started(main)).setup();
        settle();
        tap(page(list.get(), "3"), "明前龙井绿茶");
        MyOrderDetailActivity detail = follow(list.get(), MyOrderDetailActivity.class);
        tap(screen(detail), "确认收货");
        assertTrue(visibleTexts(dialogView()).contains("是否确认收货"));
        tap(dialogView(), "确认");
        assertEquals("确认收货成功", lastToast());
        assertEquals("True", backend.order("401").IsReceived);
        assertEquals("待评价", text(detail, R.id.tvOrderStatus));
        // After receipt, the after-sale row shows and the confirm-receipt button hides.
        assertTrue(shows(detail, R.id.layoutAfterSale) && !shows(detail, R.id.tvConfirmationOfReceipt));

        // Back on the list, the tab reloads: nothing awaits receipt any more.
        list.pause().resume();
        settle();
        assertFalse(visibleTexts(page(list.get(), "3")).contains("DD20240501401"));
    }

    @Test
    public void delayingReceiptExtendsTheDeadlineOfAShippedOrderOnly() {
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240501401");
        tap(screen(detail), "延迟收货");
        assertTrue(visibleTexts(dialogView()).contains("是否延迟收货"));
        tap(dialogView(), "确认");
        // The toast names the new deadline, which equals the one stored.
        assertEquals("已延长收货时间至 2024/05/19 09:00:00", lastToast());
        assertEquals("2024/05/19 09:00:00", backend.order("401").EndingReceiveConfirmDate);

        // The button shows on a received order too; the backend refuses it there.
        MyOrderDetailActivity received = orderDetail("DD20240401402");
        tap(screen(received), "延迟收货");
        tap(dialogView(), "确认");
        assertEquals("该订单不能延长收货", lastToast());
        // The refused request leaves order 402's deadline empty.
        assertEquals("", backend.order("402").EndingReceiveConfirmDate);
    }

    /**
     * Returns the view of the fragment whose OrderStatus argument matches; fail throws, so the
     * null return is never reached.
     */
    private static View page(TopLayoutMallActivity list, String orderStatus) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && orderStatus.equals(f.getArguments().getString("OrderStatus"))) {
                return f.getView();
            }
        }
        fail("no page " + orderStatus);
        return null;
    }
}

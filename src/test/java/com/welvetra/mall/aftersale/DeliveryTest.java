/*
 * Checks the tracking screens reached from an order detail's view-logistics button: an order
 * shipped whole opens OrderLogisticsActivity, and one whose OrderSplitType is "2" opens a screen
 * with a tab per package. Tests change the backend's order data before signing in, so the screens
 * load the changed data.
 */
package com.welvetra.mall.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.activity.OrderChildrenLogisticsTabActivity;
import com.welvetra.mall.activity.OrderLogisticsActivity;

import org.junit.Test;

/** Tracking a delivery, for an order shipped as one package and per package. */
public class DeliveryTest extends Screens {

    @Test
    public void anOrderShippedAsOnePackageShowsItsCourierEvents() {
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240501401");
        tap(screen(detail), "查看物流");
        OrderLogisticsActivity tracking = follow(detail, OrderLogisticsActivity.class);
        String shown = visibleTexts(screen(tracking));
        // Courier events are listed newest first, each followed by its time.
        assertTrue(shown, shown.contains("共1件商品\n承运公司：顺丰速运\n运单编号：SF1000000001\n"
                + "【广州】快件已到达天河区五山营业点，正在派送\n2024/05/03 08:30:00\n"
                + "【顺丰速运】已揽收，运单号 SF1000000001\n2024/05/02 09:00:00\n"));
    }

    @Test
    public void anOrderShippedInPackagesShowsATabPerPackage() {
        // The back office shipped order 402 as a split order (its one package is the order itself).
        backend.order("402").OrderSplitType = "2";
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240401402");
        tap(screen(detail), "查看物流");
        OrderChildrenLogisticsTabActivity tracking = follow(detail, OrderChildrenLogisticsTabActivity.class);
        String shown = visibleTexts(screen(tracking));
        assertTrue(shown, shown.contains("包裹 1\n"));
        assertTrue(shown, shown.contains("共2件商品\n承运公司：中通快递\n运单编号：ZT2000000002\n"
                + "【广州】快件已签收，签收人：本人\n2024/04/04 17:50:00\n"));
    }

    @Test
    public void withoutCourierEventsTheTrackingScreenSaysSoAndCloses() {
        // The courier has no events for the parcel yet.
        backend.order("401").Traces.clear();
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240501401");
        tap(screen(detail), "查看物流");
        OrderLogisticsActivity tracking = follow(detail, OrderLogisticsActivity.class);
        assertEquals("暂无物流信息", lastToast());
        assertTrue(tracking.isFinishing());
    }
}

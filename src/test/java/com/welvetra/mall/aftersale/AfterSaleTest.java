/*
 * Covers after-sale for order DD20240401402 of member 800001: applying on screen, the request
 * form's checks, the list and detail screens, the return-courier form shown after approval, and
 * cancelling. Most tests create the request directly with applyForExchange and approve it with
 * backend.auditReturn, so only the screen under test is driven by taps. Assertions read both what
 * the screens show and the backend's stored request and the order line's ReturnQty.
 */
package com.welvetra.mall.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.AfterSaleActivity;
import com.welvetra.mall.activity.AfterSaleContentActivity;
import com.welvetra.mall.activity.AfterSaleListActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.activity.TopLayoutMallAfterSaleActivity;

import org.junit.Test;

import backend.State;

/** Applying for a return or exchange, the after-sale list, its detail with the return courier, cancelling. */
public class AfterSaleTest extends Screens {

    @Test
    public void applyingForAnExchangeOfOneOfTwoBoughtCreatesTheRequest() {
        AfterSaleActivity apply = applyScreen();
        // The line was bought twice, so up to 2 may be returned.
        assertEquals("单价:¥98.00 购买数量:2 可售后数量:2", text(apply, R.id.tvAmount));
        assertEquals("退货运费由买家承担，请使用常用快递寄回并填写快递单号。", text(apply, R.id.tvLogisticsName));
        click(apply, R.id.tvAfterSalesType);
        // Choosing an exchange shows the address block, filled from the member's default address.
        tap(dialogView(), "换货");
        assertTrue(shows(apply, R.id.layoutAllAddress));
        assertEquals("张三 13800000001 广东省广州市天河区五山街道五山路 1 号", text(apply, R.id.tvConsignee) + " "
                + text(apply, R.id.tvMobilePhone) + " " + text(apply, R.id.tvAddress));
        // The count drops from 2 to 1, which is the quantity the stored request carries.
        click(apply, R.id.tvDecrease);
        type(apply, R.id.edtReason, "坚果受潮");
        click(apply, R.id.tvSubmission);

        assertEquals("售后申请已提交", lastToast());
        assertTrue(apply.isFinishing());
        State.ApplyReturn request = backend.applyReturns("800001").get(0);
        // Type 3 is how the stored request records an exchange; the typed reason becomes Remark.
        assertEquals("3 张三 坚果受潮 P2001-01 1", String.join(" ", request.ApplyReturnOrderType, request.Consignee,
                request.Remark, request.ApplyReturnOrderDetails.get(0).ProductCode, request.ApplyReturnOrderDetails.get(0).Qty));
        // Submitting reserves the quantity on the order line; cancelling the request sets it back
        // to 0.
        assertEquals("1", backend.order("402").detail("P2001-01").ReturnQty);
    }

    @Test
    public void theRequestFormRefusesAMissingTypeContactOrQuantityAndSendsTheTypedContact() {
        AfterSaleActivity apply = applyScreen();
        // The count already equals the returnable 2, so increasing leaves it at 2.
        click(apply, R.id.tvIncrease);
        assertEquals("2", text(apply, R.id.editCount));
        click(apply, R.id.tvSubmission);
        // The type is checked first, before contact and quantity.
        assertEquals("请选择售后方式！", lastToast());

        click(apply, R.id.tvAfterSalesType);
        tap(dialogView(), "退货退款");
        // Return-and-refund swaps the address block for typed contact fields.
        assertTrue(shows(apply, R.id.layoutConsignee) && !shows(apply, R.id.layoutAllAddress));
        click(apply, R.id.tvSubmission);
        assertEquals("联系人不能为空！", lastToast());
        type(apply, R.id.editConsignee, "王小五");
        click(apply, R.id.tvSubmission);
        assertEquals("联系人电话不能为空！", lastToast());
        type(apply, R.id.editPhone, "13911112222");
        type(apply, R.id.editCount, "0");
        click(apply, R.id.tvSubmission);
        // A count of 0 passes the contact checks and fails on quantity; the form stays open and
        // nothing is stored.
        assertEquals("可售后数量不足！", lastToast());
        assertFalse(apply.isFinishing());
        assertTrue(backend.applyReturns("800001").isEmpty());

        type(apply, R.id.editCount, "1");
        click(apply, R.id.tvSubmission);
        State.ApplyReturn request = backend.applyReturns("800001").get(0);
        // Type 2 records return-and-refund, with the typed contact rather than the address.
        assertEquals("2 王小五 13911112222", String.join(" ", request.ApplyReturnOrderType, request.Consignee, request.Phone));
    }

    @Test
    public void theAfterSaleTileListsMyRequestsAndOpensTheirDetail() throws Exception {
        MainActivity main = myTab();
        // The request exists before the tile is tapped, so the list loads it.
        String id = applyForExchange();
        tap(screen(main), "售后");
        TopLayoutMallAfterSaleActivity list = follow(main, TopLayoutMallAfterSaleActivity.class);
        String shown = visibleTexts(screen(list));
        assertTrue(shown, shown.startsWith("退换/售后\n换货 : DD20240401402\n待审核\n每日坚果礼盒\n数量：1\n"));

        tap(screen(list), "换货 : DD20240401402");
        AfterSaleContentActivity content = follow(list, AfterSaleContentActivity.class);
        assertEquals("DD20240401402 待审核", text(content, R.id.tvOrderCode) + " " + text(content, R.id.tvOrderStatus));
        tap(screen(list), "每日坚果礼盒");
        // started only peeks at the intent the list launched for the product tap; its ORDERID
        // extra is the request id, not the order's.
        assertEquals(id, started(list).getStringExtra("ORDERID"));
    }

    @Test
    public void anApprovedRequestTakesTheReturnParcelsCourier() throws Exception {
        AfterSaleContentActivity content = approvedRequest();
        click(content, R.id.tvChoiceLogisticsName);
        tap(dialogView(), "顺丰速运");
        // The number is typed with spaces around it and stored without them.
        type(content, R.id.editChoiceLogisticsCode, " SF2000000009 ");
        tap(screen(content), "提交物流信息");

        assertEquals("快递信息已提交", lastToast());
        State.ApplyReturn request = backend.applyReturns("800001").get(0);
        assertEquals("顺丰速运 SF2000000009", request.ExpressCompany + " " + request.ExpressCode);
        assertEquals("商品已寄回，等待处理", text(content, R.id.tvOrderStatus));
        // Once submitted, both the courier form and its submit row hide.
        assertFalse(shows(content, R.id.layoutChoiceLogistics) || shows(content, R.id.layoutConfirmSubmission));
    }

    @Test
    public void theCourierFormNeedsACompanyAndANumberAndShowsOnlyOnceApproved() throws Exception {
        signIn("800001", "123456");
        String id = applyForExchange();
        AfterSaleContentActivity waiting = start(AfterSaleContentActivity.class, new Intent().putExtra("ORDERID", id));
        // Before approval the courier form is hidden.
        assertFalse(shows(waiting, R.id.layoutChoiceLogistics));

        backend.auditReturn(id, true);
        // A new detail screen is opened after approval; the earlier one does not reload.
        AfterSaleContentActivity content = start(AfterSaleContentActivity.class, new Intent().putExtra("ORDERID", id));
        tap(screen(content), "提交物流信息");
        // The company is checked before the number.
        assertEquals("请选择物流公司", lastToast());
        click(content, R.id.tvChoiceLogisticsName);
        tap(dialogView(), "EMS");
        type(content, R.id.editChoiceLogisticsCode, "  ");
        tap(screen(content), "提交物流信息");
        // A number of only spaces counts as missing, and no courier is stored.
        assertEquals("请填写物流单号", lastToast());
        assertEquals("", backend.applyReturns("800001").get(0).ExpressCompany);
    }

    @Test
    public void cancellingARequestMakesItInvalidAndFreesTheQuantity() throws Exception {
        signIn("800001", "123456");
        String id = applyForExchange();
        AfterSaleContentActivity content = start(AfterSaleContentActivity.class, new Intent().putExtra("ORDERID", id));
        tap(screen(content), "取消申请");

        assertEquals("售后申请已取消", lastToast());
        assertEquals("无效", text(content, R.id.tvOrderStatus));
        assertFalse(shows(content, R.id.layoutButton));
        assertEquals("False", backend.applyReturns("800001").get(0).IsValid);
        // Cancelling frees the reserved quantity on the order line.
        assertEquals("0", backend.order("402").detail("P2001-01").ReturnQty);
    }

    /** From order 402's detail, 申请售后, then the line 每日坚果礼盒. */
    private static AfterSaleActivity applyScreen() {
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240401402");
        // The first tap opens the order's lines; the same label on the line opens the form and
        // finishes the line list.
        tap(screen(detail), "申请售后");
        AfterSaleListActivity lines = follow(detail, AfterSaleListActivity.class);
        tap(screen(lines), "申请售后");
        assertTrue(lines.isFinishing());
        return follow(lines, AfterSaleActivity.class);
    }

    /** The detail of an exchange request that the back office approved, opened as the after-sale list does. */
    private static AfterSaleContentActivity approvedRequest() throws Exception {
        signIn("800001", "123456");
        String id = applyForExchange();
        // Approval happens in the backend before the detail opens, so the screen loads the
        // approved state.
        backend.auditReturn(id, true);
        AfterSaleContentActivity content = start(AfterSaleContentActivity.class, new Intent().putExtra("ORDERID", id));
        assertEquals("审核通过，请寄回商品", text(content, R.id.tvOrderStatus));
        assertTrue(shows(content, R.id.layoutChoiceLogistics));
        return content;
    }
}

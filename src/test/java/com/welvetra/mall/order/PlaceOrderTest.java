/*
 * Drives the order flow against the test backend: a signed-in member's cart row fills the order
 * form, the next button saves the order, and the payment screen opens with the saved order's id
 * and code in its intent. Each test reads the saved order back from the backend to check its
 * address, amount, remark and status, then checks the cart. The cases cover the default address,
 * an address picked on the selection screen, a double tap, a member with no address and a quantity
 * above stock.
 */
package com.welvetra.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.MyShipAddressActivity;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.activity.SelectAddressActivity;
import com.welvetra.mall.greendao.ProductsDao;

import org.junit.Test;

import java.util.List;

import backend.State;
import butterknife.internal.DebouncingOnClickListener;

/** The order form with the default or a chosen address; SaveOrder, then the payment screen. */
public class PlaceOrderTest extends OrderTestBase {

    @Test
    public void orderGoesToTheDefaultAddressAndOpensPayment() {
        signIn("800001", "123456");
        addToCart("P1001-01", 2);
        OrderFromActivity form = start(OrderFromActivity.class);
        assertEquals("张三    13800000001", text(form, R.id.tvNameAndPhone));
        assertEquals("广东省广州市天河区五山街道五山路 1 号", text(form, R.id.tvAddress));
        // Two units at 79.00 each give the 158.00 total, and the fee line shows zero.
        assertEquals("¥ 158.00", text(form, R.id.tvTotalPrice));
        assertEquals("¥ 0.00", text(form, R.id.tvFee));

        type(form, R.id.etRemark, "工作日送货");
        click(form, R.id.next);
        PayOrderActivity pay = follow(form, PayOrderActivity.class);
        assertTrue(form.isFinishing());
        // The order id and code in the payment screen's intent are the only link back to the saved
        // order.
        State.Order order = backend.order(pay.getIntent().getStringExtra("ORDERID"));
        assertEquals(pay.getIntent().getStringExtra("ORDERCODE"), order.OrderCode);
        assertEquals("158.00", order.TotalAmount);
        assertEquals("101", order.AddressId);
        assertEquals("工作日送货", order.Remark);
        assertEquals("2", order.OrderDetails.get(0).Qty);
        assertEquals("待付款", order.Status);
        // A successful save empties the local cart table.
        assertTrue(cart().loadAll().isEmpty());
        assertEquals(order.OrderCode, text(pay, R.id.tvOrderCode));
        // The payment screen writes the amount without the space the form uses.
        assertEquals("¥158.00", text(pay, R.id.tvToAmount));
    }

    @Test
    public void aSecondTapWhileTheOrderIsSavedMakesNoSecondOrder() throws Exception {
        signIn("800001", "123456");
        addToCart("P1001-01", 2);
        OrderFromActivity form = start(OrderFromActivity.class);
        int before = backend.orders("800001").size();
        form.findViewById(R.id.next).performClick();
        // The first click switched the click debounce off. Turning it back on lets the second
        // click reach the handler, so only the form's own guard can stop a second order.
        setStatic(DebouncingOnClickListener.class, "enabled", true); // the finger is quicker than the reply
        form.findViewById(R.id.next).performClick();
        // Runs the queued work so that any saves from both clicks finish before the count is read.
        settle();
        assertEquals(before + 1, backend.orders("800001").size());
    }

    @Test
    public void orderGoesToTheAddressChosenFromTheList() {
        signIn("800001", "123456");
        addToCart("P2001-01", 1);
        OrderFromActivity form = start(OrderFromActivity.class);
        click(form, R.id.layoutAddress);
        // Keeps the request intent now, so the chosen address can later be delivered as the result
        // of that same request.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        SelectAddressActivity select = follow(form, SelectAddressActivity.class);
        ListView list = select.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());

        // The bottom button leads to the address book once addresses are listed.
        click(select, R.id.toAddress);
        assertEquals(MyShipAddressActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        // The adapter's order is not assumed. The loop walks the rows until one shows the wanted
        // street, so that row must exist.
        int beijing = 0;
        while (!visibleTexts(list.getAdapter().getView(beijing, null, list)).contains("建国路 88 号")) {
            beijing++;
        }
        list.performItemClick(list.getAdapter().getView(beijing, null, list), beijing, beijing);
        assertTrue(select.isFinishing());
        // Result code 2 is what the selection screen sets for a chosen address. The form gets it
        // unchanged, together with the result intent.
        assertEquals(2, shadowOf(select).getResultCode());
        shadowOf(form).receiveResult(request, 2, shadowOf(select).getResultIntent());
        assertEquals("北京市北京市朝阳区建外街道建国路 88 号", text(form, R.id.tvAddress));

        click(form, R.id.next);
        follow(form, PayOrderActivity.class);
        List<State.Order> orders = backend.orders("800001");
        State.Order order = orders.get(orders.size() - 1);
        // The chosen address id replaces the default 101 and its province is copied onto the
        // order. One unit gives 98.00.
        assertEquals("102", order.AddressId);
        assertEquals("北京市", order.Province);
        assertEquals("98.00", order.TotalAmount);
    }

    @Test
    public void orderFormRefusesNoAddressAndShowsTheBackendsRefusal() {
        // 李四 has no address: the form asks for one and saves nothing.
        signIn("800002", "123456");
        addToCart("P1001-01", 1);
        OrderFromActivity form = start(OrderFromActivity.class);
        assertEquals("选择收货地址", text(form, R.id.tvNameAndPhone));
        click(form, R.id.next);
        assertEquals("收货地址不能为空！", lastToast());
        assertTrue(backend.orders("800002").isEmpty());

        // More than the stock: the backend's message shows and the cart keeps the row.
        signIn("800001", "123456");
        addToCart("P2001-01", 500);
        form = start(OrderFromActivity.class);
        click(form, R.id.next);
        // Five hundred units exceed the stock, so the backend's refusal text appears as a toast
        // and the form stays open.
        assertEquals("库存不足：每日坚果礼盒", lastToast());
        assertFalse(form.isFinishing());
        // The member still has two orders, so the refused submit stored none.
        assertEquals(2, backend.orders("800001").size());
        // The query filters by member code because the earlier member's unsaved row may still sit
        // in the same table. This member's row survives the refusal.
        assertEquals(1, cart().queryBuilder().where(ProductsDao.Properties.MemberCode.eq("800001")).list().size());
    }
}

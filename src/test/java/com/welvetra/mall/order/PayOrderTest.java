/*
 * Tests paying an order made by orderAndOpenPayment. The steps go through PayOrderActivity's
 * payment popup, its pay-type list and its password keypad. Each test checks both where the app
 * goes next and what the backend state booked: the order's IsPayed flag, wallet balances and
 * wallet bills. The cases are: paying from E币, the popup's refusals, a member with no pay
 * password, and the WeChat, Alipay and RongBao channels. payThrough and setAmount hold the steps
 * several tests share.
 */
package com.welvetra.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.activity.WebViewActivity;

import org.junit.Test;

import java.math.BigDecimal;

import backend.State;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Paying an order from the balances with the pay password, or through a payment channel. */
public class PayOrderTest extends OrderTestBase {

    @Test
    public void ecoinPaysAVipOrderWithThePayPassword() {
        // P2001-01 is the 98.00 VIP-mall item, and for it the popup opens with E币支付 already
        // chosen.
        PayOrderActivity pay = orderAndOpenPayment("800001", "P2001-01");
        String code = text(pay, R.id.tvOrderCode);
        click(pay, R.id.btPay);
        assertEquals("E币支付", text(popup(), R.id.tvPayTypeName));
        assertEquals("¥98.00", text(popup(), R.id.tvAmount));
        // 654321 is 800001's pay password in the fixture. The test with the wrong password types
        // 123456.
        typePayPassword("654321");

        MyOrderDetailActivity detail = follow(pay, MyOrderDetailActivity.class);
        assertEquals("支付成功", lastToast());
        assertEquals("待发货", text(detail, R.id.tvOrderStatus));
        assertEquals("E币支付", text(detail, R.id.tvPayTypeName));
        assertEquals("True", backend.order(code).IsPayed);
        // Wallet 1 drops by the order amount, 5000.00 − 98.00 = 4902.00. A bill of −98 in wallet 1
        // carries the order code.
        assertEquals(new BigDecimal("4902.00"), backend.balance("800001", "1"));
        assertTrue(backend.walletBills("800001").stream().anyMatch(b -> b.OtherBillCode.equals(code)
                && new BigDecimal(b.Amount).compareTo(new BigDecimal("-98")) == 0 && b.WalletType.equals("1")));
    }

    @Test
    public void paymentPopupRefusesKeysBeforeAChannelTooMuchBonusAndAWrongPassword() {
        // For P1001-01 (79.00) no pay type is preset, so the popup asks for one first.
        PayOrderActivity pay = orderAndOpenPayment("800001", "P1001-01");
        String code = text(pay, R.id.tvOrderCode);
        click(pay, R.id.btPay);
        BasePopupView order = popup();
        assertEquals("请选择支付方式", text(order, R.id.tvPayTypeName));
        tap(order, R.id.rvTextView);
        // A key pressed before any channel is chosen is refused with a toast.
        tap(row(order.findViewById(R.id.rvNumber), "1"), R.id.tvNumber);
        assertEquals("请选择支付方式", lastToast());

        // The bonus may pay at most 30 % of 79.00.
        tap(order, R.id.tvPayTypeName);
        RecyclerView options = popup().findViewById(R.id.rvRecyclerView);
        // The limit is 30 % of 79.00 = 23.70, so 50 is refused and 20 fits.
        setAmount(row(options, "奖金支付").findViewById(R.id.etAmount), "50");
        tap(popup(), R.id.tvComplete);
        assertEquals("已超出奖金最大使用金额", lastToast());
        setAmount(row(options, "奖金支付").findViewById(R.id.etAmount), "20");
        // 20 comes from the bonus and WeChat covers the rest, so the popup shows 组合支付.
        tap(row(options, "微信支付"), R.id.cbThirdPartyPay);
        tap(popup(), R.id.tvComplete);
        assertEquals("组合支付", text(order, R.id.tvPayTypeName));

        typePayPassword("123456");
        assertEquals("支付密码错误", text(popup(), R.id.tvCotent));
        assertEquals("False", backend.order(code).IsPayed);
        // After the wrong password, the order stays unpaid and wallet 2 keeps its 1200.00.
        assertEquals(new BigDecimal("1200.00"), backend.balance("800001", "2"));
    }

    @Test
    public void memberWithoutPayPasswordIsSentToSetOne() {
        // 李四 keeps one address in the address book, as a default one.
        State.Address home = new State.Address();
        home.AddressId = "199";
        home.MemberCode = "800002";
        home.Consignee = "李四";
        home.MobilePhone = "13800000002";
        home.Province = "上海市";
        home.Address = "世纪大道 1 号";
        home.IsDefault = "True";
        backend.state().addresses.add(home);
        PayOrderActivity pay = orderAndOpenPayment("800002", "P1001-01");
        click(pay, R.id.btPay);
        assertEquals("请完善支付密码", lastToast());
        assertNull(popup());
        // Instead of the popup, the member is sent to InputVerificationCodeActivity to set a pay
        // password.
        assertEquals(InputVerificationCodeActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatPayNeedsTheWeChatAppAndTheOrderStaysUnpaid() {
        PayOrderActivity pay = orderAndOpenPayment("800001", "P1001-01");
        String code = text(pay, R.id.tvOrderCode);
        payThrough(pay, "微信支付");
        // WeChat is not installed in the test environment, so the popup shows this message and no
        // screen is started.
        assertEquals("请先下载安装微信客户端后再在订单详情页重新支付！", text(popup(), R.id.tvCotent));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("False", backend.order(code).IsPayed);
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        PayOrderActivity pay = orderAndOpenPayment("800001", "P1001-01");
        String code = text(pay, R.id.tvOrderCode);
        payThrough(pay, "支付宝支付");
        // The Alipay result reports failure. The payment screen stays open and nothing is taken
        // from wallet 2.
        waitFor("the Alipay result", () -> "支付失败".equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals("False", backend.order(code).IsPayed);
        assertEquals(new BigDecimal("1200.00"), backend.balance("800001", "2"));
    }

    @Test
    public void rongBaoPageReturnsToTheOrderDetail() throws Exception {
        PayOrderActivity pay = orderAndOpenPayment("800001", "P2001-01");
        String code = text(pay, R.id.tvOrderCode);
        click(pay, R.id.btPay);
        tap(popup(), R.id.tvPayTypeName);
        RecyclerView options = popup().findViewById(R.id.rvRecyclerView);
        // With E币 set to 0, all 98.00 goes through RongBao, so the popup names 融宝支付 alone and not
        // 组合支付.
        setAmount(row(options, "E币支付").findViewById(R.id.etAmount), "0");
        tap(row(options, "融宝支付"), R.id.cbThirdPartyPay);
        tap(popup(), R.id.tvComplete);
        assertEquals("融宝支付", text(popup(), R.id.tvPayTypeName));
        typePayPassword("654321");
        assertEquals("融宝支付中···", lastToast());

        WebViewActivity web = follow(pay, WebViewActivity.class);
        assertEquals("融宝支付", text(web, R.id.tvIncludeTitle));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url() + "/IPSPay/Confirm.aspx?requestJson="));
        // Fetched as a browser sends it: "{", "}", ":" and "," as they are, only '"' escaped.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The confirmation page served for this URL names the order code and 98.00, and its button
        // calls appContainer.returnApp().
        assertTrue(page, page.contains(code) && page.contains("98.00") && page.contains("appContainer.returnApp()"));

        // The page's button calls the bridge the activity registered.
        ((WebViewActivity.AndroidtoJs) shadowOf((WebView) web.findViewById(R.id.webView))
                .getJavascriptInterface("appContainer")).returnApp();
        // returnApp opens the order detail and finishes the web screen.
        MyOrderDetailActivity detail = follow(web, MyOrderDetailActivity.class);
        assertTrue(web.isFinishing());
        assertEquals("待付款", text(detail, R.id.tvOrderStatus));
        State.Order order = backend.order(code);
        assertEquals("False", order.IsPayed);
        // The order is still unpaid, and wallet 1 keeps its 5000.00 because the E币 amount was 0.
        assertEquals(new BigDecimal("5000.00"), backend.balance("800001", "1"));
    }

    /** Picks the channel in the pay-type popup (the bonus row as offered) and types the right password. */
    private static void payThrough(PayOrderActivity pay, String channel) {
        // The bonus row is left at the amount offered, so the chosen channel pays the rest and the
        // popup shows 组合支付.
        click(pay, R.id.btPay);
        tap(popup(), R.id.tvPayTypeName);
        tap(row(popup().findViewById(R.id.rvRecyclerView), channel), R.id.cbThirdPartyPay);
        tap(popup(), R.id.tvComplete);
        assertEquals("组合支付", text(popup(), R.id.tvPayTypeName));
        typePayPassword("654321");
    }

    /** Types an amount into a pay-type row as a user does (the box has the focus), then lets the recount run. */
    private static void setAmount(View box, String amount) {
        // The box must hold the focus, as it does while a user types, before its text is set.
        assertTrue(box.requestFocus());
        ((EditText) box).setText(amount);
        // Advances the clock 1.5 s so the recount triggered by the new amount has run before the
        // next step.
        pass(1500);
    }
}

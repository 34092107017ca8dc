/*
 * Covers the wallet screens, from the balance list into a wallet's bills and one bill's detail,
 * then the transfer records and a transfer confirmed on the pay password keypad. Transfers posted
 * as member 800003 before signing in as 800001 create data that the screens must page through or
 * show. Each transfer flow ends by checking the backend's balances and exchange records, so a
 * screen that shows success without moving money still fails. Member 800001 starts with 5000.00 of
 * E币 and 1200.00 of bonus; 800002 has no pay password.
 */
package com.welvetra.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.MyBalanceActivity;
import com.welvetra.mall.activity.WalletBillListActivity;
import com.welvetra.mall.activity.WalletBillListContentActivity;
import com.welvetra.mall.activity.WalletExchangeActivity;
import com.welvetra.mall.activity.WalletExchangeConfirmActivity;
import com.welvetra.mall.activity.WalletExchangeListActivity;
import com.welvetra.mall.activity.WalletExchangeListContentActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/** Balances, a wallet's bills, transfer records, and a transfer made with the pay password. */
public class WalletTest extends MoneyScreens {

    @Test
    public void f1f2_aBalanceOpensItsWalletsBillsAndABillsDetail() {
        signIn("800001", "123456");
        MyBalanceActivity balances = start(MyBalanceActivity.class);
        // Three wallets are listed, and the first two are read by their full visible text.
        assertEquals(3, rows(balances, R.id.rvBalance).size());
        assertEquals("E币\n¥\n5000.00\n", visibleTexts(row(balances, R.id.rvBalance, 0)));
        assertEquals("奖金\n¥\n1200.00\n", visibleTexts(row(balances, R.id.rvBalance, 1)));

        tap(row(balances, R.id.rvBalance, 1), R.id.layoutAll);
        WalletBillListActivity bills = follow(balances, WalletBillListActivity.class);
        assertEquals(2, rows(bills, R.id.rvIncludeRecyclerView).size());
        String newest = visibleTexts(row(bills, R.id.rvIncludeRecyclerView, 0));
        // Newest first: the order payment of 238.00, with the balance it left.
        assertTrue(newest, newest.startsWith("订单支付 (奖金)\n-238.00\n") && newest.contains("余额¥ 1200.00"));

        tap(row(bills, R.id.rvIncludeRecyclerView, 0), R.id.layoutAll);
        WalletBillListContentActivity bill = follow(bills, WalletBillListContentActivity.class);
        assertEquals("WB604", text(bill, R.id.WalletBillCode));
        assertEquals("-238.00", text(bill, R.id.Amount));
        assertEquals("1200.00", text(bill, R.id.CurrentBalance));
        // The detail wraps the wallet name in spaced brackets, unlike the list.
        assertEquals("订单支付 ( 奖金 ) ", text(bill, R.id.BillTypeName));
        assertEquals("DD20240501401", text(bill, R.id.OtherBillCode));
    }

    @Test
    public void theBillsLoadFiveAtATimeUntilTheLast() throws Exception {
        // Six transfers, of 1 to 6, go into 800001 and add 21 in all.
        for (int i = 1; i <= 6; i++) {
            post("800003", "123456", "/WalletExchangeWebService.asmx/SaveWalletExchangeOrder",
                    "exchangeType", "1", "toMemberCode", "800001", "amount", String.valueOf(i), "remark", "", "mobilePhoneCode", "");
        }
        signIn("800001", "123456");
        // walletType picks which wallet's bills are listed.
        WalletBillListActivity bills = start(WalletBillListActivity.class, new Intent().putExtra("walletType", "1"));
        List<View> rows = rows(bills, R.id.rvIncludeRecyclerView);
        // Six new bills plus the two already there make 8, which takes two pages of five; list
        // keeps laying out until all of them have loaded.
        assertEquals(8, rows.size());
        // Newest first: 5000.00 plus the 21 received is 5021.00.
        assertTrue(visibleTexts(rows.get(0)), visibleTexts(rows.get(0)).contains("余额¥ 5021.00"));
        assertTrue(visibleTexts(rows.get(7)), visibleTexts(rows.get(7)).startsWith("充值 (E币)\n5255.80\n"));
        // After the last page, the footer shows the no-more text.
        assertTrue(visibleTexts(list(content(bills), R.id.rvIncludeRecyclerView)).endsWith("没有更多数据了\n"));
    }

    @Test
    public void transferRecordsShowOneFromAnotherMemberAndItsDetail() throws Exception {
        String answer = post("800003", "123456", "/WalletExchangeWebService.asmx/SaveWalletExchangeOrder",
                "exchangeType", "1", "toMemberCode", "800001", "amount", "100", "remark", "还款", "mobilePhoneCode", "");
        // The post is checked first, so a refused transfer fails here rather than at the list.
        assertTrue(answer, answer.contains("\"result\":\"0\""));
        signIn("800001", "123456");
        WalletExchangeListActivity records = start(WalletExchangeListActivity.class);
        assertEquals(1, rows(records, R.id.rvIncludeRecyclerView).size());
        String shown = visibleTexts(row(records, R.id.rvIncludeRecyclerView, 0));
        assertTrue(shown, shown.contains("E币转账") && shown.contains("¥100.00") && shown.contains("接收方王五"));

        tap(row(records, R.id.rvIncludeRecyclerView, 0), R.id.layoutAll);
        WalletExchangeListContentActivity record = follow(records, WalletExchangeListContentActivity.class);
        // The code shown must match the record the backend stored.
        assertEquals(backend.walletExchanges("800001").get(0).WalletExchangeCode, text(record, R.id.WalletExchangeCode));
        assertEquals("800003", text(record, R.id.FromMemberCode));
        assertEquals("800001", text(record, R.id.ToMemberCode));
        assertEquals("100.00", text(record, R.id.Amount));
        assertEquals("还款", text(record, R.id.Remark));
    }

    @Test
    public void aTransferWithThePayPasswordMovesTheAmountToTheOtherMember() {
        signIn("800001", "123456");
        WalletExchangeListActivity records = start(WalletExchangeListActivity.class);
        click(records, R.id.tvBtnName);
        WalletExchangeActivity form = follow(records, WalletExchangeActivity.class);
        assertEquals("800001", text(form, R.id.MemberCode));
        click(form, R.id.tvSelectAccountType);
        pick("奖金转账");
        // Choosing the bonus transfer type shows that wallet's balance.
        assertEquals("1200.00", text(form, R.id.tvBalance));
        type(form, R.id.edtAmount, "200");
        type(form, R.id.edtToMemberCode, "800003");
        type(form, R.id.edtRemark, "货款");
        click(form, R.id.tvButtonOk);

        WalletExchangeConfirmActivity confirm = follow(form, WalletExchangeConfirmActivity.class);
        String shown = visibleTexts(content(confirm));
        assertTrue(shown, shown.contains("奖金转账") && shown.contains("200") && shown.contains("800003"));
        // Opens the pay password keypad; keyIn then types the member's pay password.
        click(confirm, R.id.tvButtonOk);
        keyIn("654321");
        assertTrue(confirm.isFinishing());
        Intent next = shadowOf(confirm).peekNextStartedActivity();
        // CLEAR_TOP returns to the records screen already on the stack instead of adding a second
        // one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        WalletExchangeListActivity list = follow(confirm, WalletExchangeListActivity.class);
        assertEquals("转账成功", lastToast());
        String row = visibleTexts(row(list, R.id.rvIncludeRecyclerView, 0));
        assertTrue(row, row.contains("奖金转账") && row.contains("¥200.00") && row.contains("转入方:800003"));

        // 1200.00 less 200 leaves 1000.00 for the sender, and the recipient's 700.00 means it held
        // 500.00 before.
        assertEquals(new BigDecimal("1000.00"), backend.balance("800001", "2"));
        assertEquals(new BigDecimal("700.00"), backend.balance("800003", "2"));
        // The remark is also stored on the recipient's copy of the record.
        assertEquals("货款", backend.walletExchanges("800003").get(0).Remark);
    }

    @Test
    public void theFormRefusesAMissingTypeAmountOrRecipient() {
        signIn("800001", "123456");
        WalletExchangeActivity form = start(WalletExchangeActivity.class);
        // Clears intents, so the null check at the end sees only what these taps start.
        shadowOf(form).clearNextStartedActivities();
        // Each tap fails on the next missing or wrong field: type, amount, zero amount, amount
        // format, recipient.
        click(form, R.id.tvButtonOk);
        assertEquals("请选择转账的账户类型！", lastToast());
        click(form, R.id.tvSelectAccountType);
        pick("E币转账");
        assertEquals("5000.00", text(form, R.id.tvBalance));
        click(form, R.id.tvButtonOk);
        assertEquals("请输入转账金额!", lastToast());
        type(form, R.id.edtAmount, "0");
        click(form, R.id.tvButtonOk);
        assertEquals("转账金额不能为0!", lastToast());
        // 3000000000 is past the int range and is refused on this form.
        type(form, R.id.edtAmount, "3000000000");
        click(form, R.id.tvButtonOk);
        assertEquals("请输入正确的转账金额!", lastToast());
        type(form, R.id.edtAmount, "10");
        click(form, R.id.tvButtonOk);
        assertEquals("请输入接受方编号!", lastToast());
        // No refused tap opened the confirmation screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aWrongPayPasswordOrTooLargeAmountIsRefusedAndNothingMoves() {
        signIn("800001", "123456");
        WalletExchangeActivity form = start(WalletExchangeActivity.class);
        click(form, R.id.tvSelectAccountType);
        pick("奖金转账");
        // 5000 exceeds the 1200.00 bonus, but the form lets it through to the confirmation.
        type(form, R.id.edtAmount, "5000");
        type(form, R.id.edtToMemberCode, "800003");
        click(form, R.id.tvButtonOk);
        WalletExchangeConfirmActivity confirm = follow(form, WalletExchangeConfirmActivity.class);

        click(confirm, R.id.tvButtonOk);
        // A wrong pay password is refused first, and confirm dismisses the error popup before the
        // retry.
        keyIn("111111");
        assertTrue(popupText(), popupText().contains("支付密码错误"));
        confirm();
        click(confirm, R.id.tvButtonOk);
        keyIn("654321");
        // With the right password, the amount check refuses the transfer and the screen stays
        // open.
        assertTrue(popupText(), popupText().contains("奖金余额不足"));
        assertFalse(confirm.isFinishing());
        assertEquals(new BigDecimal("1200.00"), backend.balance("800001", "2"));
        // Nothing moved: the balance is unchanged and no exchange was recorded.
        assertTrue(backend.walletExchanges("800001").isEmpty());
    }

    @Test
    public void aMemberWithoutPayPasswordIsSentToSetOne() {
        signIn("800002", "123456");
        WalletExchangeActivity form = start(WalletExchangeActivity.class);
        click(form, R.id.tvSelectAccountType);
        pick("E币转账");
        type(form, R.id.edtAmount, "1");
        type(form, R.id.edtToMemberCode, "800001");
        click(form, R.id.tvButtonOk);
        WalletExchangeConfirmActivity confirm = follow(form, WalletExchangeConfirmActivity.class);
        click(confirm, R.id.tvButtonOk);
        // Member 800002 has no pay password, so the keypad never opens and the member is sent to
        // set one.
        assertEquals("请完善支付密码", lastToast());
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(InputVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        // The phone number travels with the intent to the verification step.
        assertEquals("13800000002", next.getStringExtra("mobilePhone"));
        assertFalse(popupShows());
    }
}

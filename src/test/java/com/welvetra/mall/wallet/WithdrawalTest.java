/*
 * Tests withdrawal records and applications: listing a posted withdrawal and its detail, applying
 * through the form, the confirmation and the pay password keypad, and the checks that stop an
 * application. Before the form opens, the records screen checks for a real name and a valid bank
 * card; each failing case shows a popup whose confirm leads elsewhere or nowhere. Results are
 * checked on screen and on the backend, where a submitted application holds its amount from the
 * bonus balance at once.
 */
package com.welvetra.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.ApplyCashActivity;
import com.welvetra.mall.activity.ApplyCashConfirmActivity;
import com.welvetra.mall.activity.ApplyCashListActivity;
import com.welvetra.mall.activity.ApplyCashListContentActivity;
import com.welvetra.mall.activity.BankCardActivity;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.RealNameActivity;

import org.junit.Test;

import java.math.BigDecimal;

/** The withdrawal records, and applying for a withdrawal to a bank card with the pay password. */
public class WithdrawalTest extends MoneyScreens {

    @Test
    public void theRecordsShowAWithdrawalAndItsDetail() throws Exception {
        // Card 201 is the member's existing card, whose bank and number the list and the detail
        // show.
        String answer = post("800001", "123456", "/ApplyCashWebService.asmx/SaveApplyCashOrder",
                "bankCardId", "201", "mobilePhoneCode", "", "amount", "100", "remark", "月底");
        assertTrue(answer, answer.contains("\"result\":\"0\""));
        signIn("800001", "123456");
        ApplyCashListActivity records = start(ApplyCashListActivity.class);
        assertEquals(1, rows(records, R.id.rvIncludeRecyclerView).size());
        String shown = visibleTexts(row(records, R.id.rvIncludeRecyclerView, 0));
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("待审核") && shown.contains("提现金额:100.00"));

        tap(row(records, R.id.rvIncludeRecyclerView, 0), R.id.layoutAll);
        ApplyCashListContentActivity record = follow(records, ApplyCashListContentActivity.class);
        assertEquals(backend.applyCashs("800001").get(0).ApplyCashCode, text(record, R.id.ApplyCashCode));
        assertEquals("100.00", text(record, R.id.Amount));
        // The 5% fee on 100.00 is 5.00, which leaves 95.00 to be paid out.
        assertEquals("5.00", text(record, R.id.TaxAmount));
        assertEquals("95.00", text(record, R.id.IssueAmount));
        // The detail shows the full card number, which the card list masks.
        assertEquals("6222020000000001234", text(record, R.id.BankAccountNumber));
        assertEquals("待审核", text(record, R.id.Status));
    }

    @Test
    public void aWithdrawalWithThePayPasswordHoldsTheAmount() {
        signIn("800001", "123456");
        ApplyCashListActivity records = start(ApplyCashListActivity.class);
        click(records, R.id.tvBtnName);
        ApplyCashActivity form = follow(records, ApplyCashActivity.class);
        // The form shows the available bonus, the member and the fee rate before any input.
        assertEquals("1200.00元", text(form, R.id.tvStaticTradeBonus));
        assertEquals("800001 ( 张三 ) ", text(form, R.id.tvMemberCode));
        assertEquals("5%", text(form, R.id.tvApplyCashFeeRate));
        click(form, R.id.tvBankCard);
        // Card rows read as the bank name, a space, then the full number.
        pick("中国工商银行 6222020000000001234");
        type(form, R.id.edtAmount, "300");
        type(form, R.id.edtRemark, "生活费");
        click(form, R.id.tvButtonOk);

        ApplyCashConfirmActivity confirm = follow(form, ApplyCashConfirmActivity.class);
        String shown = visibleTexts(content(confirm));
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("300") && shown.contains("生活费"));
        click(confirm, R.id.tvButtonOk);
        keyIn("654321");
        assertTrue(confirm.isFinishing());
        Intent next = shadowOf(confirm).peekNextStartedActivity();
        // CLEAR_TOP brings back the records screen on the stack, which then shows the new
        // application first.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ApplyCashListActivity list = follow(confirm, ApplyCashListActivity.class);
        assertEquals("提现申请已提交，请等待审核", lastToast());
        assertTrue(visibleTexts(row(list, R.id.rvIncludeRecyclerView, 0)).contains("提现金额:300.00"));

        // The 300 is held as soon as the application is made: 1200.00 less 300 leaves 900.00,
        // before any audit.
        assertEquals(new BigDecimal("900.00"), backend.balance("800001", "2"));
        // The backend keeps the amount as text with two decimals.
        assertEquals("300.00", backend.applyCashs("800001").get(0).Amount);
        assertEquals("生活费", backend.applyCashs("800001").get(0).Remark);
    }

    @Test
    public void theFormRefusesAMissingCardOrAmount() {
        signIn("800001", "123456");
        ApplyCashActivity form = start(ApplyCashActivity.class);
        shadowOf(form).clearNextStartedActivities();
        // Checks run in order: card, amount present, amount not zero.
        click(form, R.id.tvButtonOk);
        assertEquals("请选择需要提现的银行卡号!", lastToast());
        click(form, R.id.tvBankCard);
        pick("中国工商银行 6222020000000001234");
        click(form, R.id.tvButtonOk);
        assertEquals("请输入提现金额!", lastToast());
        // "00" is refused as zero, so the amount is compared as a number, not as text.
        type(form, R.id.edtAmount, "00");
        click(form, R.id.tvButtonOk);
        assertEquals("提现金额不能为0!", lastToast());
        // None of the refused taps started the confirmation screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        // an amount past the int range goes on to the confirmation, where the bonus decides
        type(form, R.id.edtAmount, "3000000000");
        click(form, R.id.tvButtonOk);
        assertTrue(visibleTexts(content(follow(form, ApplyCashConfirmActivity.class))).contains("3000000000"));
    }

    @Test
    public void withoutRealNameTheUserIsSentToIt() {
        signIn("800002", "123456");
        ApplyCashListActivity records = start(ApplyCashListActivity.class);
        click(records, R.id.tvBtnName);
        // Member 800002 has no real name, so the popup comes before the form.
        assertTrue(popupText(), popupText().contains("发起提现需要先实名认证"));
        confirm();
        assertEquals(RealNameActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPendingRealNameOrNoCardStopsTheApplication() {
        signIn("800001", "123456");
        backend.realProfile("800001").IsPass = "False";
        backend.realProfile("800001").Status = "审核中";
        ApplyCashListActivity records = start(ApplyCashListActivity.class);
        // Clears intents, so the null check below sees only what the popup's confirm starts.
        shadowOf(records).clearNextStartedActivities();
        click(records, R.id.tvBtnName);
        assertTrue(popupText(), popupText().contains("实名认证审核中"));
        // While the real name is pending, confirming only closes the popup.
        confirm();
        assertNull(shadowOf(records).getNextStartedActivity());

        // The real name now passes, but the member's only card is marked invalid, so a usable card
        // is still missing.
        backend.auditRealProfile("800001", true);
        backend.bankCards("800001").get(0).IsValid = "False";
        click(records, R.id.tvBtnName);
        assertTrue(popupText(), popupText().contains("需要银行卡才能进行提现"));
        confirm();
        // This time, confirming opens the add-card form.
        assertEquals(BankCardActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPayPasswordOrTooLargeAmountIsRefusedAndNothingIsHeld() {
        signIn("800001", "123456");
        ApplyCashActivity form = start(ApplyCashActivity.class);
        click(form, R.id.tvBankCard);
        pick("中国工商银行 6222020000000001234");
        // 1500 is more than the 1200.00 bonus.
        type(form, R.id.edtAmount, "1500");
        click(form, R.id.tvButtonOk);
        ApplyCashConfirmActivity confirm = follow(form, ApplyCashConfirmActivity.class);
        click(confirm, R.id.tvButtonOk);
        // The sign-in password is not the pay password, so this attempt is refused.
        keyIn("123456");
        assertTrue(popupText(), popupText().contains("支付密码错误"));
        confirm();
        click(confirm, R.id.tvButtonOk);
        keyIn("654321");
        // The right password reaches the amount check, which refuses the application and keeps the
        // screen open.
        assertTrue(popupText(), popupText().contains("可提现奖金不足"));
        assertFalse(confirm.isFinishing());
        assertEquals(new BigDecimal("1200.00"), backend.balance("800001", "2"));
        // Nothing is held: the balance is unchanged and no application was stored.
        assertTrue(backend.applyCashs("800001").isEmpty());
    }

    @Test
    public void aMemberWithoutPayPasswordIsSentToSetOne() {
        // An empty pay password counts as none set.
        backend.member("800001").PayPassword = "";
        signIn("800001", "123456");
        ApplyCashActivity form = start(ApplyCashActivity.class);
        click(form, R.id.tvBankCard);
        pick("中国工商银行 6222020000000001234");
        type(form, R.id.edtAmount, "100");
        click(form, R.id.tvButtonOk);
        ApplyCashConfirmActivity confirm = follow(form, ApplyCashConfirmActivity.class);
        click(confirm, R.id.tvButtonOk);
        assertEquals("请完善支付密码", lastToast());
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(InputVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        // The member's phone number travels with the intent to the verification screen, and no
        // keypad popup appears.
        assertEquals("13800000001", next.getStringExtra("mobilePhone"));
        assertFalse(popupShows());
    }
}

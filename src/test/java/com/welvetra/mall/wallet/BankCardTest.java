/*
 * Walks a member through the bank card list, the add form with its bank picker and two-level
 * region picker, and the delete popup, then checks the cards the backend holds. Member 800001
 * starts with one card and a passed real name, while 800002 has no real name, so the same list
 * screen shows both outcomes. Pickers are driven through pick, which taps the popup row by its
 * text. Each save or delete is read back from the toast and from backend.bankCards.
 */
package com.welvetra.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.BankCardActivity;
import com.welvetra.mall.activity.BankCardListActivity;
import com.welvetra.mall.activity.RealNameActivity;
import com.welvetra.mall.activity.SetupActivity;

import org.junit.Test;

import backend.State;

/** Adding a bank card with the two-level region picker, and listing and deleting the cards. */
public class BankCardTest extends MoneyScreens {

    @Test
    public void aNewCardIsSavedWithItsBankBranchAndRegion() {
        signIn("800001", "123456");
        BankCardListActivity cards = start(BankCardListActivity.class);
        click(cards, R.id.tvBtnName);
        BankCardActivity form = follow(cards, BankCardActivity.class);
        // The member code and the holder name come filled in; the test does not type them.
        assertEquals("800001", text(form, R.id.MemberCode));
        assertEquals("张三", text(form, R.id.BankAccountName));
        click(form, R.id.BankName);
        pick("招商银行");
        type(form, R.id.BankBranchName, "深圳南山支行");
        click(form, R.id.btn_selectProvinces);
        // The region takes two picks, province then city, and the button shows the two joined.
        pick("广东省");
        pick("深圳市");
        assertEquals("广东省深圳市", text(form, R.id.btn_selectProvinces));
        type(form, R.id.BankAccountNumber, "6225880000005678");
        click(form, R.id.btnSave);

        assertTrue(form.isFinishing());
        assertEquals("银行卡添加成功", lastToast());
        // The new card is at index 1 because the member's existing card stays at index 0.
        State.BankCard card = backend.bankCards("800001").get(1);
        assertEquals("招商银行", card.BankName);
        assertEquals("6225880000005678", card.BankAccountNumber);
        assertEquals("深圳南山支行", card.BankBranchName);
        assertEquals("广东省", card.Province);
        assertEquals("深圳市", card.City);
        assertEquals("张三", card.BankAccountName);
    }

    @Test
    public void theFormRefusesAMissingBankBranchRegionOrShortNumber() {
        signIn("800001", "123456");
        BankCardActivity form = start(BankCardActivity.class);
        // Each save checks one more field, in this order: bank, branch, region, number present,
        // number length.
        click(form, R.id.btnSave);
        assertEquals("开户银行不能为空!", lastToast());
        click(form, R.id.BankName);
        pick("中国建设银行");
        click(form, R.id.btnSave);
        assertEquals("开户支行不能为空!", lastToast());
        type(form, R.id.BankBranchName, "北京西单支行");
        click(form, R.id.btnSave);
        assertEquals("请选择所在地区!", lastToast());
        click(form, R.id.btn_selectProvinces);
        pick("北京市");
        // The same name is picked as the province and then as the city.
        pick("北京市");
        click(form, R.id.btnSave);
        assertEquals("银行卡号不能为空!", lastToast());
        type(form, R.id.BankAccountNumber, "622700000000123");
        click(form, R.id.btnSave);
        // The number typed here has 15 digits, one short of the 16 needed.
        assertEquals("银行卡号不能小于 16 位!", lastToast());
        // No refused save reaches the backend, so the member still has only the card it started
        // with.
        assertEquals(1, backend.bankCards("800001").size());
    }

    @Test
    public void theSetupRowListsTheCardsAndOneIsDeleted() {
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        assertEquals(View.VISIBLE, setup.findViewById(R.id.layoutBankCard).getVisibility());
        click(setup, R.id.layoutBankCard);
        BankCardListActivity cards = follow(setup, BankCardListActivity.class);
        assertEquals(1, rows(cards, R.id.rvIncludeRecyclerView).size());
        String shown = visibleTexts(row(cards, R.id.rvIncludeRecyclerView, 0));
        // The list masks the card number and keeps only its last four digits.
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("**** **** **** 1234"));

        tap(row(cards, R.id.rvIncludeRecyclerView, 0), R.id.tvDelete);
        assertTrue(popupText(), popupText().contains("是否删除"));
        confirm();
        assertEquals("银行卡已删除", lastToast());
        // With no cards left, the list holds only its empty-state text.
        assertEquals("暂无数据\n", visibleTexts(list(content(cards), R.id.rvIncludeRecyclerView)));
        assertTrue(backend.bankCards("800001").isEmpty());
    }

    @Test
    public void addingACardNeedsAPassedRealName() {
        signIn("800002", "123456");
        BankCardListActivity cards = start(BankCardListActivity.class);
        click(cards, R.id.tvBtnName);
        assertTrue(popupText(), popupText().contains("绑定银行卡需要先实名认证"));
        confirm();
        // Member 800002 has no real name, so confirming the popup opens the real-name screen.
        assertEquals(RealNameActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        signIn("800001", "123456");
        backend.realProfile("800001").IsValid = "False";
        backend.realProfile("800001").Status = "已失效";
        cards = start(BankCardListActivity.class);
        // Drops intents left from earlier, so the null check below sees only what the confirm
        // starts.
        shadowOf(cards).clearNextStartedActivities();
        click(cards, R.id.tvBtnName);
        assertTrue(popupText(), popupText().contains("实名认证已失效"));
        confirm();
        // For a real name that has lapsed, confirming only closes the popup.
        assertNull(shadowOf(cards).getNextStartedActivity());
    }
}

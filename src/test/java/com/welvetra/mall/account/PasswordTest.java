/*
 * Tests changing the login password and setting the pay password from the settings screen, each
 * through an SMS code, along with the input checks on the way. newPassword walks from
 * SetupActivity through InputVerificationCodeActivity to SetPasswordActivity. Each test then types
 * the new password and checks the member record in the backend; the login case also checks that a
 * fresh login refuses the old password. For the pay password, transfer builds the WalletExchanges
 * that the confirm screen takes as an extra, and typePayPassword taps the digits on the pay keypad
 * dialog. The static InvitationCodeActivity.sLogin_Entrance_Type decides which password
 * SetPasswordActivity checks.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.InvitationCodeActivity;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.SetPasswordActivity;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.activity.WalletExchangeConfirmActivity;
import com.welvetra.mall.bean.WalletExchanges;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** A new login password or pay password, set after an SMS code from the settings screen. */
public class PasswordTest extends AccountTestBase {

    @Test
    public void changeLoginPasswordFromSettings() {
        signIn("800001", "123456");
        // The third argument is the button label expected on the verification screen, which
        // differs for each settings row.
        SetPasswordActivity set = newPassword(R.id.layoutUpdatePsw, "13800000001", "修改登录密码");
        type(set, R.id.etPwd, "newpass1");
        type(set, R.id.etPwdTwo, "newpass1");
        click(set, R.id.tvSendOut);
        assertEquals("登录密码修改成功", lastToast());
        assertTrue(set.isFinishing());
        // The backend now holds the new password; the login below proves the old one fails.
        assertEquals("newpass1", backend.member("800001").Password);

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etUserName, "800001");
        type(login, R.id.etPassword, "123456");
        click(login, R.id.cbAgreement);
        click(login, R.id.tvLogin);
        assertTrue(popup().contains("用户名或密码错误"));
        type(login, R.id.etPassword, "newpass1");
        click(login, R.id.tvLogin);
        openedMain(login, 0);
    }

    @Test
    public void setPayPasswordThenPayWithIt() {
        signIn("800002", "123456");
        // ISSETSECPWD reads "1" for this member before the pay password is set and "0" after.
        assertEquals("1", SPStaticUtils.getString("ISSETSECPWD"));
        SetPasswordActivity set = newPassword(R.id.layoutUpdateTwoPassword, "13800000002", "修改支付密码");
        type(set, R.id.etPwd, "246810");
        type(set, R.id.etPwdTwo, "246810");
        click(set, R.id.tvSendOut);
        assertTrue(set.isFinishing());
        assertEquals("246810", backend.member("800002").PayPassword);
        assertEquals("0", SPStaticUtils.getString("ISSETSECPWD"));

        // A bonus transfer of 20 to member 800001; the balance checked below is the one left in
        // wallet type 2 of member 800002 after it is paid.
        WalletExchangeConfirmActivity confirm = start(WalletExchangeConfirmActivity.class,
                new Intent().putExtra("WalletExchanges", transfer("800001", "20")));
        click(confirm, R.id.tvButtonOk);
        // The pay keypad dialog appears after the confirm tap, and the new pay password is tapped
        // in digit by digit.
        typePayPassword("246810");
        assertEquals("转账成功", lastToast());
        assertEquals(new BigDecimal("30.00"), backend.balance("800002", "2"));
    }

    @Test
    public void passwordScreensCheckTheirInput() {
        signIn("800002", "123456");
        WalletExchangeConfirmActivity confirm = start(WalletExchangeConfirmActivity.class,
                new Intent().putExtra("WalletExchanges", transfer("800001", "20")));
        click(confirm, R.id.tvButtonOk);
        // With no pay password set, confirm refuses with a toast, sets the static entrance to the
        // pay-password update and opens verification.
        assertEquals("请完善支付密码", lastToast());
        assertEquals(InvitationCodeActivity.sLogin_Entrance_UpdataPayPwd, InvitationCodeActivity.sLogin_Entrance_Type);
        InputVerificationCodeActivity verify = follow(confirm, InputVerificationCodeActivity.class);
        click(verify, R.id.tvCountDownTime);
        String code = backend.lastSmsCode("13800000002");
        // The wrong code is not checked on this screen, so SetPasswordActivity still opens; the
        // backend refuses it at the end.
        type(verify, R.id.etPhoneCode, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.tvSendOut);
        SetPasswordActivity set = follow(verify, SetPasswordActivity.class);
        // Each row gives the password, the repeat and the expected toast: both empty, five digits,
        // then two that differ.
        String[][] steps = {{"", "", "请输入支付密码"}, {"24681", "24681", "请输入6位数字支付密码"},
                {"246810", "246811", "输入两次密码不一致"}};
        for (String[] step : steps) {
            type(set, R.id.etPwd, step[0]);
            type(set, R.id.etPwdTwo, step[1]);
            click(set, R.id.tvSendOut);
            assertEquals(step[2], lastToast());
        }
        type(set, R.id.etPwdTwo, "246810");
        click(set, R.id.tvSendOut);
        assertTrue(popup().contains("验证码错误"));
        // The refused code leaves the pay password empty in the backend.
        assertEquals("", backend.member("800002").PayPassword);

        // With the entrance set to the login-password update, the same screen checks a login
        // password, with its own messages.
        InvitationCodeActivity.sLogin_Entrance_Type = InvitationCodeActivity.sLogin_Entrance_UpdataPwd;
        set = start(SetPasswordActivity.class, new Intent().putExtra("mobilePhoneCode", code));
        click(set, R.id.tvSendOut);
        assertEquals("请输入登录密码", lastToast());
        // Five characters, one fewer than the six the toast names.
        type(set, R.id.etPwd, "abc12");
        click(set, R.id.tvSendOut);
        assertEquals("密码长度不能少于 6 位！", lastToast());
    }

    /** From the settings row to the new-password screen, through the SMS code. */
    private static SetPasswordActivity newPassword(int row, String phone, String button) {
        SetupActivity setup = start(SetupActivity.class);
        click(setup, row);
        InputVerificationCodeActivity verify = follow(setup, InputVerificationCodeActivity.class);
        assertEquals(button, text(verify, R.id.tvSendOut));
        click(verify, R.id.tvCountDownTime);
        type(verify, R.id.etPhoneCode, backend.lastSmsCode(phone));
        click(verify, R.id.tvSendOut);
        // A correct code finishes the verification screen, which then starts SetPasswordActivity.
        assertTrue(verify.isFinishing());
        return follow(verify, SetPasswordActivity.class);
    }

    /** The bonus transfer that WalletExchangeActivity hands to the confirm screen. */
    private static WalletExchanges transfer(String toMemberCode, String amount) {
        WalletExchanges x = new WalletExchanges();
        // Wallet type "2" is the balance that setPayPasswordThenPayWithIt reads back after paying.
        x.setWalletExchangeType("2");
        x.setWalletExchangeTypeName("奖金转账");
        x.setToMemberCode(toMemberCode);
        x.setAmount(amount);
        x.setRemark("");
        return x;
    }

    /** Taps the digits on the pay keypad that shows. */
    private static void typePayPassword(String digits) {
        // The keypad is the latest dialog shown; each digit is matched by its label among the
        // visible keys, so the order of the keys does not matter and hidden keys are skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView keys = dialog.findViewById(R.id.rvNumber);
        for (char digit : digits.toCharArray()) {
            boolean tapped = false;
            // The search stops at the first matching key whose click was handled.
            for (int i = 0; i < keys.getChildCount() && !tapped; i++) {
                TextView key = keys.getChildAt(i).findViewById(R.id.tvNumber);
                if (key.getVisibility() == View.VISIBLE && key.getText().toString().equals(String.valueOf(digit))) {
                    tapped = key.performClick();
                }
            }
            // Fails when no visible key shows the digit or when its click went unhandled.
            assertTrue("no key " + digit, tapped);
            // settle runs between digits so the dialog handles each tap before the next one.
            settle();
        }
    }
}

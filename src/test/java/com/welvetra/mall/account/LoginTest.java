/*
 * Drives the login screen and the screens it leads to under Robolectric, against the inherited
 * backend object, which issues SMS codes and holds members that the tests read back. Each test
 * starts an activity and types into and clicks views by id. It then checks toasts, popups, the
 * next started activity, RetrofitManager.isLogin() and values saved through SPStaticUtils. The
 * input-check tests walk one screen through its validation messages in a fixed order, fixing one
 * field per step so that the next check is reached. smsPanel gathers the first steps that SMS
 * login shares: open the SMS panel, enter a phone and request a code.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.InvitationCodeActivity;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.RegisterActivity;
import com.welvetra.mall.manager.RetrofitManager;

import org.junit.Test;

import backend.State;

/** Into the shop as a guest, by password, by SMS code, and as a new member. */
public class LoginTest extends AccountTestBase {

    @Test
    public void skipBrowsesAsGuestUntilATabNeedsLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvSkip);
        MainActivity main = openedMain(login, 0);
        // Skipping signs nobody in, so the tabs that need a member send the user back to
        // LoginActivity.
        assertFalse(RetrofitManager.isLogin());
        tab(main, R.id.tab_classification);
        // The classification tab opens without a login, so no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // getNextStartedActivity consumes the intent it returns, so each pass of the loop sees
        // only the start caused by its own tab.
        for (int tab : new int[]{R.id.i_empty, R.id.tab_shopping, R.id.tab_my}) {
            tab(main, tab);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void passwordLoginOpensTheShopAsTheMember() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etUserName, "13800000001");
        type(login, R.id.etPassword, "123456");
        // Tapping the eye icon shows the password as text; masking with TYPE_MASK_VARIATION
        // compares only the variation bits and ignores class bits such as TYPE_CLASS_TEXT.
        click(login, R.id.ivSmallEyes);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) login.findViewById(R.id.etPassword)).getInputType() & InputType.TYPE_MASK_VARIATION);
        // tvLogin only shows a toast while the agreement box is unticked, as
        // passwordLoginChecksItsInput checks.
        click(login, R.id.cbAgreement);
        click(login, R.id.tvLogin);
        assertSignedIn("800001", "13800000001");
        assertEquals("张三", SPStaticUtils.getString("sMemberFullName"));
        // ISSETSECPWD is read back as a string: "0" for this member, and "1" for member 800002
        // after SMS login.
        assertEquals("0", SPStaticUtils.getString("ISSETSECPWD"));
        MainActivity main = openedMain(login, 0);
        // A signed-in member reaches the my tab without being sent to login.
        tab(main, R.id.tab_my);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void passwordLoginChecksItsInput() {
        LoginActivity login = start(LoginActivity.class);
        // A member code works in the user-name field as well as a phone number.
        type(login, R.id.etUserName, "800002");
        type(login, R.id.etPassword, "123456");
        // The agreement is checked before the fields, so it is left unticked here to get its toast
        // first.
        click(login, R.id.tvLogin);
        assertEquals(login.getString(R.string.agreements), lastToast());
        click(login, R.id.cbAgreement);
        // Each later step fixes the field from the step before and clears the next one, so the
        // checks come in order: empty user name, empty password, then a wrong password that
        // reaches the backend.
        type(login, R.id.etUserName, "");
        click(login, R.id.tvLogin);
        assertEquals("请输入手机号/会员号", lastToast());
        type(login, R.id.etUserName, "800002");
        type(login, R.id.etPassword, "");
        click(login, R.id.tvLogin);
        assertEquals("请输入密码！", lastToast());
        // 654321 is not this member's password, so the backend's error shows in a popup and no
        // activity starts.
        type(login, R.id.etPassword, "654321");
        click(login, R.id.tvLogin);
        assertTrue(popup().contains("用户名或密码错误"));
        assertFalse(RetrofitManager.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsLoginOfAMemberOpensTheShop() {
        LoginActivity login = smsPanel("13800000002");
        // The code is the one the backend recorded for this phone when smsPanel asked for it.
        type(login, R.id.etPhoneCode, backend.lastSmsCode("13800000002"));
        click(login, R.id.cbAgreement);
        // On the SMS panel, tvSendOut submits the login; tvLogin submits the password login.
        click(login, R.id.tvSendOut);
        assertSignedIn("800002", "13800000002");
        assertEquals("1", SPStaticUtils.getString("ISSETSECPWD"));
        openedMain(login, 0);
    }

    @Test
    public void smsLoginOfANewPhoneRegistersWithAnInvitationCode() {
        // A phone with no member still gets a code, but nobody is signed in; the app moves to
        // InvitationCodeActivity instead.
        LoginActivity login = smsPanel("13900000009");
        type(login, R.id.etPhoneCode, backend.lastSmsCode("13900000009"));
        click(login, R.id.cbAgreement);
        click(login, R.id.tvSendOut);
        assertFalse(RetrofitManager.isLogin());
        InvitationCodeActivity invite = follow(login, InvitationCodeActivity.class);
        // On this screen etMobilePhone takes the inviting member's code, which the backend stores
        // as RecommenderMemberCode.
        type(invite, R.id.etMobilePhone, "800001");
        type(invite, R.id.etPwd, "abc123");
        type(invite, R.id.etPwdTwo, "abc123");
        click(invite, R.id.tvSendOut);
        State.Member me = backend.member("13900000009");
        assertNotNull(me);
        assertEquals("abc123", me.Password);
        assertEquals("800001", me.RecommenderMemberCode);
        assertSignedIn(me.MemberCode, "13900000009");
        // The invitation screen opens main here, with 4 where the direct logins use 0.
        openedMain(invite, 4);
    }

    @Test
    public void smsLoginChecksItsInput() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvVerificationCode);
        // Ten digits, one short of the eleven-digit phones used elsewhere, so tapping the
        // countdown button gets no code from the backend.
        type(login, R.id.etMobilePhone, "1380000000");
        click(login, R.id.tvCountDownTime);
        assertNull("a short number asks for no code", backend.lastSmsCode("1380000000"));
        type(login, R.id.etMobilePhone, "13800000001");
        click(login, R.id.tvCountDownTime);
        String code = backend.lastSmsCode("13800000001");
        type(login, R.id.etPhoneCode, code);
        click(login, R.id.tvSendOut);
        // A correct code is still refused while the agreement box is unticked.
        assertEquals(login.getString(R.string.agreements), lastToast());
        click(login, R.id.cbAgreement);
        // Whichever of 000000 and 111111 differs from the real code is typed, so the code is wrong
        // even if the backend sent 000000.
        type(login, R.id.etPhoneCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tvSendOut);
        assertTrue(popup().contains("验证码错误"));
        assertFalse(RetrofitManager.isLogin());
    }

    @Test
    public void invitationCodeScreenChecksItsInput() {
        // sLogin_Entrance_Type is static state that picks the screen's flow; it is set to the
        // phone entrance because no login screen ran first.
        InvitationCodeActivity.sLogin_Entrance_Type = InvitationCodeActivity.sLogin_Entrance_Phone;
        // The code is put straight into the backend's map, so the extras passed to the screen
        // match a code the backend holds for this phone.
        backend.state().smsCodes.put("13900000008", "246810");
        InvitationCodeActivity invite = start(InvitationCodeActivity.class, new Intent()
                .putExtra("mobilePhone", "13900000008").putExtra("mobilePhoneCode", "246810"));
        type(invite, R.id.etPwd, "abc123");
        type(invite, R.id.etPwdTwo, "abc123");
        // The invitation code is left empty for the first check.
        click(invite, R.id.tvSendOut);
        assertEquals("请输入正确邀请码", lastToast());
        // 899999 passes the local checks but is refused by the backend, so nothing is registered.
        type(invite, R.id.etMobilePhone, "899999");
        // A password of a single space still gets the empty-password toast.
        type(invite, R.id.etPwd, " ");
        click(invite, R.id.tvSendOut);
        assertEquals("请输入登录密码", lastToast());
        type(invite, R.id.etPwd, "abc123");
        type(invite, R.id.etPwdTwo, "abc124");
        click(invite, R.id.tvSendOut);
        assertEquals("输入两次密码不一致", lastToast());
        type(invite, R.id.etPwdTwo, "abc123");
        click(invite, R.id.tvSendOut);
        assertTrue(popup().contains("邀请码不存在"));
        assertNull(backend.member("13900000008"));
    }

    @Test
    public void registerFromTheLoginScreenFillsInThePhone() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvRegister);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.etFullName, "王小二");
        type(register, R.id.etMobilePhone, "13900000007");
        // tvCountDownTime sends a code for the phone in etMobilePhone; the test then reads that
        // code from the backend.
        click(register, R.id.tvCountDownTime);
        type(register, R.id.etValidCode, backend.lastSmsCode("13900000007"));
        type(register, R.id.etPassword, "abc123");
        type(register, R.id.etPasswordTwo, "abc123");
        // Tapping the agreement row opens the terms popup; its web view loads the member terms
        // page from the backend's address.
        click(register, R.id.layoutAgreement);
        popup();
        assertEquals(backend.url() + "/ShowMemberTerms.aspx",
                shadowOf((WebView) dialogView().findViewById(R.id.webView)).getLastLoadedUrl());
        click(register, R.id.tvDetermine);
        State.Member me = backend.member("13900000007");
        assertEquals("王小二", me.FullName);
        // Once registration is done, the register screen's result goes back to the login screen,
        // which fills in the new phone.
        handBack(login, register);
        assertEquals("13900000007", text(login, R.id.etUserName));
        type(login, R.id.etPassword, "abc123");
        click(login, R.id.cbAgreement);
        click(login, R.id.tvLogin);
        assertSignedIn(me.MemberCode, "13900000007");
    }

    @Test
    public void registerChecksItsInput() {
        RegisterActivity register = start(RegisterActivity.class);
        // Ten digits, so the send button gives the length toast and no code is sent for the phone
        // used later.
        type(register, R.id.etMobilePhone, "1390000000");
        click(register, R.id.tvCountDownTime);
        assertEquals("手机号码长度不正确！", lastToast());
        // Each row gives the id name of a field, the value to type and the toast expected next.
        // Row 0 types a one-character name, which still gets the name prompt. From then on, each
        // row fixes the field that the previous toast asked for.
        String[][] steps = {
                {"etFullName", "王", "请输入姓名！"},
                {"etFullName", "王小二", "手机号码长度不正确！"},
                {"etMobilePhone", "13900000007", "请输入短信验证码！"},
                {"etValidCode", "123456", "密码长度不能少于 6 位！"},
                {"etPassword", "abc123", "两次密码输入不正确！"},
                {"etPasswordTwo", "abc123", "请阅读会员协议！"},
        };
        for (String[] step : steps) {
            // getIdentifier turns the id name in the row into its R.id value at run time.
            type(register, register.getResources().getIdentifier(step[0], "id", register.getPackageName()), step[1]);
            click(register, R.id.tvDetermine);
            assertEquals(step[2], lastToast());
        }
        // Ticking the agreement clears the last local check. No code was ever sent for
        // 13900000007, so the backend refuses 123456 and creates no member.
        click(register, R.id.layoutAgreement);
        click(register, R.id.tvDetermine);
        assertTrue(popup().contains("验证码错误"));
        assertNull(backend.member("13900000007"));
        // The register screen stays open after the refusal.
        assertFalse(register.isFinishing());
    }

    /** The SMS panel of the login screen, a code sent to the phone. */
    private static LoginActivity smsPanel(String phone) {
        LoginActivity login = start(LoginActivity.class);
        // tvVerificationCode switches the login screen to its SMS panel.
        click(login, R.id.tvVerificationCode);
        type(login, R.id.etMobilePhone, phone);
        click(login, R.id.tvCountDownTime);
        // Fails here, naming the phone, when tapping the countdown button produced no code.
        assertNotNull("no code was sent to " + phone, backend.lastSmsCode(phone));
        return login;
    }
}

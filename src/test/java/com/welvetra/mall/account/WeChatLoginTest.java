/*
 * Tests WeChat login without the WeChat app installed. weChatReturns builds the login screen,
 * picks WeChat login and checks the not-installed popup, then stops the screen. It then starts
 * WXEntryActivity with an authorised result for the given code and restarts and resumes the same
 * login screen. A code whose member is known signs in at once; otherwise the login screen moves to
 * BindingPhoneActivity, and verifyPhone enters a phone and its SMS code. A phone that already has
 * a member gets the WeChat openid bound to it, while a new phone leads on to
 * InvitationCodeActivity to register.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.BindingPhoneActivity;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.InvitationCodeActivity;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.State;

/**
 * WeChat login; a first WeChat login binds a phone, or registers it with an invitation code.
 */
public class WeChatLoginTest extends AccountTestBase {

    @Test
    public void weChatLoginOfABoundMemberOpensTheShop() {
        LoginActivity login = weChatReturns("wx800003");
        assertSignedIn("800003", "13800000003");
        openedMain(login, 0);
    }

    @Test
    public void firstWeChatLoginBindsTheMembersPhone() {
        InputVerificationCodeActivity verify = verifyPhone(weChatReturns("wxlisi"), "13800000002");
        // The openid for code wxlisi is now stored on member 800002, the owner of that phone.
        assertEquals("openid-wxlisi", backend.member("800002").OpenId);
        assertSignedIn("800002", "13800000002");
        // In this path the verification screen is the one that opens main, with 4.
        openedMain(verify, 4);
    }

    @Test
    public void firstWeChatLoginWithANewPhoneRegisters() {
        InputVerificationCodeActivity verify = verifyPhone(weChatReturns("wxnew"), "13900000006");
        // A phone with no member is not signed in after verification.
        assertFalse(RetrofitManager.isLogin());
        InvitationCodeActivity invite = follow(verify, InvitationCodeActivity.class);
        // This field takes the inviting member's code, which the backend saves as
        // RecommenderMemberCode.
        type(invite, R.id.etMobilePhone, "800003");
        type(invite, R.id.etPwd, "abc123");
        type(invite, R.id.etPwdTwo, "abc123");
        click(invite, R.id.tvSendOut);
        State.Member me = backend.member("13900000006");
        assertEquals("openid-wxnew", me.OpenId);
        assertEquals("800003", me.RecommenderMemberCode);
        assertSignedIn(me.MemberCode, "13900000006");
        openedMain(invite, 4);
    }

    @Test
    public void weChatLoginAndBindingCheckTheirInput() {
        LoginActivity login = start(LoginActivity.class);
        // tvWxLogin picks WeChat login; tvWxLoginTop then needs the top agreement box, which is
        // left unticked here.
        click(login, R.id.tvWxLogin);
        click(login, R.id.tvWxLoginTop);
        assertEquals(login.getString(R.string.agreements), lastToast());

        BindingPhoneActivity bind = follow(weChatReturns("wxnew"), BindingPhoneActivity.class);
        // Ten digits plus a trailing space get the enter-a-phone prompt.
        type(bind, R.id.etMobilePhone, "1390000000 ");
        click(bind, R.id.tvSendOut);
        assertEquals("请输入手机号码", lastToast());
        type(bind, R.id.etMobilePhone, "13900000006");
        click(bind, R.id.tvSendOut);
        InputVerificationCodeActivity verify = follow(bind, InputVerificationCodeActivity.class);
        click(verify, R.id.tvCountDownTime);
        String code = backend.lastSmsCode("13900000006");
        type(verify, R.id.etPhoneCode, code);
        click(verify, R.id.tvSendOut);
        assertEquals(verify.getString(R.string.agreements), lastToast());
        click(verify, R.id.cbAgreement);
        // Whichever of 000000 and 111111 differs from the real code is typed, so the code is wrong
        // in every case.
        type(verify, R.id.etPhoneCode, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.tvSendOut);
        assertTrue(popup().contains("验证码错误"));
        // A refused code registers nobody.
        assertNull(backend.member("13900000006"));
    }

    /**
     * On the login screen the user picks WeChat login and agrees; WeChat is absent, so the app
     * says so; then the WeChat app hands the login result back and the login screen shows again.
     */
    private static LoginActivity weChatReturns(String code) {
        // The controller is kept so that this same LoginActivity can be paused, stopped and
        // brought back around the WeChat screen.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        settle();
        LoginActivity login = controller.get();
        click(login, R.id.tvWxLogin);
        click(login, R.id.cbAgreementTop);
        click(login, R.id.tvWxLoginTop);
        assertTrue(popup().contains("请先下载安装微信客户端！"));
        // The login screen is stopped before WXEntryActivity starts; the restart and resume below
        // bring it back to act on the result that was handed over.
        controller.pause().stop();
        WXEntryActivity entry = start(WXEntryActivity.class, weChatAuthorised(code));
        // WXEntryActivity finishes as soon as it has handed on the result.
        assertTrue(entry.isFinishing());
        controller.restart().resume();
        settle();
        return login;
    }

    /** The phone-binding screens after a WeChat login that no member has yet. */
    private static InputVerificationCodeActivity verifyPhone(LoginActivity login, String phone) {
        assertFalse(RetrofitManager.isLogin());
        BindingPhoneActivity bind = follow(login, BindingPhoneActivity.class);
        type(bind, R.id.etMobilePhone, phone);
        click(bind, R.id.tvSendOut);
        InputVerificationCodeActivity verify = follow(bind, InputVerificationCodeActivity.class);
        click(verify, R.id.tvCountDownTime);
        // The code typed is the one the backend sent when the countdown button was tapped.
        type(verify, R.id.etPhoneCode, backend.lastSmsCode(phone));
        // The agreement is ticked before submitting, since an unticked box only gets a toast.
        click(verify, R.id.cbAgreement);
        click(verify, R.id.tvSendOut);
        return verify;
    }
}

/*
 * Checks that the agreement links on the login and verification screens show a terms popup, tick
 * the agreement boxes and load a page from the backend's host. It also checks that logging out
 * ends the session. shownPage reads the last URL loaded by the popup's web view and checks its
 * prefix. page fetches that URL over HTTP and returns the body as UTF-8 text, so the tests check
 * the text that was served and not only the address.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.InputVerificationCodeActivity;
import com.welvetra.mall.activity.InvitationCodeActivity;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.manager.RetrofitManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The agreement pages, and logging out. */
public class SessionTest extends AccountTestBase {

    @Test
    public void agreementLinksShowTheTermsAndTickTheBoxes() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Opening the member agreement ticks both agreement boxes on the login screen, the lower
        // one and the top one.
        click(login, R.id.tvMemberAgreement);
        assertTrue(popup().contains("用户协议"));
        assertTrue(((CheckBox) login.findViewById(R.id.cbAgreement)).isChecked());
        assertTrue(((CheckBox) login.findViewById(R.id.cbAgreementTop)).isChecked());
        assertTrue(page(shownPage()).contains("注册即表示您同意遵守本协议"));

        // The static entrance type is set so that the verification screen runs as it does in phone
        // login.
        InvitationCodeActivity.sLogin_Entrance_Type = InvitationCodeActivity.sLogin_Entrance_Phone;
        InputVerificationCodeActivity verify = start(InputVerificationCodeActivity.class,
                new Intent().putExtra("mobilePhone", "13800000001"));
        click(verify, R.id.tvPrivacyAgreement);
        assertTrue(popup().contains("隐私政策"));
        assertTrue(((CheckBox) verify.findViewById(R.id.cbAgreement)).isChecked());
        assertTrue(page(shownPage()).contains("不会向无关第三方出售您的个人信息"));
    }

    @Test
    public void logOutDropsTheSessionAndOpensLogin() {
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        // The backend holds exactly one session after sign-in, and logging out empties it.
        assertEquals(1, backend.state().sessions.size());
        click(setup, R.id.layoutLoginout);
        assertFalse(RetrofitManager.isLogin());
        assertTrue(backend.state().sessions.isEmpty());
        assertEquals("已退出登录", lastToast());
        follow(setup, LoginActivity.class);
    }

    /** The address the terms popup's web view loaded; it is on the stand-in's host. */
    private static String shownPage() {
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.wvWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL doubles as the failure message, so a wrong address shows in the report.
        assertTrue(url, url.startsWith(backend.url() + "/Show"));
        return url;
    }

    private static String page(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails before the body is read.
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the body in chunks of 4096 bytes until read returns no bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8 so the Chinese text matches the phrases the tests expect.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

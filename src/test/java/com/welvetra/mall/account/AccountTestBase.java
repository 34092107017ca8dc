package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPStaticUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.manager.RetrofitManager;

import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** Steps the account jobs share: popups, tabs, results handed back, and what a login leaves behind. */
abstract class AccountTestBase extends MallTestBase {

    /** The texts of the popup showing now. */
    static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no popup shows", dialog != null && dialog.isShowing());
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    /** Taps a tab of the main screen's bottom bar. */
    static void tab(MainActivity main, int menuId) {
        assertTrue(main.findViewById(R.id.bnveMainBar).findViewById(menuId).performClick());
        settle();
    }

    /** The system hands the result the finished activity set back to the activity that started it for that result. */
    static void handBack(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** What the WeChat app hands the app's WXEntryActivity after the user allowed a login. */
    static Intent weChatAuthorised(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "qwerius#@!$@!i21354";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent().putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
    }

    /** The login flag, the member settings and the push alias that a login leaves. */
    static void assertSignedIn(String memberCode, String phone) {
        assertTrue(RetrofitManager.isLogin());
        assertEquals(memberCode, SPStaticUtils.getString("sMemberProfileCode"));
        assertEquals(phone, SPStaticUtils.getString("sMemberPhone"));
        assertEquals(memberCode, JPushInterface.getAlias());
        assertTrue(backend.state().sessions.containsValue(memberCode));
    }

    /** The main screen opened on the given tab, as LoginActivity and the registration screens open it. */
    static MainActivity openedMain(Activity from, int tab) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tab, next.getIntExtra(MainActivity.SP_MainTabName, -1));
        assertTrue(from.isFinishing());
        // Screens started before this one are behind it now.
        while (shadowOf(from).getNextStartedActivity() != null) {
            continue;
        }
        MainActivity main = start(MainActivity.class, next);
        assertNull("the main screen sent the user on", shadowOf(main).getNextStartedActivity());
        return main;
    }
}

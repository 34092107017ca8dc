/*
 * Follows WeChat binding on the settings screen from the first tap, through the hand-off to
 * WeChat, to the label and the openid the backend stores for the member. Pausing and resuming the
 * screen around weChatAnswers plays the return from WeChat, so the screen reads the authorisation
 * when it shows again.
 */
package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.wxapi.Constants;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Binding and unbinding WeChat on the settings screen.
 */
public class WeChatBindingTest extends ProfileTestBase {

    @Test
    public void weChatIsBoundThenUnbound() {
        signIn("800001", "123456");
        ActivityController<SetupActivity> screen = open(SetupActivity.class);
        SetupActivity setup = screen.get();
        assertEquals("点击关联", text(setup, R.id.tvRelationWx));

        click(setup, R.id.layoutRelationWx);
        tapText(dialogView(), "绑定微信");
        // No WeChat app on this device.
        assertTrue(visibleTexts(dialogView()).contains("请先下载安装微信客户端！"));

        // WeChat hands its authorisation to the app, then the settings screen shows again.
        screen.pause();
        // The openid checked below is this code with an openid- prefix.
        weChatAnswers("wx800001");
        screen.resume();
        // Lets the binding call finish before the toast and label are read.
        settle();
        assertEquals("微信绑定成功", lastToast());
        assertEquals("已关联", text(setup, R.id.tvRelationWx));
        assertEquals("openid-wx800001", backend.member("800001").OpenId);

        click(setup, R.id.layoutRelationWx);
        tapText(dialogView(), "解绑微信");
        assertEquals("微信已解绑", lastToast());
        assertEquals("点击关联", text(setup, R.id.tvRelationWx));
        // Unbinding leaves an empty openid, not null.
        assertEquals("", backend.member("800001").OpenId);
    }

    @Test
    public void aWeChatBoundToAnotherMemberStaysUnboundAndIsTriedAgain() {
        signIn("800001", "123456");
        ActivityController<SetupActivity> screen = open(SetupActivity.class);
        screen.pause();
        // This code's openid already belongs to 800003, so binding it to 800001 must not move it.
        weChatAnswers("wx800003");
        screen.resume();
        settle();
        assertEquals("点击关联", text(screen.get(), R.id.tvRelationWx));
        assertEquals("", backend.member("800001").OpenId);
        assertEquals("openid-wx800003", backend.member("800003").OpenId);
        // The code is kept for the next time the screen shows.
        assertEquals("wx800003", Constants.sWxCode);
    }
}

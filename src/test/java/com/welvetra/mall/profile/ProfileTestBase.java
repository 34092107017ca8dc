package com.welvetra.mall.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.wxapi.WXEntryActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Steps the profile tests share: the main screen after sign-in, its tabs, pictures, WeChat's answer. */
abstract class ProfileTestBase extends MallTestBase {

    @After
    public void noWeChatCodeLeft() {
        Constants.sWxCode = "";
    }

    /** Signs in and opens the main screen the login screen starts. */
    protected static MainActivity signInToMain(String user) {
        return follow(signIn(user, "123456"), MainActivity.class);
    }

    /** Taps a tab of the bottom bar and returns the fragment it shows. */
    protected static <F extends Fragment> F tab(MainActivity main, int menuId, Class<F> type) {
        View item = main.findViewById(menuId);
        assertTrue(item.performClick());
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("the tab shows no " + type.getSimpleName());
    }

    /** Starts the activity as the system does, keeping its controller for later lifecycle steps. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        settle();
        return controller;
    }

    /**
     * Clicks the view, then settles: the click debounce of the app's bound views is lifted only by
     * a post to the main looper, and left unrun it would swallow every later click of the run.
     */
    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertTrue(view.performClick());
        settle();
    }

    protected static String textIn(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A small one-colour JPEG, as a camera would leave it. */
    protected static File picture(File dir, String name, Color color) throws IOException {
        assertTrue(dir.isDirectory() || dir.mkdirs());
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * The WeChat app hands the app's wxapi.WXEntryActivity its answer to an authorisation: the
     * SendAuth.Resp bundle with the message fields the SDK checks (as the account tests build it).
     */
    protected static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdk = Build.SDK_INT;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.CHECK_SUM, b.a(content, sdk, "com.tencent.mm"));
        assertTrue(start(WXEntryActivity.class, intent).isFinishing());
    }

    /** Taps the shown text: a row of a list (an action sheet, a dialog's items) or the view that takes the click. */
    protected static void tapText(View root, String label) {
        TextView tv = find(root, label);
        assertTrue("no " + label + " in " + visibleTexts(root), tv != null);
        if (tv.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) tv.getParent();
            int position = list.getPositionForView(tv);
            list.performItemClick(tv, position, list.getItemIdAtPosition(position));
        } else {
            View v = tv;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            assertTrue(v.performClick());
        }
        settle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}

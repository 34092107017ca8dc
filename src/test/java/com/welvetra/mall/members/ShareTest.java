package com.welvetra.mall.members;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.WebViewActivity;
import com.welvetra.mall.api.ApiConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A page in WebViewActivity asks the app to share a product or the member's QR code; the
 * image comes from the backend, the share sheet offers 微信 / 朋友圈, and as WeChat is not
 * installed the app says so.
 */
public class ShareTest extends MallTestBase {

    /** The payment page, opened with the extras PayOrderActivity sends; returns its JS bridge. */
    private static WebViewActivity.AndroidtoJs page() {
        signIn("800001", "123456");
        Intent intent = new Intent().putExtra("Flag", "RongBao").putExtra("ORDERCODE", "DD20240501401")
                .putExtra("URL", ApiConfig.getHost() + "/IPSPay/Confirm.aspx?requestJson={}");
        WebViewActivity screen = start(WebViewActivity.class, intent);
        WebView web = screen.findViewById(R.id.webView);
        return (WebViewActivity.AndroidtoJs) shadowOf(web).getJavascriptInterface("appContainer");
    }

    private static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.append(visibleTexts(d.getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    @Test
    public void sharingAProductOffersWeChatAndSaysItIsMissing() {
        WebViewActivity.AndroidtoJs bridge = page();
        bridge.toShare("纯棉圆领T恤", ApiConfig.getHost() + "/Images/Product/P1001.jpg",
                ApiConfig.getHost() + "/Product/Detail.aspx?productCode=P1001", "100% 新疆长绒棉");
        settle();
        assertTrue(dialogs().contains("请先下载安装微信客户端！"));
        waitFor("the share sheet", () -> dialogs().contains("朋友圈"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tap(sheet.getWindow().getDecorView(), "微信", R.id.layoutWXSceneSession);
        settle();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void theQrCodeIsTheMembersAndAMissingOneIsToldOf() {
        WebViewActivity.AndroidtoJs bridge = page();
        String qr = ApiConfig.getHost() + "/Images/QRCode/" + SPStaticUtils.getString("sMemberProfileId") + "share.jpg";
        assertTrue(qr, qr.endsWith("/Images/QRCode/1share.jpg"));
        bridge.toShareQRCode(qr);
        waitFor("the share sheet", () -> dialogs().contains("朋友圈"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tap(sheet.getWindow().getDecorView(), "朋友圈", R.id.layoutWXSceneSession);
        settle();
        assertTrue(!sheet.isShowing());

        // no QR code under another id; an empty address loads nothing
        bridge.toShareQRCode(ApiConfig.getHost() + "/Images/QRCode/99share.jpg");
        waitFor("the message", () -> "请联系客服，图片路径不存在".equals(lastToast()));
        bridge.toShareQRCode("");
        pass(500);
        assertTrue(!dialogs().contains("朋友圈"));
    }
}

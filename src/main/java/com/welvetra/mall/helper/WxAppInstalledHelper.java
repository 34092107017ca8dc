/*
 * Shares product web pages and QR-code images to WeChat through its open SDK, first downloading
 * the share image from a URL. isWXAppInstalled must run before either share method, because it is
 * the only place that creates the iwxapi instance they send through. setLoadShareImg downloads the
 * image on a background task and reports progress and the bitmap through IGetShareLoad. It then
 * opens a comment popup that uses the caller's confirm listener. A page share reads its URL, title
 * and description from the setters, so these must be set before toWxShareProduct runs.
 */
package com.welvetra.mall.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welvetra.mall.interfaces.IGetShareLoad;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.xpopup.CurrencyXpopup;
import com.welvetra.mall.xpopup.ZhihuCommentPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class WxAppInstalledHelper {

    /**
     * The same id is used to create the API object and to register it, so every request is sent
     * under it.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private Context mContext;
    /**
     * IWXAPI 是第三方app和微信通信的openapi接口
     */
    private IWXAPI iwxapi;
    /**
     * 要分享的网页的路径
     */
    private String mWebpageUrl = "";
    //产品名称
    private String mProductName = "";
    //产品描述
    private String mDescription  = "给你推荐一款非常好的产品";
    //得到分享图片
    private IGetShareLoad mIGetShareImgLoad;
    /**
     * Passed to the ZhihuCommentPopup in xPop, and null when the one-argument constructor is used.
     */
    private OnInputConfirmListener mOnInputConfirmListener;


    /**
     * With only a context, both callbacks stay null. Image loading then shows no progress, never
     * delivers the bitmap and never opens the popup.
     */
    public WxAppInstalledHelper(Context context) {
        this.mContext = context;
    }

    public WxAppInstalledHelper(Context context, IGetShareLoad iGetShareImgLoad, OnInputConfirmListener onInputConfirmListener){
        this.mContext = context;
        this.mIGetShareImgLoad = iGetShareImgLoad;
        this.mOnInputConfirmListener = onInputConfirmListener;
    }

    /**
     * 微信是否安装
     * @param iwxapi
     * @return
     */
    private boolean isWXAppInstalledAndSupported(IWXAPI iwxapi) {
        // This is a second registration after the one in isWXAppInstalled. Its result is only
        // logged, and the return value comes from isWXAppInstalled alone.
        boolean sIsWXAppInstalledAndSupported = iwxapi.registerApp(WX_APP_ID);
        Log.i("TGA", "微信注册了吗！？："+sIsWXAppInstalledAndSupported);
        return iwxapi.isWXAppInstalled();
    }

    /**
     * 获取微信是否安装
     */
    public void isWXAppInstalled(){

        // Replaces any earlier instance, so the share methods send through the one created by the
        // most recent call.
        iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, false);
        iwxapi.registerApp(WX_APP_ID);
        // A missing WeChat client only triggers an alert, and iwxapi stays assigned.
        if (!isWXAppInstalledAndSupported(iwxapi)) {
            CurrencyXpopup.alert(mContext, "请先下载安装微信客户端！");
        }

    }

    public void setLoadShareImg(String imgViewPath) {
        // An empty path skips loading entirely; a null path throws NullPointerException.
        if (!imgViewPath.equals("")) {
            loadImgWx(imgViewPath);
        }
    }

    /**
     * 获取图片
     * @param stURL
     */
    private void loadImgWx(String stURL) {

        //采用异步方法根据URL来加载图片。

        new AsyncTask<String, Void, Bitmap>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before the download starts.
                if (mIGetShareImgLoad != null){
                    mIGetShareImgLoad.loadingShareShows();
                }

            }

            @Override
            protected Bitmap doInBackground(String... params) {
                Bitmap bitmap = null;
                InputStream is = null;
                BufferedInputStream bis = null;
                // Reads the captured stURL rather than params, because execute() is called with no
                // arguments.
                try {
                    //创建一个url对象
                    URL url = new URL(stURL);
                    //打开连接
                    URLConnection urlConn = url.openConnection();
                    //得到输入流
                    is = urlConn.getInputStream();
                    bis = new BufferedInputStream(is);
                    //bitmap对象
                    bitmap = BitmapFactory.decodeStream(bis);
                    is.close();
                    bis.close();
                } catch (FileNotFoundException ex){
                    MyToast.getInstance().onTips(mContext, "请联系客服，图片路径不存在");
                    ex.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // Every caught failure leaves bitmap null, which onPostExecute treats the same as
                // an undecodable image.
                return bitmap;
            }

            //异步线程执行完返回的结果

            @Override
            protected void onPostExecute(Bitmap result) {

                super.onPostExecute(result);

                // The progress indicator is hidden on every completion, whether or not a bitmap
                // arrived.
                if (mIGetShareImgLoad != null){
                    mIGetShareImgLoad.loadingShareHides();
                }
                if (result != null) {
                    if (mIGetShareImgLoad != null){
                        mIGetShareImgLoad.loadingBitmap(result);
                        // The popup opens only when a bitmap was decoded and a load callback
                        // exists.
                        xPop();
                    }
                }
            }

        }.execute();

    }


    /**
     * 以单独的h5网页分享到微信
     * @param scene 分享场景，微信朋友或朋友圈
     */
    public void toWxShareProduct(Bitmap bitmap, int scene) {

            SPStaticUtils.put("","2");
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = mWebpageUrl;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpage;
            msg.title = mProductName;
            msg.description = mDescription;
            // The thumbnail is forced to 100x100 whatever the source aspect ratio. The source
            // bitmap is recycled straight after, so callers must not draw it again.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            bitmap.recycle();
            // Passing true makes bmpToByteArray recycle the thumbnail once it has been encoded.
            msg.thumbData = bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // The transaction is the type followed by the current milliseconds, so type "webpage"
            // and time 1234 give "webpage1234".
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Scene 0 sends to a chat session and 1 sends to the timeline. Any other value leaves
            // req.scene at the request's default.
            if (scene == 0){
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }else if (scene == 1){
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            // iwxapi is only assigned in isWXAppInstalled, so calling this first throws
            // NullPointerException.
            iwxapi.sendReq(req);


    }

    /**
     * 分享二维码
     */
    public void toWxShareQRCode(Bitmap bitmap , int scene){

        SPStaticUtils.put("","2");
        // The caller's bitmap is wrapped as the shared image and then recycled below, so the
        // caller must not reuse it.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction =  buildTransaction("Req");
        req.message = msg;
        if (scene == 0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if (scene == 1){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        iwxapi.sendReq(req);
    }


    /**
     * 显示分享的朋友圈
     */
    private void xPop() {

        // A new popup is built for each image load. autoOpenSoftInput brings up the keyboard as
        // soon as the popup shows.
        ZhihuCommentPopup zhihuCommentPopup = new ZhihuCommentPopup(mContext);
        zhihuCommentPopup.setOnInputConfirmListener(mOnInputConfirmListener);

        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(zhihuCommentPopup)
                .show();
    }


    /**
     * 唯一标识一个请求
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count as the transaction string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将bitmap 转换成byteArray
     * @param bmp 需要转换的位图
     * @param needRecycle 是否调用bmp.recycle()
     * @return 装byteArray
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The array is taken from the
        // stream, so recycling the bitmap afterwards does not change it.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Used only as the title of a web-page share, and empty until this is set.
     */
    public void setProductName(String productName) {
        mProductName = productName;
    }

    /**
     * Used only by web-page shares; the default recommendation text applies until this is called.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Sent as the page link in toWxShareProduct, and empty until this is set.
     */
    public void setWebpageUrl(String webpageUrl) {
        mWebpageUrl = webpageUrl;
    }
}

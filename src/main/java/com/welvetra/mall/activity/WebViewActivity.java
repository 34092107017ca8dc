/*
 * Hosts a web page inside the app for QR-code, online recharge and payment screens, and lets that
 * page call back into native code. onCreate reads the "Flag", "URL" and "ORDERCODE" extras. Only
 * the three known flags configure the WebView through initWebView and load the URL, and afterwards
 * a progress-tracking WebChromeClient is attached. Page scripts reach the AndroidtoJs methods
 * through the "appContainer" object to start sharing through WxAppInstalledHelper or to leave the
 * page. The share paths share mWxAppInstalledHelper and mBitmap, which the helper's callbacks fill
 * in.
 */
package com.welvetra.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.welvetra.mall.R;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.helper.WxAppInstalledHelper;
import com.welvetra.mall.interfaces.IGetShareLoad;
import com.welvetra.mall.utils.MyBarUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class WebViewActivity extends BaseActivity {


    /**
     * Selects the page title and whether the WebView is set up; returnApp reads it again when the
     * page asks to close. An empty value matches no mode.
     */
    private String Flag = "";
    /**
     * stURL and mOrderCode are static, so every instance shares them and each onCreate overwrites
     * whatever a previous instance stored.
     */
    private static String stURL = "";
    private static String mOrderCode = "";
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.pbLoad)
    ProgressBar pbLoad;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    /**
     * Handed to the image viewer in loadImg as the image source; it stays empty unless something
     * assigns it.
     */
    private String mQRCodeImg = "";

    private WxAppInstalledHelper mWxAppInstalledHelper;

    /**
     * Holds the last bitmap any share helper delivered; building a new helper does not reset it,
     * so it keeps whichever image arrived most recently.
     */
    private Bitmap mBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    public void init() {

        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);

    }

    @Override
    public void load() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBackPressed();

        try {

            // Missing URL or order-code extras stay null; only the flag is normalised below.
            Flag = getIntent().getStringExtra("Flag");

            stURL = getIntent().getStringExtra("URL");
            mOrderCode = getIntent().getStringExtra("ORDERCODE");

            Log.i("TAG", "onPostExecute: " + "==============>" + stURL);

            // The bar is shown before loading starts; the chrome client below hides it once
            // progress reaches 100.
            pbLoad.setVisibility(View.VISIBLE);

            // A missing flag becomes "" so the equals checks below cannot throw and simply match
            // nothing.
            if (Flag == null) {
                Flag = "";
            }


            // Each known flag configures the WebView before loadUrl, so JavaScript and the
            // "appContainer" bridge are in place when the page runs; any other flag leaves the
            // WebView empty.
            if (Flag.equals("QRCODE")) {

                initWebView();

                setTitle("二维码");
                webView.loadUrl(stURL);

            } else if (Flag.equals("TLZF")) {

                initWebView();

                setTitle("在线充值");
                webView.loadUrl(stURL);
            } else if (Flag.equals("RongBao")) {

                initWebView();

                setTitle("融宝支付");
                webView.loadUrl(stURL);
            }


            // Must come after initWebView, which installs a plain WebChromeClient; this call
            // replaces it, so setting it earlier would lose the progress updates.
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // Progress below 30 is shown as 30 so the bar never looks empty once loading
                    // has begun: 10 shows as 30, 55 as 55, and 100 hides the bar.
                    if (newProgress == 100) {
                        pbLoad.setVisibility(View.GONE);
                    } else {

                        if (newProgress < 30) {
                            pbLoad.setProgress(30);
                        } else {
                            //设置进度值
                            pbLoad.setProgress(newProgress);
                        }
                        pbLoad.setVisibility(View.VISIBLE);
                    }
                }
            });


        } catch (Exception e) {
            // Any exception during setup is logged and swallowed, leaving the activity open with
            // whatever was configured before the failure.
            Log.i("TGA", "-------------------------" + e);
            e.printStackTrace();
        }


    }


    private void onShare() {
        toShare();
    }

    /**
     * 调用微信分享
     */
    private void toShare() {

        // The helper reports loading state through the IGetShareLoad callbacks and delivers the
        // share image to loadingBitmap, which caches it in mBitmap for the confirm step.
        mWxAppInstalledHelper = new WxAppInstalledHelper(getMyBaseContext(), new IGetShareLoad() {


            @Override
            public void loadingShareShows() {
                loadingShow();
            }

            @Override
            public void loadingShareHides() {
                loadingHide();
            }

            @Override
            public void loadingBitmap(Bitmap bitmap) {
                mBitmap = bitmap;
            }
        }, new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {

                // Confirming shares only once a bitmap has arrived; the entered text must parse as
                // an int, which is passed to the helper as its integer argument.
                if (mBitmap != null) {

                    mWxAppInstalledHelper.toWxShareQRCode(mBitmap, Integer.parseInt(text));
                }

            }
        });


        // The helper's install check runs before the share image is requested; that image URL is
        // built from the host, a fixed folder and the stored member profile id, e.g. id 42 gives
        // host + "/Images/QRCode/42share.jpg".
        mWxAppInstalledHelper.isWXAppInstalled();

        //获取并加载分享图片初始化
        mWxAppInstalledHelper.setLoadShareImg(ApiConfig.getHost() + "/Images/QRCode/" + SPStaticUtils.getString("sMemberProfileId") + "share.jpg");


    }


    /**
     * 调用微信分享
     */
    private void toSharesProduct(String ProductName, String ShareImage, String WebpageUrl, String Description) {

        // Same flow as toShare, but the loading callbacks do nothing, the details come from the
        // page, and confirming calls toWxShareProduct.
        mWxAppInstalledHelper = new WxAppInstalledHelper(getMyBaseContext(), new IGetShareLoad() {


            @Override
            public void loadingShareShows() {

            }

            @Override
            public void loadingShareHides() {

            }

            @Override
            public void loadingBitmap(Bitmap bitmap) {
                mBitmap = bitmap;
            }
        }, new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {

                if (mBitmap != null) {

                    mWxAppInstalledHelper.toWxShareProduct(mBitmap, Integer.parseInt(text));
                }

            }
        });


        mWxAppInstalledHelper.isWXAppInstalled();

        //获取并加载分享图片初始化
        mWxAppInstalledHelper.setLoadShareImg(ShareImage);
        // Product name, description and page URL are handed to the helper after the image request,
        // unchanged from the JavaScript call.
        mWxAppInstalledHelper.setProductName(ProductName);
        mWxAppInstalledHelper.setDescription(Description);
        mWxAppInstalledHelper.setWebpageUrl(WebpageUrl);


    }


    /**
     * 调用微信分享
     */
    private void toShareQRCodes(String ImageURL) {

        // Like toShare, except the image URL comes from the page and no loading indicator is
        // shown.
        mWxAppInstalledHelper = new WxAppInstalledHelper(getMyBaseContext(), new IGetShareLoad() {


            @Override
            public void loadingShareShows() {

            }

            @Override
            public void loadingShareHides() {

            }

            @Override
            public void loadingBitmap(Bitmap bitmap) {
                mBitmap = bitmap;
            }
        }, new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {

                if (mBitmap != null) {

                    mWxAppInstalledHelper.toWxShareQRCode(mBitmap, Integer.parseInt(text));
                }

            }
        });


        mWxAppInstalledHelper.isWXAppInstalled();

        //获取并加载分享图片初始化
        mWxAppInstalledHelper.setLoadShareImg(ImageURL);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Downloads an image off the main thread and, if it decodes, shows it in an XPopup image
     * viewer. The parameter hides the static stURL field, and doInBackground uses this captured
     * parameter rather than its own arguments, which is why execute is called with none.
     */
    private void loadImg(String stURL) {

        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);

                // A null bitmap, from a malformed URL, a failed read or undecodable data, means no
                // viewer appears.
                if (bitmap != null) {

                    // This ImageView only serves as the viewer's source view; the displayed image
                    // is loaded by ImageLoader from mQRCodeImg.
                    ImageView imgView = new ImageView(getMyBaseContext());
                    imgView.setImageBitmap(bitmap);

                    new XPopup.Builder(getMyBaseContext())
                            .asImageViewer(imgView, mQRCodeImg, new ImageLoader())
                            .show();
                }

            }

            @Override
            protected Bitmap doInBackground(String... strings) {

                Bitmap bitmap = null;
                URL stImgURL;

                try {

                    stImgURL = new URL(stURL);

                    InputStream is = stImgURL.openConnection().getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // BitmapFactory returns null for data it cannot decode, so a bad response
                    // yields no viewer rather than an exception.
                    bitmap = BitmapFactory.decodeStream(bis);
                    is.close();
                    bis.close();

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return bitmap;
            }
        }.execute();
    }

    /**
     * Supplies images to the XPopup viewer through Glide.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // SIZE_ORIGINAL stops Glide from scaling the image down to the ImageView's size; the
            // launcher icon shows until loading ends.
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher_foreground)
                            .override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                // Blocks until Glide has the file on disk; any failure is printed and null is
                // returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Bridge object registered as "appContainer" by initWebView; only methods marked with
     * JavascriptInterface are reachable from page scripts.
     */
    public class AndroidtoJs {

        //通过@JavascriptInterface告诉WebView应用可以通过JavaScript调用下面这个方法
        @JavascriptInterface
        public void toShare(String ProductName, String ShareImage, String WebpageUrl, String Description) {

            Log.i("TAG", "toShare: >>>>>>>>>>调用JS方法");
            // Arguments come straight from the page and are passed on unchanged.
            toSharesProduct(ProductName, ShareImage, WebpageUrl, Description);
        }


        @JavascriptInterface
        public void toShareQRCode(String ImageURL) {

            Log.i("TAG", "toShareQRCode: >>>>>>>>>>调用JS方法");
            toShareQRCodes(ImageURL);
        }

        @JavascriptInterface
        public void openQRCodeMaxImg(String ImgUrl) {

        }


        @JavascriptInterface
        public void returnApp() {

            // Only the RongBao flow returns to the order detail screen, carrying the order code
            // from the launching intent; every flag ends by finishing this activity.
            if (Flag.equals("RongBao")) {

                Intent intent = new Intent(getMyBaseContext(), MyOrderDetailActivity.class);
                intent.putExtra("ORDERCODE", mOrderCode);

                // If an order detail screen is already in the task, the activities above it are
                // closed so it comes back to the top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The same intent is also set as this activity's result for whichever screen
                // started it.
                setResult(RESULT_OK, intent);

                startActivity(intent);
            }
            finish();
        }

    }

    /**
     * Must run before loadUrl; only the three known flags call it.
     */
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        //支持js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置在WebView内部是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置此属性，可任意比例缩放
        webSettings.setBuiltInZoomControls(true);
        // JavaScript must be on for the page to reach the "appContainer" bridge added next.
        webView.getSettings().setJavaScriptEnabled(true);

        //绑定JS关联关系
        webView.addJavascriptInterface(new AndroidtoJs(), "appContainer");


        //设置编码
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // Together these make the page use its own viewport width and start zoomed out to fit the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }


    /**
     * Static helper that writes a bitmap as a PNG into the external DCIM folder and registers it
     * with the media store.
     */
    public static class ImgUtils {


        public static boolean saveImageToGallery(Context context, Bitmap bmp) {
            String savePath;
            File filePic;
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + "DCIM";

            // mkdir creates only this last folder level; the file name is the current time in
            // milliseconds, so two saves in the same millisecond would share a name.
            File fileDir = new File(savePath);
            //判断文件夹是否存在,如果不存在就创建，否则不创建
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }

            // 存入SD卡
            String fileName = System.currentTimeMillis() + ".png";
            filePic = new File(fileDir, fileName);
            boolean isSuccess;
            try {
                FileOutputStream fos = new FileOutputStream(filePic);

                // PNG is lossless, so the quality value 100 has no effect; the returned flag
                // records whether encoding succeeded.
                isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // 更新媒体库
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        filePic.getAbsolutePath(), fileName, null);

                //通知系统更新
                Uri uri = Uri.fromFile(filePic);
                // Besides the MediaStore copy, the broadcast asks the media scanner to index the
                // file at its DCIM path.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            } catch (IOException e) {
                // An IO failure returns false; otherwise the result follows the compress outcome.
                e.printStackTrace();
                return false;
            }

            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        }


    }

}

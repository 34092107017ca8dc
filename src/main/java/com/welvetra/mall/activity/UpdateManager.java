/*
 * Decides whether a server-reported version is newer than the installed one, downloads that APK on
 * a background thread and hands it to the system installer. The constructor reads the installed
 * version code. checkUpdate stores the Versions object and shows UpdateViewDiglog, with this
 * object as its button listener. onUpdateClick starts DownloadApkThread, which streams the file to
 * disk, broadcasts progress and posts DOWNLOAD_FINISH to mHandler. The handler then calls
 * installApk, which reads the mSavePath and mSaveFileName the thread wrote. checkUpdate must
 * succeed before the download starts, because the thread reads mVersion.
 */
package com.welvetra.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.welvetra.mall.MyAppApplication;
import com.welvetra.mall.R;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.Versions;
import com.welvetra.mall.fragment.UpdateViewDiglog;
import com.welvetra.mall.interfaces.IUpdateViewButton;
import com.welvetra.mall.interfaces.OnApkUpdateCanceled;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class UpdateManager implements IUpdateViewButton {
    private static final String TAG = UpdateManager.class.getSimpleName();
    /**
     * Message codes posted by the download thread and switched on in ProgressHandler; only
     * DOWNLOAD_FINISH triggers an action.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private String isWelcome = "";

    /**
     * Created once in the constructor and dereferenced by checkUpdate, so checkUpdate must not be
     * called after nullDiglog.
     */
    UpdateViewDiglog updateViewDiglog;
    private Activity context;

    /* 进度 */
    private int progress;
    /* 是否取消更新 */
    private boolean cancelUpdate = false;
    /*版本信息*/
    private Versions mVersion = null;
    /*当前版本名称*/
    private String mCurrentVersion = "1.0";
    /*当前版本编号*/
    private int mCurrentVersionCode = 1;
    /* 下载保存路径 */
    private String mSavePath;
    /* 新装app的路径 */
    private String mSaveFileName;
    /**
     * Set only when the activity given to the constructor implements OnApkUpdateCanceled. It
     * receives false after a cancelled download and true when installApk runs.
     */
    private OnApkUpdateCanceled mOnApkUpdateCanceled = null;

    public enum DialogType{
        /**
         * 不显示提示
         */
        NONE,
        /**
         * 显示气泡提示
         */
        TOAST,
        /**
         * 显示对话框提示
         */
        DIALOG
    }


    /**
     * 切换上下文
     *
     * @param context
     * @param isWelcome
     */
    public void toContext(AppCompatActivity context, String isWelcome) {
        // The stored activity is the one the download thread and installApk later use for strings,
        // broadcasts and starting activities, so switching it redirects those calls.
        this.context = context;
        this.isWelcome = isWelcome;
    }

    /**
     * 切换上下文
     *
     * @param context
     */
    public void toContext(AppCompatActivity context) {
        this.context = context;
    }

    //创建Handler对象,发送进度条消息
    private Handler mHandler = new ProgressHandler();

    public UpdateManager(Activity context) {
        this.context = context;
        if (context instanceof OnApkUpdateCanceled){
            mOnApkUpdateCanceled = (OnApkUpdateCanceled)context;
        }
        // getVersionCode also fills mCurrentVersion and Versions.VERSION_CODE as side effects.
        mCurrentVersionCode = getVersionCode(context);
        updateViewDiglog = new UpdateViewDiglog();
    }

    public int getCurrentVersionCode() {
        return mCurrentVersionCode;
    }



    /**
     * 检查版本
     *
     * @param map
     * @throws Exception
     */
    public boolean checkUpdate(Versions map, FragmentManager manager) throws Exception {
        // mVersion is assigned before the dialog is shown so that a click leading to
        // DownloadApkThread finds the URL.
        if (isUpdate(map)) {
            // 显示提示对话框
            mVersion = map;
            updateViewDiglog.show(manager, "update");
            updateViewDiglog.setIUpdateViewButton(this, map);
            return true;
        }
        return false;
    }

    public void nullDiglog() {
        updateViewDiglog = null;
    }

    /**
     * 显示版本信息
     *
     * @param dialogType
     */
    public void showVersionInfo(DialogType dialogType) {
        String versionsInfo;
        // Uses mCurrentVersion, which stays "1.0" unless getVersionCode read the real version
        // name.
        versionsInfo = String.format("您使用的应用已经是最新版本[%s]!", mCurrentVersion);
        if (dialogType == DialogType.DIALOG){
            CurrencyXpopup.alert(context, versionsInfo);
        }else if (dialogType == DialogType.TOAST){

        }
    }

    /**
     * 检测软件更新
     *
     * @param versions 最新版本信息
     */
    private boolean isUpdate(Versions versions) {

        // 版本判断 新版本号大于当前版本号时更新
        boolean isUpdata = versions != null && versions.getVersionCode() != null && Integer.parseInt(versions.getVersionCode()) > mCurrentVersionCode;
        // Example: server code "12" against installed 11 gives true, while "11" gives false. A
        // null object or null code gives false, and a non-numeric code throws
        // NumberFormatException out through checkUpdate.
        return isUpdata;
    }




    /**
     * Runs the whole download off the UI thread and reports back through broadcasts, mHandler and
     * the cancel listener.
     */
    private class DownloadApkThread extends Thread {
        @Override
        public void run() {
            // If external storage is not mounted, nothing is downloaded and no callback or
            // broadcast is sent.
            try {
                /**
                 * 判断SD卡是否存在，并且是否具有读写权限
                 */
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    mSavePath = Versions.SAVEPATH;
                    // Appends a random value from 0 to 19 as a query parameter, e.g.
                    // "…/app.apk?parameter=7", so repeated downloads usually request differing
                    // URLs.
                    int s = new Random().nextInt(20);
                    URL url = new URL(mVersion.getFilePath()+"?parameter="+s+"");
                    if (ApiConfig.DEBUG){
                        Log.i("URL","下载："+url);
                    }
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    // Declared outside the inner try so the finally block can close whichever
                    // streams were opened.
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    // mkdir creates only the last directory level, so the parent of SAVEPATH must
                    // already exist.
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();

                    }
                    // The file name comes from the app_name string resource plus ".apk". It is
                    // stored in mSaveFileName so installApk can rebuild the same path.
                    String apkFile = context.getString(R.string.app_name) + ".apk";

                    File ApkFile = new File(mSavePath, apkFile);
                    mSaveFileName = apkFile;



                    fos = new FileOutputStream(ApkFile);

                    // Running total of bytes written, used for the percentage.
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    Intent broadIntent = new Intent();
                    broadIntent.setAction("UpdateProgress");
                    do {
                        int numread = is.read(buf, 0, buf.length);
                        count += Math.max(numread, 0); // the end read (-1) adds nothing
                        // 计算进度条位置
                        progress = length > 0 ? (int) (((float) count / length) * 100) : 0;

                        // Progress is count over length times 100, e.g. 512000 of 1024000 bytes
                        // gives 50. An unknown length (-1) keeps it at 0. The same intent is
                        // rebroadcast after every read.
                        broadIntent.putExtra("UpdateProgress",progress);
                        context.sendBroadcast(broadIntent);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // The end-of-stream read (-1) posts DOWNLOAD_FINISH and leaves the loop
                        // before writing, so the handler starts installApk.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    // The reused intent still carries the last UpdateProgress value alongside this
                    // flag.
                    broadIntent.putExtra("UpdateProgressOK",true);
                    context.sendBroadcast(broadIntent);//成功。
                    } finally {
                        // The nested finally closes the input stream and disconnects even if
                        // closing the file stream throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                            conn.disconnect();
                        }
                    }
                    // Reports a cancelled download with false, after the streams are closed.
                    if (cancelUpdate){
                        if (mOnApkUpdateCanceled != null){
                            mOnApkUpdateCanceled.onApkUpdateCanceled(false);
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // Every failure, whether a bad URL, an I/O error or any other exception, is logged
                // and sends the user to WelcomeActivity while finishing the current activity.
                e.printStackTrace();
                Log.i("TGA","升MalformedURLException:"+e);
                Intent to = new Intent(context, WelcomeActivity.class);
                context.startActivity(to);
                context.finish();
            } catch (IOException e) {
                Log.i("TGA","升IOException:"+e);
                e.printStackTrace();
                Intent to = new Intent(context, WelcomeActivity.class);
                context.startActivity(to);
                context.finish();
            } catch (Exception e) {
                Log.i("TGA","升Exception:"+e);
                e.printStackTrace();
                Intent to = new Intent(context, WelcomeActivity.class);
                context.startActivity(to);
                context.finish();
            }
        }
    }

    /**
     * 下载APK
     */
    private void downloadApk() {
        // 创建子线程下载apk
        new DownloadApkThread().start();
    }

    /**
     * Runs on mHandler's Looper and turns the thread's completion message into the install step.
     */
    class ProgressHandler extends Handler {
        public ProgressHandler() {
            super();
        }

        public ProgressHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    break;
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取当前的版本编号
     *
     * @return 当前APK版本
     */
    private int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails; then any positive server code counts as newer.
        int versionCode = 0;
        try {
            // The package is looked up by MyAppApplication's Java package name, and versionCode is
            // read from it.
            versionCode = context.getPackageManager().getPackageInfo(
                    MyAppApplication.class.getPackage().getName(), PackageManager.GET_ACTIVITIES).versionCode;
            // 记录当前版本的版本名称和版本号
            mCurrentVersion = AppUtils.getAppVersionName();
            Versions.VERSION_CODE = AppUtils.getAppVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // The same directory and name the download thread used.
        File apkFile = new File(mSavePath, mSaveFileName);
        if (!apkFile.exists()) {
            // A missing file still reports true to the listener, then returns without launching
            // anything.
            if (mOnApkUpdateCanceled != null) {
                mOnApkUpdateCanceled.onApkUpdateCanceled(true);
            }
            return;
        }
        if (mOnApkUpdateCanceled != null){
            mOnApkUpdateCanceled.onApkUpdateCanceled(true);
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.welvetra.mall" + ".fileProvider", apkFile);
            i.setDataAndType(contentUri,"application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file URI for the installer.
            i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

    }

    @Override
    public void onUpdateClick() {
        // Each click starts a new download thread; nothing here prevents concurrent downloads.
        downloadApk();
    }
}

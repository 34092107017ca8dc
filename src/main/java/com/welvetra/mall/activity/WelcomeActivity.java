/*
 * Shows a full-screen, portrait-only splash screen, makes sure storage access is granted, asks the
 * server for the newest app version, and then moves on to the login screen. onCreate builds the
 * UpdateManager and calls requesstPermissionState. If WRITE_EXTERNAL_STORAGE is already granted,
 * that method starts checkVersionUpdate at once; otherwise the version check starts from
 * onRequestPermissionsResult. checkVersionUpdate hands a newer server version to the
 * UpdateManager. The other outcomes, including parse errors and network failure, end in
 * gotoMainActivity, which opens LoginActivity after a delay and finishes this screen.
 */
package com.welvetra.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.Versions;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.VersionWebService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_STORAGE = 0x01; // 存储权限
    /**
     * These three permissions are requested together in one dialog, but the granted check in
     * requesstPermissionState looks only at WRITE_EXTERNAL_STORAGE.
     */
    private String[] PERMISSION_STORAGES = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Created in onCreate and used later by checkVersionUpdate and onDestroy, so it must exist
     * before either of them runs.
     */
    private UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ImmersionBar.with(this).init();
        if (updateManager == null) {
            updateManager = new UpdateManager(this);
        }
        // Permission handling comes first because it is what starts the version check, either
        // directly or through the permission result callback.
        requesstPermissionState(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏

    }

    /**
     * 延时跳转至登录页面
     */
    private void gotoMainActivity() {
        // The Handler is created on the calling thread's looper and runs the navigation 2000 ms
        // later, so the splash stays visible for at least that long.
        new Handler().postDelayed(
                () -> {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    // Finishing the splash removes it from the back stack, so Back from the login
                    // screen does not return here.
                    finish();// 跳转完成 关闭当前页

                }, 2000
        );

    }

    /**
     * 判断有无需要更新的版本
     */
    void checkVersionUpdate() {
        // The request is asynchronous, and each branch of the callbacks below either hands over to
        // the UpdateManager or navigates.
        new VersionWebService().GetLastVersionNew()
                .enqueue(new Callback<JsonBase>() {
                    @Override
                    public void onResponse(Call<JsonBase> call, Response<JsonBase> response) {
                        try {
                            JsonBase jsonBase = response.body();
                            if (jsonBase != null && jsonBase.isSuccess()) {
                                // The "Versions" array is parsed from the response content; only
                                // its first entry is treated as the latest version, and an empty
                                // or missing list goes straight to login.
                                List<Versions> versions = MyGsonUtils.onArray(jsonBase.getContent(), "Versions", Versions.class);
                                if (CollectionUtils.isNotEmpty(versions)) {
                                    Versions bean = versions.get(0);
                                    int localVersionCode = AppUtils.getAppVersionCode();//当前app版本号
                                    // parseInt throws on a missing or non-numeric code, and the
                                    // catch below turns that into plain navigation. For example, a
                                    // server code of 12 against an installed 11 takes the update
                                    // path, while 11 against 11 goes to login.
                                    int versionCode = Integer.parseInt(bean.getVersionCode());//服务器返回的最新版本号
                                    //判断是否是最新版本，是则跳转，不是则检测下载更新
                                    if (versionCode > localVersionCode) {
                                        updateManager.toContext(WelcomeActivity.this, "isWelcome");
                                        // When checkUpdate returns false, the splash continues to
                                        // login. When it returns true, this callback does not
                                        // navigate.
                                        if (!updateManager.checkUpdate(bean, getSupportFragmentManager())) {
                                            gotoMainActivity();
                                        }

                                    } else {
                                        gotoMainActivity();

                                    }

                                } else {
                                    gotoMainActivity();

                                }
                            } else {
                                gotoMainActivity();

                            }
                        } catch (Exception e) {
                            // Any exception while parsing or comparing still moves the user on
                            // instead of leaving them on the splash.
                            gotoMainActivity();

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonBase> call, Throwable t) {
                        // A network failure is treated like "no update", so the app can still
                        // start offline.
                        gotoMainActivity();

                    }
                });

    }

    /**
     * 权限申请
     */
    private void requesstPermissionState(WelcomeActivity mActivity) {
        if (ContextCompat.checkSelfPermission(mActivity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            checkVersionUpdate();
        } else {
            // 检测如果用户拒绝了该权限，可以提示用户为什么要申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {

                // This branch only shows a tip: no permission request is made and
                // checkVersionUpdate is not started here.
                MyToast.getInstance().onTips(this,"申请当前权限主要是用于拍照和读取或存储功能的使用，请确认该权限");

            } else {
                ActivityCompat.requestPermissions(mActivity, PERMISSION_STORAGES, REQUEST_CODE_STORAGE);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The version check runs whatever the user answered, so refusing the permission does not
        // stop the splash flow.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE: { // 存储权限
                int resultCode = -1;
                if (grantResults.length > 0) {
                    resultCode = grantResults[0];
                }
                checkVersionUpdate();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes teardown on to updateManager.nullDiglog each time the splash screen is destroyed.
        updateManager.nullDiglog();
    }
}

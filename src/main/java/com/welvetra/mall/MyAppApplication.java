/*
 * Application subclass that, at process start, installs multidex, keeps the application context in
 * a static field, and touches the database and Retrofit manager singletons. Between those two it
 * starts JPush push in debug mode. getAppContext exposes the stored context to code that has no
 * Context of its own.
 */
package com.welvetra.mall;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.welvetra.mall.manager.GreenDaoManager;
import com.welvetra.mall.manager.RetrofitManager;
import com.wanjian.cockroach.Cockroach;

public class MyAppApplication extends Application {


    /**
     * 上下文对象
     */
    private static Context appContext;



    @Override
    public void onCreate() {
        super.onCreate();


        MultiDex.install(this);

        //获取上下文对象
        appContext = getApplicationContext();

        //初始化数据库管理
        GreenDaoManager.getInstance();

        //极光推送初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //网络请求管理
        RetrofitManager.getInstance();
    }


    /**
     * 获取上下文对象
     */
    public static Context getAppContext() {
        return appContext;
    }



    /**
     * 捕获异常机制
     */
    private void NULLNULLNULL() {
        Cockroach.install((thread, throwable) -> {
            new Handler(Looper.getMainLooper()).post(() -> {
            });
        });
    }

}

package com.welvetra.mall.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示框
 * Safe to call from any thread: off the main thread the toast is posted to the main looper. The
 * application context is used, so a closing activity is not kept.
 */
public class MyToast {

    private static MyToast sMyToast;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized MyToast getInstance() {
        if (sMyToast == null) {
            sMyToast = new MyToast();
        }
        return sMyToast;
    }

    public void onTips(Context context, String text) {
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }
    }
}

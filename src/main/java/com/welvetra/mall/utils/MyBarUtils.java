package com.welvetra.mall.utils;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏设置
 */
public class MyBarUtils {

    /**
     * Applies the activity's current bar settings again, without a title bar.
     */
    public static void onBarSystem(Activity activity) {
        ImmersionBar.with(activity).init();
    }

    /**
     * @param titleBar 标题栏，移到状态栏下方；may be null when the screen has none
     * @param darkFont true for dark status-bar icons on a light bar
     */
    public static void onBarSystem(Activity activity, View titleBar, boolean darkFont) {
        ImmersionBar immersionBar = ImmersionBar.with(activity).statusBarDarkFont(darkFont);
        if (titleBar != null) {
            immersionBar.titleBar(titleBar);
        }
        immersionBar.init();
    }
}

package com.welvetra.mall.utils;

import android.util.Log;

/**
 * 日志工具
 * Messages longer than logcat's line limit are written in pieces, so a whole HTTP exchange is
 * not cut off.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    /**
     * Logcat drops what lies past about 4 KB of one line.
     */
    private static final int MAX_LENGTH = 4000;

    public static void i(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    private static void print(int priority, String tag, String msg) {
        String text = String.valueOf(msg);
        int start = 0;
        do {
            int end = Math.min(text.length(), start + MAX_LENGTH);
            Log.println(priority, tag, text.substring(start, end));
            start = end;
        } while (start < text.length());
    }
}

/*
 * Measures and empties the app's cache folders: getTotalCacheSize adds up both folders recursively
 * and turns the byte count into text, and clearAllCache empties each folder depth-first while
 * keeping the folders themselves.
 */
package com.welvetra.mall.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存：计算大小与清除
 * The app's cache is its internal cache folder plus its external one when there is one.
 */
public class CleanMessageUtil {

    /**
     * 缓存大小，如 "0B"、"12.50KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // A missing external folder comes back as null, and getFolderSize counts that as zero.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存：deletes what the cache folders hold and keeps the folders.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A missing path gives 0, a plain file gives its length, and a folder whose listing fails adds
     * nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child is emptied first because File.delete fails on a directory that still holds
            // entries.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // Each step divides by 1024: 1536 bytes gives 1.5 KB, shown as "1.50KB".
        if (size < 1024) {
            return size + "B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        double kiloByte = size / 1024d;
        if (kiloByte < 1024) {
            return df.format(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return df.format(megaByte) + "MB";
        }
        return df.format(megaByte / 1024) + "GB";
    }
}

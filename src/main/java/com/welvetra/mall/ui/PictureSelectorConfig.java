package com.welvetra.mall.ui;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.welvetra.mall.helper.GlideEngine;

/**
 * 图片选择器配置
 * Opens the gallery for images. Compression is on, so each returned LocalMedia has its
 * compressed path. Results come back in onActivityResult through
 * PictureSelector.obtainMultipleResult.
 */
public class PictureSelectorConfig {

    /**
     * Uses the library's request code, PictureConfig.CHOOSE_REQUEST.
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum) {
        initMultiConfig(activity, maxSelectNum, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @param maxSelectNum 最多选择的图片数
     * @param requestCode  returned to onActivityResult as given
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .isCompress(true)
                .forResult(requestCode);
    }
}

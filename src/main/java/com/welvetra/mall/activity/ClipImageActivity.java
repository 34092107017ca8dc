package com.welvetra.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welvetra.mall.R;
import com.welvetra.mall.clipview.ClipViewLayout;
import com.welvetra.mall.utils.MyBarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image of the intent's data Uri to the square frame of ClipViewLayout. 确定 writes the
 * crop as a JPEG into the cache folder and returns RESULT_OK with that file's Uri as data; 取消
 * returns RESULT_CANCELED.
 */
public class ClipImageActivity extends BaseActivity {

    private ClipViewLayout clipViewLayout;
    /**
     * What the crop is for; SetupActivity sends 1, the head image, the only kind there is.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        clipViewLayout = findViewById(R.id.clipViewLayout);
        findViewById(R.id.tvClipCancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvClipConfirm).setOnClickListener(this::onViewClicked);

        if (!clipViewLayout.setImageSrc(getIntent().getData())) {
            setToastTips(getMyBaseContext(), "图片加载失败");
            finish();
        }
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this);
    }

    @Override
    public void load() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClipCancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tvClipConfirm:
                saveClip();
                break;
        }
    }

    /**
     * 保存裁剪图片
     */
    private void saveClip() {
        Bitmap bitmap = clipViewLayout.clip();
        if (bitmap == null) {
            return;
        }
        // One file is reused; the caller reads it at once.
        File file = new File(getCacheDir(), "clip_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            setToastTips(getMyBaseContext(), "图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }
}

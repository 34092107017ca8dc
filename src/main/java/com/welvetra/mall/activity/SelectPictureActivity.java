package com.welvetra.mall.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welvetra.mall.R;
import com.welvetra.mall.adapter.GridAdapter;
import com.welvetra.mall.utils.MyBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Local image picker for the head image: a grid of the photos in the camera folder (DCIM/Camera on
 * external storage), newest first. GridAdapter returns the tapped file with result code 2 and the
 * extra "imagePath", and closes this screen.
 */
public class SelectPictureActivity extends BaseActivity {

    private Toolbar tbIncludeToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tbIncludeToolbar = findViewById(R.id.tbIncludeToolbar);
        setTitle("选择图片");
        enableBackPressed();

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        List<String> fileNames = getImageNames(dir);

        GridView gvPicture = findViewById(R.id.gvPicture);
        gvPicture.setAdapter(new GridAdapter(this, fileNames, R.layout.item_select_picture, dir.getAbsolutePath()));
        TextView tvNoPicture = findViewById(R.id.tvNoPicture);
        tvNoPicture.setVisibility(fileNames.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    /**
     * Names of the .jpg, .jpeg and .png files in the folder, the newest first. Empty when the
     * folder is missing or cannot be read.
     */
    private static List<String> getImageNames(final File dir) {
        File[] files = dir.listFiles((folder, name) -> {
            String lower = name.toLowerCase();
            return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
        });
        List<String> names = new ArrayList<>();
        if (files == null) {
            return names;
        }
        List<File> fileList = new ArrayList<>(Arrays.asList(files));
        Collections.sort(fileList, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : fileList) {
            names.add(file.getName());
        }
        return names;
    }
}

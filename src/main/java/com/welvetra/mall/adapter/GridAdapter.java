/*
 * Shows the image files of one folder in a grid. A tap hands the chosen file's full path back as
 * the hosting activity's result and closes that activity. Each cell shows a placeholder first and
 * then loads the file.
 */
package com.welvetra.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.pictureUtils.CommonAdapter;
import com.welvetra.mall.pictureUtils.ViewHolder;

import java.util.List;

public class GridAdapter extends CommonAdapter<String> {
	/**
	 * Static, so the last picked path is shared by all instances and remains after the activity
	 * finishes.
	 */
	public static String mSelectedImage = "";
	private String mDirPath;
	private Activity context;

	public GridAdapter(Activity context, List<String> datas, int itemLayoutId,
                       String dirPath) {
		super(context, datas, itemLayoutId);
		this.mDirPath = dirPath;
		this.context = context;
	}

	@Override
	public void convert(ViewHolder helper, final String item) {

		// 先显示占位图，再加载图片
		helper.setImageResource(R.id.id_item_image, R.drawable.no_banner);
		// The path joins folder and file name, e.g. "/pics" and "a.jpg" give "/pics/a.jpg".
		helper.setImageByUrl(R.id.id_item_image, mDirPath + "/" + item);

		final ImageView mImageView = helper.getView(R.id.id_item_image);

		// Clears any color filter left on a recycled cell.
		mImageView.setColorFilter(null);
		// 点击图片后把路径返回给上一个页面
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSelectedImage = mDirPath + "/" + item;
				Intent intent = new Intent(context, SetupActivity.class);
				intent.putExtra("imagePath", mSelectedImage);
				// Result code 2, with the path under "imagePath", is returned before finish closes
				// the activity.
				context.setResult(2, intent);
				context.finish();

			}
		});

	}
}

/*
 * Image loader for the banner library that fetches a string path with Glide, center-crops it and
 * rounds its corners into the given ImageView, while createImageView supplies a plain ImageView
 * for each page.
 */
package com.welvetra.mall.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide 图片加载器
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null context skips the load and leaves the view as it was.
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            // The application context ties the request to the app's lifetime instead of an
            // activity's, and path must be a String or the cast fails.
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

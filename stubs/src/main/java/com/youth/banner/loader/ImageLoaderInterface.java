// Stand-in for the banner library 1.4 (com.youth.banner), written from this app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view for one banner page and puts the image at path into it.
 */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}

/*
 * Callbacks passing a Bitmap, plus two argument-free show and hide signals.
 */
package com.welvetra.mall.interfaces;

import android.graphics.Bitmap;

public interface IGetShareLoad {
    public void loadingBitmap(Bitmap bitmap);
    public void loadingShareShows();
    public void loadingShareHides();
}

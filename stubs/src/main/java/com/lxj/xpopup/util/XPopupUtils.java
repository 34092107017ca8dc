// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;

public class XPopupUtils {

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}

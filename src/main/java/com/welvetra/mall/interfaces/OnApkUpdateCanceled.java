/*
 * Callback that passes a single boolean flag to its implementer.
 */
package com.welvetra.mall.interfaces;

public interface OnApkUpdateCanceled {
    public void onApkUpdateCanceled(boolean b);
}

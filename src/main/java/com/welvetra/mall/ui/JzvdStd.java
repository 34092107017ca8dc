package com.welvetra.mall.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welvetra.mall.interfaces.IVideoViewUpdate;

/**
 * The JiaoZi standard player, telling an IVideoViewUpdate when the inline player is closed with
 * its back arrow or when the video plays to its end. The listener is expected to hide the player;
 * it is not told about releaseAllVideos or reset, which it may call itself.
 */
public class JzvdStd extends cn.jzvd.JzvdStd {

    private IVideoViewUpdate iVideoViewUpdate;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setiVideoViewUpdate(IVideoViewUpdate iVideoViewUpdate) {
        this.iVideoViewUpdate = iVideoViewUpdate;
    }

    /**
     * The library hides the back arrow outside fullscreen; here it stays, as the close button of
     * the inline player.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Outside fullscreen the back arrow closes the player. In fullscreen it leaves fullscreen
        // as the library does.
        if (v == backButton && screen == SCREEN_NORMAL) {
            onVideoViewUpdate();
            return;
        }
        super.onClick(v);
    }

    /**
     * 播放完成
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Back to the page first, so the listener hides the player in its own container.
        if (screen == SCREEN_FULLSCREEN) {
            gotoScreenNormal();
        }
        onVideoViewUpdate();
    }

    private void onVideoViewUpdate() {
        if (iVideoViewUpdate != null) {
            iVideoViewUpdate.onVideoViewUpdate();
        }
    }
}

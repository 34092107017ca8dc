/*
 * No-argument callback that its implementer handles as it sees fit.
 */
package com.welvetra.mall.interfaces;

public interface IVideoViewUpdate {
    public void onVideoViewUpdate();
}

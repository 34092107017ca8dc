/*
 * No-argument click callback that its implementer handles as it sees fit.
 */
package com.welvetra.mall.interfaces;

public interface IUpdateViewButton {
    public void onUpdateClick();
}

/*
 * Single-method callback that passes one integer height to its implementer.
 */
package com.welvetra.mall.interfaces;

/**
 * 首页返回分期精选适配器高度
 */
public interface IHomeFqAdapterHeight {
    public void onHomeFqAdapterHeight(int height);
}

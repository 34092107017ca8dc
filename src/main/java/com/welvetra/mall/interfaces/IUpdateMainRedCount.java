/*
 * No-argument callback, invoked whenever the implementer should refresh its state.
 */
package com.welvetra.mall.interfaces;

/**
 * 更新主界面红点显示调用
 */
public interface IUpdateMainRedCount {
    public void updateMainRedCount();
}

/*
 * Listener that receives one SalesBonuss object on each call.
 */
package com.welvetra.mall.interfaces;

import com.welvetra.mall.bean.SalesBonuss;

/**
 * 自定义JPush消息接收类的监听器
 */
public interface IMyJPushMessageReceiver {
    void onMessage(SalesBonuss salesBonus);
}

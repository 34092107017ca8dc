package com.welvetra.mall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.welvetra.mall.bean.SalesBonuss;
import com.welvetra.mall.fragment.HomeBarFragment;
import com.welvetra.mall.interfaces.IMyJPushMessageReceiver;
import com.welvetra.mall.utils.LogUtils;

/**
 * 自定义JPush消息接收
 * Receives the MESSAGE_RECEIVED_ACTION broadcast, whose KEY_MESSAGE extra holds one sales bonus as
 * JSON with capitalised keys (KEY_TITLE and KEY_EXTRAS come with it), and hands the parsed
 * SalesBonuss to the listener. A message that does not parse is logged and dropped.
 */
public class JGMessageReceiver extends BroadcastReceiver {

    private IMyJPushMessageReceiver mListener;

    /**
     * For a receiver the system creates; it has no listener, so messages are only logged.
     */
    public JGMessageReceiver() {
    }

    public JGMessageReceiver(IMyJPushMessageReceiver listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(HomeBarFragment.KEY_MESSAGE);
        LogUtils.i("JGMessageReceiver：：：" + message + " extras：" + intent.getStringExtra(HomeBarFragment.KEY_EXTRAS));
        SalesBonuss salesBonuss;
        try {
            salesBonuss = new Gson().fromJson(message, SalesBonuss.class);
        } catch (Exception e) {
            LogUtils.e("JGMessageReceiver：：：" + e);
            return;
        }
        if (salesBonuss != null && mListener != null) {
            mListener.onMessage(salesBonuss);
        }
    }
}

/*
 * Two callbacks: one passes a channel string, one passes the success flag, order number and error.
 */
package com.welvetra.mall.interfaces;

public interface PayOrderDialogListener {
    public void onPayOrderDialog(String channel);
    public void onPayOrderResult(boolean success, String orderNo, String errorMsg);
}

/*
 * Callback that passes an order number string together with a list of PayAmountBean objects.
 */
package com.welvetra.mall.interfaces;

import com.welvetra.mall.bean.PayAmountBean;

import java.util.List;

public interface IWxPayOrderAndPassword {
    void onWxPayOrderAndPassword(String orderno, List<PayAmountBean> mPayBeans);
}

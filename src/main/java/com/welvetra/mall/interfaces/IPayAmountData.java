/*
 * Callback that delivers a list of PayAmountBean objects to its implementer.
 */
package com.welvetra.mall.interfaces;

import com.welvetra.mall.bean.PayAmountBean;

import java.util.List;

/**
 * 更多支付方式接口
 */
public interface IPayAmountData {
    public void onPayAmountData(List<PayAmountBean> payAmountBeans);
}

/*
 * Callbacks through which the presenter updates the after-sale list; each response ends with
 * onRefreshComplete.
 */
package com.welvetra.mall.fragment.aftersale;

import com.welvetra.mall.bean.OrderListAndDetailsBean;

import java.util.List;

public interface IAfterSaleView {

    void onListClear();

    void onData(List<OrderListAndDetailsBean> list);
    void onNoData();

    void onLoadError();
    // 刷新列表视图
    void onRefreshComplete();
}

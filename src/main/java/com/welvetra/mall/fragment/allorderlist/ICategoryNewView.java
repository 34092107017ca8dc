/*
 * The presenter calls onListClear for page 1, then onData, onNoData or onLoadError, then
 * onRefreshComplete.
 */
package com.welvetra.mall.fragment.allorderlist;

import com.welvetra.mall.bean.OrderListAndDetailsBean;

import java.util.List;

public interface ICategoryNewView {

    void onListClear();
    void onData(List<OrderListAndDetailsBean> orderList);
    void onNoData();
    void onLoadError();
    void onRefreshComplete();

}

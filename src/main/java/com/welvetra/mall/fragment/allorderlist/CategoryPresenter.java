/*
 * Passes list requests from the fragment to ICategoryLoad and turns each response into
 * ICategoryNewView calls. The last requested page index decides whether a response replaces the
 * list or adds to it. After onDestroy the view is null, so new requests and late callbacks are all
 * dropped.
 */
package com.welvetra.mall.fragment.allorderlist;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.utils.MyGsonUtils;

import java.util.List;

public class CategoryPresenter implements ICategoryLoad.OnAllOrderListFinishedListener {

    private String  orderType = "";
    //当前页
    private int currentPageIndex = 1;
    private ICategoryNewView mICategoryView;
    private ICategoryLoad mICategoryLoad;

    public CategoryPresenter(ICategoryNewView mICategoryView, ICategoryLoad mICategoryLoad, String result_title) {
        this.mICategoryView = mICategoryView;
        this.mICategoryLoad = mICategoryLoad;
    }


    // 加载，刷新，菜单滑动，上拉加载更多所有订单数据
    public void doLoadAllOrderList(String OrderStatus, String OrderType, String startDate, String endDate, int PageIndex) {


        // After onDestroy, no request is sent at all.
        if (mICategoryView == null) {
            return;
        }

        orderType = OrderType;
        //请求参数值
        currentPageIndex = PageIndex;

        mICategoryLoad.doLoadAllOrderList(OrderStatus, OrderType, startDate, endDate, PageIndex, this);

    }

    public void onDestroy() {

        mICategoryView = null;

    }

    @Override
    public void onSuccess(JsonBase jsonBase) {

        if (mICategoryView == null) {
            return;
        }
        try {

            // A parse failure here throws and ends in the catch branch, which reports a load
            // error.
            List<OrderListAndDetailsBean> orderLists = MyGsonUtils.jsonToArrayList(jsonBase.getList(),OrderListAndDetailsBean.class);

            // Page 1 replaces the list, even when it comes back empty. Later pages append to it.
            if (currentPageIndex == 1) {
                mICategoryView.onListClear();
            }

            if (orderLists != null && orderLists.size() > 0) {

                mICategoryView.onData(orderLists);

            } else {

                // An empty or null page shows the view's empty state and ends load-more.
                mICategoryView.onNoData();

            }

            // Runs after both the data and no-data branches, so the view refreshes once per
            // response.
            mICategoryView.onRefreshComplete();

        } catch (Exception e) {
            // Any exception, from parsing or from the view callbacks, becomes onLoadError, which
            // rolls back the fragment's page index.
            e.printStackTrace();
            mICategoryView.onLoadError();
            mICategoryView.onRefreshComplete();
        }

    }

    @Override
    public void onError(JsonBase jsonBase) {
        if (mICategoryView == null) {
            return;
        }
        mICategoryView.onLoadError();
        mICategoryView.onRefreshComplete();
    }
}

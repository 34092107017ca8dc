/*
 * Sits between the fragment and the network load: the fragment's requests pass through here to
 * IAfterSaleLoad, with this object as the listener. The page index of the latest request is kept
 * so each response knows whether to clear the list first. After onDestroy the view is null and
 * every entry point returns without acting.
 */
package com.welvetra.mall.fragment.aftersale;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.utils.MyGsonUtils;

import java.util.List;

public class AfterSalePresenter implements IAfterSaleLoad.OnAllOrderListFinishedListener {

    private IAfterSaleView mIAfterSaleView;
    private IAfterSaleLoad mIAfterSaleLoad;
    private int currentPageIndex = 1;
    private String orderType="";

    public AfterSalePresenter(IAfterSaleView mIAfterSaleView, IAfterSaleLoad mIAfterSaleLoad) {
        this.mIAfterSaleView = mIAfterSaleView;
        this.mIAfterSaleLoad =  mIAfterSaleLoad;
    }

    public void doLoadAllOrderList(String orderCode,String orderState,String orderType,String beginDate,String endDate,int currentPageIndex) {
        if (mIAfterSaleView == null) {
            return;
        }
        this.orderType=orderType;
        // A single field, so each response is judged by the page of the most recent request.
        this.currentPageIndex=currentPageIndex;
        mIAfterSaleLoad.doLoadAllOrderList(orderCode,orderState,orderType,beginDate,endDate,currentPageIndex,this);
    }

    public void onDestroy() {
        mIAfterSaleView = null;
    }

    @Override
    public void onSuccess(JsonBase jsonBase) {

        if (mIAfterSaleView == null) {
            return;
        }
        // A parse failure or an exception thrown by a view callback lands in the catch block and
        // is reported as a load error.
        try {

                List<OrderListAndDetailsBean> list = MyGsonUtils.jsonToArrayList(
                        jsonBase.getList(), OrderListAndDetailsBean.class);

                // A first page clears existing rows, whether or not it has data. A null or
                // empty list reports no data.
                if(currentPageIndex==1){
                    mIAfterSaleView.onListClear();
                }

                if(list!=null&&list.size()>0){

                    mIAfterSaleView.onData(list);

                }else{

                    mIAfterSaleView.onNoData();
                }


            mIAfterSaleView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
            mIAfterSaleView.onLoadError();
            mIAfterSaleView.onRefreshComplete();
        }
    }

    @Override
    public void onError(JsonBase jsonBase) {

        // Returns silently once onDestroy has run.
        if (mIAfterSaleView == null) return;

        mIAfterSaleView.onLoadError();
        mIAfterSaleView.onRefreshComplete();
    }
}

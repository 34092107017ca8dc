/*
 * Queries the order list through OrderWebService and passes the parsed response body to the
 * listener. A non-null body whose isSuccess is true goes to onSuccess; anything else goes to
 * onError. The call is enqueued, so the listener runs later on Retrofit's callback.
 */
package com.welvetra.mall.fragment.aftersale;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import retrofit2.Call;
import retrofit2.Response;

public class IAfterSaleLoad {
    public void doLoadAllOrderList(String orderCode, String orderState, String orderType, String beginDate, String endDate,
                            int currentPageNum, IAfterSaleLoad.OnAllOrderListFinishedListener listener) {

        Call<JsonBase> call = new OrderWebService().QueryOrderList(orderCode, "", "", orderState, beginDate, endDate, currentPageNum);
        call.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                // A null body also goes to onError, which then receives null.
                if (jsonBase != null && jsonBase.isSuccess()) {

                    listener.onSuccess(jsonBase);


                } else {

                    listener.onError(jsonBase);
                }

            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnAllOrderListFinishedListener {
        void onSuccess(JsonBase jsonBase);
        void onError(JsonBase jsonBase);
    }
}

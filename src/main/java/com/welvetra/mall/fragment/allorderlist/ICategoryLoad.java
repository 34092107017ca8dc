/*
 * Sends the order-list query through OrderWebService with Retrofit's enqueue and reports the
 * outcome to the given listener. A null body, or one whose isSuccess is false, goes to onError;
 * any other body goes to onSuccess.
 */
package com.welvetra.mall.fragment.allorderlist;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import retrofit2.Call;
import retrofit2.Response;

public class ICategoryLoad {

    public void doLoadAllOrderList(String OrderStatus, String OrderType, String startDate, String endDate, int PageIndex, final OnAllOrderListFinishedListener onAllOrderListFinishedListener) {


        Call<JsonBase> call = (new OrderWebService()).QueryOrderList("","","",OrderStatus,startDate,endDate,PageIndex);

        call.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                JsonBase jsonBase = response.body();

                // onError can receive null here, so listeners must not dereference its argument.
                if (jsonBase == null || !jsonBase.isSuccess()) {

                    onAllOrderListFinishedListener.onError(jsonBase);

                    return;


                } else {

                    onAllOrderListFinishedListener.onSuccess(jsonBase);

                }

            }

        });

    }

    /**
     * Implemented by CategoryPresenter, which receives both results.
     */
    interface OnAllOrderListFinishedListener {
        void onSuccess(JsonBase content);

        void onError(JsonBase content);
    }
}

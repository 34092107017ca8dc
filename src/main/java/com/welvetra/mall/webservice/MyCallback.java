/*
 * Base Retrofit callback for the service calls. It runs the subclass handler first, then checks
 * the body for the session-expired result and sends the user back to login. Network failures and
 * exceptions from the handler both end in one logging path.
 */
package com.welvetra.mall.webservice;

import android.content.Intent;

import com.welvetra.mall.MyAppApplication;
import com.welvetra.mall.activity.BaseActivity;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallback<T> implements Callback<T> {
    public abstract void onResultSuccess(Call<T> call, Response<T> response) throws Exception;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            onResultSuccess(call, response);
            // The cast assumes T is JsonBase; if it is not, the ClassCastException is caught below
            // after onResultSuccess has already run.
            JsonBase jsonBase = (JsonBase) response.body();
            // Result "100" means the session is no longer valid: clear cookies and go back to login
            if (jsonBase != null && jsonBase.getResult().equals("100")) {
                RetrofitManager.onCookieClear();
                Intent intent = new Intent(MyAppApplication.getAppContext(), LoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TOP finishes any activities above an existing login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                MyAppApplication.getAppContext().startActivity(intent);
                MyToast.getInstance().onTips(MyAppApplication.getAppContext(), jsonBase.getMessage());
            }
        } catch (Exception e) {
            // Exceptions from the handler, or from a null result value in the check above, are
            // reported through onFailure.
            onFailure(call, e);
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        BaseActivity.doForceHide();
        LogUtils.i("小妞拐到脚了~~" + t.getMessage());
    }
}

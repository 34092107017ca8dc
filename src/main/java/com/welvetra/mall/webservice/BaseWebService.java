/*
 * One generic Retrofit interface serves every endpoint, because it takes the full relative path as
 * a @Url argument instead of a fixed path.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BaseWebService {

    @GET()
    Call<JsonBase> GetWebService(@Url String url);

    /**
     * Each map entry becomes one form field; Retrofit rejects the request if any value is null.
     */
    @POST()
    @FormUrlEncoded
    Call<JsonBase> PostWebService(@Url String url, @FieldMap Map<String, Object> params);

}

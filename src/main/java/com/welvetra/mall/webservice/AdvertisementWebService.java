/*
 * Builds product and category queries for the advertisement service. The shorter QueryProducts
 * overloads fill in defaults and pass down to the five-argument form, which is the only one that
 * builds the form map and posts it.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AdvertisementWebService extends BaseRequest {

    private static final String QueryProducts = "QueryProducts";
    private static final String QueryProductCategorys = "QueryProductCategorys";


    public AdvertisementWebService() {
        super(AdvertisementWebService.class.getSimpleName());
    }

    /**
     * Category defaults to 0 here, and the next overload then adds an empty productZone.
     */
    public Call<JsonBase> QueryProducts(int type, int pageSize, int currentPageIndex) {
        return QueryProducts(type, 0, pageSize, currentPageIndex);
    }

    /**
     * For example, QueryProducts(3, 1) posts type "3", productCategoryId 0, pageSize
     * ApiConfig.PAGE_SIZE, currentPageIndex 1 and an empty productZone.
     */
    public Call<JsonBase> QueryProducts(int type, int currentPageIndex) {
        return QueryProducts(type, 0, ApiConfig.PAGE_SIZE, currentPageIndex);
    }

    public Call<JsonBase> QueryProducts(int type, int productCategoryId, int pageSize, int currentPageIndex) {
        return QueryProducts(type, productCategoryId, pageSize, currentPageIndex, "");
    }

    public Call<JsonBase> QueryProducts(int type, int productCategoryId, int pageSize, int currentPageIndex, String productZone) {
        Map<String, Object> map = new HashMap<String, Object>();
        // type is sent as a string while the other numbers stay Integer objects; form encoding
        // writes each value's text, so both reach the server as digits.
        map.put("type", "" + type);
        map.put("productCategoryId", productCategoryId);
        map.put("pageSize", pageSize);
        map.put("currentPageIndex", currentPageIndex);
        map.put("productZone", productZone);
        return postRequest(QueryProducts, map);
    }

    public Call<JsonBase> QueryProductCategorys(int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", "" + type);
        return postRequest(QueryProductCategorys, map);
    }

}

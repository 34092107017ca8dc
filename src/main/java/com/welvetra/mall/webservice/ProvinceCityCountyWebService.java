/*
 * Wraps four region lookups, each returning the Call<JsonBase> from an inherited request helper.
 * The top-level province list takes no input and uses getRequest. Each lookup after it posts one
 * id under a key named after the parent level: provinceId, cityId or countyId.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ProvinceCityCountyWebService extends BaseRequest {
    private final static String QueryProvince = "QueryProvince";
    private final static String QueryCityByProvince = "QueryCityByProvince";
    private final static String QueryCountyByCity = "QueryCountyByCity";
    private final static String QueryTownByCounty = "QueryTownByCounty";

    public ProvinceCityCountyWebService() {
        super(ProvinceCityCountyWebService.class.getSimpleName());
    }

    // 获取省份
    public Call<JsonBase> QueryProvince() {
        // No parameters are needed, so no map is built and getRequest is called with just the
        // operation name.
        return getRequest(QueryProvince);
    }

    // 获取城市
    public Call<JsonBase> QueryCityByProvince(String provinceId) {
        Map<String, Object> param = new HashMap<>();
        param.put("provinceId", provinceId);
        return postRequest(QueryCityByProvince, param);
    }

    // 获取区县
    public Call<JsonBase> QueryCountyByCity(String cityId) {
        Map<String, Object> param = new HashMap<>();
        param.put("cityId", cityId);
        return postRequest(QueryCountyByCity, param);
    }

    // 获取街道
    public Call<JsonBase> QueryTownByCounty(String countyId) {
        Map<String, Object> param = new HashMap<>();
        param.put("countyId", countyId);
        return postRequest(QueryTownByCounty, param);
    }
}

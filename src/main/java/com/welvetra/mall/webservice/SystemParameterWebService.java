/*
 * Sends a single lookup: the caller's key string is posted under "key", and the Call<JsonBase>
 * from the inherited postRequest is returned.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SystemParameterWebService extends BaseRequest {

    private static final String QuerySystemParameter = "QuerySystemParameter";

    public SystemParameterWebService() {
        super(SystemParameterWebService.class.getSimpleName());
    }

    // 获取系统参数
    public Call<JsonBase> QuerySystemParameter(String key) {
        Map<String, Object> param = new HashMap<>();
        param.put("key", key);
        return postRequest(QuerySystemParameter, param);
    }
}

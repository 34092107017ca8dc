/*
 * Asks the Alipay service for a payment signature by posting the caller's JSON text unchanged as
 * requestJson.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AlipayWebService extends BaseRequest {
    private static final String AlipaySign = "AlipaySign";

    public AlipayWebService() {
        // The folder prefix adds a subdirectory, so the path becomes
        // /Alipay/AlipayWebService.asmx/AlipaySign.
        super("Alipay/" + AlipayWebService.class.getSimpleName());
    }

    public Call<JsonBase> AlipaySign(String requestJson) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestJson", requestJson);
        return postRequest(AlipaySign, map);
    }
}

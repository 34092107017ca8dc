/*
 * Posts a caller-built JSON string under requestJson for CreatPrePayOrder and returns the
 * Call<JsonBase>. The constructor prefixes the class name with "WxPay/" before handing it to the
 * superclass.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WeiXinPayOLWebService extends BaseRequest {
    private static final String CreatPrePayOrder = "CreatPrePayOrder";

    public WeiXinPayOLWebService() {
        super("WxPay/" + WeiXinPayOLWebService.class.getSimpleName());
    }

    // 创建微信预支付订单
    public Call<JsonBase> CreatPrePayOrder(String requestJson) {
        Map<String, Object> param = new HashMap<>();
        param.put("requestJson", requestJson);
        return postRequest(CreatPrePayOrder, param);
    }
}

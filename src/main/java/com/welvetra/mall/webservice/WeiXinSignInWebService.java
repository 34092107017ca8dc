/*
 * Wraps the WeChat sign-in and account-binding requests, each returning the Call<JsonBase> from
 * the inherited helpers. Most methods post their String arguments under fixed keys such as code,
 * openId, mobilePhone and mobileCode. The registration login sends one caller-built string under
 * "request". Unbinding takes no arguments and uses getRequest. Like the pay service, this class
 * passes a "WxPay/"-prefixed name to the superclass.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WeiXinSignInWebService extends BaseRequest {
    private static final String WeiXinSignInByCode = "WeiXinSignInByCode";
    private static final String WeiXinRegisterSendSMS = "WeiXinRegisterSendSMS";
    private static final String WeiXinRegisterCheckMobile = "WeiXinRegisterCheckMobile";
    private static final String WeiXinRegisterLoginByOpenIdNew = "WeiXinRegisterLoginByOpenIdNew";
    private static final String BindingWebChat = "BindingWebChat";
    private static final String UntyingWebChat = "UntyingWebChat";

    public WeiXinSignInWebService() {
        // The superclass receives "WxPay/WeiXinSignInWebService", not the bare class name used by
        // the other services in this package.
        super("WxPay/" + WeiXinSignInWebService.class.getSimpleName());
    }

    // 微信登入
    public Call<JsonBase> WeiXinSignInByCode(String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        return postRequest(WeiXinSignInByCode, param);
    }

    // 发送手机验证码
    public Call<JsonBase> WeiXinRegisterSendSMS(String openId, String mobilePhone) {
        Map<String, Object> param = new HashMap<>();
        param.put("openId", openId);
        param.put("mobilePhone", mobilePhone);
        return postRequest(WeiXinRegisterSendSMS, param);
    }

    // 验证手机号
    public Call<JsonBase> WeiXinRegisterCheckMobile(String openId, String mobilePhone, String mobileCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("openId", openId);
        param.put("mobilePhone", mobilePhone);
        param.put("mobileCode", mobileCode);
        return postRequest(WeiXinRegisterCheckMobile, param);
    }

    // 微信注册登录
    public Call<JsonBase> WeiXinRegisterLoginByOpenIdNew(String request) {
        Map<String, Object> param = new HashMap<>();
        // The key here is "request", not the "requestJson" used by the order and pay services, so
        // the caller's string travels under a different name.
        param.put("request", request);
        return postRequest(WeiXinRegisterLoginByOpenIdNew, param);
    }

    // 绑定微信
    public Call<JsonBase> BindingWebChat(String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        return postRequest(BindingWebChat, param);
    }

    // 解绑微信
    public Call<JsonBase> UntyingWebChat() {
        // No code or id is sent, and no parameter map is built for this request.
        return getRequest(UntyingWebChat);
    }
}

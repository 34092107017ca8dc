/*
 * Groups the login, registration, password-change and payment-password calls of the authentication
 * service. Most methods only build a form map and return a call that has not run. Each password
 * change pairs a GET that has no fields with a post that carries a mobilePhoneCode and the new
 * password. loadDosecondPassword does more than the others: it runs the payment-password check
 * itself and reports the outcome through a listener.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.interfaces.ICheckPayPassword;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AuthenticationWebService extends BaseRequest {
    private static final String RegisterSendSMS = "RegisterSendSMS";
    private static final String SetSecondPassword = "SetSecondPassword";
    private static final String RegisterAndLoginByPhone = "RegisterAndLoginByPhone";
    private static final String Register = "Register";
    private static final String LoginMobilePhoneBySendSMS = "LoginMobilePhoneBySendSMS";
    private static final String Authenticate = "Authenticate";
    private static final String LoginByMobilePhone = "LoginByMobilePhone";
    private static final String ChangePwdSendSMS = "ChangePwdSendSMS";
    private static final String ChangeSecPwdSendSMS = "ChangeSecPwdSendSMS";
    private static final String ChangeSecPwdSendCheck = "ChangeSecPwdSendCheck";
    private static final String ChangePwdSendCheck = "ChangePwdSendCheck";
    private static final String AuthenticateSecondPassword = "AuthenticateSecondPassword";
    private static final String LoginOut = "LoginOut";

    public AuthenticationWebService() {
        super(AuthenticationWebService.class.getSimpleName());
    }

    public Call<JsonBase> RegisterSendSMS(String mobilePhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        return postRequest(RegisterSendSMS, map);
    }

    public Call<JsonBase> SetSecondPassword(String newPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("newPassword", newPassword);
        return postRequest(SetSecondPassword, map);
    }

    /**
     * The string goes out unchanged under request; calling toString on it changes nothing, but a
     * null argument throws a NullPointerException here.
     */
    public Call<JsonBase> RegisterAndLoginByPhone(String request) {
        Map<String, Object> map = new HashMap<>();
        map.put("request", request.toString());
        return postRequest(RegisterAndLoginByPhone, map);
    }

    /**
     * Registration sends its JSON under requestJson, unlike the address and bank-card saves, which
     * use request, so the key must match each endpoint.
     */
    public Call<JsonBase> Register(JSONObject params) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestJson", params.toString());
        return postRequest(Register, map);
    }

    public Call<JsonBase> LoginMobilePhoneBySendSMS(String mobilePhone, String mobilePhoneCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("mobilePhoneCode", mobilePhoneCode);
        return postRequest(LoginMobilePhoneBySendSMS, map);
    }

    public Call<JsonBase> Authenticate(String userName, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        return postRequest(Authenticate, map);
    }

    public Call<JsonBase> LoginByMobilePhone(String mobilePhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        return postRequest(LoginByMobilePhone, map);
    }

    /**
     * This GET has no fields and also carries no client field, because only postRequest adds one.
     */
    public Call<JsonBase> ChangePwdSendSMS() {
        return getRequest(ChangePwdSendSMS);
    }

    public Call<JsonBase> ChangeSecPwdSendSMS() {
        return getRequest(ChangeSecPwdSendSMS);
    }

    public Call<JsonBase> ChangePwdSendCheck(String mobilePhoneCode, String newPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneCode", mobilePhoneCode);
        map.put("newPassword", newPassword);
        return postRequest(ChangePwdSendCheck, map);
    }

    /**
     * The new payment password is sent under newSecPassword, not newPassword as in
     * ChangePwdSendCheck.
     */
    public Call<JsonBase> ChangeSecPwdSendCheck(String mobilePhoneCode, String newSecPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneCode", mobilePhoneCode);
        map.put("newSecPassword", newSecPassword);
        return postRequest(ChangeSecPwdSendCheck, map);
    }

    public Call<JsonBase> AuthenticateSecondPassword(String secondPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("secondPassword", secondPassword);
        return postRequest(AuthenticateSecondPassword, map);
    }

    public Call<JsonBase> LoginOut() {
        return getRequest(LoginOut);
    }

    /**
     * Runs the payment-password check asynchronously on a new service instance and passes the
     * server's success flag and message to checkPayPassword. Network failures go only to
     * MyCallback.onFailure, so the listener hears only about requests the server answered.
     */
    public void loadDosecondPassword(String secondPassword, final ICheckPayPassword checkPayPassword) {
        AuthenticationWebService authenticationWebService = new AuthenticationWebService();
        Call<JsonBase> call = authenticationWebService.AuthenticateSecondPassword(secondPassword);
        call.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                // A null body, as Retrofit gives for an HTTP error status, skips the listener
                // completely.
                if (jsonBase != null) {
                    boolean isSuccess = jsonBase.isSuccess();
                    String result = jsonBase.getMessage();
                    // MyCallback runs this handler before its own session check, so a result of
                    // 100 still reaches the listener before the jump to login.
                    checkPayPassword.doCheckPayPassword(isSuccess, result);
                }
            }
        });
    }
}

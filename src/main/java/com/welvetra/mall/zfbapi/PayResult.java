package com.welvetra.mall.zfbapi;

import java.util.Map;

/**
 * 支付宝支付结果
 * Reads the map that the Alipay SDK's payV2 returns. resultStatus "9000" means paid; result is
 * the JSON text holding "alipay_trade_app_pay_response".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

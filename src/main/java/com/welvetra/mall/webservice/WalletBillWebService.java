/*
 * Wraps two wallet requests. The balance is fetched with getRequest and no parameters. The bill
 * list posts its filters, with a fixed page size, through postRequest. Both return the resulting
 * Call<JsonBase>.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WalletBillWebService extends BaseRequest {
    private static final String GetWalletBalance = "GetWalletBalance";
    private static final String Query = "Query";

    public WalletBillWebService() {
        super(WalletBillWebService.class.getSimpleName());
    }

    // 获取钱包余额
    public Call<JsonBase> GetWalletBalance() {
        return getRequest(GetWalletBalance);
    }

    // 获取钱包内容明细
    public Call<JsonBase> Query(String walletBillCode, String walletType, String billType, String startDate
            , String endDate, String currentPageIndex) {
        Map<String, Object> param = new HashMap<>();
        param.put("walletBillCode", walletBillCode);
        param.put("walletType", walletType);
        param.put("billType", billType);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // The page size is hard-coded to "5"; currentPageIndex is already a String and is passed
        // through without conversion.
        param.put("pageSize", String.valueOf(5));
        param.put("currentPageIndex", currentPageIndex);
        return postRequest(Query, param);
    }
}

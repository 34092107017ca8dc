/*
 * Covers withdrawal requests. A GET fetches the bank card for withdrawal, a post submits a
 * withdrawal with an SMS code and an amount, and a paged post searches earlier requests by code,
 * status and date range.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ApplyCashWebService extends BaseRequest {
    private static final String GetApplyCashBankCard = "GetApplyCashBankCard";
    private static final String SaveApplyCashOrder = "SaveApplyCashOrder";
    private static final String Query = "Query";


    public ApplyCashWebService() {
        super(ApplyCashWebService.class.getSimpleName());

    }

    public Call<JsonBase> GetApplyCashBankCard() {
        return getRequest(GetApplyCashBankCard);
    }

    /**
     * All four values pass through as strings, and nothing here checks or formats the amount
     * before it is posted.
     */
    public Call<JsonBase> SaveApplyCashOrder(String bankCardId, final String mobilePhoneCode, final String amount, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardId", bankCardId);
        map.put("mobilePhoneCode", mobilePhoneCode);
        map.put("amount", amount);
        map.put("remark", remark);
        return postRequest(SaveApplyCashOrder, map);
    }

    public Call<JsonBase> Query(String applyCashCode, String statusType, String startDate, String endDate,String currentPageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("applyCashCode", applyCashCode);
        map.put("statusType", statusType);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // Page size is fixed at 5 whatever the caller wants; only the page index changes, and the
        // caller already passes it as a string.
        map.put("pageSize", String.valueOf(5));
        map.put("currentPageIndex", currentPageIndex);
        return postRequest(Query, map);
    }


}

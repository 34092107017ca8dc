/*
 * Wraps wallet exchange operations. The exchange type list comes from getRequest with no
 * arguments. Saving an exchange order and listing past ones both copy their String arguments into
 * a new map for postRequest. Each method returns the resulting Call<JsonBase>, and the class has
 * no fields beyond its operation-name constants.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WalletExchangeWebService extends BaseRequest {

    private final static String SaveWalletExchangeOrder = "SaveWalletExchangeOrder";
    private final static String GetWalletExchangeType = "GetWalletExchangeType";
    private final static String QueryWalletExchangeOrderList = "QueryWalletExchangeOrderList";

    public WalletExchangeWebService() {
        super(WalletExchangeWebService.class.getSimpleName());
    }

    // 获取钱包兑换类型
    public Call<JsonBase> GetWalletExchangeType() {
        return getRequest(GetWalletExchangeType);
    }

    // 保存兑换订单
    public Call<JsonBase> SaveWalletExchangeOrder(String exchangeType, String toMemberCode, String amount, String remark, String mobilePhoneCode) {
        // All five values, including amount and the phone code, are sent as the caller's strings.
        // Nothing here parses or checks them, so a null becomes a null map entry.
        Map<String, Object> param = new HashMap<>();
        param.put("exchangeType", exchangeType);
        param.put("toMemberCode", toMemberCode);
        param.put("amount", amount);
        param.put("remark", remark);
        param.put("mobilePhoneCode", mobilePhoneCode);
        return postRequest(SaveWalletExchangeOrder, param);
    }

    // 获取钱包转换列表
    public Call<JsonBase> QueryWalletExchangeOrderList(String walletExchangeCode, String walletType, String toMemberCode
            , String toMemberName, String startDate, String endDate, String currentPageIndex) {
        Map<String, Object> param = new HashMap<>();
        param.put("walletExchangeCode", walletExchangeCode);
        param.put("walletType", walletType);
        param.put("toMemberCode", toMemberCode);
        param.put("ToMemberName", toMemberName);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // The list page size is fixed at "5", the same as the order and wallet bill lists. The
        // caller controls only which page is requested.
        param.put("pageSize", String.valueOf(5));
        param.put("currentPageIndex", currentPageIndex);
        return postRequest(QueryWalletExchangeOrderList, param);
    }
}

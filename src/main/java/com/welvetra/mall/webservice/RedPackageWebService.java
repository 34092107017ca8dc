/*
 * Wraps red-package queries, each returning the Call<JsonBase> from the inherited helpers. Four
 * methods take no arguments and go through getRequest. Only QueryRedPackageDetailNew builds a
 * parameter map, which makes it the one paged request here.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RedPackageWebService extends BaseRequest {
    private static final String GetRedPackageDetail = "GetRedPackageDetail";
    private static final String GetVIPRedPackageStyle = "GetVIPRedPackageStyle";
    private static final String QueryRedPackageDetail = "QueryRedPackageDetail";
    private static final String QueryRedPackageDetailNew = "QueryRedPackageDetailNew";
    private static final String QueryVIPRedPackage = "QueryVIPRedPackage";

    public RedPackageWebService() {
        super(RedPackageWebService.class.getSimpleName());
    }

    // 获取红包
    public Call<JsonBase> GetRedPackageDetail() {
        return getRequest(GetRedPackageDetail);
    }

    // 获取会员红包样式
    public Call<JsonBase> GetVIPRedPackageStyle() {
        return getRequest(GetVIPRedPackageStyle);
    }

    // 获取红包明细
    public Call<JsonBase> QueryRedPackageDetail() {
        return getRequest(QueryRedPackageDetail);
    }

    // 获取红包明细
    public Call<JsonBase> QueryRedPackageDetailNew(int pageIndex) {
        Map<String, Object> param = new HashMap<>();
        // This page size is fixed at "10", unlike the "5" used by the order and wallet lists. The
        // int pageIndex is turned into text by concatenation, so 2 is sent as "2".
        param.put("pageSize", String.valueOf(10));
        param.put("currentPageIndex", pageIndex + "");
        return postRequest(QueryRedPackageDetailNew, param);
    }

    // 获取vip红包
    public Call<JsonBase> QueryVIPRedPackage() {
        return getRequest(QueryVIPRedPackage);
    }
}

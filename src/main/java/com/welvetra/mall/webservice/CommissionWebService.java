/*
 * Reads bonus and balance summaries from the commission service. It has three GETs without
 * parameters and two paged posts, and in both posts the page size is fixed here instead of by the
 * caller.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CommissionWebService extends BaseRequest {
	private static final String QuerySummaryBonus = "QuerySummaryBonus";
	private static final String QueryNoReadSalesBonus = "QueryNoReadSalesBonus";
	private static final String QuerySummaryBalance = "QuerySummaryBalance";
	private static final String Query = "Query";
	private static final String QuerySummaryBonusList = "QuerySummaryBonusList";

	public CommissionWebService() {
		super(CommissionWebService.class.getSimpleName());
	}

	public Call<JsonBase> QuerySummaryBonus() {
		return getRequest(QuerySummaryBonus);
	}

	public Call<JsonBase> QueryNoReadSalesBonus() {
		return getRequest(QueryNoReadSalesBonus);
	}

	public Call<JsonBase> QuerySummaryBalance() {
		return getRequest(QuerySummaryBalance);
	}

	public Call<JsonBase> Query(String startDate, String endDate, int currentPageIndex) {
		Map<String, Object> map = new HashMap<>();
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		// Only two records per page: with currentPageIndex 3 the post asks for page 3 at size 2,
		// whatever ApiConfig.PAGE_SIZE is.
		map.put("pageSize", String.valueOf(2));
		map.put("currentPageIndex", currentPageIndex + "");
		return postRequest(Query, map);
	}

	public Call<JsonBase> QuerySummaryBonusList(int currentPageIndex) {
		Map<String, Object> map = new HashMap<>();
		// The bonus list pages by five, while Query pages by two, so a caller that follows both
		// needs a separate page counter for each.
		map.put("pageSize", String.valueOf(5));
		map.put("currentPageIndex", currentPageIndex + "");
		return postRequest(QuerySummaryBonusList, map);
	}

}

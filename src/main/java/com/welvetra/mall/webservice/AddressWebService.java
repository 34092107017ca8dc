/*
 * Wraps the address endpoints in one service class. Each method either sends a bare GET or fills a
 * map of form fields and posts it. The base class turns each constant into a path such as
 * /AddressWebService.asmx/SetDefault, and the returned Retrofit call has not been executed yet.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class AddressWebService extends BaseRequest {
	private static final String Delete = "Delete";
	private static final String Save = "Save";
	private static final String GetDefault = "GetDefault";
	private static final String SetDefault = "SetDefault";
	private static final String GetAddress = "GetAddress";

	public AddressWebService() {
		super(AddressWebService.class.getSimpleName());
	}

	public Call<JsonBase> GetDefault() {
		return getRequest(GetDefault);
	}

	public Call<JsonBase> SetDefault(String addressId) {
		Map<String, Object> map = new HashMap<>();
		map.put("addressId", addressId);
		return postRequest(SetDefault, map);
	}

	public Call<JsonBase> Delete(String addressId) {
		Map<String, Object> map = new HashMap<>();
		map.put("addressId", addressId);
		return postRequest(Delete, map);
	}

	public Call<JsonBase> GetAddress() {
		return getRequest(GetAddress);
	}

	/**
	 * The whole JSON object travels as a single string field named request, so the caller decides
	 * its inner keys.
	 */
	public Call<JsonBase> Save(JSONObject params) {
		Map<String, Object> map = new HashMap<>();
		map.put("request", params.toString());
		return postRequest(Save, map);
	}
}

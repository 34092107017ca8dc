/*
 * Manages the member profile. Five GETs read profile data and flags, two posts send whole JSON
 * objects under request, and the rest post an image string or a page index.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class MemberProfileWebService extends BaseRequest {
	private static final String GetMemberProfile = "GetMemberProfile";
	private static final String GetKefuTip = "GetKefuTip";
	private static final String IsforceRealProfile = "IsforceRealProfile";
	private static final String GetMemberBand = "GetMemberBand";
	private static final String GetRealProfile = "GetRealProfile";
	private static final String Modify = "Modify";
	private static final String SaveRealProfile = "SaveRealProfile";
	private static final String QueryShopMember = "QueryShopMember";
	private static final String UploadRealProfileImages = "UploadRealProfileImages";
	private static final String UpdateHeadImgUrl = "UpdateHeadImgUrl";

	public MemberProfileWebService() {
		super(MemberProfileWebService.class.getSimpleName());
	}

	/**
	 * Like the other GETs in this class, this sends no client field, because only postRequest adds
	 * one.
	 */
	public Call<JsonBase> GetMemberProfile() {
		return getRequest(GetMemberProfile);
	}

	public Call<JsonBase> GetKefuTip() {
		return getRequest(GetKefuTip);
	}

	public Call<JsonBase> IsforceRealProfile() {
		return getRequest(IsforceRealProfile);
	}

	public Call<JsonBase> GetMemberBand() {
		return getRequest(GetMemberBand);
	}

	public Call<JsonBase> GetRealProfile() {
		return getRequest(GetRealProfile);
	}

	public Call<JsonBase> Modify(JSONObject params) {
		Map<String, Object> map = new HashMap<>();
		map.put("request", params.toString());
		return postRequest(Modify, map);
	}

	/**
	 * Uses the same request key and serialization as Modify; the two differ only in the endpoint
	 * name.
	 */
	public Call<JsonBase> SaveRealProfile(JSONObject params) {
		Map<String, Object> map = new HashMap<>();
		map.put("request", params.toString());
		return postRequest(SaveRealProfile, map);
	}

	public Call<JsonBase> QueryShopMember(int currentPageIndex) {
		Map<String, Object> map = new HashMap<>();
		// Page size is fixed at ten as a string literal, so callers can only choose which page
		// index to fetch.
		map.put("pageSize", "10");
		map.put("currentPageIndex", currentPageIndex + "");
		return postRequest(QueryShopMember, map);
	}

	/**
	 * Sends the same single images field as UploadRealProfileImages, but to a different endpoint.
	 */
	public Call<JsonBase> UpdateHeadImgUrl(String images) {
		Map<String, Object> map = new HashMap<>();
		map.put("images", images);
		return postRequest(UpdateHeadImgUrl, map);
	}

	public Call<JsonBase> UploadRealProfileImages(String images) {
		Map<String, Object> map = new HashMap<>();
		map.put("images", images);
		return postRequest(UploadRealProfileImages, map);
	}
}

/*
 * Wraps the bank-card endpoints: one post checks a card, one saves a card from a JSON object, and
 * two GETs fetch banks and cards.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class BankCardWebService extends BaseRequest {
	private static final String IsValidBankCard = "IsValidBankCard";
	private static final String Save = "Save";
	private static final String GetBank = "GetBank";
	private static final String GetBankCard = "GetBankCard";

	public BankCardWebService() {
		super(BankCardWebService.class.getSimpleName());
	}

	public Call<JsonBase> IsValidBankCard(String bankCardId) {
		Map<String, Object> map = new HashMap<>();
		map.put("bankCardId", bankCardId);
		return postRequest(IsValidBankCard, map);
	}

	/**
	 * The JSON object is turned into a string once and sent as the single field request; a null
	 * params throws here before any request is built.
	 */
	public Call<JsonBase> Save(JSONObject params) {
		Map<String, Object> map = new HashMap<>();
		map.put("request", params.toString());
		return postRequest(Save, map);
	}

	public Call<JsonBase> GetBank() {
		return getRequest(GetBank);
	}

	public Call<JsonBase> GetBankCard() {
		return getRequest(GetBankCard);
	}
}

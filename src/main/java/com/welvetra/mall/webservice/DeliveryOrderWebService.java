/*
 * Looks up a delivery order by its code and fetches logistics tracking by logistics number and
 * name, each through one form post.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DeliveryOrderWebService extends BaseRequest {
	private static final String GetDeliveryOrder = "GetDeliveryOrder";
	private static final String GetLogisticInformation = "GetLogisticInformation";

	public DeliveryOrderWebService() {
		super(DeliveryOrderWebService.class.getSimpleName());
	}

	public Call<JsonBase> GetDeliveryOrder(String deliveryOrderCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("deliveryOrderCode", deliveryOrderCode);
		return postRequest(GetDeliveryOrder, map);
	}

	public Call<JsonBase> GetLogisticInformation(String logisticNo, String logisticName) {
		Map<String, Object> map = new HashMap<>();
		map.put("logisticNo", logisticNo);
		// Number and name go out as two separate fields, and a null for either one makes Retrofit
		// reject the request.
		map.put("logisticName", logisticName);
		return postRequest(GetLogisticInformation, map);
	}
}

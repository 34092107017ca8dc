/*
 * Base class of all the service classes. It fixes the .asmx path from a folder name and sends GETs
 * or form posts through the one Retrofit interface.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.manager.RetrofitManager;

import java.util.Map;

import retrofit2.Call;

public class BaseRequest {
	private String asmx = "";
	private String mFormatAsmx = "/%s.asmx";
	public static final String CLIENT_ANDROID = "2";

	BaseRequest(String folder){
		// For example, folder "CommentWebService" gives /CommentWebService.asmx, and SaveComment
		// then goes to /CommentWebService.asmx/SaveComment.
		this.asmx = String.format(mFormatAsmx,folder);
	}

	public Call<JsonBase> getRequest(String method) {
		return RetrofitManager.getInstance().getApi(BaseWebService.class).GetWebService(asmx + "/" + method);
	}

	public Call<JsonBase> postRequest(String method, Map<String, Object> params) {
		// Writes client into the caller's own map, so that map must be mutable, and any client key
		// the caller set is replaced.
		params.put("client", CLIENT_ANDROID);
		return RetrofitManager.getInstance().getApi(BaseWebService.class).PostWebService(asmx + "/" + method, params);
	}
}

/*
 * Handles product reviews: a paged query by product code, fetching the review for an order, saving
 * a review, and posting images for an order.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class CommentWebService extends BaseRequest {
	private static final String QueryComment = "QueryComment";
	private static final String UploadCommentImages = "UploadCommentImages";
	private static final String GetCommentByOrderCode = "GetCommentByOrderCode";
	private static final String SaveComment = "SaveComment";

	public CommentWebService() {
		super(CommentWebService.class.getSimpleName());
	}

	public Call<JsonBase> QueryComment(String productCode, int pageSize, int currentPageIndex) {
		Map<String, Object> map = new HashMap<>();
		map.put("productCode", productCode);
		// The page numbers are turned into strings before posting; on the wire this is the same as
		// sending them as integers.
		map.put("pageSize", pageSize + "");
		map.put("currentPageIndex", currentPageIndex + "");
		return postRequest(QueryComment, map);
	}

	public Call<JsonBase> UploadCommentImages(String orderCode, String images) {
		Map<String, Object> map = new HashMap<>();
		map.put("orderCode", orderCode);
		// All images travel in one string field, so putting several into it is up to the caller.
		map.put("images", images);
		return postRequest(UploadCommentImages, map);
	}

	public Call<JsonBase> GetCommentByOrderCode(String orderCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("orderCode", orderCode);
		return postRequest(GetCommentByOrderCode, map);
	}

	public Call<JsonBase> SaveComment(JSONObject params) {
		Map<String, Object> map = new HashMap<>();
		// Saves under the key requestJson, as Register does, and not under the request key that
		// the address and profile saves use.
		map.put("requestJson", params.toString());
		return postRequest(SaveComment, map);
	}
}

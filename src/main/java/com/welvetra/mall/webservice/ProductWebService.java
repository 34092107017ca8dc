/*
 * Wraps the server's product operations, each returning the Call<JsonBase> from the inherited
 * postRequest. Single-key lookups send a productCode or productCategoryId. The three QueryProducts
 * overloads form a chain: the two shorter ones fill in default values and delegate to the
 * seven-argument version. That version is the only one that builds the map, so every product list
 * request carries all seven keys.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ProductWebService extends BaseRequest {

    private final static String GetProductVideo = "GetProductVideo";
    private final static String GetProduct = "GetProduct";
    private final static String QueryProducts = "QueryProducts";
    private final static String QueryProductCategoryAllChild = "QueryProductCategoryAllChild";
    private final static String QueryNewProductCategoryAllChild = "QueryNewProductCategoryAllChild";
    private final static String GetProductImage = "GetProductImage";

    public ProductWebService() {
        // The superclass receives the bare name "ProductWebService".
        super(ProductWebService.class.getSimpleName());
    }

    // 获取商品视频
    public Call<JsonBase> GetProductVideo(String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        return postRequest(GetProductVideo, param);
    }

    // 获取商品详情
    public Call<JsonBase> GetProduct(String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        return postRequest(GetProduct, param);
    }

    // 获取商品列表
    public Call<JsonBase> QueryProducts(String currentPageIndex) {


        // Only the page index varies here. Name, code, category and sort type go as empty strings,
        // pageSize comes from ApiConfig.PAGE_SIZE, and productZone is "1". For QueryProducts("2"),
        // the map sent is blank except for pageSize, currentPageIndex "2" and productZone "1".
        return this.QueryProducts(
                "",
                "",
                "",
                String.valueOf(ApiConfig.PAGE_SIZE),
                currentPageIndex,
                "",
                "1");
    }

    // 获取商品列表
    public Call<JsonBase> QueryProducts(String productName, String productCategoryId, String currentPageIndex) {
        // The caller's name and category are kept, while productCode, orderType and productZone
        // are sent empty. The page size again comes from ApiConfig.PAGE_SIZE rather than a
        // literal.
        return this.QueryProducts(
                productName,
                "",
                productCategoryId,
                String.valueOf(ApiConfig.PAGE_SIZE),
                currentPageIndex,
                "",
                "");
    }

    // 获取商品列表
    public Call<JsonBase> QueryProducts(String productName, String productCode, String productCategoryId, String pageSize, String currentPageIndex, String orderType, String productZone) {
        // All seven arguments are already strings, so they go into the map unchanged, with empty
        // strings from the shorter overloads included as real entries.
        Map<String, Object> param = new HashMap<>();
        param.put("productName", productName);
        param.put("productCode", productCode);
        param.put("productCategoryId", productCategoryId);
        param.put("pageSize", pageSize);
        param.put("currentPageIndex", currentPageIndex);
        param.put("orderType", orderType);
        param.put("productZone", productZone);
        return postRequest(QueryProducts, param);
    }

    // 获取商品类型
    public Call<JsonBase> QueryProductCategoryAllChild(String productCategoryId) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", productCategoryId);
        return postRequest(QueryProductCategoryAllChild, param);
    }

    // 获取商品类型
    public Call<JsonBase> QueryNewProductCategoryAllChild(String productCategoryId) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", productCategoryId);
        return postRequest(QueryNewProductCategoryAllChild, param);
    }

    // 获取商品图片
    public Call<JsonBase> GetProductImage(String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        return postRequest(GetProductImage, param);
    }
}

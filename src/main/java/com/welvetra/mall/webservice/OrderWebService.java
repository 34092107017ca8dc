/*
 * Wraps the server's order operations as one method each, and every method returns the Retrofit
 * Call<JsonBase> produced by the inherited postRequest or getRequest helper. Methods that send
 * data copy their arguments into a new HashMap under fixed key names. They pass that map together
 * with the constant holding the operation's name. The three lookups for order count, express
 * companies and express tips take no arguments and use getRequest with no map. The class has no
 * fields besides the string constants, so its methods can be called in any order.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class OrderWebService extends BaseRequest {
    /**
     * Each constant's value matches its own name and the method that uses it. The value, not the
     * method name, is what reaches postRequest or getRequest as the first argument, so renaming a
     * method changes nothing sent, but editing a value does.
     */
    private static final String QueryOrderList = "QueryOrderList";
    private static final String ReceivedOrder = "ReceivedOrder";
    private static final String GetApplyReturnOrderById = "GetApplyReturnOrderById";
    private static final String GetLogisticInformation = "GetLogisticInformation";
    private static final String GetChildrenOrderByCode = "GetChildrenOrderByCode";
    private static final String GetOrderQty = "GetOrderQty";
    private static final String GetExpress = "GetExpress";
    private static final String GetExpressTips = "GetExpressTips";
    private static final String GetApplyReturnOrderType = "GetApplyReturnOrderType";
    private static final String UpdateApplyReturnOrderExpressInfo = "UpdateApplyReturnOrderExpressInfo";
    private static final String InvalidOrder = "InvalidOrder";
    private static final String UpdateEndingReceiveConfirmDate = "UpdateEndingReceiveConfirmDate";
    private static final String GetOrderById = "GetOrderById";
    private static final String GetOrderByCode = "GetOrderByCode";
    private static final String PayOrder = "PayOrder";
    private static final String SaveOrder = "SaveOrder";
    private static final String SaveApplyReturnOrder = "SaveApplyReturnOrder";

    public OrderWebService() {
        // getSimpleName() yields "OrderWebService", so the superclass receives the bare class
        // name. Renaming the class silently changes that string.
        super(OrderWebService.class.getSimpleName());
    }

    // 查询订单列表
    public Call<JsonBase> QueryOrderList(String orderCode, String consignee, String remark, String orderStatus, String startDate
            , String endDate, int currentPageIndex) {
        // A fresh map is built on every call and every value stored is a String. HashMap accepts
        // null values, so a null filter argument is stored as a null entry rather than left out.
        Map<String, Object> param = new HashMap<>();
        param.put("orderCode", orderCode);
        param.put("consignee", consignee);
        param.put("remark", remark);
        param.put("orderStatus", orderStatus);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // The page size is fixed at "5" whatever the caller wants; currentPageIndex only picks
        // which page of five is asked for.
        param.put("pageSize", String.valueOf(5));
        // The int index becomes text by concatenation, for example 3 becomes "3", matching the
        // String form used for pageSize.
        param.put("currentPageIndex", currentPageIndex + "");
        return postRequest(QueryOrderList, param);
    }

    // 确认收货
    public Call<JsonBase> ReceivedOrder(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        return postRequest(ReceivedOrder, param);
    }

    // 查询退换货订单
    public Call<JsonBase> GetApplyReturnOrderById(String applyReturnOrderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyReturnOrderId", applyReturnOrderId);
        return postRequest(GetApplyReturnOrderById, param);
    }

    // 查询快递信息
    public Call<JsonBase> GetLogisticInformation(String expressCompany, String expressSerialCode, String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("expressCompany", expressCompany);
        param.put("expressSerialCode", expressSerialCode);
        param.put("phone", phone);
        return postRequest(GetLogisticInformation, param);
    }

    // 按订单号获取子订单
    public Call<JsonBase> GetChildrenOrderByCode(String orderCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderCode", orderCode);
        return postRequest(GetChildrenOrderByCode, param);
    }

    // 获取订单角标数目
    public Call<JsonBase> GetOrderQty() {
        // There are no arguments, so no parameter map is built and getRequest is used instead of
        // postRequest. GetExpress and GetExpressTips below work the same way.
        return getRequest(GetOrderQty);
    }

    // 获取快递公司
    public Call<JsonBase> GetExpress() {
        return getRequest(GetExpress);
    }

    // 获取快递公司提示
    public Call<JsonBase> GetExpressTips() {
        return getRequest(GetExpressTips);
    }

    // 获取可选退货类型
    public Call<JsonBase> GetApplyReturnOrderType(String orderId, String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("productCode", productCode);
        return postRequest(GetApplyReturnOrderType, param);
    }

    // 添加退货快递信息
    public Call<JsonBase> UpdateApplyReturnOrderExpressInfo(String applyReturnOrderId, String expressCompany, String expressCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyReturnOrderId", applyReturnOrderId);
        param.put("expressCompany", expressCompany);
        param.put("expressCode", expressCode);
        return postRequest(UpdateApplyReturnOrderExpressInfo, param);
    }

    // 作废订单
    public Call<JsonBase> InvalidOrder(String orderId, String inValid) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        // inValid is passed through unchanged as a String, and this method does no checking of its
        // content.
        param.put("inValid", inValid);
        return postRequest(InvalidOrder, param);
    }
    // 设置签收时间
    public Call<JsonBase> UpdateEndingReceiveConfirmDate(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        return postRequest(UpdateEndingReceiveConfirmDate, param);
    }

    // 查询订单详情
    public Call<JsonBase> GetOrderById(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        return postRequest(GetOrderById, param);
    }
    // 按订单号获取订单
    public Call<JsonBase> GetOrderByCode(String orderCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderCode", orderCode);
        return postRequest(GetOrderByCode, param);
    }
    // 支付订单
    public Call<JsonBase> PayOrder(String requestJson) {
        Map<String, Object> param = new HashMap<>();
        // The caller's string goes as-is under the single key requestJson. SaveOrder and
        // SaveApplyReturnOrder below use the same one-key form, so building the JSON is left
        // entirely to the caller.
        param.put("requestJson", requestJson);
        return postRequest(PayOrder, param);
    }
    // 提交订单到服务器保存
    public Call<JsonBase> SaveOrder(String requestJson) {
        Map<String, Object> param = new HashMap<>();
        param.put("requestJson", requestJson);
        return postRequest(SaveOrder, param);
    }
    // 保存退货申请
    public Call<JsonBase> SaveApplyReturnOrder(String requestJson) {
        Map<String, Object> param = new HashMap<>();
        param.put("requestJson", requestJson);
        return postRequest(SaveApplyReturnOrder, param);
    }
}

/*
 * Holds one order's summary as a plain mutable value: identifiers and status as strings, totals as
 * doubles, kind and order type as ints, plus courier fields and a list of OrderDetails. Values go
 * in through the eleven-argument constructor or the setters and come out through getters that do
 * no checking or conversion. Only getMemberId replaces null with "". The two courier fields start
 * as "", so they read non-null until a setter passes null.
 */
package com.welvetra.mall.bean;

import java.util.List;

public class OrderList {


    /// <summary>
    /// 订单主键
    /// </summary>
    private String OrderId;

    /// <summary>
    /// 订单编号
    /// </summary>
    private String OrderCode;
    //物流公司
    private String ExpressCompany="";
    //物流单号
    private String ExpressSerialCode="";

    /// <summary>
    /// 会员编号
    /// </summary>
    private String MemberCode;

    /// <summary>
    /// 种类
    /// </summary>
    private int Kind;

    /// <summary>
    /// 应付总金额
    /// </summary>
    private double TotalAmount;

    /**
     * Category key strings exposed as constants; each value is a distinct string, so callers can
     * match them with equals without any two colliding.
     */
    public static final String RESULT_CATEGORY_ISPAYED = "result_Category_IsPayed";
    public static final String RESULT_CATEGORY_All = "result_Category_All";
    public static final String RESULT_CATEGORY_ISDELIVERY = "result_Category_IsDelivery";
    public static final String RESULT_CATEGORY_ISDELIVERY_TRUE = "result_Category_IsDeliveryTrue";

    /// <summary>
    /// 零售总金额
    /// </summary>
    private double ProductAmount;

    /// <summary>
    /// 创建时间/下单时间
    /// </summary>
    private String CreationTime;
    /// <summary>
    /// 订单状态
    /// </summary>
    private String Status;

    /// <summary>
    /// 支付状态
    /// </summary>
    private String  OrderTypeName;
    /// <summary>
    /// 订单类型
    /// </summary>
    private int OrderType;

    /// <summary>
    /// 店长
    /// </summary>
    private String  MemberId;
    /**
     * Has no initializer, so it stays null after the no-argument constructor; the long constructor
     * fills it from its last parameter.
     */
    private String DeliveryOrderCode;
    /**
     * Neither constructor sets this list, so it is null until setOrderDetails is called; check for
     * null before iterating.
     */
    private List<OrderDetails> OrderDetails;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this order's list.
     */
    public List<OrderDetails> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(List<OrderDetails> orderDetails) {
        OrderDetails = orderDetails;

    }

    public String getExpressCompany() {
        return ExpressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        ExpressCompany = expressCompany;
    }

    public String getExpressSerialCode() {
        return ExpressSerialCode;
    }

    public void setExpressSerialCode(String expressSerialCode) {
        ExpressSerialCode = expressSerialCode;
    }

    public String getMemberId() {
        // Unlike the other getters here, turns a null MemberId into "". This matters because
        // neither constructor sets MemberId.
        return MemberId==null?"":MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getDeliveryOrderCode() {
        return DeliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        DeliveryOrderCode = deliveryOrderCode;
    }
    /**
     * Leaves string fields null except the two courier fields, which keep "". Numeric fields stay
     * at 0 and the details list stays null.
     */
    public OrderList() {
    }

    /**
     * Copies eleven values in the order given, while MemberId and OrderDetails stay null and the
     * courier fields stay "". Seven parameters are Strings, so swapping two of them, such as
     * orderCode and memberCode, compiles and silently stores each in the other's field.
     */
    public OrderList(String orderId, String orderCode, String memberCode, int kind, double totalAmount, double productAmount, String creationTime, String status, String orderTypeName, int orderType,String  deliveryOrderCode) {
        OrderId = orderId;
        OrderCode = orderCode;
        MemberCode = memberCode;
        Kind = kind;
        // TotalAmount and ProductAmount are stored as given; nothing here derives one from the
        // other or from the details list.
        TotalAmount = totalAmount;
        ProductAmount = productAmount;
        CreationTime = creationTime;
        Status = status;
        OrderTypeName = orderTypeName;
        OrderType = orderType;
        DeliveryOrderCode=deliveryOrderCode;
    }

    /**
     * 订单主键
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * 订单主键
     */
    public void setOrderId(String value) {
        OrderId = value;
    }

    /**
     * 订单编号
     */
    public String getOrderCode() {
        return OrderCode;
    }

    /**
     * 订单编号
     */
    public void setOrderCode(String value) {
        OrderCode = value;
    }

    /**
     * 会员编号
     */
    public String getMemberCode() {
        return MemberCode;
    }

    /**
     * 会员编号
     */
    public void setMemberCode(String value) {
        MemberCode = value;
    }


    /**
     * 种类
     */
    public int getKind() {
        return Kind;
    }

    /**
     * 种类
     */
    public void setKind(int value) {
        Kind = value;
    }

    /**
     * 应付总金额
     */
    public double getTotalAmount() {
        return TotalAmount;
    }

    /**
     * 应付总金额
     */
    public void setTotalAmount(double value) {
        TotalAmount = value;
    }

    /**
     * 零售总金额
     */
    public double getProductAmount() {
        return ProductAmount;
    }

    /**
     * 零售总金额
     */
    public void setProductAmount(double value) {
        ProductAmount = value;
    }


    /**
     * 创建时间/下单时间
     */
    public String getCreationTime() {
        return CreationTime;
    }

    /**
     * 创建时间/下单时间
     */
    public void setCreationTime(String value) {
        CreationTime = value;
    }

    /**
     * 订单状态
     */
    public String getStatus() {
        return Status;
    }

    /**
     * 订单状态
     */
    public void setStatus(String value) {
        Status = value;
    }

    /**
     * 支付状态
     */
    public String getOrderTypeName() {
        return OrderTypeName;
    }

    /**
     * 支付状态
     */
    public void setOrderTypeName(String value) {
        OrderTypeName = value;
    }

    /**
     * 订单类型
     */
    public int getOrderType() {
        return OrderType;
    }

    /**
     * 订单类型
     */
    public void setOrderType(int value) {
        OrderType = value;
    }




}

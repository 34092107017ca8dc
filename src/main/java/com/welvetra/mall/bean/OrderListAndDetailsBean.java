/*
 * Bundles one order's header with its detail lines as a mutable value: identifiers, status and
 * courier data as strings, Kind and OrderType as ints, totals as doubles, and a list of
 * OrderDetails. The fourteen-argument constructor sets every field at once; otherwise each field
 * is written by its own setter. Getters return fields as stored with no null substitution, so
 * every String and the list may come back null.
 */
package com.welvetra.mall.bean;

import java.util.List;

public class OrderListAndDetailsBean {
    /// <summary>
    /// 订单主键
    /// </summary>
    private String OrderId;


    /// <summary>
    /// 订单编号
    /// </summary>
    private String OrderCode;


    /// <summary>
    /// 购买人/收货人
    /// </summary>
    private String MemberCode;

    /// <summary>
    /// 发货单父订单号(仅合并发货时有该字段)
    /// </summary>
    private String DeliveryOrderCode;

    /// <summary>
    /// 总明细数量
    /// </summary>
    private int Kind;

    /// <summary>
    /// 应付总金额
    /// </summary>
    private double TotalAmount;

    /// <summary>
    /// 零售总金额
    /// </summary>
    private double ProductAmount;

    /// <summary>
    /// 创建时间
    /// </summary>
    private String CreationTime;

    /// <summary>
    /// 订单状态
    /// </summary>
    private String Status;

    /// <summary>
    /// 订单类型：（0,待开发货单，1待发货，2待收货，3待评价，4已评价)
    /// </summary>
    private int OrderType;

    /// <summary>
    /// 订单类型：展示（待开发货单，待发货，待收货，待评价，已评价)
    /// </summary>
    private String OrderTypeName;
    /// <summary>
    /// 物流公司
    /// </summary>
    private String ExpressCompany;
    /// <summary>
    /// 物流单号
    /// </summary>
    private String ExpressSerialCode;

    /**
     * Held by reference: the constructor and setOrderDetails store the caller's list, and
     * getOrderDetails hands the same list back, so edits made through either side are shared.
     */
    private List<OrderDetails> OrderDetails;


    /**
     * All String fields and the list start null and numbers start at 0, since no field here has an
     * initializer.
     */
    public OrderListAndDetailsBean() {
    }

    /**
     * Parameter order differs from OrderList's constructor: deliveryOrderCode comes fourth and
     * orderType precedes orderTypeName. Nine parameters are Strings, so misplacing memberCode and
     * deliveryOrderCode, for example, compiles and stores each in the other's field.
     */
    public OrderListAndDetailsBean(String orderId, String orderCode, String memberCode, String deliveryOrderCode, int kind, double totalAmount, double productAmount, String creationTime, String status, int orderType, String orderTypeName, String expressCompany, String expressSerialCode, List<com.welvetra.mall.bean.OrderDetails> orderDetails) {
        OrderId = orderId;
        OrderCode = orderCode;
        MemberCode = memberCode;
        DeliveryOrderCode = deliveryOrderCode;
        // Kind is taken as passed and is not computed from orderDetails.size(). A caller passing 3
        // with a two-item list gets a bean where the two disagree.
        Kind = kind;
        TotalAmount = totalAmount;
        ProductAmount = productAmount;
        CreationTime = creationTime;
        Status = status;
        // OrderType and OrderTypeName are stored independently, and nothing maps the int to its
        // display text. The caller must keep them matching, for example the int 2 together with
        // the name the field comment lists for 2.
        OrderType = orderType;
        OrderTypeName = orderTypeName;
        ExpressCompany = expressCompany;
        ExpressSerialCode = expressSerialCode;
        OrderDetails = orderDetails;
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
     * 购买人/收货人
     */
    public String getMemberCode() {
        return MemberCode;
    }

    /**
     * 购买人/收货人
     */
    public void setMemberCode(String value) {
        MemberCode = value;
    }

    /**
     * 发货单父订单号(仅合并发货时有该字段)
     */
    public String getDeliveryOrderCode() {
        return DeliveryOrderCode;
    }

    /**
     * 发货单父订单号(仅合并发货时有该字段)
     */
    public void setDeliveryOrderCode(String value) {
        DeliveryOrderCode = value;
    }

    /**
     * 总明细数量
     */
    public int getKind() {
        return Kind;
    }

    /**
     * 总明细数量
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
     * 创建时间
     */
    public String getCreationTime() {
        return CreationTime;
    }

    /**
     * 创建时间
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
     * 订单类型：（0,待开发货单，1待发货，2待收货，3待评价，4已评价)
     */
    public int getOrderType() {
        return OrderType;
    }

    /**
     * 订单类型：（0,待开发货单，1待发货，2待收货，3待评价，4已评价)
     */
    public void setOrderType(int value) {
        OrderType = value;
    }

    /**
     * 订单类型：展示（待开发货单，待发货，待收货，待评价，已评价)
     */
    public String getOrderTypeName() {
        return OrderTypeName;
    }

    /**
     * 订单类型：展示（待开发货单，待发货，待收货，待评价，已评价)
     */
    public void setOrderTypeName(String value) {
        OrderTypeName = value;
    }

    /**
     * 物流公司
     */
    public String getExpressCompany() {
        return ExpressCompany;
    }

    /**
     * 物流公司
     */
    public void setExpressCompany(String value) {
        ExpressCompany = value;
    }

    /**
     * 物流单号
     */
    public String getExpressSerialCode() {
        return ExpressSerialCode;
    }

    /**
     * 订单明细
     */
    public List<com.welvetra.mall.bean.OrderDetails> getOrderDetails() {
        // Returns the stored list itself. It is null when the bean came from the no-argument
        // constructor and no list was set.
        return OrderDetails;
    }

    /**
     * 物流单号
     */
    public void setExpressSerialCode(String value) {
        ExpressSerialCode = value;
    }

    /**
     * 订单明细
     */
    public void setOrderDetails(List<com.welvetra.mall.bean.OrderDetails> value) {
        // Replaces the reference without copying; passing null clears the details, and later
        // getOrderDetails calls return null.
        OrderDetails = value;
    }


}

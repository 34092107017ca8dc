/*
 * Carries a full order record in serializable form, holding every value, including amounts, flags,
 * dates and codes, as a String that starts as "". Data enters through the no-argument constructor
 * plus setters, or through the forty-argument constructor, which copies its values straight into
 * the matching fields; fields it lacks keep "". Fifteen getters, from getExpressCompany down to
 * getIsStock, turn a stored null into "". The rest return the field as stored, so a null passed in
 * comes back as null. The public constants are key strings kept apart from the order data.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * 订单列表
 */

public class Orders  implements Serializable {
    /**
     * Fixed key strings, separate from the per-order fields; referring to the constant instead of
     * retyping the text keeps every use spelled the same.
     */
    public static final String sOrderId = "ORDERID";
    public static final String sOrderCode = "ORDERCODE";
    public static final String sOrderStatus = "ORDERSTATUS";
    /**
     * ORDERS and ORDERS_CODE differ only by suffix, and each holds its own text, so they stay
     * distinct when used as keys in the same lookup.
     */
    public static final String ORDERS = "ORDERS";
    public static final String ORDERS_CODE = "ORDERS_CODE";
    // 订单类型开单扫码
    public static final String OUTORDERTYPE = "OUT_ORDERTYPE";
    // 订单类型开单内部
    public static final String ORDER_TYPE_SIGN = "OrderTypeSign";
    /**
     *订单主键
     */
    private String  OrderId="";
    /**
     *订单编号
     */
    private String  OrderCode="";
    /**
     * 订单会员编号
     */
    private String  MemberCode="";
    /**
     * 收货人
     */
    private String  Consignee="";
    /**
     * 省
     */
    private String  Province="";
    /**
     * 市
     */
    private String  City="";
    /**
     * 区
     */
    private String  County="";
    /**
     * 镇
     */
    private String  Town="";
    /**
     * 地址
     */
    private String  Address="";
    /**
     * 联系方式
     */
    private String  Phone="";
    /**
     * 零售金额
     */
    private String  ProductAmount="";
    /**
     * 零售pv
     */
    private String  ProductPV="";
    /**
     * 备注
     */
    private String  Remark="";
    /**
     * 是否支付
     */
    private String  IsPayed="";
    /**
     * 支付日期
     */
    private String  PayDate="";
    /**
     * 是否有效
     */
    private String  IsValid="";
    /**
     * 是否进行了回退操作
     */
    private String  IsRollBack="";
    /**
     * 回退操作日期
     */
    private String  RollBackDate="";
    /**
     * 是否形成发货单
     */
    private String  IsDelivery="";
    /**
     * 形成的发货单号
     */
    private String  DeliveryOrderCode="";
    /**
     * 发货费用
     */
    private String  DeliveryFee="";
    /**
     * 订单金额
     */
    private String  TotalAmount="";
    /**
     * 是否换货
     */
    private String  IsExchange="";
    /**
     * 换货单号
     */
    private String  ExchangeOrderCode="";
    /**
     * 创建时间
     */
    private String  CreationTime="";
    /**
     * 创建人员ID
     */
    private String  CreatedByUserId="";
    /**
     * 最后处理时间
     */
    private String  LastModificationTime="";
    /**
     * 最后处理人员ID
     */
    private String  LastModifiedByUserId="";
    /**
     * 订单会员名
     */
    private String  MemberName="";
    /**
     * 状态
     */
    private String  Status="";
    /**
     * 门店
     */
    private String  ShopCode="";
    /**
     * 门店订单的联盟店长id
     */
    private String  MemberId="";
    /**
     * 付款人codeSponsorMemberCode
     */
    private String  BuyerMemberCode="";
    /**
     * 付款人name
     */
    private String  BuyerName="";
    /**
     * 订单类型
     */
    private String  OrderType="";
    /**
     * 订单类型名称
     */
    private String  OrderTypeName="";
    /**
     * Has no doc comment but belongs to the long constructor, which sets it from deliveryDate
     * right after orderTypeName; its getter and setter sit at the end of the class.
     */
    private String  DeliveryDate="";
    /**
     * 支付类型枚举，0：余额支付,1：微信支付,2：支付宝支付,3:融宝支付,4:线下支付,5:网银支付',
     */
    private String PayType="";
    /**
     * 在线支付金额
     */
    private String OnLinePayAmount="";
    /**
     *收货人类型类型Id
     */
    private String ConsigneeType="";
    /**
     *收货人类型类型Name
     */
    private String ConsigneeTypeName="";
    /**
     * 是否进行库存拆分
     */
    private String IsStock="";
    /**
     *优惠金额
     */
    private String DiscountAmount="";
    /**
     *店铺库存PV值
     */
    private String StockAmount="";
    /**
     * This field and every field below it, down to ExpressSerialCode, are outside the long
     * constructor. They stay "" unless a setter runs, and their getters turn null back into "".
     */
    private String  PayTypeName="";//支付类型名称
    /**
     * Kept apart from BuyerMemberCode and BuyerName, which the constructor sets; these two payer
     * fields are filled only by their setters.
     */
    private String  PayerMemberCode="";//实际支付人的会员编码
    private String  PayerMemberName="";//实际支付人的会员名称
    /**
     * Separate from Phone; setting one leaves the other unchanged.
     */
    private String  ConsigneePhone="";//收货人电话
    //0:未收货,1已收货
    private String  IsReceived="";//是否点击收货按钮
    /**
     * Free text, independent of IsDelivery and DeliveryOrderCode; nothing here updates one when
     * another changes.
     */
    private String  DeliveryStatus="";//物流状态
    //是否已评价(0否；1是)
    private String  IsComment="";//是否已评价

    /**
     * Stored as text like the other amounts; DiscountAmount, VoucherAmount and TotalAmount are
     * never combined anywhere in this class.
     */
    private String  VoucherAmount="";//折扣面额
    private String  OrderSplitType="";//订单拆分业务类型

    /**
     * Same courier pair as in OrderList, but here both getters also guard against null.
     */
    private String  ExpressCompany="";//物流公司
    //物流单号
    private String  ExpressSerialCode="";//物流单号

    /**
     * Returns "" for null so callers can test with isEmpty without a null check. The same pattern
     * repeats in the next fourteen getters, through getIsStock.
     */
    public String getExpressCompany() {
        return ExpressCompany==null?"":ExpressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        ExpressCompany = expressCompany;
    }

    public String getExpressSerialCode() {
        return ExpressSerialCode==null?"":ExpressSerialCode;
    }

    public void setExpressSerialCode(String expressSerialCode) {
        ExpressSerialCode = expressSerialCode;
    }

    public String getOrderSplitType() {
        return OrderSplitType==null?"":OrderSplitType;
    }

    public void setOrderSplitType(String orderSplitType) {
        OrderSplitType = orderSplitType;
    }

    /**
     * Town is not a constructor parameter although Province, City and County are, so after that
     * constructor it stays "" until setTown is called.
     */
    public String getTown() {
        return Town==null?"":Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getVoucherAmount() {
        return VoucherAmount==null?"":VoucherAmount;
    }

    public void setVoucherAmount(String voucherAmount) {
        VoucherAmount = voucherAmount;
    }

    /**
     * Returned as stored; the 0 and 1 meanings in the field comment are not checked, so any string
     * passes through.
     */
    public String getIsComment() {
        return IsComment==null ?"":IsComment;
    }

    public void setIsComment(String isComment) {
        IsComment = isComment;
    }

    public String getDeliveryStatus() {
        return DeliveryStatus==null?"":DeliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        DeliveryStatus = deliveryStatus;
    }

    public String getIsReceived() {
        return IsReceived==null?"":IsReceived;
    }

    /**
     * Accepts any string, so a value other than 0 or 1 is stored and returned unchanged.
     */
    public void setIsReceived(String isReceived) {
        IsReceived = isReceived;
    }

    public String getConsigneePhone() {
        return ConsigneePhone==null?"":ConsigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        ConsigneePhone = consigneePhone;
    }

    public String getPayerMemberCode() {
        return  PayerMemberCode==null?"":PayerMemberCode;
    }

    public void setPayerMemberCode(String payerMemberCode) {
        PayerMemberCode = payerMemberCode;
    }

    public String getPayerMemberName() {
        return PayerMemberName==null?"":PayerMemberName;
    }

    public void setPayerMemberName(String payerMemberName) {
        PayerMemberName = payerMemberName;
    }

    public String getPayTypeName() {
        return PayTypeName==null?"":PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    /**
     * Amount kept as text and returned unparsed; the setter accepts any string, including ones
     * that are not numbers.
     */
    public String getDiscountAmount() {
        return DiscountAmount==null?"":DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getStockAmount() {
        return StockAmount==null?"":StockAmount;
    }

    public void setStockAmount(String stockAmount) {
        StockAmount = stockAmount;
    }

    public String getIsStock() {
        return IsStock==null?"":IsStock;
    }

    public void setIsStock(String isStock) {
        IsStock = isStock;
    }

    /**
     * From here through getPayType the getters skip the null guard. These four fields are set by
     * the long constructor, so a null argument there comes back out as null.
     */
    public String getConsigneeType() {
        return ConsigneeType;
    }

    public void setConsigneeType(String consigneeType) {
        ConsigneeType = consigneeType;
    }

    public String getConsigneeTypeName() {
        return ConsigneeTypeName;
    }

    public void setConsigneeTypeName(String consigneeTypeName) {
        ConsigneeTypeName = consigneeTypeName;
    }

    public String getOnLinePayAmount() {
        return OnLinePayAmount;
    }

    public void setOnLinePayAmount(String onLinePayAmount) {
        OnLinePayAmount = onLinePayAmount;
    }

    /**
     * Returns the raw code text. The field comment lists numeric codes, but nothing here maps
     * PayType to PayTypeName, which is set separately.
     */
    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    /**
     * Copies forty String values straight into fields in parameter order, replacing their ""
     * defaults even with null. All parameters are Strings, so an argument shifted by one position
     * compiles and lands in the neighbouring field, for example a phone in address. Fields missing
     * from the list keep "", including Town, DiscountAmount, StockAmount, IsStock and every field
     * from PayTypeName onward.
     */
    public Orders(String orderId, String orderCode, String memberCode, String consignee, String province, String city, String county, String address, String phone, String productAmount, String productPV, String remark, String isPayed, String payDate, String isValid, String isRollBack, String rollBackDate, String isDelivery, String deliveryOrderCode, String deliveryFee, String totalAmount, String isExchange, String exchangeOrderCode, String creationTime, String createdByUserId, String lastModificationTime, String lastModifiedByUserId, String memberName, String status, String shopCode, String memberId, String buyerMemberCode, String buyerName, String orderType, String orderTypeName, String deliveryDate, String payType, String onLinePayAmount, String consigneeType, String consigneeTypeName) {
        OrderId = orderId;
        OrderCode = orderCode;
        MemberCode = memberCode;
        Consignee = consignee;
        Province = province;
        City = city;
        County = county;
        Address = address;
        Phone = phone;
        ProductAmount = productAmount;
        ProductPV = productPV;
        Remark = remark;
        IsPayed = isPayed;
        PayDate = payDate;
        IsValid = isValid;
        IsRollBack = isRollBack;
        RollBackDate = rollBackDate;
        IsDelivery = isDelivery;
        DeliveryOrderCode = deliveryOrderCode;
        DeliveryFee = deliveryFee;
        TotalAmount = totalAmount;
        IsExchange = isExchange;
        ExchangeOrderCode = exchangeOrderCode;
        CreationTime = creationTime;
        CreatedByUserId = createdByUserId;
        LastModificationTime = lastModificationTime;
        LastModifiedByUserId = lastModifiedByUserId;
        MemberName = memberName;
        Status = status;
        ShopCode = shopCode;
        MemberId = memberId;
        BuyerMemberCode = buyerMemberCode;
        BuyerName = buyerName;
        OrderType = orderType;
        OrderTypeName = orderTypeName;
        DeliveryDate = deliveryDate;
        PayType = payType;
        OnLinePayAmount = onLinePayAmount;
        ConsigneeType = consigneeType;
        ConsigneeTypeName = consigneeTypeName;
    }

    /**
     * Every field already holds "" from its initializer, so a fresh object returns "" from all
     * getters until something is set.
     */
    public Orders() {
    }




    /**
     *订单主键
     */
    public String getOrderId() {
        // From here on the getters return the field as stored, without the null guard used
        // earlier; a null given to a setter or the constructor is returned as null.
        return OrderId;
    }

    /**
     *订单主键
     */
    public void setOrderId(String value) {
        OrderId = value;
    }

    /**
     *订单编号
     */
    public String getOrderCode() {
        return OrderCode;
    }

    /**
     *订单编号
     */
    public void setOrderCode(String value) {
        OrderCode = value;
    }

    /**
     * 订单会员编号
     */
    public String getMemberCode() {
        // MemberCode, BuyerMemberCode and PayerMemberCode are three independent fields; setting
        // one never fills the others.
        return MemberCode;
    }

    /**
     * 订单会员编号
     */
    public void setMemberCode(String value) {
        MemberCode = value;
    }

    /**
     * 收货人
     */
    public String getConsignee() {
        return Consignee;
    }

    /**
     * 收货人
     */
    public void setConsignee(String value) {
        Consignee = value;
    }

    /**
     * 省
     */
    public String getProvince() {
        return Province;
    }

    /**
     * 省
     */
    public void setProvince(String value) {
        Province = value;
    }

    /**
     * 市
     */
    public String getCity() {
        return City;
    }

    /**
     * 市
     */
    public void setCity(String value) {
        City = value;
    }

    /**
     * 区
     */
    public String getCounty() {
        return County;
    }

    /**
     * 区
     */
    public void setCounty(String value) {
        County = value;
    }

    /**
     * 地址
     */
    public String getAddress() {
        return Address;
    }

    /**
     * 地址
     */
    public void setAddress(String value) {
        Address = value;
    }

    /**
     * 联系方式
     */
    public String getPhone() {
        return Phone;
    }

    /**
     * 联系方式
     */
    public void setPhone(String value) {
        Phone = value;
    }

    /**
     * 零售金额
     */
    public String getProductAmount() {
        // Amounts are plain text here, unlike the doubles in OrderList; no rounding or parsing
        // happens on get or set.
        return ProductAmount;
    }

    /**
     * 零售金额
     */
    public void setProductAmount(String value) {
        ProductAmount = value;
    }

    /**
     * 零售pv
     */
    public String getProductPV() {
        return ProductPV;
    }

    /**
     * 零售pv
     */
    public void setProductPV(String value) {
        ProductPV = value;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return Remark;
    }

    /**
     * 备注
     */
    public void setRemark(String value) {
        Remark = value;
    }

    /**
     * 是否支付
     */
    public String getIsPayed() {
        // Flag kept as text. The class defines no accepted values, so any string is stored and
        // returned unchanged.
        return IsPayed;
    }

    /**
     * 是否支付
     */
    public void setIsPayed(String value) {
        IsPayed = value;
    }

    /**
     * 支付日期
     */
    public String getPayDate() {
        return PayDate;
    }

    /**
     * 支付日期
     */
    public void setPayDate(String value) {
        PayDate = value;
    }

    /**
     * 是否有效
     */
    public String getIsValid() {
        return IsValid;
    }

    /**
     * 是否有效
     */
    public void setIsValid(String value) {
        IsValid = value;
    }

    /**
     * 是否进行了回退操作
     */
    public String getIsRollBack() {
        return IsRollBack;
    }

    /**
     * 是否进行了回退操作
     */
    public void setIsRollBack(String value) {
        IsRollBack = value;
    }

    /**
     * 回退操作日期
     */
    public String getRollBackDate() {
        return RollBackDate;
    }

    /**
     * 回退操作日期
     */
    public void setRollBackDate(String value) {
        RollBackDate = value;
    }

    /**
     * 是否形成发货单
     */
    public String getIsDelivery() {
        // IsDelivery and DeliveryOrderCode are set independently; nothing here clears the code
        // when the flag changes.
        return IsDelivery;
    }

    /**
     * 是否形成发货单
     */
    public void setIsDelivery(String value) {
        IsDelivery = value;
    }

    /**
     * 形成的发货单号
     */
    public String getDeliveryOrderCode() {
        return DeliveryOrderCode;
    }

    /**
     * 形成的发货单号
     */
    public void setDeliveryOrderCode(String value) {
        DeliveryOrderCode = value;
    }

    /**
     * 发货费用
     */
    public String getDeliveryFee() {
        return DeliveryFee;
    }

    /**
     * 发货费用
     */
    public void setDeliveryFee(String value) {
        DeliveryFee = value;
    }

    /**
     * 订单金额
     */
    public String getTotalAmount() {
        // TotalAmount is not computed from ProductAmount, DeliveryFee or DiscountAmount; each is
        // stored exactly as passed.
        return TotalAmount;
    }

    /**
     * 订单金额
     */
    public void setTotalAmount(String value) {
        TotalAmount = value;
    }

    /**
     * 是否换货
     */
    public String getIsExchange() {
        return IsExchange;
    }

    /**
     * 是否换货
     */
    public void setIsExchange(String value) {
        IsExchange = value;
    }

    /**
     * 换货单号
     */
    public String getExchangeOrderCode() {
        return ExchangeOrderCode;
    }

    /**
     * 换货单号
     */
    public void setExchangeOrderCode(String value) {
        ExchangeOrderCode = value;
    }

    /**
     * 创建时间
     */
    public String getCreationTime() {
        // Times are text in whatever format was supplied; no parsing or time zone handling is
        // done.
        return CreationTime;
    }

    /**
     * 创建时间
     */
    public void setCreationTime(String value) {
        CreationTime = value;
    }

    /**
     * 创建人员ID
     */
    public String getCreatedByUserId() {
        return CreatedByUserId;
    }

    /**
     * 创建人员ID
     */
    public void setCreatedByUserId(String value) {
        CreatedByUserId = value;
    }

    /**
     * 最后处理时间
     */
    public String getLastModificationTime() {
        return LastModificationTime;
    }

    /**
     * 最后处理时间
     */
    public void setLastModificationTime(String value) {
        LastModificationTime = value;
    }

    /**
     * 最后处理人员ID
     */
    public String getLastModifiedByUserId() {
        return LastModifiedByUserId;
    }

    /**
     * 最后处理人员ID
     */
    public void setLastModifiedByUserId(String value) {
        LastModifiedByUserId = value;
    }

    /**
     * 订单会员名
     */
    public String getMemberName() {
        return MemberName;
    }

    /**
     * 订单会员名
     */
    public void setMemberName(String value) {
        MemberName = value;
    }

    /**
     * 状态
     */
    public String getStatus() {
        return Status;
    }

    /**
     * 状态
     */
    public void setStatus(String value) {
        Status = value;
    }

    /**
     * 门店
     */
    public String getShopCode() {
        return ShopCode;
    }

    /**
     * 门店
     */
    public void setShopCode(String value) {
        ShopCode = value;
    }

    /**
     * 门店订单的联盟店长id
     */
    public String getMemberId() {
        // Not null-guarded, unlike getMemberId in OrderList, which returns "" for null.
        return MemberId;
    }

    /**
     * 门店订单的联盟店长id
     */
    public void setMemberId(String value) {
        MemberId = value;
    }

    /**
     * 付款人codeSponsorMemberCode
     */
    public String getBuyerMemberCode() {
        // BuyerMemberCode is set by the constructor but PayerMemberCode is not, so the two can
        // differ after construction.
        return BuyerMemberCode;
    }

    /**
     * 付款人codeSponsorMemberCode
     */
    public void setBuyerMemberCode(String value) {
        BuyerMemberCode = value;
    }

    /**
     * 付款人name
     */
    public String getBuyerName() {
        return BuyerName;
    }

    /**
     * 付款人name
     */
    public void setBuyerName(String value) {
        BuyerName = value;
    }

    /**
     * 订单类型
     */
    public String getOrderType() {
        // OrderType is text here but an int in OrderList and OrderListAndDetailsBean, so moving a
        // value between them needs a conversion.
        return OrderType;
    }

    /**
     * 订单类型
     */
    public void setOrderType(String value) {
        OrderType = value;
    }

    /**
     * 订单类型名称
     */
    public String getOrderTypeName() {
        return OrderTypeName;
    }

    /**
     * 订单类型名称
     */
    public void setOrderTypeName(String value) {
        OrderTypeName = value;
    }

    /**
     * Plain accessor without the null guard. The value comes from the constructor's deliveryDate
     * parameter or from setDeliveryDate.
     */
    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }
}

/*
 * Describes one return application in text fields: its own id and code, the original order code,
 * member and provider, the return type, a customer address block, amounts, a second
 * Returnware-prefixed address block, audit, pass and refund flags with dates and a refusal remark,
 * courier details, and JD-prefixed service, order and state fields. Each field starts null and
 * each setter stores its argument unchanged. Any pairing between a code and its name, an id and
 * its place name, or amounts and their total is therefore kept only by whoever fills the object.
 */
package com.welvetra.mall.bean;

public class ApplyReturnOrders {
    /**
     * ApplyReturnOrderId and ApplyReturnOrderCode are two separate strings. Nothing here derives
     * one from the other or checks that either is set.
     */
    private String ApplyReturnOrderId;
    private String ApplyReturnOrderCode;
    /**
     * OrderCode is held as text only; the class keeps no link to an order object.
     */
    private String OrderCode;
    private String MemberCode;
    private String ProviderCode;
    /**
     * ApplyReturnOrderType and ApplyReturnOrderTypeName are declared far apart but form a code and
     * display-name pair. The class never keeps them in step, so setting the type leaves the old
     * name in place.
     */
    private String ApplyReturnOrderType;
    /**
     * Consignee through Address form the first address block. Each place name has a matching Id
     * field, and both must be set, because neither is looked up from the other: setting ProvinceId
     * alone leaves Province null.
     */
    private String Consignee;
    private String Phone;
    private String Province;
    private String City;
    private String County;
    private String Town;
    private String ProvinceId;
    private String CityId;
    private String CountyId;
    private String TownId;
    private String Address;
    private String Remark;
    private String Image;
    /**
     * ProductPV, ProductAmount, DeliveryFee and TotalAmount are independent strings. With
     * ProductAmount "100.00" and DeliveryFee "8.00", TotalAmount is not computed as "108.00" here;
     * it holds only what its setter stored.
     */
    private String ProductPV;
    private String ProductAmount;
    private String DeliveryFee;
    private String TotalAmount;
    /**
     * IsValid is text, not a boolean, so a check must compare strings, and a stored null matches
     * no text value.
     */
    private String IsValid;
    /**
     * CreationTime and the other date fields are text, so sorting them or measuring the time
     * between them needs parsing by the caller.
     */
    private String CreationTime;
    /**
     * The Returnware fields repeat the address block for a second address, with the same name and
     * Id pairs and the same lack of lookup between them.
     */
    private String ReturnwareType;
    private String ReturnwareProvince;
    private String ReturnwareCity;
    private String ReturnwareCounty;
    private String ReturnwareTown;
    private String ReturnwareProvinceId;
    private String ReturnwareCountyId;
    private String ReturnwareCityId;
    private String ReturnwareAddress;
    private String ReturnwareTownId;
    private String ReturnwareConsignee;
    private String ReturnwarePhone;
    /**
     * IsAudited, IsPass and IsRefund are separate text flags with their own date fields. No method
     * enforces an order such as audit before refund, so any combination can be stored.
     */
    private String IsAudited;
    private String AuditedDate;
    private String IsRefund;
    private String IsPass;
    private String RefundDate;
    /**
     * RefuseRemark is stored independently of IsPass; nothing clears it when the flags change.
     */
    private String RefuseRemark;
    /**
     * ExpressCompany, ExpressCode, DeliverDate and FreightAmount are plain text. FreightAmount is
     * a different field from DeliveryFee, and neither is derived from the other.
     */
    private String ExpressCompany;
    private String DeliverDate;
    private String ExpressCode;
    private String FreightAmount;
    /**
     * The JD-prefixed fields hold state as text. JDState and JDStateName are a code and name pair
     * that must be set together, since the class never maps one to the other.
     */
    private String JDServiceCode;
    private String MemberName;
    /**
     * JDOrderCode is a separate field from OrderCode, and the class keeps no relation between
     * them.
     */
    private String JDOrderCode;

    private String ApplyReturnOrderTypeName;
    private String JDState;
    private String Status;
    private String JDStateName;//京东物流状态
    private String JDStateDate;//京东物流发生时间

    /**
     * Each getter below returns its field as stored, so it returns null for any field that was
     * never set.
     */
    public String getApplyReturnOrderId() {
        return ApplyReturnOrderId;
    }

    public void setApplyReturnOrderId(String applyReturnOrderId) {
        ApplyReturnOrderId = applyReturnOrderId;
    }

    public String getApplyReturnOrderCode() {
        return ApplyReturnOrderCode;
    }

    public void setApplyReturnOrderCode(String applyReturnOrderCode) {
        ApplyReturnOrderCode = applyReturnOrderCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    public String getApplyReturnOrderType() {
        return ApplyReturnOrderType;
    }

    public void setApplyReturnOrderType(String applyReturnOrderType) {
        ApplyReturnOrderType = applyReturnOrderType;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCountyId() {
        return CountyId;
    }

    public void setCountyId(String countyId) {
        CountyId = countyId;
    }

    public String getTownId() {
        return TownId;
    }

    public void setTownId(String townId) {
        TownId = townId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getProductPV() {
        return ProductPV;
    }

    public void setProductPV(String productPV) {
        ProductPV = productPV;
    }

    public String getProductAmount() {
        return ProductAmount;
    }

    public void setProductAmount(String productAmount) {
        ProductAmount = productAmount;
    }

    public String getDeliveryFee() {
        return DeliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        DeliveryFee = deliveryFee;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getReturnwareType() {
        return ReturnwareType;
    }

    public void setReturnwareType(String returnwareType) {
        ReturnwareType = returnwareType;
    }

    public String getReturnwareProvince() {
        return ReturnwareProvince;
    }

    public void setReturnwareProvince(String returnwareProvince) {
        ReturnwareProvince = returnwareProvince;
    }

    public String getReturnwareCity() {
        return ReturnwareCity;
    }

    public void setReturnwareCity(String returnwareCity) {
        ReturnwareCity = returnwareCity;
    }

    public String getReturnwareCounty() {
        return ReturnwareCounty;
    }

    public void setReturnwareCounty(String returnwareCounty) {
        ReturnwareCounty = returnwareCounty;
    }

    public String getReturnwareTown() {
        return ReturnwareTown;
    }

    public void setReturnwareTown(String returnwareTown) {
        ReturnwareTown = returnwareTown;
    }

    public String getReturnwareProvinceId() {
        return ReturnwareProvinceId;
    }

    public void setReturnwareProvinceId(String returnwareProvinceId) {
        ReturnwareProvinceId = returnwareProvinceId;
    }

    public String getReturnwareCountyId() {
        return ReturnwareCountyId;
    }

    public void setReturnwareCountyId(String returnwareCountyId) {
        ReturnwareCountyId = returnwareCountyId;
    }

    public String getReturnwareCityId() {
        return ReturnwareCityId;
    }

    public void setReturnwareCityId(String returnwareCityId) {
        ReturnwareCityId = returnwareCityId;
    }

    public String getReturnwareAddress() {
        return ReturnwareAddress;
    }

    public void setReturnwareAddress(String returnwareAddress) {
        ReturnwareAddress = returnwareAddress;
    }

    public String getReturnwareTownId() {
        return ReturnwareTownId;
    }

    public void setReturnwareTownId(String returnwareTownId) {
        ReturnwareTownId = returnwareTownId;
    }

    public String getReturnwareConsignee() {
        return ReturnwareConsignee;
    }

    public void setReturnwareConsignee(String returnwareConsignee) {
        ReturnwareConsignee = returnwareConsignee;
    }

    public String getReturnwarePhone() {
        return ReturnwarePhone;
    }

    public void setReturnwarePhone(String returnwarePhone) {
        ReturnwarePhone = returnwarePhone;
    }

    public String getIsAudited() {
        return IsAudited;
    }

    public void setIsAudited(String isAudited) {
        IsAudited = isAudited;
    }

    public String getAuditedDate() {
        return AuditedDate;
    }

    public void setAuditedDate(String auditedDate) {
        AuditedDate = auditedDate;
    }

    public String getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(String isRefund) {
        IsRefund = isRefund;
    }

    public String getIsPass() {
        return IsPass;
    }

    public void setIsPass(String isPass) {
        IsPass = isPass;
    }

    public String getRefundDate() {
        return RefundDate;
    }

    public void setRefundDate(String refundDate) {
        RefundDate = refundDate;
    }

    public String getRefuseRemark() {
        return RefuseRemark;
    }

    public void setRefuseRemark(String refuseRemark) {
        RefuseRemark = refuseRemark;
    }

    public String getExpressCompany() {
        return ExpressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        ExpressCompany = expressCompany;
    }

    public String getDeliverDate() {
        return DeliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        DeliverDate = deliverDate;
    }

    public String getExpressCode() {
        return ExpressCode;
    }

    public void setExpressCode(String expressCode) {
        ExpressCode = expressCode;
    }

    public String getFreightAmount() {
        return FreightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        FreightAmount = freightAmount;
    }

    public String getJDServiceCode() {
        return JDServiceCode;
    }

    /**
     * The parameter is named exactly like the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay null. The same holds for setJDOrderCode, setJDState, setJDStateName and
     * setJDStateDate.
     */
    public void setJDServiceCode(String JDServiceCode) {
        this.JDServiceCode = JDServiceCode;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }
    public String getJDOrderCode() {
        return JDOrderCode;
    }

    public void setJDOrderCode(String JDOrderCode) {
        this.JDOrderCode = JDOrderCode;
    }

    public String getApplyReturnOrderTypeName() {
        return ApplyReturnOrderTypeName;
    }

    public void setApplyReturnOrderTypeName(String applyReturnOrderTypeName) {
        ApplyReturnOrderTypeName = applyReturnOrderTypeName;
    }

    public String getJDState() {
        return JDState;
    }

    /**
     * Changing JDState here does not touch JDStateName or JDStateDate. A caller updating the state
     * must call those setters too to keep the three matching.
     */
    public void setJDState(String JDState) {
        this.JDState = JDState;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Status is stored on its own and is not worked out from IsAudited, IsPass, IsRefund or
     * JDState.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getJDStateName() {
        return JDStateName;
    }

    public void setJDStateName(String JDStateName) {
        this.JDStateName = JDStateName;
    }

    public String getJDStateDate() {
        return JDStateDate;
    }

    public void setJDStateDate(String JDStateDate) {
        this.JDStateDate = JDStateDate;
    }
}

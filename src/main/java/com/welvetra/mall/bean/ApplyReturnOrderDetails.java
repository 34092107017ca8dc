/*
 * Represents one product line of a return application as text: the line's own id, the
 * ApplyReturnOrderId it is filed under, product code, name, images and specification, unit,
 * prices, quantity, package and provider. Each field starts null and each setter stores its
 * argument unchanged. No method computes one field from another.
 */
package com.welvetra.mall.bean;

public class ApplyReturnOrderDetails {
    /**
     * Nothing in this class points to an ApplyReturnOrders object, so grouping lines by
     * ApplyReturnOrderId is left to callers.
     */
    private String ApplyReturnOrderDetailId;
    private String ApplyReturnOrderId;
    private String ProductCode;
    private String Unit;
    /**
     * Price, UnitPrice, UnitPV and Qty are independent strings. With UnitPrice "5" and Qty "2",
     * Price stays whatever was set, not "10", because nothing multiplies them here.
     */
    private String Price;
    private String UnitPV;
    private String UnitPrice;
    private String Qty;
    /**
     * ProductDetailType and PackageId are plain text and no values are checked here, so any type
     * codes are defined outside this class.
     */
    private String ProductDetailType;
    private String PackageId;
    /**
     * ProviderCode and ProviderName are kept apart, so a caller that changes one must change the
     * other itself.
     */
    private String ProviderCode;
    private String ProviderName;
    private String ProductName;
    /**
     * Image and ThumbImage are stored separately, and setting one does not fill in the other.
     */
    private String Image;
    private String ThumbImage;
    private String Specification;

    public String getApplyReturnOrderDetailId() {
        return ApplyReturnOrderDetailId;
    }

    public void setApplyReturnOrderDetailId(String applyReturnOrderDetailId) {
        ApplyReturnOrderDetailId = applyReturnOrderDetailId;
    }

    public String getApplyReturnOrderId() {
        return ApplyReturnOrderId;
    }

    public void setApplyReturnOrderId(String applyReturnOrderId) {
        ApplyReturnOrderId = applyReturnOrderId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getUnitPV() {
        return UnitPV;
    }

    public void setUnitPV(String unitPV) {
        UnitPV = unitPV;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getProductDetailType() {
        return ProductDetailType;
    }

    public void setProductDetailType(String productDetailType) {
        ProductDetailType = productDetailType;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }
}

/*
 * Carries one product line of an order as a Serializable bean. It holds product and package
 * identifiers, prices, PV values and quantity as strings, display data such as name,
 * specification, colour, unit and images, and review data: a grade, text, three star scores and
 * three image slots. Every field starts with a default: mostly "", but "0" for ReturnQty, "2" for
 * Grade and "5" for each star score. The getters for fields the constructor does not set guard
 * against null, while the getters for constructor-filled fields return the stored value as is.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class OrderDetails implements Serializable{
    /**
     * Public string constant; nothing in this class reads it.
     */
    public static final String sOrderDetails = "ORDERDETAILS";


    private String OrderDetailId = "";
    private String OrderId = "";
    private String OrderCode = "";
    private String ProductCode = "";
    /**
     * Prices, PV and quantity are strings, so any arithmetic on them needs parsing by the caller,
     * which must also handle "" from a default-built detail.
     */
    private String UnitPrice = "";
    private String UnitPV = "";
    private String Qty = "";
    private String ProductDetailType = "";
    private String PackageId = "";
    private String ProductName = "";
    private String Specification = "";
    private String Color = "";
    private String Price = "";
    private String PV = "";
    private String Unit = "";
    private String Image = "";
    private String ThumbImage = "";
    /**
     * Starts at "0" rather than "", so parsing it as a number works on a detail that setReturnQty
     * never touched.
     */
    private String ReturnQty = "0";

    /**
     * The review defaults are Grade "2" and "5" for each of the three star scores; any reader of a
     * fresh detail sees these until setters replace them.
     */
    private String Grade = "2";
    private String Description = "";
    private String DescriptionStar = "5";
    private String LogisticsStar = "5";
    private String CSStar = "5";
    private String Images1 = "";
    private String Images2 = "";
    private String Images3 = "";

    public OrderDetails() {
    }

    /**
     * Sets fifteen fields; OrderCode, ThumbImage, ReturnQty and all review fields keep their
     * defaults. Passing null here makes the matching getter return null, since those getters have
     * no guard.
     */
    public OrderDetails(String orderDetailId, String orderId, String productCode, String unitPrice, String unitPV, String qty, String productDetailType, String packageId, String productName, String specification, String color, String price, String PV, String unit, String image) {
        OrderDetailId = orderDetailId;
        OrderId = orderId;
        ProductCode = productCode;
        UnitPrice = unitPrice;
        UnitPV = unitPV;
        Qty = qty;
        ProductDetailType = productDetailType;
        PackageId = packageId;
        ProductName = productName;
        Specification = specification;
        Color = color;
        Price = price;
        // The parameter PV shadows the field, so "this." is needed to store it.
        this.PV = PV;
        Unit = unit;
        Image = image;
    }

    @Override
    public String toString() {
        // Prints only the review fields, not the product or order identifiers, so two details with
        // the same review data print alike.
        return "OrderDetails{" +
                "Grade='" + Grade + '\'' +
                ", Description='" + Description + '\'' +
                ", DescriptionStar='" + DescriptionStar + '\'' +
                ", LogistaicsStar='" + LogisticsStar + '\'' +
                ", CSStar='" + CSStar + '\'' +
                ", Images1='" + Images1 + '\'' +
                ", Images2='" + Images2 + '\'' +
                ", Images3='" + Images3 + '\'' +
                '}';
    }

    public String getOrderCode() {
        // Guards against null like the other fields the constructor does not set, so a null passed
        // to setOrderCode reads back as "".
        return OrderCode == null ? "" : OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getReturnQty() {
        // Because the default is "0", "" comes back only after null or "" has been set.
        return ReturnQty == null ? "" : ReturnQty;
    }

    public void setReturnQty(String returnQty) {
        ReturnQty = returnQty;
    }

    public String getDescription() {
        return Description == null ? "" : Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDescriptionStar() {
        return DescriptionStar == null ? "" : DescriptionStar;
    }

    public void setDescriptionStar(String descriptionStar) {
        DescriptionStar = descriptionStar;
    }

    public String getLogisticsStar() {
        return LogisticsStar == null ? "" : LogisticsStar;
    }

    public void setLogisticsStar(String logisticsStar) {
        LogisticsStar = logisticsStar;
    }

    public String getCSStar() {
        return CSStar == null ? "" : CSStar;
    }

    public void setCSStar(String CSStar) {
        this.CSStar = CSStar;
    }

    public String getImages1() {
        return Images1 == null ? "" : Images1;
    }

    public void setImages1(String images1) {
        Images1 = images1;
    }

    public String getImages2() {
        return Images2 == null ? "" : Images2;
    }

    public void setImages2(String images2) {
        Images2 = images2;
    }

    public String getImages3() {
        return Images3 == null ? "" : Images3;
    }

    public void setImages3(String images3) {
        Images3 = images3;
    }

    public String getGrade() {
        return Grade == null ? "" : Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getThumbImage() {
        return ThumbImage == null ? "" : ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    /**
     * Has no guard: the field starts as "" but is returned as null after setOrderDetailId(null) or
     * a null constructor argument.
     */
    public String getOrderDetailId() {
        return OrderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        OrderDetailId = orderDetailId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getUnitPV() {
        return UnitPV;
    }

    public void setUnitPV(String unitPV) {
        UnitPV = unitPV;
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

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPV() {
        return PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}

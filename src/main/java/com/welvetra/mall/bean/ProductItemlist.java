/*
 * Holds one sellable item variant as seventeen String properties, covering prices, stock counts,
 * images and group-buy settings. Every getter returns an empty string in place of null, so a
 * reader never sees null but also cannot tell an unset field from one set to empty, while the
 * setters store values unchanged, null included. There is no explicit constructor, so a new object
 * starts with all fields null.
 */
package com.welvetra.mall.bean;

public class ProductItemlist {
    private String ProductCode;
    private String ProductName;
    private String Specification;
    private String Color;
    /**
     * Prices and quantities are kept as text, so code that parses them with Double.parseDouble or
     * Integer.parseInt must handle the empty string the getters return for an unset value, because
     * parsing it throws NumberFormatException.
     */
    private String DiscountPrice;
    private String ECoupon;
    private String Price;
    private String PV;
    private String AvailableQtyWarning;
    private String AvailableQty;
    private String Image;
    private String ThumbImage;
    private String Status;
    /**
     * Kept as a raw String; this class does not parse or check its content.
     */
    private String SpecificationJson;
    /**
     * The group-buy flag and its quantity and amount are three independent Strings, and nothing
     * here keeps them consistent; for instance, a quantity can be set while the flag is empty.
     */
    private String IsGroupBuy;
    private String GroupBuyQty;
    private String GroupBuyAmount;

    public String getProductCode() {
        return ProductCode == null ? "" : ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSpecification() {
        return Specification == null ? "" : Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getColor() {
        return Color == null ? "" : Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getDiscountPrice() {
        return DiscountPrice == null ? "" : DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public String getECoupon() {
        return ECoupon == null ? "" : ECoupon;
    }

    /**
     * The parameter has the field's exact name, so the field is reached through this.
     */
    public void setECoupon(String ECoupon) {
        this.ECoupon = ECoupon;
    }

    public String getPrice() {
        return Price == null ? "" : Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPV() {
        return PV == null ? "" : PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getAvailableQtyWarning() {
        return AvailableQtyWarning == null ? "" : AvailableQtyWarning;
    }

    public void setAvailableQtyWarning(String availableQtyWarning) {
        AvailableQtyWarning = availableQtyWarning;
    }

    public String getAvailableQty() {
        return AvailableQty == null ? "" : AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getThumbImage() {
        return ThumbImage == null ? "" : ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getStatus() {
        return Status == null ? "" : Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSpecificationJson() {
        return SpecificationJson == null ? "" : SpecificationJson;
    }

    public void setSpecificationJson(String specificationJson) {
        SpecificationJson = specificationJson;
    }

    /**
     * Returns the flag text as stored, or an empty string; it is not converted to a boolean.
     */
    public String getIsGroupBuy() {
        return IsGroupBuy == null ? "" : IsGroupBuy;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        IsGroupBuy = isGroupBuy;
    }

    public String getGroupBuyQty() {
        return GroupBuyQty == null ? "" : GroupBuyQty;
    }

    public void setGroupBuyQty(String groupBuyQty) {
        GroupBuyQty = groupBuyQty;
    }

    public String getGroupBuyAmount() {
        return GroupBuyAmount == null ? "" : GroupBuyAmount;
    }

    public void setGroupBuyAmount(String groupBuyAmount) {
        GroupBuyAmount = groupBuyAmount;
    }

}

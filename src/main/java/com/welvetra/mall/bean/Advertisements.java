/*
 * Keeps one advertisement record as plain text: the ad's id, image, position, link, validity, type
 * and creation time, plus details of the product it shows, such as name, prices, stock and
 * category ids. Every field is a String that starts as null and changes only through its setter,
 * which stores the value as given with no check or conversion. No method reads one field to work
 * out another, so a caller that needs numbers, flags or dates must parse the text itself.
 */
package com.welvetra.mall.bean;

public class Advertisements {
    /**
     * No method in this class reads these three public constants, so changing their text affects
     * only the outside code that uses them.
     */
    public static final String sAdvertisementsProductZone = "AdvertisementsProductZone";
    public static final String sAdvertisementsTitle = "AdvertisementsTitle";
    public static final String sAdvertisementsType = "AdvertisementsType";
    private String AdvertisementId;
    private String ADImage;
    private String Position;
    private String ProductCode;
    private String Url;
    private String IsValid;
    private String CreationTime;
    private String AdvertisementType;
    private String AdvertisementTypeName;
    private String ProductName;
    private String Specification;
    /**
     * Prices are kept as text, so comparing them as strings gives the wrong order: "9.90" sorts
     * after "12.50" because '9' is greater than '1'. Parse both values before comparing
     * DiscountPrice with Price.
     */
    private String DiscountPrice;
    private String Price;
    /**
     * AvailableQtyWarning and AvailableQty are two separate strings, and nothing here checks one
     * against the other or keeps them in step.
     */
    private String AvailableQtyWarning;
    private String AvailableQty;
    private String Image;
    private String ThumbImage;
    private String PV;

    private String ImageSize;
    private String ProductCategoryId;
    private String ParentCategoryId;

    public String getAdvertisementId() {
        return AdvertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        AdvertisementId = advertisementId;
    }

    public String getADImage() {
        return ADImage;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. A bare ADImage = ADImage
     * would assign the parameter to itself and leave the field null.
     */
    public void setADImage(String ADImage) {
        this.ADImage = ADImage;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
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

    public String getAdvertisementType() {
        return AdvertisementType;
    }

    public void setAdvertisementType(String advertisementType) {
        AdvertisementType = advertisementType;
    }

    public String getAdvertisementTypeName() {
        return AdvertisementTypeName;
    }

    public void setAdvertisementTypeName(String advertisementTypeName) {
        AdvertisementTypeName = advertisementTypeName;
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

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAvailableQtyWarning() {
        return AvailableQtyWarning;
    }

    public void setAvailableQtyWarning(String availableQtyWarning) {
        AvailableQtyWarning = availableQtyWarning;
    }

    public String getAvailableQty() {
        return AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getImage() {
        return Image;
    }

    /**
     * The setters from here on take underscore-prefixed parameters, so the plain name on the left
     * can only mean the field and no this. is needed.
     */
    public void setImage(String _Image) {
        Image = _Image;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String _ThumbImage) {
        ThumbImage = _ThumbImage;
    }

    public String getPV() {
        return PV;
    }

    public void setPV(String _PV) {
        PV = _PV;
    }

    public String getImageSize() {
        return ImageSize;
    }

    public void setImageSize(String _ImageSize) {
        ImageSize = _ImageSize;
    }

    public String getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(String _ProductCategoryId) {
        ProductCategoryId = _ProductCategoryId;
    }

    public String getParentCategoryId() {
        return ParentCategoryId;
    }

    public void setParentCategoryId(String _ParentCategoryId) {
        ParentCategoryId = _ParentCategoryId;
    }
}

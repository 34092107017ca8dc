/*
 * Holds one bargain-listing record as plain strings, each field read and written through a
 * matching getter and setter pair with no checks or conversion. The class is Serializable, so an
 * instance can be passed whole wherever Java serialization is used. It also declares two public
 * string constants: one whose value is the class name and one whose value is the id field's name.
 * Getters return fields exactly as stored, so a field that was never set reads as null.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class Bargins implements Serializable {
    /**
     * Prices, counts and hours are all kept as text, so callers must parse them. Parsing a null or
     * non-numeric value throws; for example, Integer.parseInt on an unset BarginCount throws a
     * NumberFormatException.
     */
    private String BarginId,ProductCode, Price, MinPrice, BarginCount, ContinueHours, Position;
    private String IsValid, CreationTime,MinBargin,MaxBargin,OldRate;

    /**
     * Its value is the text Bargins, matching the class name, and the constant below likewise
     * holds the id field's name.
     */
    public static final  String sBargins="Bargins";

    public static final  String sBarginId="BarginId";


    /**
     * These display fields start as null, like the ones above, since none has an initializer or a
     * null fallback in its getter.
     */
    private String ProductName;
    private String Qty;
    private String Balance;
    private String Status;
    private String Image;
    private String ThumbImage;
    private  String PV;
    private String StatusName;



    public String getBarginId() {
        return BarginId;
    }

    public void setBarginId(String barginId) {
        BarginId = barginId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public String getBarginCount() {
        return BarginCount;
    }

    public void setBarginCount(String barginCount) {
        BarginCount = barginCount;
    }

    public String getContinueHours() {
        return ContinueHours;
    }

    public void setContinueHours(String continueHours) {
        ContinueHours = continueHours;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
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

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    public String getPV() {
        return PV;
    }

    /**
     * The parameter has the same name as the field, so this is needed to assign the field rather
     * than the parameter itself.
     */
    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getMinBargin() {
        return MinBargin;
    }

    public void setMinBargin(String minBargin) {
        MinBargin = minBargin;
    }

    public String getMaxBargin() {
        return MaxBargin;
    }

    public void setMaxBargin(String maxBargin) {
        MaxBargin = maxBargin;
    }

    public String getOldRate() {
        return OldRate;
    }

    public void setOldRate(String oldRate) {
        OldRate = oldRate;
    }
}

/*
 * Mirrors Sku field for field, with the same sixteen-value parcel layout, so a parcel written by
 * either class can be read by the other. writeToParcel and the protected Parcel constructor must
 * stay in lockstep. CREATOR is the only public way to build an instance, because the class
 * declares no other constructor. String getters replace null with "", getAttributes replaces a
 * null list with a new empty one, and getSpecificationJson returns "{}" for null or empty text.
 */
package com.welvetra.mall.bean.skubean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class itemlist implements Parcelable  {
    private String ProductCode;
    private String ProductName;
    private String Specification;
    private String Color;
    private String DiscountPrice;
    private String ECoupon;
    private String Price;
    private String PV;
    private String AvailableQtyWarning;
    private String AvailableQty;
    private String Image;
    private String ThumbImage;
    private String Status;
    private String IsCanDiscount;
    private String SpecificationJson;
    /**
     * Can be null after unparceling when a null list was written; getAttributes returns an empty
     * list instead.
     */
    private List<SkuAttribute> attributes;

    public List<SkuAttribute> getAttributes() {
        // The empty list returned for null is not stored, so changes to it are lost; call
        // setAttributes to attach a list.
        return attributes==null?new ArrayList<>():attributes;
    }

    @Override
    public String toString() {
        // Prints only the attribute list under the label Sku{, so its output matches a Sku's
        // output for equal attributes.
        return "Sku{" +
                "attributes=" + attributes +
                '}';
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match itemlist(Parcel) exactly. A field added here needs its read added
        // at the same position there, or every later value lands in the wrong field.
        parcel.writeString(this.ProductCode);
        parcel.writeString(this.ProductName);
        parcel.writeString(this.Specification);
        parcel.writeString(this.Color);
        parcel.writeString(this.DiscountPrice);
        parcel.writeString(this.ECoupon);
        parcel.writeString(this.Price);
        parcel.writeString(this.PV);
        parcel.writeString(this.AvailableQtyWarning);
        parcel.writeString(this.AvailableQty);
        parcel.writeString(this.Image);
        parcel.writeString(this.ThumbImage);
        parcel.writeString(this.Status);
        parcel.writeString(this.IsCanDiscount);
        parcel.writeString(this.SpecificationJson);
        // A null list is written as length -1 and read back as null.
        parcel.writeTypedList(this.attributes);
    }

    /**
     * Protected and the only constructor, so outside this package and its subclasses, instances
     * come only from CREATOR.
     */
    protected itemlist(Parcel in) {
        this.ProductCode = in.readString();
        this.ProductName = in.readString();
        this.Specification = in.readString();
        this.Color = in.readString();
        this.DiscountPrice = in.readString();
        this.ECoupon = in.readString();
        this.Price = in.readString();
        this.PV = in.readString();
        this.AvailableQtyWarning = in.readString();
        this.AvailableQty = in.readString();
        this.Image = in.readString();
        this.ThumbImage = in.readString();
        this.Status = in.readString();
        this.IsCanDiscount = in.readString();
        this.SpecificationJson = in.readString();
        this.attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
    }

    /**
     * Must stay public static final and named CREATOR, since the Parcel machinery looks it up by
     * that name.
     */
    public static final Parcelable.Creator<itemlist> CREATOR = new Parcelable.Creator<itemlist>() {
        @Override
        public itemlist createFromParcel(Parcel source) {
            return new itemlist(source);
        }

        @Override
        public itemlist[] newArray(int size) {
            return new itemlist[size];
        }
    };

    public String getProductCode() {
        return ProductCode==null?"":ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName==null?"":ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSpecification() {
        return Specification==null?"":Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getColor() {
        return Color==null?"":Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getDiscountPrice() {
        return DiscountPrice==null?"":DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public String getECoupon() {
        return ECoupon==null?"":ECoupon;
    }

    public void setECoupon(String ECoupon) {
        this.ECoupon = ECoupon;
    }

    public String getPrice() {
        return Price==null?"":Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPV() {
        return PV==null?"":PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getAvailableQtyWarning() {
        return AvailableQtyWarning==null?"":AvailableQtyWarning;
    }

    public void setAvailableQtyWarning(String availableQtyWarning) {
        AvailableQtyWarning = availableQtyWarning;
    }

    public String getAvailableQty() {
        return AvailableQty==null?"":AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getImage() {
        return Image==null?"":Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getThumbImage() {
        return ThumbImage==null?"":ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getStatus() {
        return Status==null?"":Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIsCanDiscount() {
        return IsCanDiscount==null?"":IsCanDiscount;
    }

    public void setIsCanDiscount(String isCanDiscount) {
        IsCanDiscount = isCanDiscount;
    }

    public String getSpecificationJson() {
        // Null or zero-length text becomes "{}", so callers parsing it as JSON get an empty
        // object. Any other value, even whitespace such as " ", is returned as is.
        return SpecificationJson==null||SpecificationJson.length()<=0?"{}":SpecificationJson;
    }

    public void setSpecificationJson(String SpecificationJson) {
        this.SpecificationJson = SpecificationJson;
    }
}

/*
 * Holds one product variant as a set of string fields plus a list of SkuAttribute, so it can
 * travel between Android components as a Parcelable. Getters never return null: string fields fall
 * back to "", the JSON field falls back to "{}" and the attribute list to a new empty list.
 * writeToParcel and the Parcel constructor form a pair that must write and read the same fields in
 * the same order. CREATOR lets the platform call that constructor when it rebuilds an instance.
 */
package com.welvetra.mall.ui.uisku.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvetra.mall.bean.skubean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class Sku implements Parcelable {

  private List<SkuAttribute> attributes;

  public List<SkuAttribute> getAttributes() {
    // When unset, a new empty list is returned on every call, so items added to it are not kept in
    // this Sku; a list that has been set is returned itself, so changes to it are kept.
    return attributes == null ? new ArrayList<>() : attributes;
  }

  @Override
  public String toString() {
    // Only the attribute list is printed; the string fields are left out.
    return "Sku{" +
            "attributes=" + attributes +
            '}';
  }

  public void setAttributes(List<SkuAttribute> attributes) {
    this.attributes = attributes;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A Parcel stores values without names, so this order must match the constructor exactly;
    // moving or adding one write shifts every value read after it.
    dest.writeString(this.ProductCode);
    dest.writeString(this.ProductName);
    dest.writeString(this.Specification);
    dest.writeString(this.Color);
    dest.writeString(this.DiscountPrice);
    dest.writeString(this.ECoupon);
    dest.writeString(this.Price);
    dest.writeString(this.PV);
    dest.writeString(this.AvailableQtyWarning);
    dest.writeString(this.AvailableQty);
    dest.writeString(this.Image);
    dest.writeString(this.ThumbImage);
    dest.writeString(this.Status);
    dest.writeString(this.IsCanDiscount);
    dest.writeString(this.SpecificationJson);
    // A null list is written as a null marker and read back as null by createTypedArrayList, which
    // getAttributes then turns into an empty list.
    dest.writeTypedList(this.attributes);
  }

  /**
   * Leaves every field null; the getters supply the defaults.
   */
  public Sku() {
  }

  protected Sku(Parcel in) {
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
    // Read last because it was written last; each element is rebuilt through SkuAttribute.CREATOR.
    this.attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
  }

  public static final Creator<Sku> CREATOR = new Creator<Sku>() {
    @Override
    public Sku createFromParcel(Parcel source) {
      return new Sku(source);
    }

    @Override
    public Sku[] newArray(int size) {
      return new Sku[size];
    }
  };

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


  public String getProductCode() {
    return ProductCode == null ? "" : ProductCode;
  }

  public void setProductCode(String ProductCode) {
    this.ProductCode = ProductCode;
  }

  public String getProductName() {
    return ProductName == null ? "" : ProductName;
  }

  public void setProductName(String ProductName) {
    this.ProductName = ProductName;
  }

  public String getSpecification() {
    return Specification == null ? "" : Specification;
  }

  public void setSpecification(String Specification) {
    this.Specification = Specification;
  }

  public String getColor() {
    return Color == null ? "" : Color;
  }

  public void setColor(String Color) {
    this.Color = Color;
  }

  public String getDiscountPrice() {
    return DiscountPrice == null ? "" : DiscountPrice;
  }

  public void setDiscountPrice(String DiscountPrice) {
    this.DiscountPrice = DiscountPrice;
  }

  public String getECoupon() {
    return ECoupon == null ? "" : ECoupon;
  }

  public void setECoupon(String ECoupon) {
    this.ECoupon = ECoupon;
  }

  public String getPrice() {
    return Price == null ? "" : Price;
  }

  public void setPrice(String Price) {
    this.Price = Price;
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

  public void setAvailableQtyWarning(String AvailableQtyWarning) {
    this.AvailableQtyWarning = AvailableQtyWarning;
  }

  public String getAvailableQty() {
    return AvailableQty == null ? "" : AvailableQty;
  }

  public void setAvailableQty(String AvailableQty) {
    this.AvailableQty = AvailableQty;
  }

  public String getImage() {
    return Image == null ? "" : Image;
  }

  public void setImage(String Image) {
    this.Image = Image;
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

  public void setStatus(String Status) {
    this.Status = Status;
  }

  public String getIsCanDiscount() {
    return IsCanDiscount == null ? "" : IsCanDiscount;
  }

  public void setIsCanDiscount(String IsCanDiscount) {
    this.IsCanDiscount = IsCanDiscount;
  }

  public String getSpecificationJson() {
    // Null or an empty string both give "{}", so a JSON parser always receives object text; for
    // example "" has length 0 and yields "{}", while any non-empty value is returned unchanged.
    return !(SpecificationJson == null) && SpecificationJson.length() > 0 && !SpecificationJson.equals("") ? SpecificationJson : "{}";
  }

  public void setSpecificationJson(String SpecificationJson) {
    this.SpecificationJson = SpecificationJson;
  }


}

/*
 * Carries the same product fields as Sku, in the same parcel layout, as a separate Parcelable
 * type. Its only constructor reads from a Parcel, so instances are made by reading a Parcel,
 * normally through CREATOR, and can then be changed through setters. String getters give "" for
 * null, the JSON getter gives "{}" and the attribute getter gives a new empty list, so callers
 * need no null checks.
 */
package com.welvetra.mall.ui.uisku.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvetra.mall.bean.skubean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class itemlist implements Parcelable {

  private List<SkuAttribute> attributes;

  public List<SkuAttribute> getAttributes() {
    // An unset list yields a fresh empty list each call, so additions to it are not stored; a set
    // list is returned itself.
    return attributes == null ? new ArrayList<>() : attributes;
  }

  @Override
  public String toString() {
    // The label reads "Sku", and only the attribute list is printed.
    return "Sku{" +
            "attributes=" + attributes +
            '}';
  }

  public void setAttributes(List<SkuAttribute> attributes) {
    this.attributes = attributes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order matches the Parcel constructor and Sku's layout field for field; any change here
    // must be made in the constructor too, or every later value lands in the wrong field.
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
    // A null list is written as a null marker, comes back as null, and is then replaced by an
    // empty list in getAttributes.
    dest.writeTypedList(this.attributes);
  }

  /**
   * Reads the fields in write order, ending with the typed list rebuilt through
   * SkuAttribute.CREATOR.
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

  public static final Creator<itemlist> CREATOR = new Creator<itemlist>() {
    @Override
    public itemlist createFromParcel(Parcel source) {
      return new itemlist(source);
    }

    @Override
    public itemlist[] newArray(int size) {
      return new itemlist[size];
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
    // Null or zero-length text yields "{}"; for example null gives "{}", while "[]" is returned as
    // is.
    return !(SpecificationJson == null) && SpecificationJson.length() > 0 ? SpecificationJson : "{}";
  }

  public void setSpecificationJson(String SpecificationJson) {
    this.SpecificationJson = SpecificationJson;
  }


}

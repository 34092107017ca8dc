package com.welvetra.mall.ui.uisku.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attribute of a SKU, a specification name (key) and the SKU's value for it, e.g. key "颜色"
 * and value "红色". Parcelable, since Sku writes its attribute list as a typed list.
 */
public class SkuAttribute implements Parcelable {
    private String key;
    private String value;

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return "SkuAttribute{" + key + "=" + value + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Mirrors writeToParcel.
     */
    protected SkuAttribute(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel source) {
            return new SkuAttribute(source);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };
}

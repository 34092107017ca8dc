/*
 * Describes one membership band as text fields: its code, name, price, PV, renewal discount and
 * validity flag, each with a plain getter and setter that return null when the JSON lacked the
 * key. The six public constants hold the band codes as strings, so compare them with equals, e.g.
 * MemberBands.sMemberBand_16.equals(band.getMemberBand()), never with ==.
 */
package com.welvetra.mall.bean;

/**
 *  * 0:普通会员，
 *  * 1:初级， 2：中级，4：高级 ，8：金牌 16：钻石
 */
public class MemberBands {
    //0:普通会员，
    public static final String sMemberBand_0 = "0";
    //1:初级
    public static final String sMemberBand_1 = "1";
    //2:中级
    public static final String sMemberBand_2 = "2";
    //4:高级
    public static final String sMemberBand_4 = "4";
    //8:金牌
    public static final String sMemberBand_8 = "8";
    //16：钻石
    public static final String sMemberBand_16 = "16";

    private String MemberBand;//会员等级
    private String MemberBandName;//等级名字
    private String Amount;//价格
    private String PV;//返利计算（团队）
    private String RenewalDiscount;//折扣
    private String IsValid;

    public String getMemberBand() {
        return MemberBand;
    }

    public void setMemberBand(String memberBand) {
        MemberBand = memberBand;
    }

    public String getMemberBandName() {
        return MemberBandName;
    }

    public void setMemberBandName(String memberBandName) {
        MemberBandName = memberBandName;
    }

    /**
     * Price, PV and discount are text, so arithmetic needs parsing first, and a null from a
     * missing key must be checked before that.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPV() {
        return PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getRenewalDiscount() {
        return RenewalDiscount;
    }

    public void setRenewalDiscount(String renewalDiscount) {
        RenewalDiscount = renewalDiscount;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }
}

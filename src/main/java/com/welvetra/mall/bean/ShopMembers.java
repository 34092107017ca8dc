/*
 * Describes one shop member as a node in a tree of members. It records the member's own code,
 * name, band, phone and shop, the recommender and the upline node, and two child slots, left and
 * middle. Each child slot has its own exchange and new performance figures. All values are
 * strings, and the class is Serializable, so a whole member can be serialized at once. Only
 * getMobilePhone and getMonthNewPV turn null into an empty string; the other getters return fields
 * exactly as set.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class ShopMembers implements Serializable {
    /**
     * Public constant whose value is its own name, available to other code as a fixed string.
     */
    public final static String SHOP_MEMBERS = "SHOP_MEMBERS";
    private String MemberCode; //商店会员编号
    private String FullName;
    private String MemberBandName;
    /**
     * Two upward links are kept, RecommenderMemberCode with RecommenderName and NodeMemberCode
     * with NodeMemberName. They are separate fields and may name different members.
     */
    private String RecommenderMemberCode; //推荐者
    private String RecommenderName;
    private String NodeMemberCode; //上级
    private String NodeMemberName;
    private String ShopCode; //商店编号
    private String ShopName; //商店名称
    /**
     * Only left and middle child slots exist. Each slot has its own member code plus exchange and
     * new PV fields, and nothing here checks that a slot's figures go with its code.
     */
    private String LeftChildMemberCode; //左商店会员编号
    private String MiddleChildMemberCode; //中商店会员编号
    /**
     * The PV figures are strings, so comparing left against middle or summing them requires
     * parsing by the caller.
     */
    private String LeftExchangePV; //左兑换业绩
    private String MiddleExchangePV; //中兑换业绩
    private String LeftNewPV; //左新增业绩
    private String MiddleNewPV; //中新增业绩
    private String CreationTime;
    private String MobilePhone;
    /**
     * MonthNewPV stands apart from the per-side LeftNewPV and MiddleNewPV. No code here computes
     * it from them.
     */
    private String MonthNewPV ;

    public String getMobilePhone() {
        // An absent phone returns an empty string, so callers can show or compare it without a
        // null check.
        return MobilePhone == null ? "" : MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getMonthNewPV() {
        return MonthNewPV == null ? "" : MonthNewPV;
    }

    public void setMonthNewPV(String monthNewPV) {
        MonthNewPV = monthNewPV;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getMemberBandName() {
        return MemberBandName;
    }

    public void setMemberBandName(String memberBandName) {
        MemberBandName = memberBandName;
    }

    public String getRecommenderMemberCode() {
        return RecommenderMemberCode;
    }

    public void setRecommenderMemberCode(String recommenderMemberCode) {
        RecommenderMemberCode = recommenderMemberCode;
    }

    public String getRecommenderName() {
        return RecommenderName;
    }

    public void setRecommenderName(String recommenderName) {
        RecommenderName = recommenderName;
    }

    public String getNodeMemberCode() {
        return NodeMemberCode;
    }

    public void setNodeMemberCode(String nodeMemberCode) {
        NodeMemberCode = nodeMemberCode;
    }

    public String getNodeMemberName() {
        return NodeMemberName;
    }

    public void setNodeMemberName(String nodeMemberName) {
        NodeMemberName = nodeMemberName;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getLeftChildMemberCode() {
        return LeftChildMemberCode;
    }

    public void setLeftChildMemberCode(String leftChildMemberCode) {
        LeftChildMemberCode = leftChildMemberCode;
    }

    public String getMiddleChildMemberCode() {
        return MiddleChildMemberCode;
    }

    public void setMiddleChildMemberCode(String middleChildMemberCode) {
        MiddleChildMemberCode = middleChildMemberCode;
    }

    public String getLeftExchangePV() {
        return LeftExchangePV;
    }

    public void setLeftExchangePV(String leftExchangePV) {
        LeftExchangePV = leftExchangePV;
    }

    public String getMiddleExchangePV() {
        return MiddleExchangePV;
    }

    public void setMiddleExchangePV(String middleExchangePV) {
        MiddleExchangePV = middleExchangePV;
    }

    public String getLeftNewPV() {
        return LeftNewPV;
    }

    public void setLeftNewPV(String leftNewPV) {
        LeftNewPV = leftNewPV;
    }

    public String getMiddleNewPV() {
        return MiddleNewPV;
    }

    public void setMiddleNewPV(String middleNewPV) {
        MiddleNewPV = middleNewPV;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }
}

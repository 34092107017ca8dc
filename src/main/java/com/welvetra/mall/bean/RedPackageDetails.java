/*
 * Describes one red-packet receipt as strings: which packet, the drawn position, the amount, the
 * receiving member and several timestamps. Only getIsVIP maps null to an empty string. Every other
 * getter can return null, so display code must guard each one.
 */
package com.welvetra.mall.bean;

public class RedPackageDetails {
    private String RedPackageDetailId; //红包领取详情id
    private String RedPackageId; //红包id
    /**
     * PositionIndex and Amount are text, not numbers. Sorting or summing them needs parsing by the
     * caller, because ordering them as strings puts "10" before "9".
     */
    private String PositionIndex; //抽到的排位
    private String Amount; //金额
    private String MemberCode; //代理编号
    private String MemberName; //代理姓名
    private String IssuedTime; //发放时间
    private String CreationTime; //创建时间
    /**
     * RedPackageDate is separate from IssuedTime and CreationTime. The three are stored
     * independently, and nothing keeps them consistent.
     */
    private String RedPackageDate; //发放红包的红包期
    private String IsVIP;

    /**
     * Returns an empty string when unset, so calling equals on the result cannot throw.
     */
    public String getIsVIP() {
        return IsVIP == null ? "" : IsVIP;
    }

    public void setIsVIP(String isVIP) {
        IsVIP = isVIP;
    }

    public String getRedPackageDetailId() {
        return RedPackageDetailId;
    }

    public void setRedPackageDetailId(String redPackageDetailId) {
        RedPackageDetailId = redPackageDetailId;
    }

    public String getRedPackageId() {
        return RedPackageId;
    }

    public void setRedPackageId(String redPackageId) {
        RedPackageId = redPackageId;
    }

    public String getPositionIndex() {
        return PositionIndex;
    }

    public void setPositionIndex(String positionIndex) {
        PositionIndex = positionIndex;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getIssuedTime() {
        return IssuedTime;
    }

    public void setIssuedTime(String issuedTime) {
        IssuedTime = issuedTime;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getRedPackageDate() {
        return RedPackageDate;
    }

    public void setRedPackageDate(String redPackageDate) {
        RedPackageDate = redPackageDate;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }


}

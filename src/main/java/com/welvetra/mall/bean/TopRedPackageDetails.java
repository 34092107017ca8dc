/*
 * Holds one ranking entry as strings: position, member code, full name, total amount and avatar
 * path. Only getPostionIndex turns null into an empty string. The other getters return fields as
 * stored, so a missing avatar path or amount comes back as null.
 */
package com.welvetra.mall.bean;

public class TopRedPackageDetails {
    private String PostionIndex; //排位
    private String MemberCode; //代理编号
    private String FullName; //代理姓名
    /**
     * TotalAmount is text, so ranking by it requires parsing, because sorting as strings would put
     * "100" before "20".
     */
    private String TotalAmount; //总金额
    private String  HeadImgUrl; //头像路径

    public String getPostionIndex() {
        return PostionIndex == null ? "" : PostionIndex;
    }

    public void setPostionIndex(String postionIndex) {
        PostionIndex = postionIndex;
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

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }
}

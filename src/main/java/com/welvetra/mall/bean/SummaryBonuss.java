/*
 * Holds one line of a bonus summary: member code, source member code, bonus type with its name,
 * amount, validity flag and booking time. All are strings returned exactly as stored, so any
 * getter may return null.
 */
package com.welvetra.mall.bean;

public class SummaryBonuss {
    // 奖金汇总
    private String MemberCode;      // 会员编号
    private String FromMemberCode;  // 会员编号
    /**
     * BonusTypeName and BonusType are stored separately, and nothing keeps the name in step with
     * the code.
     */
    private String BonusTypeName;
    private String BonusType;       // 奖金类型
    /**
     * Amount is text, so totals across summary lines require the caller to parse each value.
     */
    private String Amount;          // 本期金额
    private String IsValid;
    private String CreationTime;    // 记账时间

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getFromMemberCode() {
        return FromMemberCode;
    }

    public void setFromMemberCode(String fromMemberCode) {
        FromMemberCode = fromMemberCode;
    }

    public String getBonusTypeName() {
        return BonusTypeName;
    }

    public void setBonusTypeName(String bonusTypeName) {
        BonusTypeName = bonusTypeName;
    }

    public String getBonusType() {
        return BonusType;
    }

    public void setBonusType(String bonusType) {
        BonusType = bonusType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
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
}

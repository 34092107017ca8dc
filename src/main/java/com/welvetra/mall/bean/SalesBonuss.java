/*
 * Holds one sales-bonus entry. It records the member the entry belongs to, the order and member it
 * came from, PV, rate and amount, and the period. It also keeps the bonus and order types with
 * their display names, and status flags such as validity, shrink and read state. All twenty-four
 * fields are strings, set one by one through setters. Only getRemark and getImage replace null
 * with an empty string; every other getter returns null for an unset field.
 */
package com.welvetra.mall.bean;

public class SalesBonuss {
    private String SalesBonusId;     //销售明细
    private String MemberCode;       //会员编号
    private String FromOrderCode;    //来自订单
    /**
     * PV, Rate and Amount are kept as text. Any arithmetic on them needs the caller to parse them
     * first, and a non-numeric value is stored without complaint.
     */
    private String PV;               //PV
    private String Rate;
    private String Amount;
    private String PeriodId;
    private String MemberName;
    private String CreationTime;     //获得时间
    private String IsSecond ;        //是否二级会员
    /**
     * IsShrinkName sits beside IsShrink. The two are set separately, and nothing here derives one
     * from the other.
     */
    private String IsShrinkName;     //参考值
    private String IsShrink;         //是否收缩
    private String IsValid;          //是否有效
    private String Status;           //订单状态
    private String Layer;
    /**
     * Each type code has a matching name field: BonusType with BonusTypeName, and OrderType with
     * OrderTypeName. They are stored independently, so updating a code without its name leaves the
     * pair out of step.
     */
    private String BonusType;
    private String OrderType;
    private String OrderTypeName;
    /**
     * FromMemberCode and FromMemberName are distinct from MemberCode and MemberName above. The
     * class keeps both pairs without linking them.
     */
    private String FromMemberCode;
    private String Image;
    private String Remark;
    private String FromMemberName;
    private String BonusTypeName;
    /**
     * IsRead is a string flag like the others, so callers compare its text rather than test a
     * boolean.
     */
    private String IsRead;

    public String getRemark() {
        // Returns an empty string for a missing remark, so callers can display or join it without
        // a null check.
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getSalesBonusId() {
        return SalesBonusId;
    }

    public void setSalesBonusId(String salesBonusId) {
        SalesBonusId = salesBonusId;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getFromOrderCode() {
        return FromOrderCode;
    }

    public void setFromOrderCode(String fromOrderCode) {
        FromOrderCode = fromOrderCode;
    }

    public String getPV() {
        return PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPeriodId() {
        return PeriodId;
    }

    public void setPeriodId(String periodId) {
        PeriodId = periodId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getIsSecond() {
        return IsSecond;
    }

    public void setIsSecond(String isSecond) {
        IsSecond = isSecond;
    }

    public String getIsShrinkName() {
        return IsShrinkName;
    }

    public void setIsShrinkName(String isShrinkName) {
        IsShrinkName = isShrinkName;
    }

    public String getIsShrink() {
        return IsShrink;
    }

    public void setIsShrink(String isShrink) {
        IsShrink = isShrink;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    public String getBonusType() {
        return BonusType;
    }

    public void setBonusType(String bonusType) {
        BonusType = bonusType;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getOrderTypeName() {
        return OrderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        OrderTypeName = orderTypeName;
    }

    public String getFromMemberCode() {
        return FromMemberCode;
    }

    public void setFromMemberCode(String fromMemberCode) {
        FromMemberCode = fromMemberCode;
    }

    public String getFromMemberName() {
        return FromMemberName;
    }

    public void setFromMemberName(String fromMemberName) {
        FromMemberName = fromMemberName;
    }

    public String getBonusTypeName() {
        return BonusTypeName;
    }

    public void setBonusTypeName(String bonusTypeName) {
        BonusTypeName = bonusTypeName;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }
}

/*
 * Holds one real-name profile record: the member code, the full name, the ID card number, the
 * front and back image references, and who created and audited it and when. Every value is kept as
 * a String, including the audit, validity and pass flags and the times, so callers compare text
 * rather than booleans or dates. The class is Serializable, so an instance can be serialized as a
 * whole. Unlike some sibling beans, its getters return null for unset fields.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class RealProfiles implements Serializable {
    /**
     * Public constant whose value equals the class's simple name, available to other code as a
     * fixed string.
     */
    public static final String sRealProfiles = "RealProfiles";

    private String RealProfileId;
    private String MemberCode; //代理编号
    private String FullName; //姓名
    /**
     * The ID card number and both image fields are stored and returned unchanged. No formatting or
     * validation is applied here.
     */
    private String IDCard; //身份证
    private String IDCardBackImage; //图片：身份证反面
    private String IDCardImage; //图片：身份证正面
    private String CreationTime; //申请时间
    private String CreatedByUserId; //申请代理
    /**
     * IsAudited, IsValid and IsPass are separate strings. Nothing here ties their values together,
     * so an audited profile may carry any pass or validity value.
     */
    private String IsAudited; //是否已审核
    private String AuditedByUserId; //审核人
    private String AuditedDate; //审核时间
    private String Status; //状态
    private String IsValid; //是否有效
    private String IsPass;

    public String getRealProfileId() {
        return RealProfileId;
    }

    public void setRealProfileId(String realProfileId) {
        RealProfileId = realProfileId;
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

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getIDCardBackImage() {
        return IDCardBackImage;
    }

    public void setIDCardBackImage(String IDCardBackImage) {
        this.IDCardBackImage = IDCardBackImage;
    }

    public String getIDCardImage() {
        return IDCardImage;
    }

    public void setIDCardImage(String IDCardImage) {
        this.IDCardImage = IDCardImage;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getCreatedByUserId() {
        return CreatedByUserId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        CreatedByUserId = createdByUserId;
    }

    public String getIsAudited() {
        return IsAudited;
    }

    public void setIsAudited(String isAudited) {
        IsAudited = isAudited;
    }

    public String getAuditedByUserId() {
        return AuditedByUserId;
    }

    public void setAuditedByUserId(String auditedByUserId) {
        AuditedByUserId = auditedByUserId;
    }

    public String getAuditedDate() {
        return AuditedDate;
    }

    public void setAuditedDate(String auditedDate) {
        AuditedDate = auditedDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getIsPass() {
        return IsPass;
    }

    public void setIsPass(String isPass) {
        IsPass = isPass;
    }
}

/*
 * Stores one cash application as text: the amount and tax figures, the bank card and account it
 * refers to, the audit, success and rollback flags with their dates and users, and the member's
 * code, name and phone. Fields start as the empty string rather than null, and either constructor
 * can fill them. Setters store whatever they are given, including null. Only getBankCardName and
 * getIncomeTaxAmount turn a stored null back into the empty string; every other getter returns
 * null once null has been set.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be written out whole, and every field is a String,
 * which is itself serializable.
 */
public class ApplyCashs implements Serializable {
    /**
     * A public constant spelled like the class name; no method in this class reads it.
     */
    public static final String sApplyCashs = "ApplyCashs";
    /**
     * Each field starts as "", so a new object never returns null from a getter until a setter or
     * the long constructor stores a null.
     */
    private String ApplyCashId = "";
    private String ApplyCashCode = "";
    private String Amount = "";
    private String BankCardId = "";
    private String BankCardName = "";
    /**
     * TaxType, TaxAmount, IssueAmount and IncomeTaxAmount are separate strings. The class never
     * adds, subtracts or compares them with Amount, so any arithmetic between them is left to
     * callers.
     */
    private String TaxType = "";
    private String TaxAmount = "";
    private String IssueAmount = "";
    private String Remark = "";
    private String IsAudited = "";
    private String AuditedDate = "";
    private String IsValid = "";
    private String IsSuccess = "";
    private String IsRollBack = "";
    private String RollBackDate = "";
    private String RollBackByUserId = "";
    private String CreatedByUserId = "";
    private String CreationTime = "";
    private String MemberCode = "";
    private String BankName = "";
    private String BankAccountName = "";
    private String BankAccountNumber = "";
    /**
     * Status is a string of its own; no method derives it from IsAudited, IsSuccess or IsRollBack.
     */
    private String Status = "";
    private String MobilePhone = "";
    private String FullName = "";
    private String WalletTypeName = "";//钱包类型名称
    private String IncomeTaxAmount="";//代扣代缴个人所得税

    public ApplyCashs() {
    }


    /**
     * Assigns 25 of the 27 fields in parameter order. BankCardName and IncomeTaxAmount have no
     * parameter and keep "". Because every argument is a String, swapping two neighbours, say
     * taxType and taxAmount, still compiles and quietly stores each value in the other's field.
     */
    public ApplyCashs(String applyCashId, String applyCashCode, String amount, String bankCardId, String taxType,
                      String taxAmount, String issueAmount, String remark, String isAudited, String auditedDate,
                      String isValid, String isSuccess, String isRollBack, String rollBackDate, String rollBackByUserId,
                      String createdByUserId, String creationTime, String memberCode, String bankName,
                      String bankAccountName, String bankAccountNumber, String status, String mobilePhone,
                      String fullName, String walletTypeName) {
        // Calls Object's constructor, which does nothing beyond Java's default behaviour.
        super();
        ApplyCashId = applyCashId;
        ApplyCashCode = applyCashCode;
        Amount = amount;
        BankCardId = bankCardId;
        TaxType = taxType;
        TaxAmount = taxAmount;
        IssueAmount = issueAmount;
        Remark = remark;
        IsAudited = isAudited;
        AuditedDate = auditedDate;
        IsValid = isValid;
        IsSuccess = isSuccess;
        IsRollBack = isRollBack;
        RollBackDate = rollBackDate;
        RollBackByUserId = rollBackByUserId;
        CreatedByUserId = createdByUserId;
        CreationTime = creationTime;
        MemberCode = memberCode;
        BankName = bankName;
        BankAccountName = bankAccountName;
        BankAccountNumber = bankAccountNumber;
        Status = status;
        MobilePhone = mobilePhone;
        FullName = fullName;
        WalletTypeName = walletTypeName;
    }


    /**
     * Maps a stored null to "". For example, after setBankCardName(null) this returns "", while
     * getBankName returns null after setBankName(null).
     */
    public String getBankCardName() {
        return BankCardName == null ? "" : BankCardName;
    }


    public void setBankCardName(String bankCardName) {
        BankCardName = bankCardName;
    }

    /**
     * Follows the same null-to-empty rule as getBankCardName, so display code can use the result
     * without a null check.
     */
    public String getIncomeTaxAmount() {
        return IncomeTaxAmount == null ? "" : IncomeTaxAmount;
    }

    public void setIncomeTaxAmount(String _IncomeTaxAmount) {
        IncomeTaxAmount = _IncomeTaxAmount;
    }

    /**
     * From here on, each getter returns its field exactly as stored, null included.
     */
    public String getApplyCashId() {
        return ApplyCashId;
    }

    public void setApplyCashId(String applyCashId) {
        ApplyCashId = applyCashId;
    }

    public String getApplyCashCode() {
        return ApplyCashCode;
    }

    public void setApplyCashCode(String applyCashCode) {
        ApplyCashCode = applyCashCode;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBankCardId() {
        return BankCardId;
    }

    public void setBankCardId(String bankCardId) {
        BankCardId = bankCardId;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getIssueAmount() {
        return IssueAmount;
    }

    public void setIssueAmount(String issueAmount) {
        IssueAmount = issueAmount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIsAudited() {
        return IsAudited;
    }

    public void setIsAudited(String isAudited) {
        IsAudited = isAudited;
    }

    public String getAuditedDate() {
        return AuditedDate;
    }

    public void setAuditedDate(String auditedDate) {
        AuditedDate = auditedDate;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getIsRollBack() {
        return IsRollBack;
    }

    public void setIsRollBack(String isRollBack) {
        IsRollBack = isRollBack;
    }

    public String getRollBackDate() {
        return RollBackDate;
    }

    public void setRollBackDate(String rollBackDate) {
        RollBackDate = rollBackDate;
    }

    public String getRollBackByUserId() {
        return RollBackByUserId;
    }

    public void setRollBackByUserId(String rollBackByUserId) {
        RollBackByUserId = rollBackByUserId;
    }

    public String getCreatedByUserId() {
        return CreatedByUserId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        CreatedByUserId = createdByUserId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getWalletTypeName() {
        return WalletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        WalletTypeName = walletTypeName;
    }
}

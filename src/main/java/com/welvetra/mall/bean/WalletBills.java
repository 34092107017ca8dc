/*
 * Carries one wallet ledger entry as plain strings, filled either by the all-fields constructor or
 * field by field through setters, and rendered for logging by toString. It implements
 * Serializable, so whole entries can be written and read with Java object serialization. Amounts
 * and balances are strings, so no arithmetic or formatting happens here. The bill type code and
 * the wallet type code each travel with a separate display-name field.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field makes entries serialized before that change unreadable.
 */
public class WalletBills implements Serializable {//钱包账单
    private String WalletBillId = "";    //钱包帐单编码
    private String WalletBillCode = "";    //钱包帐单编号
    private String MemberCode = "";    //会员号
    private String MemberName = "";    //会员名称
    private String Amount = "";    //金额
    private String BillType = "";    //账单类型Income:收入Outlay:支出
    private String BillTypeName = "";    //账单类型名称Income:收入Outlay:支出
    private String WalletType = "";    //钱包类型Recharge:充值金额Electric:电子币(注册币)PV:消费额PVSale:销售利润ActivationCode:已用激活码OfflineRecharge:线下充值
    private String WalletTypeName = "";    //钱包类型名称Recharge:充值金额Electric:电子币(注册币)PV:消费额PVSale:销售利润ActivationCode:已用激活码OfflineRecharge:线下充值
    private String Remark = "";    //备注
    private String CreatedByUserId = "";    //创建人编号
    private String CreationTime = "";    //创建日期
    private String CurrentBalance = "";    //当前余额
    private String OtherBillCode = "";

    /**
     * Leaves every field at its "" default, so getters on a fresh instance return empty strings,
     * not null.
     */
    public WalletBills() {
    }

    /**
     * Assigns the fourteen arguments in declaration order. Because every argument is a String,
     * swapping two of them compiles without error and silently misplaces values. Null arguments
     * are stored as null, replacing the "" defaults, so the matching getters then return null.
     */
    public WalletBills(String walletBillId, String walletBillCode, String memberCode, String memberName, String amount, String billType, String billTypeName, String walletType, String walletTypeName, String remark, String createdByUserId, String creationTime, String currentBalance, String otherBillCode) {
        WalletBillId = walletBillId;
        WalletBillCode = walletBillCode;
        MemberCode = memberCode;
        MemberName = memberName;
        Amount = amount;
        BillType = billType;
        BillTypeName = billTypeName;
        WalletType = walletType;
        WalletTypeName = walletTypeName;
        Remark = remark;
        CreatedByUserId = createdByUserId;
        CreationTime = creationTime;
        CurrentBalance = currentBalance;
        OtherBillCode = otherBillCode;
    }

    public String getWalletBillId() {
        return WalletBillId;
    }

    public void setWalletBillId(String walletBillId) {
        WalletBillId = walletBillId;
    }

    public String getWalletBillCode() {
        return WalletBillCode;
    }

    public void setWalletBillCode(String walletBillCode) {
        WalletBillCode = walletBillCode;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBillType() {
        return BillType;
    }

    /**
     * Only the code changes here; BillTypeName is not updated with it, so set both when changing a
     * bill's type.
     */
    public void setBillType(String billType) {
        BillType = billType;
    }

    public String getBillTypeName() {
        return BillTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        BillTypeName = billTypeName;
    }

    public String getWalletType() {
        return WalletType;
    }

    /**
     * Changing the wallet type code does not touch WalletTypeName; callers must keep the pair
     * consistent.
     */
    public void setWalletType(String walletType) {
        WalletType = walletType;
    }

    public String getWalletTypeName() {
        return WalletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        WalletTypeName = walletTypeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getCurrentBalance() {
        return CurrentBalance;
    }

    /**
     * Stores the balance string as given; nothing here recomputes it from Amount and BillType.
     */
    public void setCurrentBalance(String currentBalance) {
        CurrentBalance = currentBalance;
    }

    public String getOtherBillCode() {
        return OtherBillCode;
    }

    public void setOtherBillCode(String otherBillCode) {
        OtherBillCode = otherBillCode;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, each wrapped in single quotes. A null
        // field shows as the text null, which tells it apart from the empty default, shown as ''.
        return "WalletBills{" +
                "WalletBillId='" + WalletBillId + '\'' +
                ", WalletBillCode='" + WalletBillCode + '\'' +
                ", MemberCode='" + MemberCode + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", Amount='" + Amount + '\'' +
                ", BillType='" + BillType + '\'' +
                ", BillTypeName='" + BillTypeName + '\'' +
                ", WalletType='" + WalletType + '\'' +
                ", WalletTypeName='" + WalletTypeName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreatedByUserId='" + CreatedByUserId + '\'' +
                ", CreationTime='" + CreationTime + '\'' +
                ", CurrentBalance='" + CurrentBalance + '\'' +
                ", OtherBillCode='" + OtherBillCode + '\'' +
                '}';
    }
}

/*
 * Carries one wallet-to-wallet exchange record as strings: source and destination ids, member
 * names and codes on each side, amount, type code and name, remark, and creation data. Instances
 * come from the fourteen-argument constructor, or from the no-arg constructor followed by setters,
 * and can travel through Java serialization. Only the two nickname getters guard against null.
 * Every other getter returns whatever was stored, so a null passed to a setter or the constructor
 * comes back as null.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing the field
 * list makes previously serialized records fail to load.
 */
public class WalletExchanges implements Serializable {
    /**
     * Public constant whose text matches the class name; it is shared by all instances and holds
     * no per-record data.
     */
    public static final String WALLET_EXCHANGES = "WalletExchanges";
    private String WalletExchangeId = "";    //钱包交换表主键编号
    private String WalletExchangeCode = "";    //钱包交换表编号
    /**
     * The FromType in the note is not a field of this class, so whether FromId names a member or
     * the platform has to be known from context.
     */
    private String FromId = "";    //兑出编号(FromType == Member:会员编号 FromType == Platform:平台编号)
    private String ToId = "";    //币入编号
    private String Amount = "";    //金额
    private String Remark = "";    //备注
    private String WalletExchangeType = "";    //交换类型Recharge:充值金额、Electric:电子币(注册币)、PV:消费额、PVSale:销售利润、ActivationCode:已用激活码、ExchangePV:电子币转消费额、ExchangeUnionPV:电子币转联盟消费、ExchangePropertyPV:电子币转物业消费、OfflineRecharge:线下消费
    private String CreationTime = "";    //创建日期
    private String CreatedByUserId = "";    //创建人ID
    /**
     * These four member name and code fields are stored separately from FromId and ToId, and
     * nothing here keeps them consistent with those ids.
     */
    private String FromMemberName = "";
    private String FromMemberCode = "";
    private String ToMemberName = "";
    private String ToMemberCode = "";
    private String WalletExchangeTypeName = "";
    /**
     * The two nickname fields are the only ones the constructor leaves out; they stay "" unless
     * set through their setters.
     */
    private String ToNickName = "";//兑入会员昵称
    private String FromNickName = "";//兑出会员昵称

    /**
     * Keeps every field at its "" default.
     */
    public WalletExchanges() {
    }

    /**
     * Assigns fourteen String arguments by position in declaration order, so transposed arguments,
     * such as fromMemberName and fromMemberCode, compile and silently swap values. The nickname
     * fields keep their defaults.
     */
    public WalletExchanges(String walletExchangeId, String walletExchangeCode, String fromId, String toId, String amount, String remark, String walletExchangeType, String creationTime, String createdByUserId, String fromMemberName, String fromMemberCode, String toMemberName, String toMemberCode, String walletExchangeTypeName) {
        WalletExchangeId = walletExchangeId;
        WalletExchangeCode = walletExchangeCode;
        FromId = fromId;
        ToId = toId;
        Amount = amount;
        Remark = remark;
        WalletExchangeType = walletExchangeType;
        CreationTime = creationTime;
        CreatedByUserId = createdByUserId;
        FromMemberName = fromMemberName;
        FromMemberCode = fromMemberCode;
        ToMemberName = toMemberName;
        ToMemberCode = toMemberCode;
        WalletExchangeTypeName = walletExchangeTypeName;
    }

    public String getToNickName() {
        // Maps a stored null to "", so callers can append the nickname to text without a null
        // check, unlike most getters here.
        return ToNickName==null?"":ToNickName;
    }

    /**
     * Accepts null; the getter, not the setter, turns it into "".
     */
    public void setToNickName(String toNickName) {
        ToNickName = toNickName;
    }

    public String getFromNickName() {
        // Same null-to-empty mapping as getToNickName.
        return FromNickName==null?"":FromNickName;
    }

    public void setFromNickName(String fromNickName) {
        FromNickName = fromNickName;
    }

    /**
     * 钱包交换表主键编号
     *
     * @return WalletExchangeId 钱包交换表主键编号
     */
    public String getWalletExchangeId() {
        return WalletExchangeId;
    }

    /**
     * 钱包交换表主键编号
     *
     * @param walletExchangeId 钱包交换表主键编号
     */
    public void setWalletExchangeId(String walletExchangeId) {
        this.WalletExchangeId = walletExchangeId;
    }

    /**
     * 钱包交换表编号
     *
     * @return WalletExchangeCode 钱包交换表编号
     */
    public String getWalletExchangeCode() {
        return WalletExchangeCode;
    }

    /**
     * 钱包交换表编号
     *
     * @param walletExchangeCode 钱包交换表编号
     */
    public void setWalletExchangeCode(String walletExchangeCode) {
        this.WalletExchangeCode = walletExchangeCode;
    }

    /**
     * 兑出编号(FromType == Member:会员编号 FromType == Platform:平台编号)
     *
     * @return FromId 兑出编号(FromType == Member:会员编号 FromType == Platform:平台编号)
     */
    public String getFromId() {
        return FromId;
    }

    /**
     * 兑出编号(FromType == Member:会员编号 FromType == Platform:平台编号)
     *
     * @param fromId 兑出编号(FromType == Member:会员编号 FromType == Platform:平台编号)
     */
    public void setFromId(String fromId) {
        this.FromId = fromId;
    }

    /**
     * 币入编号
     *
     * @return ToId 币入编号
     */
    public String getToId() {
        return ToId;
    }

    /**
     * 币入编号
     *
     * @param toId 币入编号
     */
    public void setToId(String toId) {
        this.ToId = toId;
    }

    /**
     * 金额
     *
     * @return Amount 金额
     */
    public String getAmount() {
        return Amount;
    }

    /**
     * 金额
     *
     * @param amount 金额
     */
    public void setAmount(String amount) {
        this.Amount = amount;
    }

    /**
     * 备注
     *
     * @return Remark 备注
     */
    public String getRemark() {
        return Remark;
    }

    /**
     * 备注
     *
     * @param remark 备注
     */
    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * 交换类型Recharge:充值金额、Electric:电子币(注册币)、PV:消费额、PVSale:销售利润、ActivationCode:已用激活码、ExchangePV:电子币转消费额、ExchangeUnionPV:电子币转联盟消费、ExchangePropertyPV:电子币转物业消费、OfflineRecharge:线下消费
     *
     * @return WalletExchangeType 交换类型Recharge:充值金额、Electric:电子币(注册币)、PV:消费额、PVSale:销售利润、ActivationCode:已用激活码、ExchangePV:电子币转消费额、ExchangeUnionPV:电子币转联盟消费、ExchangePropertyPV:电子币转物业消费、OfflineRecharge:线下消费
     */
    public String getWalletExchangeType() {
        return WalletExchangeType;
    }

    /**
     * 交换类型Recharge:充值金额、Electric:电子币(注册币)、PV:消费额、PVSale:销售利润、ActivationCode:已用激活码、ExchangePV:电子币转消费额、ExchangeUnionPV:电子币转联盟消费、ExchangePropertyPV:电子币转物业消费、OfflineRecharge:线下消费
     *
     * @param walletExchangeType 交换类型Recharge:充值金额、Electric:电子币(注册币)、PV:消费额、PVSale:销售利润、ActivationCode:已用激活码、ExchangePV:电子币转消费额、ExchangeUnionPV:电子币转联盟消费、ExchangePropertyPV:电子币转物业消费、OfflineRecharge:线下消费
     */
    public void setWalletExchangeType(String walletExchangeType) {
        this.WalletExchangeType = walletExchangeType;
    }

    /**
     * 创建日期
     *
     * @return CreationTime 创建日期
     */
    public String getCreationTime() {
        return CreationTime;
    }

    /**
     * 创建日期
     *
     * @param creationTime 创建日期
     */
    public void setCreationTime(String creationTime) {
        this.CreationTime = creationTime;
    }

    /**
     * 创建人ID
     *
     * @return CreatedByUserId 创建人ID
     */
    public String getCreatedByUserId() {
        return CreatedByUserId;
    }

    /**
     * 创建人ID
     *
     * @param createdByUserId 创建人ID
     */
    public void setCreatedByUserId(String createdByUserId) {
        this.CreatedByUserId = createdByUserId;
    }

    /**
     * FromMemberName through ToMemberCode have no null guard; their getters return null if null
     * was stored.
     */
    public String getFromMemberName() {
        return FromMemberName;
    }

    public void setFromMemberName(String fromMemberName) {
        this.FromMemberName = fromMemberName;
    }

    public String getFromMemberCode() {
        return FromMemberCode;
    }

    public void setFromMemberCode(String fromMemberCode) {
        this.FromMemberCode = fromMemberCode;
    }

    public String getToMemberName() {
        return ToMemberName;
    }

    public void setToMemberName(String toMemberName) {
        this.ToMemberName = toMemberName;
    }

    public String getToMemberCode() {
        return ToMemberCode;
    }

    public void setToMemberCode(String toMemberCode) {
        this.ToMemberCode = toMemberCode;
    }

    public String getWalletExchangeTypeName() {
        return WalletExchangeTypeName;
    }

    /**
     * WalletExchangeTypeName is set independently of WalletExchangeType, so changing one does not
     * update the other.
     */
    public void setWalletExchangeTypeName(String walletExchangeTypeName) {
        this.WalletExchangeTypeName = walletExchangeTypeName;
    }
}

/*
 * Holds one wallet's balance: a wallet type code, its display name and the amount, all kept as
 * strings with no defaults, so any getter returns null until its setter runs.
 */
package com.welvetra.mall.bean;

public class WalletBalances {
    private String WalletType;//钱包类型  Recharge:充值金额Electric:电子币(注册币)PV:消费额PVSale:销售利润ActivationCode:已用激活码OfflineRecharge:线下充值UnionPV:联盟消费PropertyPV:物业消费
    /**
     * Text rather than a number, so callers must parse it before doing arithmetic.
     */
    private String Amount;//金额
    private String WalletTypeName;//钱包类型名称(Recharge:充值金额)或(Electric:电子币(注册币))或(PV:消费额)或(PVSale:销售利润)或(ActivationCode:已用激活码)或(OfflineRecharge:线下充值)

    public String getWalletType() {
        return WalletType;
    }

    public void setWalletType(String walletType) {
        WalletType = walletType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getWalletTypeName() {
        return WalletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        WalletTypeName = walletTypeName;
    }

}

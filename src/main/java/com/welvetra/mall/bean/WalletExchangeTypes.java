/*
 * Pairs a wallet exchange type code with its display name; neither string has a default, so both
 * getters return null until set.
 */
package com.welvetra.mall.bean;

public class WalletExchangeTypes {
    private String WalletExchangeType;//交换类型
    private String WalletExchangeTypeName;//交换类型名称

    public String getWalletExchangeType() {
        return WalletExchangeType;
    }

    public void setWalletExchangeType(String walletExchangeType) {
        WalletExchangeType = walletExchangeType;
    }

    public String getWalletExchangeTypeName() {
        return WalletExchangeTypeName;
    }

    public void setWalletExchangeTypeName(String walletExchangeTypeName) {
        WalletExchangeTypeName = walletExchangeTypeName;
    }
}

package com.welvetra.mall.bean;

/**
 * A wallet type entry. IsValid is the text "1" or "0", so test it with string equality, not as a
 * number or a boolean.
 */
public class WalletTypes {
    private String WalletType;
    private String WalletTypeName;
    private String IsValid;//1:启用,0:未启用

    public String getWalletType() {
        return WalletType;
    }

    public void setWalletType(String walletType) {
        WalletType = walletType;
    }

    public String getWalletTypeName() {
        return WalletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        WalletTypeName = walletTypeName;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }
}

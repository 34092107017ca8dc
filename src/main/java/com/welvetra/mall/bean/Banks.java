/*
 * Carries one bank entry as four text values (id, name, logo and colour), each starting null and
 * stored unchanged by its setter; nothing here checks the format of Logo or Color.
 */
package com.welvetra.mall.bean;

public class Banks {
    private String BankId;
    private String BankName;
    private String Logo;
    private String Color;

    public String getBankId() {
        return BankId;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }
}

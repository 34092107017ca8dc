/*
 * Pairs a name with an amount, both strings. The getters return an empty string for null, so a
 * bean built with null arguments still reads as empty text.
 */
package com.welvetra.mall.bean;

public class TextBean {
    private String name;
    private String amount;

    public TextBean(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

package com.welvetra.mall.bean;

/**
 * One amount tile: a title, the amount text as supplied, and a drawable id for its image.
 */
public class HeadAmountBean {
    private String title;
    private String amount;
    private int img;

    public HeadAmountBean(String title, String amount, int img) {
        this.title = title;
        this.amount = amount;
        this.img = img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public int getImg() {
        return img;
    }
}

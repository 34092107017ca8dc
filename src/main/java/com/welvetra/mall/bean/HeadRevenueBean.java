package com.welvetra.mall.bean;

/**
 * 头部收益: a label and its amount text for the header tiles of the "my" page. Both getters return
 * "" instead of null.
 */
public class HeadRevenueBean {
    private String title;
    private String amount;

    public HeadRevenueBean(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }
}

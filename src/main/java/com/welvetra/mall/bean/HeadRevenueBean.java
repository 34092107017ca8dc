package com.welvetra.mall.bean;

/**
 * 头部收益: a label and its amount text for the header tiles of the "my" page, the label pair of
 * TextBean under the title the tiles read. Both getters return "" instead of null.
 */
public class HeadRevenueBean extends TextBean {

    public HeadRevenueBean(String title, String amount) {
        super(title, amount);
    }

    public String getTitle() {
        return getName();
    }
}

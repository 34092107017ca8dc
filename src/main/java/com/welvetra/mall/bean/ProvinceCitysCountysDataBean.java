package com.welvetra.mall.bean;

/**
 * The title of one tab of the address picker (province, city, county, town).
 */
public class ProvinceCitysCountysDataBean {
    private String title;

    public ProvinceCitysCountysDataBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}

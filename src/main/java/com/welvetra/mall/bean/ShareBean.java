package com.welvetra.mall.bean;

/**
 * One share target: its code (1 and up), its name and a drawable id for its icon.
 */
public class ShareBean {
    private int code;
    private String name;
    private int img;

    public ShareBean(int code, String name, int img) {
        this.code = code;
        this.name = name;
        this.img = img;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getImg() {
        return img;
    }
}

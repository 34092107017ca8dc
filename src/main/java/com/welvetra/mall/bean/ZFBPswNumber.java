package com.welvetra.mall.bean;

/**
 * One key of the numeric password keypad. A key made with a number alone has img 0; the delete key
 * is made with a positive img.
 */
public class ZFBPswNumber {
    private String number;
    private int img;

    public ZFBPswNumber(String number) {
        this.number = number;
    }

    public ZFBPswNumber(String number, int img) {
        this.number = number;
        this.img = img;
    }

    /**
     * Never null, since callers compare it with "".
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public int getImg() {
        return img;
    }
}

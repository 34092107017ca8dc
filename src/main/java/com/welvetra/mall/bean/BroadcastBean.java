/*
 * Carries a message text and an image string, set by constructor or setters, and its getters turn
 * a null field into an empty string so callers need no null check.
 */
package com.welvetra.mall.bean;

public class BroadcastBean {


    private static final String sBroadcastBean = "BroadcastBean";


    private String msg;
    private String img;
    public BroadcastBean() {

    }

    public BroadcastBean(String msg, String img) {
        this.msg = msg;
        this.img = img;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

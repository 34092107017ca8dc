/*
 * Pairs an int image value with a title and an optional count string for one display entry. The
 * two-argument constructor leaves Count null, and getCount reports that as ""; getTitle does the
 * same for a null title.
 */
package com.welvetra.mall.bean;

public class MyModularBean {
    private String Count;
    private int img;
    private String Title;

    public MyModularBean(int img, String title) {
        this.img = img;
        Title = title;
    }

    public MyModularBean(int img, String title, String count) {
        this.img = img;
        Title = title;
        Count = count;
    }

    public String getCount() {
        return Count == null ? "" : Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}

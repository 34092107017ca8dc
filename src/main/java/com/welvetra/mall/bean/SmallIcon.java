/*
 * Holds one small icon entry: an image given either as a string or as an int, a name, and an
 * optional product-category ID. Each constructor sets only its own fields. So imgIn stays 0 when a
 * string image is used, and img stays null when the int form is used, which getImg reads back as
 * an empty string.
 */
package com.welvetra.mall.bean;

public class SmallIcon {
    private String img;
    private  int imgIn;
    private String name;
    private String ProductCategoryId;

    public SmallIcon(String img, String name) {
        this.img  = img;
        this.name = name;
    }

    public SmallIcon(int imgIn, String name) {
        this.imgIn = imgIn;
        this.name = name;
    }

    public SmallIcon(String img, String name,String productCategoryId) {
        this.img  = img;
        this.name = name;
        ProductCategoryId = productCategoryId;
    }

    public String getProductCategoryId() {
        return ProductCategoryId == null ? "" : ProductCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        ProductCategoryId = productCategoryId;
    }

    public int getImgIn() {
        return imgIn;
    }

    public void setImgIn(int imgIn) {
        this.imgIn = imgIn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

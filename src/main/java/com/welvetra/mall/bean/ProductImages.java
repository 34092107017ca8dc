/*
 * Holds one image entry of a product, with all five properties stored as Strings and returned
 * exactly as they were set, null included, since no getter substitutes a default.
 */
package com.welvetra.mall.bean;

public class ProductImages {
    private String ProductCode;
    private String Image;
    private String PositionIndex;
    private String ImageTypeName;
    private String ImageType;

    /**
     * Leaves every field null.
     */
    public ProductImages() {
    }

    /**
     * Assigns each of the five fields from the argument in the same position; because all of them
     * are Strings, swapping two arguments still compiles.
     */
    public ProductImages(String productCode, String image, String positionIndex, String imageTypeName,
                         String imageType) {
        ProductCode = productCode;
        Image = image;
        PositionIndex = positionIndex;
        ImageTypeName = imageTypeName;
        ImageType = imageType;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getPositionIndex() {
        return PositionIndex;
    }

    public void setPositionIndex(String positionIndex) {
        PositionIndex = positionIndex;
    }

    public String getImageTypeName() {
        return ImageTypeName;
    }

    public void setImageTypeName(String imageTypeName) {
        ImageTypeName = imageTypeName;
    }

    public String getImageType() {
        return ImageType;
    }

    public void setImageType(String imageType) {
        ImageType = imageType;
    }
}

/*
 * Category record that can carry either its products or its sub-categories, with every scalar
 * property kept as a String. Three constructors fill different subsets: the full one sets the
 * seven basic fields, another sets only the id and name, and the third sets only the name and a
 * product list. Anything not passed to a constructor stays null until its setter is called.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;
import java.util.List;

public class ProductCategorys implements Serializable {
    /**
     * Both constants equal, letter for letter, the names of the ProductCategoryId and Category
     * fields.
     */
    public static final String CATEGORY_ID = "ProductCategoryId";
    public static final String CATEGORY_NAME = "Category";
    private String ProductCategoryId;
    private String Category;
    private String ParentId;
    private String Icon;
    private String OrderType;
    private String IsClosed;
    private String Position;
    private String TwoTitle;//显示两级时标题
    private List<Products> productsList;//显示2级分类时，二级分类下的商品
    /**
     * Holds instances of this same class, so one object can form a tree; it is null unless
     * setmProductCategoryItems is called, because no constructor fills it.
     */
    private List<ProductCategorys> mProductCategoryItems;//显示3级分类时，3级分类数据

    public ProductCategorys() {
    }

    public ProductCategorys(String productCategoryId, String category, String parentId, String icon, String orderType,
                            String isClosed, String position) {
        ProductCategoryId = productCategoryId;
        Category = category;
        ParentId = parentId;
        Icon = icon;
        OrderType = orderType;
        IsClosed = isClosed;
        Position = position;
    }

    public ProductCategorys(String productCategoryId, String category) {
        ProductCategoryId = productCategoryId;
        Category = category;
    }

    /**
     * Leaves ProductCategoryId null, so getProductCategoryId() returns null for objects built this
     * way.
     */
    public ProductCategorys(String category, List<Products> productsList) {
        Category = category;
        this.productsList = productsList;
    }

    public List<ProductCategorys> getmProductCategoryItems() {
        return mProductCategoryItems;
    }

    public void setmProductCategoryItems(List<ProductCategorys> mProductCategoryItems) {
        this.mProductCategoryItems = mProductCategoryItems;
    }

    public String getTwoTitle() {
        // Only this getter turns a null field into an empty string; every other getter in this
        // class can return null.
        return TwoTitle == null ? "" : TwoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        TwoTitle = twoTitle;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    public String getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        ProductCategoryId = productCategoryId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(String isClosed) {
        IsClosed = isClosed;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }
}

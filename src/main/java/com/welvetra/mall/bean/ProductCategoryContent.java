/*
 * Holds one category together with the list of its child categories, forming a two-level
 * structure. The outer object and each ProductCategoryItemsBean carry the same eight flat
 * properties, and only the outer one has a list of children. Both classes are Serializable holders
 * with getters and setters and no logic, so an unset int reads as 0, IsClosed as false, and the
 * child list as null until setProductCategoryItems is called.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 级联数据结构
 */
public class ProductCategoryContent implements Serializable {
    /**
     * 级联分类的父类分类
     */
    private int ProductCategoryId;
    private String Category;
    private int ParentId;
    private String Icon;
    private int OrderType;
    private boolean IsClosed;
    private int Position;
    private String Specification;
    /**
     * Null until set, because nothing here creates an empty list, so a caller iterating the
     * children must check for null first.
     */
    private List<ProductCategoryItemsBean> ProductCategoryItems;

    public int getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        ProductCategoryId = productCategoryId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Reads the IsClosed flag, which is false on a new object because a primitive boolean field
     * starts false.
     */
    public boolean isIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(boolean isClosed) {
        IsClosed = isClosed;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public List<ProductCategoryItemsBean> getProductCategoryItems() {
        return ProductCategoryItems;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here; the parameter has the field's exact name, hence the explicit this.
     */
    public void setProductCategoryItems(List<ProductCategoryItemsBean> ProductCategoryItems) {
        this.ProductCategoryItems = ProductCategoryItems;
    }

    /**
     * Child entry of the outer category, with the same fields and accessors but no list of its
     * own, so the data cannot nest deeper than one level below the outer object. It is
     * Serializable as well, so serializing the outer object can include its items as long as the
     * list implementation is serializable.
     */
    public static class ProductCategoryItemsBean implements Serializable {
        private int ProductCategoryId;
        private String Category;
        private int ParentId;
        private String Icon;
        private int OrderType;
        private boolean IsClosed;
        private int Position;
        private String Specification;

        public int getProductCategoryId() {
            return ProductCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            ProductCategoryId = productCategoryId;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public boolean isIsClosed() {
            return IsClosed;
        }

        public void setIsClosed(boolean isClosed) {
            IsClosed = isClosed;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int position) {
            Position = position;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }
    }
}

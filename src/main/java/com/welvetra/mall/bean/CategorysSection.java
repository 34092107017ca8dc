/*
 * Wraps either a product category item or a header title as a BaseRecyclerViewAdapterHelper
 * SectionEntity, so one list can mix header rows and item rows. The item constructor keeps the
 * item, its sibling list and a header text. The header constructor marks the entry as a header and
 * records whether it carries the more flag.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class CategorysSection extends SectionEntity<ProductCategoryContent.ProductCategoryItemsBean> {


    public static  final  String HOME_SECTION="home_Section";

    private boolean IsMore = false;
    /**
     * This field is kept apart from the superclass header. The item constructor fills it while
     * passing only the item to the superclass, and getHeader reads it with an empty-string
     * fallback.
     */
    public String mHeader="";
    List<ProductCategoryContent.ProductCategoryItemsBean> mProductCategorysList;
    ProductCategoryContent.ProductCategoryItemsBean mProductCategorys;

    /**
     * Neither constructor sets these public fields, so they stay null until assigned directly or
     * through a setter.
     */
    public String mCategoryName;

    public String CategoryImg;
    public String productCategoryId;





    public CategorysSection(ProductCategoryContent.ProductCategoryItemsBean bt, List<ProductCategoryContent.ProductCategoryItemsBean> btn, String header) {
        super(bt);
        mProductCategorysList = btn;
        mProductCategorys  = bt;
        mHeader =header;

    }
    // 用于父标题
    public CategorysSection(String header, boolean isMore) {
        super(true, header);
        IsMore = isMore;
        mHeader = header;
    }


    /**
     * When no list was stored, each call returns a new empty list that is not kept, so items added
     * to it are lost; call setProductCategorysList to store a list instead.
     */
    public List<ProductCategoryContent.ProductCategoryItemsBean> getProductCategorysList() {
        return mProductCategorysList == null ? new ArrayList<>() : mProductCategorysList;
    }

    public void setProductCategorysList(List<ProductCategoryContent.ProductCategoryItemsBean> productCategorysList) {
        mProductCategorysList = productCategorysList;
    }

    public ProductCategoryContent.ProductCategoryItemsBean getProductCategorys() {
        return mProductCategorys;
    }

    public void setProductCategorys(ProductCategoryContent.ProductCategoryItemsBean productCategorys) {
        mProductCategorys = productCategorys;
    }

    public boolean isMore() {
        return IsMore;
    }

    public void setMore(boolean more) {
        IsMore = more;
    }

    public String getCategoryImg() {
        return CategoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        CategoryImg = categoryImg;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
    public String getHeader() {
        return mHeader==null?"":mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

}

/*
 * Models one row of a sectioned product list built on SectionEntity. A row is either a product row
 * wrapping one Products, or a header row that may also carry an order type or a list of products.
 * The header constructors that take no boolean always pass true for isHeader.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingSectionEntity extends SectionEntity<Products> {
    private List<Products> mProductsList;
    private int orderType;
    private boolean ListContent = true;

    public ShoppingSectionEntity(Products Products) {
        super(Products);
    }

    public ShoppingSectionEntity(boolean isHeader, String header) {
        super(isHeader,header);
    }

    public ShoppingSectionEntity(String header, int orderType) {
        super(true,header);
        this.orderType = orderType;
    }

    public ShoppingSectionEntity(String header,List<Products> mProductsList) {
        super(true,header);
        this.mProductsList = mProductsList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isListContent() {
        return ListContent;
    }

    public void setListContent(boolean listContent) {
        ListContent = listContent;
    }

    public List<Products> getProductsList() {
        // A null list yields a new empty ArrayList on each call, so items added to that returned
        // list are not kept. Use setProductsList to store a list.
        return mProductsList == null ? new ArrayList<Products>() : mProductsList;
    }

    public void setProductsList(List<Products> mProductsList) {
        this.mProductsList = mProductsList;
    }
}

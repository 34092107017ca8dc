/*
 * Wraps an OrderListAndDetailsBean with an item type and a span size. A multi-type adapter from
 * the BaseRecyclerViewAdapterHelper library can then choose a row layout through getItemType.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrdersAndDetailBean implements MultiItemEntity {


    /**
     * ALL_ORDER_TOP and ALL_ORDER_SPAN_SIZE share the value 1 but serve different fields, item
     * type and span size, so do not compare one against the other.
     */
    public static final int ALL_ORDER_TOP = 1;
    public static final int ALL_ORDER_SPAN_SIZE = 1;
    public static final int ALL_ORDER_CONTENT = 2;
    public static final int ALL_ORDER_BOTTOM = 3;

    private int spanSize;
    private int itemType;
    private OrderListAndDetailsBean mOrderLists;

    public OrdersAndDetailBean(int itemType, int spanSize, OrderListAndDetailsBean mOrderLists) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.mOrderLists = mOrderLists;
    }

    /**
     * Leaves mOrderLists null, so getOrderLists returns null for items built this way.
     */
    public OrdersAndDetailBean(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public com.welvetra.mall.bean.OrderListAndDetailsBean getOrderLists() {
        return mOrderLists;
    }

    public void setOrderLists(OrderListAndDetailsBean orderLists) {
        mOrderLists = orderLists;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Groups a list of Orders with a list of OrderDetails in one Serializable bean. Both getters
 * return a new empty ArrayList when their list is null. Each call then yields a separate list, and
 * adding to it changes nothing stored here.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderChildrenAndDetailsBean implements Serializable{
    public static final String ORDER_CHILDREN_AND_DETAILS_BEAN = "ORDER_CHILDREN_AND_DETAILS_BEAN";

    private List<Orders> Orders;
    private List<OrderDetails> OrderDetails;

    public List<com.welvetra.mall.bean.Orders> getOrders() {
        return Orders == null ? new ArrayList<>() : Orders;
    }
    public void setOrders(List<com.welvetra.mall.bean.Orders> orders) {
        Orders = orders;
    }
    public List<com.welvetra.mall.bean
            .OrderDetails> getOrderDetails() {
        return OrderDetails == null ? new ArrayList<>() : OrderDetails;
    }

    public void setOrderDetails(List<com.welvetra.mall.bean
            .OrderDetails> orderDetails) {
        OrderDetails = orderDetails;
    }
}

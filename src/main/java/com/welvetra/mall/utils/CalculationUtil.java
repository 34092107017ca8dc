/*
 * Computes one cart product's total for its discount price, list price or PV: the parsed per-unit
 * value times the product count, counted only when the product is selected. An empty value or an
 * unselected product gives 0; for example "12.5" with count 3, selected, gives 37.5.
 */
package com.welvetra.mall.utils;

import com.welvetra.mall.bean.Products;

public class CalculationUtil {
    // 算折扣价
    public static double DiscountPrice(Products myProducts) {
        double allPrice = 0;
        // Empty text is caught first because parseDouble would throw on it.
        if(myProducts.getDiscountPrice().isEmpty())return 0;
        double a = Double.parseDouble(myProducts.getDiscountPrice());
        // 判断当前产品是否被选择中，如果被选中就跟数量相乘
        if (myProducts.isSelected()) allPrice += a * myProducts.getProductCount();
        return allPrice;

    }
    // 算价格
    public static double Price(Products myProducts) {
        double allPrice = 0;
        if(myProducts.getPrice().isEmpty())return 0;
        double a = Double.parseDouble(myProducts.getPrice());
        // 判断当前产品是否被选择中，如果被选中就跟数量相乘
        if (myProducts.isSelected()) allPrice += a * myProducts.getProductCount();
        return allPrice;

    }
    // 算pv
    public static double PV(Products myProducts) {
        double allPrice = 0;
        if(myProducts.getPV().isEmpty())return 0;
        double a = Double.parseDouble(myProducts.getPV());
        // 判断当前产品是否被选择中，如果被选中就跟数量相乘
        if (myProducts.isSelected()) allPrice += a * myProducts.getProductCount();
        return allPrice;

    }


}

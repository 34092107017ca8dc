/*
 * Callback passing a category id, a sort type and an int position.
 */
package com.welvetra.mall.interfaces;

/**
 * 回调给主界面分类ID
 */
public interface ITopCategoryAllOrderList {
    public void onTopCategoryAllOrderList(String TopCategoryId, String sortType, int position);
}

/*
 * Holds one row of a multi-type list for BaseRecyclerViewAdapterHelper. The adapter reads
 * getItemType to choose the row's layout. The row carries a list of Advertisements and a span size
 * that the class stores for callers but never reads itself. The constructor sets only the list, so
 * a new row is type 1 with span 1 until the setters change them.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MultipleHomeModularBean implements MultiItemEntity {
    public static final int Multiple_TYPE_ONE = 1;
    public static final int Multiple_TYPE_TWO = 2;


    private int itemType = Multiple_TYPE_ONE;
    private int spanSize = 1;
    final int SPANSIZE_ONE = 1;

    private List<Advertisements> mAdvertisementsList;

    public MultipleHomeModularBean(List<Advertisements> advertisementsList) {
        mAdvertisementsList = advertisementsList;
    }

    public List<Advertisements> getAdvertisementsList() {
        // A null list gives a new empty ArrayList on each call, so items added to that result are
        // not kept in the bean; call setAdvertisementsList to store them.
        return mAdvertisementsList == null ? new ArrayList<>() : mAdvertisementsList;
    }

    public void setAdvertisementsList(List<Advertisements> advertisementsList) {
        mAdvertisementsList = advertisementsList;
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

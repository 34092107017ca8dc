/*
 * Holds one row of a multi-type list. getItemType, from MultiItemEntity, selects the row's layout.
 * The row may carry a MemberProfiles object and a list of HeadRevenueBean. The four constructors
 * cover type only, type with profile and an optional span size, and type with profile and revenue
 * list; all but the first two-int form fix the span at SPANSIZE_ONE.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MultipleMyBean implements MultiItemEntity {
    /**
     * Codes 1, 3 and 4 are defined, but itemType is stored exactly as given, so a value outside
     * them is kept unchanged.
     */
    public static final int INCOME_TOP_TYPE = 1;
    public static final int INCOME_DAILY_STATEMENT_TYPE = 3;
    public static final int INCOME_MONTH_TYPE = 4;
    private int itemType = INCOME_TOP_TYPE;
    private int spanSize = 1;
    final int SPANSIZE_ONE = 1;
    private MemberProfiles mMemberProfiles;

    private List<HeadRevenueBean> headRevenueBeanArrayList;

    public MultipleMyBean(int itemType, int spanSize, MemberProfiles memberProfiles) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        mMemberProfiles = memberProfiles;
    }

    public MultipleMyBean(int itemType, MemberProfiles memberProfiles) {
        this.itemType = itemType;
        this.spanSize = SPANSIZE_ONE;
        mMemberProfiles = memberProfiles;
    }

    public MultipleMyBean(int itemType, MemberProfiles memberProfiles, List<HeadRevenueBean> headRevenueBeanArrayList) {
        this.itemType = itemType;
        this.spanSize = SPANSIZE_ONE;
        mMemberProfiles = memberProfiles;
        this.headRevenueBeanArrayList = headRevenueBeanArrayList;
    }

    public List<HeadRevenueBean> getHeadRevenueBeanArrayList() {
        // Only the constructor that takes a list sets this field, so every other constructor
        // leaves it null. A null list returns a new empty ArrayList on each call, so adding to the
        // result does not change the bean.
        return headRevenueBeanArrayList == null ? new ArrayList<>() : headRevenueBeanArrayList;
    }

    public void setHeadRevenueBeanArrayList(List<HeadRevenueBean> headRevenueBeanArrayList) {
        this.headRevenueBeanArrayList = headRevenueBeanArrayList;
    }

    /**
     * Leaves mMemberProfiles null, so getMemberProfiles returns null for rows built this way.
     */
    public MultipleMyBean(int itemType) {
        this.itemType = itemType;
        this.spanSize = SPANSIZE_ONE;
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

    public MemberProfiles getMemberProfiles() {
        return mMemberProfiles;
    }

    public void setMemberProfiles(MemberProfiles memberProfiles) {
        mMemberProfiles = memberProfiles;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

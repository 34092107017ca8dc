/*
 * Holds one row of a multi-type income list. getItemType, from the MultiItemEntity interface,
 * tells the adapter which layout to use. The row carries either a CashAmountBean or a list of
 * DualCommissions, depending on which constructor built it.
 */
package com.welvetra.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleIncomeRecordBean implements MultiItemEntity {
    /**
     * The type codes are 1, 2 and 4; nothing in this class checks that itemType is one of them.
     */
    public static final int INCOME_TOP_TYPE = 1;
    public static final int INCOME_DAILY_TYPE = 2;
    public static final int INCOME_MONTH_TYPE = 4;
    private int itemType = INCOME_TOP_TYPE;
    private int spanSize = 1;
    final int SPANSIZE_ONE = 1;
    private CashAmountBean mCashAmountBean;

    private List<DualCommissions> mDualCommissionsList;

    /**
     * Only this constructor takes a span size; the other two fix it at SPANSIZE_ONE.
     */
    public MultipleIncomeRecordBean(int itemType, int spanSize, CashAmountBean cashAmountBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        mCashAmountBean = cashAmountBean;
    }

    public MultipleIncomeRecordBean(int itemType, CashAmountBean cashAmountBean) {
        this.itemType = itemType;
        this.spanSize = SPANSIZE_ONE;
        mCashAmountBean = cashAmountBean;
    }

    /**
     * Rows built here have no CashAmountBean, so getCashAmountBean returns null for them.
     */
    public MultipleIncomeRecordBean(int itemType, List<DualCommissions> dualCommissionsList) {
        this.itemType = itemType;
        this.spanSize = SPANSIZE_ONE;
        mDualCommissionsList = dualCommissionsList;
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

    public CashAmountBean getCashAmountBean() {
        return mCashAmountBean;
    }

    public void setCashAmountBean(CashAmountBean cashAmountBean) {
        mCashAmountBean = cashAmountBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

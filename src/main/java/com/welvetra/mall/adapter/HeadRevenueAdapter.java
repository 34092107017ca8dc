/*
 * Binds revenue rows with a title and an amount. A tap anywhere on the row is reported through the
 * child click callback.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.HeadRevenueBean;

import java.util.List;

/**
 * 头部收益Adapter
 */

public class HeadRevenueAdapter extends BaseAdapter<HeadRevenueBean> {

    public HeadRevenueAdapter(List<HeadRevenueBean> data) {
        super(R.layout.item_head_revenue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadRevenueBean item) {
        helper.setText(R.id.tvAmountName, item.getTitle()).setText(R.id.tvAmount, item.getAmount()).addOnClickListener(R.id.layoutAll);
        // Only the row at layout position 2, the third, has vBg set GONE; every other row shows
        // it.
        if (helper.getLayoutPosition() == 2){
            helper.setGone(R.id.vBg, false);
        }else{
            helper.setGone(R.id.vBg, true);
        }
    }

}

/*
 * Lists Countys entries by county name in the row layout shared with the city list. Taps on the
 * text view are reported as child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Countys;

import java.util.List;

/**
 * 区县列表适配器
 */
public class CountysAdapter extends BaseAdapter<Countys> {

    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public CountysAdapter(List<Countys> data) {
        super(R.layout.item_provinceandcity_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Countys item) {
        // As in the city list, the click target is tvItem, so listeners set on this adapter
        // receive that id.
        helper
                .setText(R.id.tvItem, item.getCounty())
                .addOnClickListener(R.id.tvItem);
    }

}

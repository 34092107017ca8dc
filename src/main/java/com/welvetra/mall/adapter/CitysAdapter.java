/*
 * Lists Citys entries by city name in the row layout shared with the county list. Taps on the text
 * view itself are reported as child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Citys;

import java.util.List;

/**
 * 城市列表适配器
 */
public class CitysAdapter extends BaseAdapter<Citys> {

    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public CitysAdapter(List<Citys> data) {
        super(R.layout.item_provinceandcity_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Citys item) {
        // The click target here is tvItem rather than layoutAll, so listeners must check that id.
        helper
                .setText(R.id.tvItem, item.getCity())
                .addOnClickListener(R.id.tvItem);
    }

}

/*
 * Lists towns by name, one per row, and reports taps on the name to the adapter's child-click
 * listener so the caller can take the chosen town by position.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Towns;

import java.util.List;

public class TownsAdapter extends BaseAdapter<Towns> {

    public TownsAdapter(List<Towns> data) {
        super(R.layout.item_provinceandcity_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Towns item) {
        helper.setText(R.id.tvItem, item.getTown())
                .addOnClickListener(R.id.tvItem);
    }
}

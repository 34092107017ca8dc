/*
 * Shows a list of plain strings as single-text rows in item_text_view, with taps on layoutAll
 * reported as child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;

import java.util.List;

/**
 * 底部选择项适配器
 */
public class BottomSelectItemAdapter extends BaseAdapter<String> {

    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public BottomSelectItemAdapter(List<String> data) {
        super(R.layout.item_text_view, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as it is, and the reported click position indexes the same list that
        // was passed in.
        helper.setText(R.id.tvTextView, item)
                .addOnClickListener(R.id.layoutAll);

    }

}

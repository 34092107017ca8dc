/*
 * Registers two home module row types, 1 and 2, each with its own layout. Each item picks its
 * layout through its type.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.MultipleHomeModularBean;

import java.util.List;

public class MultipleHomeModularAdapter extends BaseMultiItemQuickAdapter<MultipleHomeModularBean, BaseViewHolder> {

    public MultipleHomeModularAdapter(List<MultipleHomeModularBean> data) {
        super(data);
        addItemType(1, R.layout.multi_item_home_modular_one);
        addItemType(2, R.layout.multi_item_home_modular_two);
    }

    /**
     * Nothing is bound here, so each row shows only its layout's content.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleHomeModularBean item) {

    }

}

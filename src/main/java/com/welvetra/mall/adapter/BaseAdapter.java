/*
 * An abstract base that fixes the holder type to BaseViewHolder and takes the row layout id in its
 * constructor, so subclasses pass a layout and a list and only implement convert.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 通用适配器基类
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public BaseAdapter(int layoutId,List<T> data) {
        super(layoutId, data);
    }


    /**
     * Redeclared as abstract so that each subclass must bind its own item type.
     */
    @Override
    protected abstract void convert(BaseViewHolder helper, T item) ;
}

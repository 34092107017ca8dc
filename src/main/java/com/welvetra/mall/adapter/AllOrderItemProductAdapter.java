/*
 * Binds one order's detail lines (unit price, quantity, name, image) into rows of the nested list
 * that AllOrderMallAdapter builds for each order. Taps on layoutAll are reported as child clicks
 * for the parent to handle.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.OrderDetails;

import java.util.List;

/**
 * 订单商品列表适配器
 */
public class AllOrderItemProductAdapter extends BaseQuickAdapter<OrderDetails, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public AllOrderItemProductAdapter(List<OrderDetails> data) {
        super(R.layout.item_item_product_content, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetails item) {
        // The quantity is truncated to an int, so a quantity of 3.0 is shown as "x 3".
        helper
                .setText(R.id.tvPrice, "¥ "+item.getUnitPrice())
                .setText(R.id.tvCount, "x "+Double.valueOf(item.getQty()).intValue())
                .setText(R.id.tvProductName, item.getProductName())
                .addOnClickListener(R.id.layoutAll);

        Glide.with(mContext).load(item.getImage()).into(((ImageView)helper.getView(R.id.ivProductImage)));
    }

}

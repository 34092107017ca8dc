/*
 * Binds Advertisements entries to the same product row layout as the product list: name, discount
 * price, and the original price with a "¥ " prefix drawn struck through. The image is loaded
 * directly with Glide and scaled to fit the view without cropping.
 */
package com.welvetra.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Advertisements;

import java.util.List;

/**
 * 首页推荐相关适配器
 */
public class AdverProductAdapter extends BaseQuickAdapter<Advertisements, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public AdverProductAdapter(List<Advertisements> data) {
        super(R.layout.item_product_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Advertisements item) {
        helper.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvAmount, item.getDiscountPrice())
                .setText(R.id.tvObsoleteAmount, "¥ "+item.getPrice());
        TextView tvObsoleteAmount = helper.getView(R.id.tvObsoleteAmount);
        tvObsoleteAmount.getPaint(). setFlags (Paint. STRIKE_THRU_TEXT_FLAG );
        // fitCenter scales the whole image into the view while keeping its aspect ratio, instead
        // of applying the rounded-corner options used for plain products.
        Glide.with(mContext).load(item.getImage()).fitCenter().into(((ImageView)helper.getView(R.id.ivProductImg)));
        // Row taps arrive as child clicks with the id layoutAll.
        helper.addOnClickListener(R.id.layoutAll);
    }

}

/*
 * Binds product search results to list rows: name, discounted price, struck-through original price
 * and a top-rounded image, with the whole row clickable through the adapter's child-click
 * listener.
 */
package com.welvetra.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

public class SearchListAdapter extends BaseAdapter<Products> {

    public SearchListAdapter(List<Products> data) {
        super(R.layout.item_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Products item) {
        // The original price is prefixed with "¥ ", and the discounted price is set as the getter
        // returns it.
        helper.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvAmount, item.getDiscountPrice())
                .setText(R.id.tvObsoleteAmount, "¥ " + item.getPrice());
        ((TextView) helper.getView(R.id.tvObsoleteAmount)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        RequestOptions options = MyGlide.getInstance().setRoundedCorners(1, RoundedCornersTransformation.CornerType.TOP);
        MyGlide.getInstance().setGlide(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivProductImg),options);
        // Clicks on layoutAll are reported as child clicks, which gives the caller the row
        // position.
        helper.addOnClickListener(R.id.layoutAll);
    }
}

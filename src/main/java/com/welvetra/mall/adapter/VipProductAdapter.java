/*
 * Binds each Products entry to a product row showing the name, the discounted price, the original
 * price struck through and a top-rounded image loaded through MyGlide. A sold-out badge follows
 * available quantity, and taps on the whole row go to the adapter's child-click listener.
 */
package com.welvetra.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

public class VipProductAdapter extends BaseQuickAdapter<Products, BaseViewHolder> {

    public VipProductAdapter(List<Products> data) {
        super(R.layout.item_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Products item) {
        holder.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvAmount, item.getDiscountPrice())// 折后价
                .setText(R.id.tvObsoleteAmount, "¥ " + item.getPrice());// 原价

        // Replaces the price paint's flags with the strike-through flag, so the original price is
        // drawn crossed out.
        TextView textView = holder.getView(R.id.tvObsoleteAmount);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线 STRIKE_THRU_TEXT_FLAG

        RequestOptions requestOptions = MyGlide.getInstance().setRoundedCorners(1, RoundedCornersTransformation.CornerType.TOP);
        MyGlide.getInstance().setGlide(mContext, item.getImage(), ((ImageView) holder.getView(R.id.ivProductImg)), requestOptions);

        holder.addOnClickListener(R.id.layoutAll);

        // Quantity comes as a string and must parse as a number; any value above zero, such as
        // "0.5", hides the sold-out badge, while "0" or below shows it.
        if (Double.parseDouble(item.getAvailableQty()) > 0) {
            holder.setGone(R.id.ivSellOut, false);
        } else {
            holder.setGone(R.id.ivSellOut, true);
        }
    }
}

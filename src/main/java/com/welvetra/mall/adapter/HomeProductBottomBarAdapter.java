/*
 * Binds product cards: name, discount price, list price, a savings line and a cover image rounded
 * at the top. A tap on the card goes to the child click callback.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Advertisements;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

public class HomeProductBottomBarAdapter extends BaseAdapter<Advertisements> {

    public HomeProductBottomBarAdapter(List<Advertisements> data) {
        super(R.layout.item_home_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Advertisements item) {
        helper.setText(R.id.tvTitleName, item.getProductName()).setText(R.id.tvDiscountPrice," " + item.getDiscountPrice())
                .setText(R.id.tvPrice, "¥ " + item.getPrice());
        // Prices are compared as text, so the list price is hidden only on an exact match. For
        // example, "99" and "99.00" count as different.
        if (item.getDiscountPrice().equals(item.getPrice())){
            helper.setGone(R.id.tvPrice, false);
        }else{
            helper.setGone(R.id.tvPrice, true);
        }
        // The savings figure is PV × 0.2, e.g. "50" gives 10.0, which is passed through
        // MyUtils.onBigDecimal. getPV must parse as a double, or parseDouble throws.
        helper.setText(R.id.tvPay, "购买省¥" + MyUtils.onBigDecimal(Double.parseDouble(item.getPV()) * 0.2));
        RequestOptions options = MyGlide.getInstance().setRoundedCorners(10, RoundedCornersTransformation.CornerType.TOP);
        MyGlide.getInstance().setGlide(mContext, item.getADImage(), (ImageView) helper.getView(R.id.ivImg), options);
        helper.addOnClickListener(R.id.layoutAll);
    }

}

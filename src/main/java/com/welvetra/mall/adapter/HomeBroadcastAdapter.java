/*
 * Binds broadcast rows, each with a remark text and an optional rounded picture.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.SalesBonuss;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class HomeBroadcastAdapter extends BaseQuickAdapter<SalesBonuss, BaseViewHolder> {

    public HomeBroadcastAdapter(List<SalesBonuss> data) {
        super(R.layout.item_homebroadcast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesBonuss item) {
        helper.setText(R.id.tvJGTitle, item.getRemark());
        // A non-empty URL loads the picture with rounded corners and shows it; an empty one sets
        // it GONE. getImage must not be null, because equals is called on it.
        if (!item.getImage().equals("")) {
            MyGlide.GlideRounded(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivImg), -1, 20);
            helper.setGone(R.id.ivImg, true);
        } else {
            helper.setGone(R.id.ivImg, false);
        }
    }

}

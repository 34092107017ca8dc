/*
 * Binds home shortcut icons: a name plus an image loaded by Glide. Taps on the icon are reported
 * through the child click callback.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.SmallIcon;

import java.util.List;

public class HomeSmallIconAdapter extends BaseAdapter<SmallIcon> {

    public HomeSmallIconAdapter(List<SmallIcon> data) {
        super(R.layout.item_small_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallIcon item) {
        helper.setText(R.id.tvIconName, item.getName());
        Glide.with(mContext).load(item.getImgIn()).into((ImageView) helper.getView(R.id.ivIcon));
        helper.addOnClickListener(R.id.ivIcon);
    }

}

/*
 * Shows share targets as rows with a name and an image that Glide loads into ivImg; taps on
 * layoutWXSceneSession go to the adapter's child-click listener, so the caller handles the share
 * for that position.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ShareBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareAdapter(List<ShareBean> data) {
        super(R.layout.item_custom_bottom_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tvName, item.getName());
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.ivImg));
        helper.addOnClickListener(R.id.layoutWXSceneSession);
    }
}

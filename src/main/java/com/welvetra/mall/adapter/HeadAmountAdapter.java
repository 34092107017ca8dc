/*
 * Fills each row with a HeadAmountBean's title, amount and image; MyGlide loads the image from the
 * bean's URL. Rows get no click handling here.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.HeadAmountBean;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class HeadAmountAdapter extends BaseAdapter<HeadAmountBean> {

    public HeadAmountAdapter(List<HeadAmountBean> data) {
        super(R.layout.item_head_amount_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadAmountBean item) {
        helper.setText(R.id.tvHeadAmountName, item.getTitle()).setText(R.id.tvHeadAmount, item.getAmount());
        MyGlide.Glide(mContext, item.getImg(), (ImageView) helper.getView(R.id.ivHeadAmountImg));
    }

}

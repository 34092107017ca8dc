/*
 * Shows category titles as checkbox buttons. The one whose layout position equals the static
 * SuctionTopNewActivity.sHomeMultiLayoutPosition is checked, with white text and the "yes"
 * background; every other title is unchecked, with black text and the "no" background.
 */
package com.welvetra.mall.adapter;

import android.graphics.Color;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.SuctionTopNewActivity;
import com.welvetra.mall.bean.ProductCategorys;

import java.util.List;

public class SuctionTopTitleAdapter extends BaseAdapter<ProductCategorys> {

    public SuctionTopTitleAdapter(List<ProductCategorys> data) {
        super(R.layout.item_suctiontoptitle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategorys item) {
        // Selection styling is applied only here, so after the selected position changes the rows
        // must be bound again to show it.
        helper.setIsRecyclable(false);//不回收
        helper.setText(R.id.btTitle, item.getCategory());
        helper.addOnClickListener(R.id.btTitle);
        CheckBox mCheckBox = helper.getView(R.id.btTitle);
        if (helper.getLayoutPosition() == SuctionTopNewActivity.sHomeMultiLayoutPosition) {
            mCheckBox.setTextColor(Color.parseColor("#ffffff"));
            mCheckBox.setBackgroundResource(R.drawable.shape_title_advertisement_yes);
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setTextColor(mContext.getResources().getColor(R.color.color_black));
            mCheckBox.setBackgroundResource(R.drawable.shape_title_advertisement_no);
            mCheckBox.setChecked(false);
        }
    }
}

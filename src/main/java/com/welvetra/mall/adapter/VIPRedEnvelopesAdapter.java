/*
 * Lists red-envelope ranking entries with rank number, name and total amount. Image badges mark
 * three fixed positions, and the row whose member code matches the one stored under
 * sMemberProfileCode is highlighted.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.TopRedPackageDetails;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

/**
 * VIP红包
 */

public class VIPRedEnvelopesAdapter extends BaseAdapter<TopRedPackageDetails> {


    public VIPRedEnvelopesAdapter(List<TopRedPackageDetails> data) {
        super(R.layout.item_vip_red_envelopes, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, TopRedPackageDetails item) {
        // Layout positions 1, 2 and 3 show the vip_1, vip_2 and vip_3 images and hide the number.
        // Every other position, including 0, hides the image and shows the number text.
        if (helper.getLayoutPosition()==1){
            helper.setGone(R.id.ivVipImg,true);
            helper.setGone(R.id.tvNumber,false);
            MyGlide.Glide(mContext,R.mipmap.vip_1,(ImageView)helper.getView(R.id.ivVipImg));
        }else if (helper.getLayoutPosition()==2){
            helper.setGone(R.id.ivVipImg,true);
            helper.setGone(R.id.tvNumber,false);
            MyGlide.Glide(mContext,R.mipmap.vip_2,(ImageView)helper.getView(R.id.ivVipImg));
        }else if (helper.getLayoutPosition()==3){
            helper.setGone(R.id.ivVipImg,true);
            helper.setGone(R.id.tvNumber,false);
            MyGlide.Glide(mContext,R.mipmap.vip_3,(ImageView)helper.getView(R.id.ivVipImg));
        }else {
            helper.setGone(R.id.ivVipImg,false);
            helper.setGone(R.id.tvNumber,true);
        }
        // The number is set even where its view stays hidden.
        helper.setText(R.id.tvNumber, item.getPostionIndex())
                .setText(R.id.tvName,item.getFullName())
                .setText(R.id.tvAmount,item.getTotalAmount());
        String memberCode = SPStaticUtils.getString("sMemberProfileCode");
        // A match gets the yellow background, and every other row is set back to white so that a
        // reused view drops an earlier highlight.
        if (memberCode.equals(item.getMemberCode())){
            helper.setBackgroundColor(R.id.layoutAll, mContext.getResources().getColor(R.color.color_start_yellow));
        }else {
            helper.setBackgroundColor(R.id.layoutAll, mContext.getResources().getColor(R.color.color_white));
        }
    }
}

/*
 * Binds one product review per row: reviewer name and avatar, date plus specification, review
 * text, a star bar and up to three photos. The framework calls convert for each visible row with
 * its Comments item. Every view is set on every call, because rows are recycled and a value left
 * unset would show the previous review's data.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Comments;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class EvaluateListAdapter extends BaseQuickAdapter<Comments, BaseViewHolder> {

    public EvaluateListAdapter(List<Comments> data) {
        super(R.layout.item_evaluate_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comments item) {

        // The reply text is set even when it will be hidden below, so a recycled row never keeps
        // an earlier reply.
        helper.setText(R.id.tvFullName,item.getNickName())
              .setText(R.id.tvCreationTime,DateHelper.DateTypeFormatting(item.getCreationTime(),2,5)+"  "+item.getSpecification())
               .setText(R.id.tvDescribe,item.getDescription())
               .setText(R.id.tvReplyMessage,item.getReplyMessage());

        // Boolean.parseBoolean is true only for "true" in any letter case. "false", any other text
        // or null hide the reply line (GONE).
        if (Boolean.parseBoolean(item.getIsReply())){
            helper.setGone(R.id.tvReplyMessage,true);
        }else{
            helper.setGone(R.id.tvReplyMessage,false);
        }

        RatingBar ratingBar = helper.getView(R.id.rbDescribe);
        String descriptionStr = item.getDescriptionStar();
        // getDescriptionStar must hold a number as text, such as "4.0" for four stars;
        // Float.parseFloat throws on null or non-numeric text.
        ratingBar.setRating(Float.parseFloat(descriptionStr));
        MyGlide.GlideRequest(mContext,item.getHeadImgUrl(),helper.getView(R.id.ivHead),R.mipmap.head);

        // Each photo slot shows only when its URL is non-empty; an empty one is set GONE so the
        // row closes up. getImages1 to getImages3 must not be null, or equals throws.
        if (!item.getImages1().equals("")) {
            helper.setGone(R.id.ivProductImg_1,true);
            MyGlide.GlideRounded(mContext, item.getImages1(), (ImageView) helper.getView(R.id.ivProductImg_1));
        } else {
            helper.setGone(R.id.ivProductImg_1,false);
        }
        if (!item.getImages2().equals("")) {
            helper.setGone(R.id.ivProductImg_2,true);
            MyGlide.GlideRounded(mContext, item.getImages2(), (ImageView) helper.getView(R.id.ivProductImg_2));
        } else {
            helper.setGone(R.id.ivProductImg_2,false);
        }
        if (!item.getImages3().equals("")) {
            helper.setGone(R.id.ivProductImg_3,true);
            MyGlide.GlideRounded(mContext, item.getImages3(), (ImageView) helper.getView(R.id.ivProductImg_3));
        } else {
            helper.setGone(R.id.ivProductImg_3,false);
        }
    }
}

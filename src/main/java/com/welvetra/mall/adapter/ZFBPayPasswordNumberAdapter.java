/*
 * Binds keypad keys from ZFBPswNumber entries: a key with a positive image value appears as a
 * delete icon, any other as its number text, and only the visible view is registered for child
 * clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ZFBPswNumber;

import java.util.List;

public class ZFBPayPasswordNumberAdapter extends BaseAdapter<ZFBPswNumber> {

    public ZFBPayPasswordNumberAdapter(List<ZFBPswNumber> data) {
        super(R.layout.item_zfbpaypassword_number, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZFBPswNumber item) {

        holder.setIsRecyclable(false);


         if (item.getImg()>0){
            holder.setGone(R.id.ivDelete,true)
                    .setGone(R.id.tvNumber,false)
            .addOnClickListener(R.id.ivDelete);
        }else {
             holder.setGone(R.id.ivDelete,false)
                     .setGone(R.id.tvNumber,true)
                     .setText(R.id.tvNumber, item.getNumber())
                     .addOnClickListener(R.id.tvNumber);
        }

         // Keys whose number is empty or "." take the color_line_white background on both the
         // number text and the delete icon, setting them apart from the other keys.
         if (item.getNumber().equals("")||item.getNumber().equals(".")){
             holder.setBackgroundColor(R.id.tvNumber,mContext.getResources().getColor(R.color.color_line_white));
             holder.setBackgroundColor(R.id.ivDelete,mContext.getResources().getColor(R.color.color_line_white));
         }

    }
}

/*
 * Shows one slot per password character: an empty string hides the viewPwd marker and any other
 * value shows it, and a tap on the slot is reported as a child click.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;

import java.util.List;

public class ZFBPayPasswordAdapter extends BaseAdapter<String> {

    public ZFBPayPasswordAdapter(List<String> data) {
        super(R.layout.item_zfbpaypassword, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setIsRecyclable(false);


        if (item.equals("")){
            holder.setGone(R.id.viewPwd,false);
        }else {
            holder.setGone(R.id.viewPwd,true);
        }


        holder.addOnClickListener(R.id.layoutAll);

    }
}

/*
 * Binds ShopMembers into item_customer_list rows, showing the mobile phone, full name, member band
 * name and a formatted creation time. The whole row is registered for child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ShopMembers;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

/**
 * 客户列表适配器
 */
public class CustomerRecyclerViewListbersAdapter extends BaseQuickAdapter<ShopMembers, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public CustomerRecyclerViewListbersAdapter(List<ShopMembers> data) {
        super(R.layout.item_customer_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopMembers item) {
        // The field named tvMemberCode is filled with the mobile phone number, and the date is
        // formatted with DateTypeFormatting using the arguments 5 and 2.
        helper.setText(R.id.tvMemberCode, item.getMobilePhone())
                .setText(R.id.tvFullName, item.getFullName())
                .setText(R.id.tvMemberBand, item.getMemberBandName())
                .setText(R.id.tvCreationTime, DateHelper.DateTypeFormatting(item.getCreationTime(), 5, 2));
        // Row taps reach the listener as child clicks with the id layoutAll.
        helper.addOnClickListener(R.id.layoutAll);
    }

}

/*
 * Binds withdrawal records into item_apply_cash rows: bank name, status, labelled amount, and a
 * creation time formatted by DateHelper. The whole row is registered for child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ApplyCashs;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

/**
 * 提现记录列表适配器
 */
public class ApplyCashAdapter extends BaseQuickAdapter<ApplyCashs, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public ApplyCashAdapter(List<ApplyCashs> data) {
        super(R.layout.item_apply_cash, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplyCashs item) {
        // The creation time is formatted by DateHelper.DateTypeFormatting with the arguments 2 and
        // 4; other adapters in this package pass other pairs for their dates.
        helper.setText(R.id.BankName, item.getBankName())
                .setText(R.id.Status, item.getStatus())
                .setText(R.id.Amount, "提现金额:"+item.getAmount())
                .setText(R.id.CreationTime, DateHelper.DateTypeFormatting(item.getCreationTime(), 2, 4));
        // Row taps reach the screen as child clicks on layoutAll.
        helper.addOnClickListener(R.id.layoutAll);


    }

}

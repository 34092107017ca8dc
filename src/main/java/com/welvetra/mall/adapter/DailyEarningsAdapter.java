/*
 * Binds DualCommissions records into item_income_statement rows, showing the bonus amount and the
 * period's end date as formatted by DateHelper. The whole row is registered for child clicks.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.DualCommissions;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

/**
 * 每日收益列表适配器
 */
public class DailyEarningsAdapter extends BaseQuickAdapter<DualCommissions, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public DailyEarningsAdapter(List<DualCommissions> data) {
        super(R.layout.item_income_statement, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DualCommissions item) {
        // Only the end date is displayed, formatted with the arguments 1 and 3, so each row is
        // dated by the end of its period.
        helper.setText(R.id.tvAmount, item.getBonusAmount())
                .setText(R.id.tvCreationTime, DateHelper.DateTypeFormatting(item.getEndDate(), 1, 3))
                .addOnClickListener(R.id.layoutAll);


    }

}

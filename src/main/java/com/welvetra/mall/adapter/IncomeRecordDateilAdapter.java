/*
 * Lists income entries on the customer list layout, so its view ids hold different data than their
 * names suggest.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.SummaryBonuss;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

public class IncomeRecordDateilAdapter extends BaseQuickAdapter<SummaryBonuss, BaseViewHolder> {

    public IncomeRecordDateilAdapter(List<SummaryBonuss> data) {
        super(R.layout.item_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBonuss item) {
        // tvMemberCode shows the bonus type name, tvFullName the getFromMemberCode value,
        // tvMemberBand the amount, and tvCreationTime the date formatted by
        // DateHelper.DateTypeFormatting.
        helper.setText(R.id.tvMemberCode, item.getBonusTypeName()).setText(R.id.tvFullName, item.getFromMemberCode()).setText(R.id.tvMemberBand, item.getAmount())
                .setText(R.id.tvCreationTime, DateHelper.DateTypeFormatting(item.getCreationTime(), 2, 4));
        helper.addOnClickListener(R.id.layoutAll);
    }

}

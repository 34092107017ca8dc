/*
 * Builds the income record screen from three row types: type 1 is a balance summary from
 * CashAmountBean, type 2 a daily commission block, and type 4 a tip row with nothing to bind. Type
 * 2 rows read the DualCommissions list passed to the constructor rather than their own item. The
 * first entry of that list fills the header and the rest go into a nested three-column grid.
 * Tapping a grid cell opens CommissionContentActivity with that entry.
 */
package com.welvetra.mall.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.CommissionContentActivity;
import com.welvetra.mall.bean.CashAmountBean;
import com.welvetra.mall.bean.DualCommissions;
import com.welvetra.mall.bean.MultipleIncomeRecordBean;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.IntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleIncomeRecordAdapter extends BaseMultiItemQuickAdapter<MultipleIncomeRecordBean, BaseViewHolder> {

    /**
     * The caller's list itself is held, so changes the caller makes to it show at the next bind.
     * It must not be null, since size() is called on it.
     */
    private List<DualCommissions> mDualCommissionsList;

    public MultipleIncomeRecordAdapter(List<MultipleIncomeRecordBean> data, List<DualCommissions> dualCommissionsList) {
        super(data);
        addItemType(1, R.layout.multi_item_income_record);
        addItemType(4, R.layout.multi_item_tip_columns);
        addItemType(2, R.layout.multi_item_more_columns);
        mDualCommissionsList = dualCommissionsList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleIncomeRecordBean item) {
        // Type ids 1, 2 and 4 match the layouts registered in the constructor.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                // All six balance texts and six click targets are set on every bind. Clicks go to
                // the adapter's child click callback.
                CashAmountBean cashAmountBean = item.getCashAmountBean();
                helper.setText(R.id.tvIncomeAmount, cashAmountBean.getBonusbalance())
                        .setText(R.id.tvIncomeCumulative, cashAmountBean.getBonustotalamount())
                        .setText(R.id.tvIncomeWithdrawals, cashAmountBean.getApplycashamount())
                        .setText(R.id.tvIncomeUnsettled, cashAmountBean.getYscount())
                        .setText(R.id.tvECoin, cashAmountBean.getEcbalance())
                        .setText(R.id.tvWelfareIntegral, cashAmountBean.getProfitbalance())
                        .addOnClickListener(R.id.tvIncomeAmount)
                        .addOnClickListener(R.id.tvGoCashBt)
                        .addOnClickListener(R.id.layoutIncomeCumulative)
                        .addOnClickListener(R.id.layoutIncomeWithdrawals)
                        .addOnClickListener(R.id.layoutIncomeUnsettled)
                        .addOnClickListener(R.id.tvWalletExchange);
                break;
            case 2:
                // Copies every entry except index 0. For example, four entries give a header from
                // entry 0 and a grid of three.
                List<DualCommissions> mList = new ArrayList<>();
                for (int i = 0; i < mDualCommissionsList.size(); i++) {
                    if (i != 0) {
                        mList.add(mDualCommissionsList.get(i));
                    }
                }
                // With an empty list, get(0) throws. The exception is caught and printed, and the
                // header keeps whatever the recycled view showed.
                try {
                    helper.setText(R.id.tvAmount, mDualCommissionsList.get(0).getIncomeAmount())
                            .setText(R.id.tvCreationTime, DateHelper.DateTypeFormatting(mDualCommissionsList.get(0).getEndDate(), 1, 3))
                            .addOnClickListener(R.id.tvAmount)
                            .addOnClickListener(R.id.tvCreationTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The grid is built only when at least one entry remains, i.e. two or more in
                // total.
                if (mList.size() > 0) {
                    // A new GridLayoutManager and DailyEarningsAdapter are created on every bind
                    // of this row.
                    RecyclerView recyclerView = helper.getView(R.id.rvIncludeRecyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    DailyEarningsAdapter adapter = new DailyEarningsAdapter(mList);
                    recyclerView.setAdapter(adapter);
                    // position indexes the grid's own data, so position 0 is the second entry of
                    // the full list. Each DualCommissions must be Serializable for the cast to
                    // succeed.
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DualCommissions", (Serializable) adapter.getData().get(position));
                        IntentUtil.goActivity(mContext, CommissionContentActivity.class, bundle, false);
                    });
                }

                break;
            // Type 4 rows show their layout unchanged.
            case 4:
                break;
            default:
                break;
        }
    }

}

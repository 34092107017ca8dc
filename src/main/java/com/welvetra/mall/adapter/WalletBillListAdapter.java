/*
 * Binds WalletBills records to bill-history rows: an amount colored by its sign, bill and wallet
 * type names joined into one title, a formatted creation time and the balance after the entry,
 * with row taps sent to the child-click listener.
 */
package com.welvetra.mall.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.WalletBills;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

public class WalletBillListAdapter extends BaseQuickAdapter<WalletBills, BaseViewHolder> {


    public WalletBillListAdapter(List<WalletBills> data) {
        super(R.layout.item_wallet_bill_list_two, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBills item) {
        // Zero counts as non-negative, so "0" and "12.5" are blue and "-3" is red; a non-numeric
        // amount makes parseDouble throw.
        if (Double.parseDouble(item.getAmount()) >= 0) {
            holder.setText(R.id.Amount, item.getAmount())
                    .setTextColor(R.id.Amount, Color.BLUE);
        } else {
            holder.setText(R.id.Amount, item.getAmount())
                    .setTextColor(R.id.Amount, Color.RED);
        }
        // The title reads as the bill type followed by the wallet type in parentheses, e.g. "A
        // (B)".
        holder.setText(R.id.WalletTypeName, item.getBillTypeName() + " (" + item.getWalletTypeName() + ")")
                .setText(R.id.CreationTime, DateHelper.DateTypeFormatting(item.getCreationTime(),2,4))
                .setText(R.id.Amount, item.getAmount())
                .setText(R.id.tvBalance, "余额¥ " + item.getCurrentBalance())
                .addOnClickListener(R.id.layoutAll);
       holder.addOnClickListener(R.id.layoutAll);
    }
}

/*
 * Binds one wallet balance per row, showing the wallet type name and the amount exactly as
 * received as text. The whole row is registered as a child click for the host to handle.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.WalletBalances;

import java.util.List;

public class MyBalanceAdapter extends BaseQuickAdapter<WalletBalances, BaseViewHolder> {

	public MyBalanceAdapter(List<WalletBalances> data) {
		super(R.layout.item_balance_list, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WalletBalances item) {
		helper.setText(R.id.tvWalletTypeName, item.getWalletTypeName())
				.setText(R.id.tvAmount, item.getAmount());
		// Clicks arrive through the adapter's item-child listener, not its item-click listener.
		helper.addOnClickListener(R.id.layoutAll);
	}
}

/*
 * Binds each WalletExchanges record to an exchange-history row, worded from the signed-in member's
 * side. The code stored under "sMemberProfileCode" is read on every bind; when it matches the
 * sender, the row names the receiving member code, otherwise it names the sender. Type name,
 * "¥"-prefixed amount and formatted time show in both cases.
 */
package com.welvetra.mall.adapter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.WalletExchanges;
import com.welvetra.mall.helper.DateHelper;

import java.util.List;

public class WalletExchangeAdapter extends BaseQuickAdapter<WalletExchanges, BaseViewHolder> {

    public WalletExchangeAdapter(List<WalletExchanges> data) {
        super(R.layout.item_wallet_exchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletExchanges item) {

        /* fromMemberCode == G_MEMBER_PROFILE_CODE 时显示 转入方: toMemberCode
         * 否则显示 接收方 fromMemberName
         * */
        String leftTitle = "";
        String rightTitle = "";

        String G_MEMBER_PROFILE_CODE = SPStaticUtils.getString("sMemberProfileCode");
        // equals is called on the record's sender code, so that field must be non-null.
        if (item.getFromMemberCode().equals(G_MEMBER_PROFILE_CODE)) { // 转出
            leftTitle = item.getWalletExchangeTypeName(); // 转让类型
            rightTitle = "转入方:" + item.getToMemberCode();
        } else {
            leftTitle = item.getWalletExchangeTypeName();
            rightTitle = "接收方" + item.getFromMemberName();
        }
        helper.setText(R.id.WalletExchangeTypeName, leftTitle)
                .setText(R.id.Amount, "¥" + item.getAmount())
                .setText(R.id.ToMemberName, rightTitle)
                .setText(R.id.CreationTime, DateHelper.DateFormatting(item.getCreationTime()));
        helper.addOnClickListener(R.id.layoutAll);
    }
}

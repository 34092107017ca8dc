/*
 * Shows the details of one wallet transfer passed in as a serialized WalletExchanges extra under
 * the key "walletExchange". The inherited layout hook supplies the layout, ButterKnife fills the
 * annotated view fields, and init copies the record's values into those views. For both the
 * sending and the receiving member, init shows the nickname in preference to the member name. load
 * is empty, so the screen shows only what the intent carries.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.WalletExchanges;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyBarUtils;

public class WalletExchangeListContentActivity extends BaseActivity {


    /**
     * Bound fields are package-visible rather than private because the companion binding class
     * assigns them directly.
     */
    @BindView(R.id.WalletExchangeCode)
    TextView WalletExchangeCode;
    @BindView(R.id.FromMemberCode)
    TextView FromMemberCode;
    @BindView(R.id.tvFromMemberName)
    TextView tvFromMemberName;
    @BindView(R.id.FromMemberName)
    TextView FromMemberName;
    @BindView(R.id.ToMemberCode)
    TextView ToMemberCode;
    @BindView(R.id.tvToMemberName)
    TextView tvToMemberName;
    @BindView(R.id.ToMemberName)
    TextView ToMemberName;
    @BindView(R.id.WalletExchangeTypeName)
    TextView WalletExchangeTypeName;
    @BindView(R.id.Amount)
    TextView Amount;
    @BindView(R.id.CreationTime)
    TextView CreationTime;
    @BindView(R.id.Remark)
    TextView Remark;

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("转账详情");
        enableBackPressed();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_exchange_list_content;
    }

    @Override
    public void init() {

        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);


        // The extras bundle must hold a WalletExchanges under this key; any other serialized type
        // makes the cast throw.
        WalletExchanges walletExchange = (WalletExchanges) getIntent().getExtras().getSerializable("walletExchange");

        WalletExchangeCode.setText(walletExchange.getWalletExchangeCode());
        FromMemberCode.setText(walletExchange.getFromMemberCode());
        ToMemberCode.setText(walletExchange.getToMemberCode());

        // 没有昵称时显示姓名
        if (walletExchange.getFromNickName().equals("")) {
            // An empty nickname falls back to the member name, and either way the text is wrapped
            // in full-width parentheses, e.g. nickname "abc" shows as "（ abc ）".
            tvFromMemberName.setText("（ " + walletExchange.getFromMemberName() + " ）");
        } else {
            tvFromMemberName.setText("（ " + walletExchange.getFromNickName() + " ）");
        }

        // Same nickname-or-name fallback, applied to the receiving member.
        if (walletExchange.getToNickName().equals("")) {
            tvToMemberName.setText("（ " + walletExchange.getToMemberName() + " ）");
        } else {
            tvToMemberName.setText("（ " + walletExchange.getToNickName() + " ）");
        }


        // The type name, amount and remark are shown exactly as stored; only the creation time is
        // reformatted through DateHelper.
        WalletExchangeTypeName.setText(walletExchange.getWalletExchangeTypeName());
        //金额
        Amount.setText(walletExchange.getAmount());
        //创建时间
        CreationTime.setText(DateHelper.DateFormatting(walletExchange.getCreationTime()));
        //备注
        Remark.setText(walletExchange.getRemark());
    }

    @Override
    public void load() {

    }

}

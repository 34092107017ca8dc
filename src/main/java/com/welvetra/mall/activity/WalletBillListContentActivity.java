/*
 * Shows the details of one wallet bill row passed in by WalletBillListActivity under the intent
 * key "WalletBills". init reads that Serializable row and copies its fields into the bound
 * TextViews. The amount is shown with a sign, and the creation time is formatted through
 * DateHelper.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.WalletBills;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyBarUtils;

public class WalletBillListContentActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.Amount)
    TextView Amount;
    @BindView(R.id.BillTypeName)
    TextView BillTypeName;
    @BindView(R.id.CreationTime)
    TextView CreationTime;
    @BindView(R.id.WalletBillCode)
    TextView WalletBillCode;
    @BindView(R.id.CurrentBalance)
    TextView CurrentBalance;
    @BindView(R.id.OtherBillCode)
    TextView OtherBillCode;
    @BindView(R.id.Remark)
    TextView Remark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("账户流水详情");
        enableBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_bill_list_content;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        // The extra is cast without a null check, so the launching intent must carry a WalletBills
        // object under this key.
        WalletBills walletBills = (WalletBills) getIntent().getSerializableExtra("WalletBills");
        WalletBillCode.setText(walletBills.getWalletBillCode());
        // The amount is parsed only to pick a sign: "12.50" becomes "+12.50" and "0" becomes "+0".
        // "-3.00" is shown unchanged because the string already holds its minus sign.
        if (Double.parseDouble(walletBills.getAmount()) >= 0) {
            Amount.setText("+" + walletBills.getAmount());
        } else {
            Amount.setText(walletBills.getAmount());
        }
        CurrentBalance.setText(walletBills.getCurrentBalance());
        // For example, a bill type name A and a wallet type name B give "A ( B ) ".
        BillTypeName.setText(walletBills.getBillTypeName() + " ( " + walletBills.getWalletTypeName() + " ) ");
        OtherBillCode.setText(walletBills.getOtherBillCode());
        CreationTime.setText(DateHelper.DateFormatting(walletBills.getCreationTime()));
        Remark.setText(walletBills.getRemark());
    }

    @Override
    public void load() {

    }
}

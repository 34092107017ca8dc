/*
 * Shows one commission record passed in through the intent as a set of read-only text fields. The
 * record is read in onCreate and written to the views in init. A row for one bonus type is shown
 * or hidden by comparing a creation time stored in SharedPreferences with a fixed cutoff. If the
 * record is missing, the screen closes itself.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.DualCommissions;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyBarUtils;

import java.text.ParseException;

public class CommissionContentActivity extends BaseActivity {

    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.PeriodId)
    TextView PeriodId;
    @BindView(R.id.SalesBonus)
    TextView SalesBonus;
    @BindView(R.id.LeaderBonus)
    TextView LeaderBonus;
    @BindView(R.id.ProfitBonus)
    TextView ProfitBonus;
    @BindView(R.id.ShareBonus)
    TextView ShareBonus;

    /**
     * The row holding ShareBonus, which can be hidden as a whole rather than just its value.
     */
    @BindView(R.id.layoutShareBonus)
    LinearLayout layoutShareBonus;

    @BindView(R.id.GlobalBonus)
    TextView GlobalBonus;
    @BindView(R.id.ShopBonus)
    TextView ShopBonus;
    @BindView(R.id.BonusAmount)
    TextView BonusAmount;
    @BindView(R.id.RenewalMemberAmount)
    TextView RenewalMemberAmount;
    @BindView(R.id.IncomeAmount)
    TextView IncomeAmount;

    /**
     * The record being displayed. It must be set in onCreate before init runs.
     */
    private DualCommissions item = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("红包明细");
        enableBackPressed();

        // Expects a Serializable extra under "DualCommissions". A missing or null extra gives null
        // here.
        item = (DualCommissions) getIntent().getSerializableExtra("DualCommissions");

        if (item == null) {
            // Finishing inside onCreate makes the system skip onStart, so init never runs with a
            // null record.
            finish();
        }
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);

        // A failure in any setter stops the remaining fields from being filled. Those left unset
        // keep their layout defaults, but the share-bonus check below still runs.
        try {
            PeriodId.setText(item.getPeriodId());
            SalesBonus.setText(item.getSalesBonus());
            LeaderBonus.setText(item.getLeaderBonus());
            ProfitBonus.setText(item.getProfitBonus());
            ShareBonus.setText(item.getShareBonus());
            GlobalBonus.setText(item.getGlobalBonus());
            ShopBonus.setText(item.getShopBonus());

            BonusAmount.setText(item.getBonusAmount());
            RenewalMemberAmount.setText(item.getRenewalMemberAmount());
            IncomeAmount.setText(item.getIncomeAmount());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The creation time is read from the default SharedPreferences under "sCreationTime", so
        // it must be stored before this screen opens.
        String sCreationTime = SPStaticUtils.getString("sCreationTime");

        try {
            // The two calls pass different second arguments to getTimeStamp for the fixed cutoff
            // and the stored value.
            long timeStamp1 = DateHelper.getTimeStamp("2019-12-10 23:59:59", 1);
            long timeStamp2 = DateHelper.getTimeStamp(sCreationTime, 2);

            // A creation time after the cutoff hides the share-bonus row. An equal or earlier time
            // shows it.
            if (timeStamp2 > timeStamp1) {
                layoutShareBonus.setVisibility(View.GONE);
            } else {
                layoutShareBonus.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void load() {

    }


}

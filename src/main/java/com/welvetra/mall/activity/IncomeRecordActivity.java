/*
 * Shows an income record screen built from two chained requests: the balance summary request runs
 * first and its callback always starts the paged commission query, which then appends typed rows
 * (summary, header, commission list) to a list shared with a multi-type adapter on a one-column
 * grid. init must create the commission list before initRv, because the adapter is built over that
 * same list object and later sees its contents change in place. Child-view clicks in the list pick
 * a destination activity, and the toolbar menu opens the detail screen.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.MultipleIncomeRecordAdapter;
import com.welvetra.mall.bean.CashAmountBean;
import com.welvetra.mall.bean.DualCommissions;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MultipleIncomeRecordBean;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.CommissionWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IncomeRecordActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;

    private List<MultipleIncomeRecordBean> mMultipleIncomeRecordBeanList;
    private MultipleIncomeRecordAdapter mMultipleIncomeRecordAdapter;
    private Toolbar mToolbar;

    private List<DualCommissions> mDualCommissionsList;
    private CashAmountBean mCashAmountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收益记录");
        ButterKnife.bind(this);
        enableBackPressed(R.drawable.vector_ic_back_whilte);
        mToolbar = enableRightMore(R.menu.menu_detailed_toolbar);
        tvIncludeTitle.setTextColor(getResources().getColor(R.color.color_white));
        // Any toolbar menu item opens the income detail screen; the listener returns false for
        // every item.
        mToolbar.setOnMenuItemClickListener(item -> {
            IntentUtil.goActivity(getMyBaseContext(), IncomeRecordDateilActivity.class);
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_record;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, false);
        //实例化佣金收益
        mDualCommissionsList = new ArrayList<>();
        initRv();
        rvOnClike();
    }

    @Override
    public void load() {
        loadQuerySummaryBalance();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        mMultipleIncomeRecordBeanList = new ArrayList<>();
        // A grid with one span; the span lookup below asks each row bean for its own span size by
        // position.
        LinearLayoutManager layoutManager = new GridLayoutManager(getMyBaseContext(), 1);
        rvIncludeRecyclerView.setLayoutManager(layoutManager);
        mMultipleIncomeRecordAdapter = new MultipleIncomeRecordAdapter(mMultipleIncomeRecordBeanList, mDualCommissionsList);
        mMultipleIncomeRecordAdapter.setSpanSizeLookup((gridLayoutManager, position) ->
                mMultipleIncomeRecordBeanList.get(position).getSpanSize());
        rvIncludeRecyclerView.setAdapter(mMultipleIncomeRecordAdapter);
        mMultipleIncomeRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 列表子控件的点击事件
     */
    private void rvOnClike() {
        // Each clicked child view chooses a target class; cases that only log leave it null, so
        // nothing opens. Tapping the amount or creation time passes only the first commission
        // record, and does nothing when there are no records.
        mMultipleIncomeRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Class aClass = null;
            switch (view1.getId()) {
                case R.id.tvWalletExchange:
                    //钱包转账
                    LogUtils.i("去转账");
                    aClass = WalletExchangeActivity.class;
                    break;
                case R.id.tvIncomeAmount:
                    //收益金额
                    LogUtils.i("可提现");
                    break;
                case R.id.layoutIncomeUnsettled:
                    //未结算
                    LogUtils.i("未结算");
                    break;
                case R.id.layoutIncomeWithdrawals:
                    //已提现
                    LogUtils.i("已提现");
                    break;
                case R.id.layoutIncomeCumulative:
                    //累计到账
                    LogUtils.i("累计到账");
                    break;
                case R.id.tvGoCashBt:
                    //去提现，申请记录
                    LogUtils.i("去提现");
                    aClass = ApplyCashListActivity.class;
                    break;

                case R.id.tvAmount:
                case R.id.tvCreationTime:
                    //佣金详情，取第一条记录
                    if (mDualCommissionsList != null && mDualCommissionsList.size() > 0) {
                        // The record travels as a Serializable extra under the key
                        // "DualCommissions".
                        bundle.putSerializable("DualCommissions", mDualCommissionsList.get(0));
                        aClass = CommissionContentActivity.class;
                    }
                    break;
            }

            if (aClass != null) {
                intent.setClass(getMyBaseContext(), aClass);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 汇总余额
     */
    private void loadQuerySummaryBalance() {
        // The indicator shown here is hidden in the summary callback, before the commission query
        // starts; the commission query shows no indicator of its own.
        loadingShow();
        Call<JsonBase> jsonBaseCall = new CommissionWebService().QuerySummaryBalance();
        jsonBaseCall.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                // On a null or unsuccessful body mCashAmountBean is left as it was (null on first
                // load, since nothing else sets it), so loadQuery then skips the summary row.
                if (jsonBase != null && jsonBase.isSuccess()) {
                    mCashAmountBean = new CashAmountBean();
                    mCashAmountBean.setBonusbalance(jsonBase.getBonusbalance());
                    mCashAmountBean.setBonustotalamount(jsonBase.getBonustotalamount());
                    mCashAmountBean.setApplycashamount(jsonBase.getApplycashamount());
                    mCashAmountBean.setYscount(jsonBase.getYscount());
                    mCashAmountBean.setEcbalance(jsonBase.getEcbalance());
                    mCashAmountBean.setProfitbalance(jsonBase.getProfitbalance());
                }
                // Called outside the success check, so the commission query runs whether or not
                // the summary succeeded.
                loadQuery();
            }
        });
    }


    /**
     * 佣金分页查询
     */
    private void loadQuery() {
        // mPageIndex is inherited and is not changed anywhere in this class.
        Call<JsonBase> jsonBaseCall = new CommissionWebService().Query("", "", mPageIndex);
        jsonBaseCall.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<DualCommissions> dualCommissionsList = MyGsonUtils.onArray(jsonBase.getContent(), "DualCommissions", DualCommissions.class);
                    // An empty or failed page keeps the earlier commission records instead of
                    // clearing them.
                    if (!dualCommissionsList.isEmpty()) {
                        mDualCommissionsList.clear();
                        mDualCommissionsList.addAll(dualCommissionsList);
                    }
                }

                // Rows are appended without clearing the list, so each call to loadQuery adds
                // another set. Order is summary (type 1) only when the summary loaded, header
                // (type 4) always, even with a null summary bean, then one type-2 row holding the
                // whole commission list only when it is non-empty; e.g. a failed summary with
                // three records gives two rows: header and list.
                if (mCashAmountBean != null) {
                    //余额汇总
                    mMultipleIncomeRecordBeanList.add(new MultipleIncomeRecordBean(1, mCashAmountBean));
                }

                //标头
                mMultipleIncomeRecordBeanList.add(new MultipleIncomeRecordBean(4, mCashAmountBean));
                //佣金列表
                if (ObjectUtils.isNotEmpty(mDualCommissionsList)) {
                    mMultipleIncomeRecordBeanList.add(new MultipleIncomeRecordBean(2, mDualCommissionsList));
                }

                mMultipleIncomeRecordAdapter.notifyDataSetChanged();
            }
        });
    }

}

/*
 * Shows the user's wallet balances, one row per wallet type, and opens that type's bill list when
 * a row's child view is tapped. The list is emptied and fetched again from the wallet service on
 * every resume. A loading view stays up until the reply or a failure arrives.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.MyBalanceAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WalletBillWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyBalanceActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.rvBalance)
    RecyclerView rvBalance;
    /**
     * Backing list handed to the adapter; onResume and the load callback clear and refill it, then
     * notify the adapter.
     */
    private List<WalletBalances> mWalletBalancesList;
    private MyBalanceAdapter mMyBalanceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的余额");
        enableBackPressed();


        // rvBalance is used right after super.onCreate, so the views must already be bound when
        // that call returns.
        mWalletBalancesList = new ArrayList<>();
        mMyBalanceAdapter = new MyBalanceAdapter(mWalletBalancesList);

        rvBalance.addItemDecoration(new DividerItemDecoration(MyBalanceActivity.this, DividerItemDecoration.VERTICAL));
        rvBalance.setLayoutManager(new LinearLayoutManager(getMyBaseContext(), RecyclerView.VERTICAL, false));
        rvBalance.setAdapter(mMyBalanceAdapter);

        // The tapped row's walletType goes into the intent extra, so the bill list opens for that
        // wallet only.
        mMyBalanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getMyBaseContext(), WalletBillListActivity.class);
                WalletBalances walletBalances = mMyBalanceAdapter.getData().get(position);
                intent.putExtra("walletType", walletBalances.getWalletType());
                startActivity(intent);
            }
        });
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the request keeps old balances off the screen while new ones load.
        mWalletBalancesList.clear();
        mMyBalanceAdapter.notifyDataSetChanged();
        loadPreservation();
    }

    @Override
    public void load() {

    }


    private void loadPreservation() {
        loadingRefreshShow();
        WalletBillWebService walletBillWebService = new WalletBillWebService();
        walletBillWebService.GetWalletBalance().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // The loader is hidden first so it disappears even when the body is null or
                // unsuccessful; in those cases the list keeps whatever it held and the adapter is
                // still notified below.
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<WalletBalances> walletBalanceList = MyGsonUtils.onArray(jsonBase.getContent(), "WalletBalances", WalletBalances.class);
                    // The result replaces the list; an empty one marks the end of loading.
                    mWalletBalancesList.clear();
                    if (!walletBalanceList.isEmpty()) {
                        mPageIndex++;
                        mWalletBalancesList.addAll(walletBalanceList);
                        mMyBalanceAdapter.loadMoreComplete();
                    } else {
                        mMyBalanceAdapter.loadMoreEnd();
                    }
                }
                mMyBalanceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JsonBase> call, Throwable t) {
                loadingRefreshHide();
                super.onFailure(call, t);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_balance;
    }


}

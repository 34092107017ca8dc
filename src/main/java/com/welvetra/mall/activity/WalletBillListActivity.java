/*
 * Shows a paged list of wallet bill rows for one wallet type and opens a detail screen for a
 * tapped row. The wallet type comes in through the launching intent, and each request asks the
 * server for the page at mPageIndex. Each non-empty page is appended to walletBillsList, the list
 * the adapter was built on. onResume empties that list and starts a load, and the adapter's
 * load-more callback asks for each following page through the same loadRecyclerView method.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.WalletBillListAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.WalletBills;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WalletBillWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalletBillListActivity extends BaseActivity {


    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.ablBarLayout)
    AppBarLayout ablBarLayout;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvBtnName)
    TextView tvBtnName;

    /**
     * The adapter is constructed with this same list instance, so rows change by adding to or
     * clearing this list and then calling notifyDataSetChanged.
     */
    private List<WalletBills> walletBillsList = null;
    private WalletBillListAdapter walletBillListAdapter = null;
    private String walletType = "";


    @Override
    public int getLayoutId() {
        return R.layout.include_title_rv_loading_bottom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("账户流水");
        enableBackPressed();
        tvBtnName.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ablBarLayout, true);
        walletBillsList = new ArrayList<>();
        // getStringExtra gives null when the caller set no "walletType" extra, and that value is
        // then passed to the query as is.
        walletType = getIntent().getStringExtra("walletType");
        // Pull-to-refresh is switched off, so reloads come only from onResume and from load-more.
        srlIncludeRefresh.setEnabled(false);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        walletBillListAdapter = new WalletBillListAdapter(walletBillsList);
        rvIncludeRecyclerView.setAdapter(walletBillListAdapter);
        walletBillListAdapter.setOnLoadMoreListener(() -> {
            loadRecyclerView();
        }, rvIncludeRecyclerView);
        walletBillListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WalletBillListActivity.this, WalletBillListContentActivity.class);
            Bundle bundle = new Bundle();
            // The row is passed under the key "WalletBills", the same key
            // WalletBillListContentActivity reads, so the key must match on both sides.
            bundle.putSerializable("WalletBills", walletBillListAdapter.getItem(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void load() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the load means a return to this screen shows only rows fetched after it,
        // rather than appending them to the old ones.
        walletBillsList.clear();
        walletBillListAdapter.notifyDataSetChanged();
        loadRecyclerView();
    }

    private void loadRecyclerView() {
        loadingRefreshShow();
        WalletBillWebService walletBillWebService = new WalletBillWebService();
        walletBillWebService.Query("", walletType, "", "", "", mPageIndex + "")
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            List<WalletBills> walletBills = MyGsonUtils.onArray(jsonBase.getContent(), "WalletBills", WalletBills.class);
                            // Only a non-empty page moves the index. With mPageIndex at 2 and 10
                            // rows back, the rows are appended and the next request asks for page
                            // 3. An empty page calls loadMoreEnd and leaves the index at 2.
                            if (!walletBills.isEmpty()) {
                                mPageIndex++;
                                walletBillsList.addAll(walletBills);
                                walletBillListAdapter.loadMoreComplete();
                            } else {
                                walletBillListAdapter.loadMoreEnd();
                            }
                        } else {
                            // A missing body or an unsuccessful result keeps the index unchanged,
                            // so a retry asks for the same page.
                            walletBillListAdapter.loadMoreFail();
                        }
                        walletBillListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<JsonBase> call, Throwable t) {
                        // The loading indicator is hidden here as well, so it does not stay on
                        // screen after a network failure.
                        loadingRefreshHide();
                        super.onFailure(call, t);
                    }
                });
    }


}

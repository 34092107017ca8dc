/*
 * Shows a paged list of bonus summaries that loads its next page as the user scrolls. init builds
 * the list and adapter, registers loadRecyclerView as the adapter's load-more callback and
 * requests the first page itself, so load has nothing to do. Each response either appends a
 * non-empty page and advances mPageIndex, ends paging on an empty page, or marks the load as
 * failed when the body is missing or unsuccessful.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.adapter.IncomeRecordDateilAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.SummaryBonuss;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.CommissionWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IncomeRecordDateilActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;

    private List<SummaryBonuss> mSummaryBonussList = null;
    private IncomeRecordDateilAdapter customerRecyclerViewListbersAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_incomerecorddateil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收益明细");
        enableBackPressed();
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        mSummaryBonussList = new ArrayList<>();
        // Pull-to-refresh is turned off; new pages arrive only through load-more.
        srlIncludeRefresh.setEnabled(false);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        customerRecyclerViewListbersAdapter = new IncomeRecordDateilAdapter(mSummaryBonussList);
        rvIncludeRecyclerView.setAdapter(customerRecyclerViewListbersAdapter);
        // The adapter calls loadRecyclerView when the list scrolls to its end, so it can run many
        // times, one page request per call.
        customerRecyclerViewListbersAdapter.setOnLoadMoreListener(this::loadRecyclerView, rvIncludeRecyclerView);
        loadRecyclerView();
        // The empty-list view is attached after the first request is sent; that request is
        // asynchronous, so its result arrives later.
        ListNoDataView.getInstance().setEmptyView(this, customerRecyclerViewListbersAdapter);
    }

    @Override
    public void load() {

    }


    private void loadRecyclerView() {
        loadingRefreshShow();
        Call<JsonBase> jsonBaseCall = new CommissionWebService().QuerySummaryBonusList(mPageIndex);
        jsonBaseCall.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<SummaryBonuss> summaryBonusses = MyGsonUtils.onArray(jsonBase.getContent(), "SummaryBonuss", SummaryBonuss.class);
                    if (!summaryBonusses.isEmpty()) {
                        // The index only moves on a non-empty page, so after a failed or empty
                        // reply the next call asks for the same page again; e.g. page n with ten
                        // items makes the next request page n+1.
                        mPageIndex++;
                        mSummaryBonussList.addAll(summaryBonusses);
                        customerRecyclerViewListbersAdapter.loadMoreComplete();
                    } else {
                        customerRecyclerViewListbersAdapter.loadMoreEnd();
                    }
                } else {
                    customerRecyclerViewListbersAdapter.loadMoreFail();
                }
                customerRecyclerViewListbersAdapter.notifyDataSetChanged();
            }

            // On a transport failure the refresh indicator is hidden first, then MyCallback's own
            // failure handling runs; the adapter's load-more state is not changed here.
            @Override
            public void onFailure(Call<JsonBase> call, Throwable t) {
                loadingRefreshHide();
                super.onFailure(call, t);
            }
        });
    }
}

/*
 * Shows a shop-member list that loads one page at a time as the user scrolls, with pull-to-refresh
 * turned off. init creates shopMembersList and hands that same instance to the adapter, so rows
 * appear when replies append to it and the adapter is notified. It then registers loadRecyclerView
 * as the load-more callback and requests the first page. Each reply either appends a page and
 * advances the inherited mPageIndex, tells the adapter paging has ended, or marks the load as
 * failed.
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
import com.welvetra.mall.adapter.CustomerRecyclerViewListbersAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ShopMembers;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 客户名单
 */
public class CustomerListActivity extends BaseActivity {


    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle = null;

    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar = null;


    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading = null;

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView = null;

    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh = null;

    /**
     * Shared with the adapter; replies add to this instance rather than replacing it.
     */
    private List<ShopMembers> shopMembersList = null;
    private CustomerRecyclerViewListbersAdapter customerRecyclerViewListbersAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("我的粉丝");
        enableBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    public void init() {


        MyBarUtils.onBarSystem(CustomerListActivity.this, tbIncludeToolbar, true);

        // Must be created before the adapter below, because the adapter receives this exact list.
        shopMembersList = new ArrayList<>();

        //不能下拉刷新
        srlIncludeRefresh.setEnabled(false);

        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(CustomerListActivity.this));
        customerRecyclerViewListbersAdapter = new CustomerRecyclerViewListbersAdapter(shopMembersList);
        rvIncludeRecyclerView.setAdapter(customerRecyclerViewListbersAdapter);

        //上拉加载更多
        customerRecyclerViewListbersAdapter.setOnLoadMoreListener(this::loadRecyclerView, rvIncludeRecyclerView);

        //设置列表没有数据提示
        ListNoDataView.getInstance().setEmptyView(CustomerListActivity.this, customerRecyclerViewListbersAdapter);

        //加载
        loadRecyclerView();

     }


    /**
     * Left empty; the first request is started from init instead.
     */
    @Override
    public void load() {
    }

    /**
     * 加载列表
     */
    private void loadRecyclerView() {


        // Shown on every request; hidden on every reply and on a failed request.
        loadingRefreshShow();


        MemberProfileWebService memberProfileWebService = new MemberProfileWebService();
        // mPageIndex is not declared here, so it comes from BaseActivity; its value selects which
        // page the service returns.
        Call<JsonBase> call = memberProfileWebService.QueryShopMember(mPageIndex);
        call.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {


                loadingRefreshHide();
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {

                    // Pulls the "ShopMembers" array out of the reply content; an empty result is
                    // read as the end of the data.
                    List<ShopMembers> mListSecondaryProxy = MyGsonUtils.onArray(jsonBase.getContent(), "ShopMembers", ShopMembers.class);

                    if (!mListSecondaryProxy.isEmpty()) {

                        // The index advances only on a non-empty page, so after a failed reply the
                        // next load-more asks for the same page again. For example, if page 1
                        // returns members, the index becomes 2 and the next scroll requests page
                        // 2.
                        mPageIndex++;
                        shopMembersList.addAll(mListSecondaryProxy);

                        //完成
                        customerRecyclerViewListbersAdapter.loadMoreComplete();


                    } else {

                        //没有数据了
                        customerRecyclerViewListbersAdapter.loadMoreEnd();

                    }

                } else {
                    // Reached when the body is null or the reply reports no success.
                    customerRecyclerViewListbersAdapter.loadMoreFail();
                }


                //刷新
                customerRecyclerViewListbersAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(Call<JsonBase> call, Throwable t) {
                loadingRefreshHide();
                // Hides the loading view first, then leaves the rest of the failure handling to
                // MyCallback.
                super.onFailure(call, t);
            }
        });


    }


}

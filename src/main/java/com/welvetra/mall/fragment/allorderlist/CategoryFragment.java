/*
 * Shows a paged list of orders for the status passed in the fragment arguments, filtered by the
 * order type and date range kept in static fields of TopLayoutMallActivity. A request goes from
 * the fragment to CategoryPresenter, then to ICategoryLoad. Results come back through the
 * ICategoryNewView callbacks, which clear or extend mOrderLists and refresh the adapter. Page 1 is
 * reloaded on resume when IsRefresh is set, when the fragment is unhidden, and when the activity
 * pushes a new filter; scrolling to the end requests the next page. onCreateView must run first,
 * because it builds the presenter that every later load uses.
 */
package com.welvetra.mall.fragment.allorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.activity.TopLayoutMallActivity;
import com.welvetra.mall.adapter.AllOrderMallAdapter;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.bean.OrdersAndDetailBean;
import com.welvetra.mall.fragment.BaseFragment;
import com.welvetra.mall.interfaces.ITopCategoryAllOrderList;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements ICategoryNewView, ITopCategoryAllOrderList {


    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;




    /**
     * 初始化数据集
     **/
    private List<OrdersAndDetailBean> mOrderLists = null;
    /**
     * Built in initRecyclerView from mOrderLists; onData and onListClear change that list and then
     * notify this adapter.
     */
    private AllOrderMallAdapter allOrderAdapter;
    //当前页
    private int currentPageIndex = 1;
    /**
     * The "0" default is replaced in onCreateView by the "OrderStatus" argument; the key is handed
     * to the presenter constructor.
     */
    private String mOrderStatus = "0",mResult_Category_Key = "result_Category_All";
    private CategoryPresenter mCategoryPresenter;


    /**
     * The status is stored under "OrderStatus", the same key onCreateView reads back, so both
     * strings must stay equal.
     */
    public static CategoryFragment newInstance(String OrderStatus) {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        args.putString("OrderStatus", OrderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void load() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.include_srl_rv;
    }

    @Override
    public void onCreateView() {

    /*
    初始化一些数据
     */
        setMyBaseContext(getCreateView());

        // Pull-to-refresh is turned off, so reloads come only from resume, unhide, filter changes
        // and load-more.
        srlIncludeRefresh.setEnabled(false);
        //初始化数据
        mOrderLists = new ArrayList<>();
        currentPageIndex = 1;
        mOrderStatus = getArguments().getString("OrderStatus");
        // The presenter must exist before the load below and before the load-more, resume and
        // hidden-change handlers call it.
        mCategoryPresenter = new CategoryPresenter(this, new ICategoryLoad(), mResult_Category_Key);
        // onResume loads page 1 whenever IsRefresh is set, so this initial load covers only the
        // case where it is not.
        if (!TopLayoutMallActivity.IsRefresh) {
            mCategoryPresenter.doLoadAllOrderList(mOrderStatus, TopLayoutMallActivity.orderType, TopLayoutMallActivity.startDate, TopLayoutMallActivity.endDate, currentPageIndex);

        }

        // The request above is enqueued through Retrofit, so the adapter is built before onData
        // can touch it.
        initRecyclerView();

    }

    @Override
    public void init() {

        MyBarUtils.onBarSystem(getActivity());
    }

    private void initRecyclerView() {

        // A grid with one span lays rows out as a plain vertical list.
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 1));
        allOrderAdapter = new AllOrderMallAdapter(mOrderLists);
        rvIncludeRecyclerView.setNestedScrollingEnabled(false);
        rvIncludeRecyclerView.setAdapter(allOrderAdapter);
        allOrderAdapter.notifyDataSetChanged();

        // With a span count of 1, a span size of 1 gives every row the full width.
        allOrderAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return 1;
            }
        });

        // 上拉加载更多数据
        allOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting it; onLoadError steps back if the
                // request fails.
                currentPageIndex = currentPageIndex +1; //页数+1
                mCategoryPresenter.doLoadAllOrderList(mOrderStatus, TopLayoutMallActivity.orderType, TopLayoutMallActivity.startDate, TopLayoutMallActivity.endDate, currentPageIndex);

            }
        }, rvIncludeRecyclerView);

        // Every order is expanded into three rows, so a child click on any of them resolves to the
        // same order code.
        allOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(getMyBaseContext(), MyOrderDetailActivity.class);
                intent.putExtra("ORDERCODE", allOrderAdapter.getData().get(position).getOrderLists().getOrderCode());
                startActivity(intent);

            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        //获取焦点重新加载数据
        if (TopLayoutMallActivity.IsRefresh) {
            currentPageIndex = 1;
            mCategoryPresenter.doLoadAllOrderList(mOrderStatus, TopLayoutMallActivity.orderType, TopLayoutMallActivity.startDate, TopLayoutMallActivity.endDate, currentPageIndex);
        }
    }

    /**
     * Each time the fragment becomes visible again, it reloads from page 1 with the activity's
     * current filter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentPageIndex = 1;
            mCategoryPresenter.doLoadAllOrderList(mOrderStatus, TopLayoutMallActivity.orderType, TopLayoutMallActivity.startDate, TopLayoutMallActivity.endDate, currentPageIndex);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Registers whenever the hint changes, whatever its value, so the fragment that received
        // the latest hint gets the activity's filter callbacks.
        TopLayoutMallActivity.setITopCategoryAllOrderList(this);
    }


    @Override
    public void onListClear() {
        mOrderLists.clear();
    }

    @Override
    public void onData(List<OrderListAndDetailsBean> orderList) {
        // 每个订单拆成三种条目类型显示
        for (OrderListAndDetailsBean orderListAndDetailsBean : orderList) {
            // Each order adds one row for each item type 1, 2 and 3, so a page of 10 orders adds
            // 30 rows.
            mOrderLists.add(new OrdersAndDetailBean(1, 1, orderListAndDetailsBean));
            mOrderLists.add(new OrdersAndDetailBean(2, 1, orderListAndDetailsBean));
            mOrderLists.add(new OrdersAndDetailBean(3, 1, orderListAndDetailsBean));
        }

        // Lets the adapter fire onLoadMoreRequested again when the end of the list is reached.
        allOrderAdapter.loadMoreComplete();

        allOrderAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNoData() {

        ListNoDataView.getInstance().setEmptyView(getActivity(), allOrderAdapter);
        allOrderAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadError() {
        allOrderAdapter.loadMoreFail();
        if (currentPageIndex > 1) {
            currentPageIndex = currentPageIndex - 1;
        }

    }

    @Override
    public void onRefreshComplete() {
        allOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopCategoryAllOrderList(String startDate, String endDate, int orderType) {

        currentPageIndex = 1;
        mCategoryPresenter.doLoadAllOrderList(mOrderStatus, orderType + "", startDate, endDate, currentPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCategoryPresenter.onDestroy();
    }
}

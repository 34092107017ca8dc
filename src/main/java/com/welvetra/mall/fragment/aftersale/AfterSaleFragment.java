/*
 * Shows a paged list of after-sale requests built from order data, filtered by the status and code
 * passed in its arguments. Each time the fragment resumes or becomes visible it reloads page 1
 * through AfterSalePresenter. The date and type filters come from static fields of
 * TopLayoutMallActivity. Scrolling to the end asks for the next page. The presenter answers
 * through the IAfterSaleView callbacks: clear on page 1, then rows or an empty view, and a page
 * rollback on error. Tapping a row's layoutAll opens AfterSaleContentActivity for that request.
 */
package com.welvetra.mall.fragment.aftersale;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.AfterSaleContentActivity;
import com.welvetra.mall.activity.TopLayoutMallActivity;
import com.welvetra.mall.adapter.AllOrderMallAfterSaleAdapter;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.bean.OrdersAndDetailBean;
import com.welvetra.mall.fragment.BaseFragment;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends BaseFragment implements IAfterSaleView {
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;

    /**
     * Backing list shared by reference with the adapter; it holds two entries for each loaded
     * bean.
     */
    private List<OrdersAndDetailBean> mOrderLists = null;

    private AllOrderMallAfterSaleAdapter allOrderAdapter;
    /**
     * One-based page of the last request; it goes up before a load-more request and back down when
     * that request fails.
     */
    private int currentPageIndex = 1;
    private String mOrderStatus = "0";
    private String mOrderCode = "";

    private AfterSalePresenter mCategoryPresenter;

    /**
     * Null arguments are allowed; onCreateView replaces a null status with "0" and a null code
     * with "".
     */
    public static AfterSaleFragment newInstance(String orderStatus, String orderCode) {

        Bundle args = new Bundle();
        args.putString("ORDERSTATUS",orderStatus);
        args.putString("ORDERCODE",orderCode);
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_srl_rv;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
        // Pull-to-refresh is turned off; reloading happens in onResume and onHiddenChanged
        // instead.
        srlIncludeRefresh.setEnabled(false);

        // The list must exist before initRecyclerView, since the adapter is given this same
        // instance.
        mOrderLists = new ArrayList<OrdersAndDetailBean>();

        currentPageIndex = 1;
        mOrderStatus = getArguments().getString("ORDERSTATUS");
        mOrderCode = getArguments().getString("ORDERCODE");
        if(mOrderStatus==null) mOrderStatus="0";
        if(mOrderCode==null) mOrderCode="";

        mCategoryPresenter = new AfterSalePresenter(this,new IAfterSaleLoad());

        initRecyclerView();
    }

    @Override
    public void load() {

    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity());
    }

    private void initRecyclerView() {

        // A span count of 1, together with the span lookup below returning 1, gives a single
        // column.
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 1));
        allOrderAdapter = new AllOrderMallAfterSaleAdapter(mOrderLists,mOrderStatus);
        rvIncludeRecyclerView.setNestedScrollingEnabled(false);
        rvIncludeRecyclerView.setAdapter(allOrderAdapter);
        allOrderAdapter.notifyDataSetChanged();
        allOrderAdapter.setSpanSizeLookup((gridLayoutManager, position) -> 1);

        /**
         * 上拉加载
         */
        allOrderAdapter.setOnLoadMoreListener(() -> {

            // The page is raised before the request; if it fails, onLoadError lowers it again, so
            // a failed page 3 leaves 2 and the next scroll retries 3.
            currentPageIndex++;
            mCategoryPresenter.doLoadAllOrderList(mOrderCode,mOrderStatus, TopLayoutMallActivity.orderType,TopLayoutMallActivity.startDate,TopLayoutMallActivity.endDate,currentPageIndex);

        }, rvIncludeRecyclerView);


        // Only a tap on layoutAll builds an intent; other child ids leave it null and nothing
        // starts.
        allOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent=null;
            switch (view.getId()){

                case R.id.layoutAll:
                    intent=new Intent(getMyBaseContext(), AfterSaleContentActivity.class);
                    break;

                default:
                    break;

            }

            if(intent!=null){

                // Both rows built for an order wrap the same bean, so tapping either row opens the
                // same request: in this list an item's OrderId is its after-sale request's id.
                intent.putExtra("ORDERID",
                        allOrderAdapter.getData().get(position).getOrderLists().getOrderId());
                startActivity(intent);

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Resetting to page 1 makes the presenter clear the old rows before adding the fresh ones.
        currentPageIndex = 1;

        mCategoryPresenter.doLoadAllOrderList(mOrderCode, mOrderStatus,TopLayoutMallActivity.orderType,TopLayoutMallActivity.startDate,TopLayoutMallActivity.endDate,currentPageIndex);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {

            currentPageIndex = 1;
            mCategoryPresenter.doLoadAllOrderList(mOrderCode, mOrderStatus,TopLayoutMallActivity.orderType,TopLayoutMallActivity.startDate,TopLayoutMallActivity.endDate,currentPageIndex);
        }
    }

    @Override
    public void onListClear() {
        // Clears without notifying the adapter; onData or onRefreshComplete does that afterwards.
        mOrderLists.clear();
    }

    @Override
    public void onData(List<OrderListAndDetailsBean> list) {

        for(OrderListAndDetailsBean orderListAndDetailsBeanBean:list){

            // Each bean becomes two entries, first argument 1 then 2, both with 1 as the second,
            // so 5 beans add 10 rows.
            mOrderLists.add(new OrdersAndDetailBean(1, 1, orderListAndDetailsBeanBean));
            mOrderLists.add(new OrdersAndDetailBean(2, 1, orderListAndDetailsBeanBean));

        }

        // Ends the load-more spinner so the next scroll to the end can request another page.
        allOrderAdapter.loadMoreComplete();
        allOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData() {

        // Shows the empty view and stops further load-more requests.
        ListNoDataView.getInstance().setEmptyView(getActivity(), allOrderAdapter);
        allOrderAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadError() {
        // Undoes the increment from the load-more listener but never goes below page 1.
        if (currentPageIndex > 1) currentPageIndex--;
        allOrderAdapter.loadMoreFail();
    }

    @Override
    public void onRefreshComplete() {
        allOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its view reference, so responses that arrive later are ignored.
        mCategoryPresenter.onDestroy();
    }
}

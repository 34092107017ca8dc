/*
 * Shows the products of one order as a fixed list and lets the user open AfterSaleActivity for a
 * single product. init takes the order and its detail list from the ORDERS and ORDERDETAILS intent
 * extras and hands the list to the adapter. Pull-to-refresh is off and load is empty, so the
 * intent is the only data source. When the after-sale child view of a row is clicked, that detail
 * is stamped with the order's id and code, passed on in the new intent, and this screen finishes.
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
import com.welvetra.mall.adapter.AllOrderAfterSaleItemProductAdapter;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.Orders;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListActivity extends BaseActivity {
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
   * Both fields are replaced in init by the intent extras; when an extra is absent the field ends
   * up null.
   */
  private Orders mOrders = null;
  private List<OrderDetails> mOrderLists = null;
  private AllOrderAfterSaleItemProductAdapter mAllOrderAfterSaleItemProductAdapter = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("退换/售后");
    enableBackPressed();
    // The shared layout has a bottom button that this screen does not use.
    tvBtnName.setVisibility(View.GONE);
  }

  @Override
  public int getLayoutId() {
    // Shared layout with title bar, recycler view, refresh wrapper, loading view and bottom
    // button.
    return R.layout.include_title_rv_loading_bottom;
  }

  @Override
  public void init() {
    MyBarUtils.onBarSystem(this, ablBarLayout, true);
    // These fresh objects are overwritten at once by the extras read on the next two lines.
    mOrders = new Orders();
    mOrderLists = new ArrayList<>();
    mOrders = (Orders) getIntent().getSerializableExtra("ORDERS");
    // Unchecked cast: the ORDERDETAILS extra must be a serializable List of OrderDetails.
    mOrderLists = (List<OrderDetails>) getIntent().getSerializableExtra("ORDERDETAILS");

    // Refresh is disabled because no reload path exists; the list comes only from the intent.
    srlIncludeRefresh.setEnabled(false);
    rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAllOrderAfterSaleItemProductAdapter = new AllOrderAfterSaleItemProductAdapter(mOrderLists, "0");
    rvIncludeRecyclerView.setAdapter(mAllOrderAfterSaleItemProductAdapter);
    mAllOrderAfterSaleItemProductAdapter.notifyDataSetChanged();
    mAllOrderAfterSaleItemProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      Intent intent = null;
      switch (view.getId()) {
        case R.id.layoutAfterSale:
          intent = new Intent(getMyBaseContext(), AfterSaleActivity.class);
          break;
      }
      // Clicks on any other child view leave the screen unchanged.
      if (intent == null)
        return;
      // Order id and code are copied onto the chosen detail before it is serialized into the
      // intent, so AfterSaleActivity receives them with it.
      mOrderLists.get(position).setOrderId(mOrders.getOrderId());
      mOrderLists.get(position).setOrderCode(mOrders.getOrderCode());
      intent.putExtra("ORDERID", mOrders.getOrderId());
      intent.putExtra("ORDERDETAILS", mOrderLists.get(position));
      startActivity(intent);
      // Closing the list means going back from AfterSaleActivity does not return to this screen.
      finish();
    });

  }

  @Override
  public void load() {

  }
}

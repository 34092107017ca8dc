/*
 * Shows the user's transfer orders one page at a time, opens a detail screen when an item's child
 * view is tapped, and opens the transfer form from the bottom button. init connects the adapter to
 * walletExchangesList and registers load-more. onResume empties the list and fetches the page
 * given by mPageIndex. Each non-empty page is appended and moves mPageIndex forward. Because the
 * adapter and the activity share one list, appending items and then calling notifyDataSetChanged
 * updates what the screen shows.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.WalletExchangeAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.WalletExchanges;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WalletExchangeWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalletExchangeListActivity extends BaseActivity {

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
  private WalletExchangeAdapter walletExchangeAdapter;
  /**
   * This initial list is replaced in init; the list that matters is the one handed to the adapter.
   */
  private List<WalletExchanges> walletExchangesList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.include_title_rv_loading_bottom;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("转账记录");
    enableBackPressed();
    tvBtnName.setText("申请转账");
  }

  @Override
  public void init() {
    MyBarUtils.onBarSystem(this, ablBarLayout, true);

    // The adapter is built on this same instance, so later changes must modify this list rather
    // than replace it.
    walletExchangesList = new ArrayList<>();

    // Pull-to-refresh is turned off; new data arrives only through onResume and load-more.
    srlIncludeRefresh.setEnabled(false);
    rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    walletExchangeAdapter = new WalletExchangeAdapter(walletExchangesList);
    rvIncludeRecyclerView.setAdapter(walletExchangeAdapter);

    // Load-more calls loadRecyclerView, which requests the page given by mPageIndex.
    walletExchangeAdapter.setOnLoadMoreListener(() -> loadRecyclerView(), rvIncludeRecyclerView);

    walletExchangeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      Intent intent = new Intent(getMyBaseContext(), WalletExchangeListContentActivity.class);
      Bundle bundle = new Bundle();
      // The tapped item is sent as a Serializable under "walletExchange" for the detail screen.
      bundle.putSerializable("walletExchange",walletExchangeAdapter.getItem(position));
      intent.putExtras(bundle);

      startActivity(intent);
    });
    ListNoDataView.getInstance().setEmptyView(this, walletExchangeAdapter);
  }


  @Override
  public void load() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is cleared before reloading, so returning to this screen does not add a second copy
    // of rows already shown.
    walletExchangesList.clear();
    walletExchangeAdapter.notifyDataSetChanged();
    loadRecyclerView();
  }

  @OnClick({R.id.tvBtnName})
  public void onViewClicked() {
    IntentUtil.goActivity(getMyBaseContext(), WalletExchangeActivity.class);
  }

  private void loadRecyclerView() {
    loadingShow();
    // The six filter arguments are empty strings, and only the page index changes between
    // requests.
    new WalletExchangeWebService().QueryWalletExchangeOrderList(
      "",
      "",
      "",
      "",
      "",
      "",
      mPageIndex + ""
    ).enqueue(new MyCallback<JsonBase>() {
      @Override
      public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
        loadingHide();

        JsonBase jsonBase = response.body();

        if (jsonBase != null && jsonBase.isSuccess()) {
          List<WalletExchanges> walletExchanges1 = MyGsonUtils.onArray(jsonBase.getContent(),"WalletExchanges", WalletExchanges.class);

          // mPageIndex moves forward only when a page has items. For example, index 1 returns 10
          // rows and becomes 2; if page 2 is then empty, loadMoreEnd runs and the index stays at
          // 2.
          if (!walletExchanges1.isEmpty()) {
            mPageIndex++;
            walletExchangesList.addAll(walletExchanges1);
            walletExchangeAdapter.loadMoreComplete();
          } else {
            walletExchangeAdapter.loadMoreEnd();
          }
        } else {
          // A failed or unsuccessful response calls loadMoreFail and leaves mPageIndex unchanged,
          // so a retry asks for the same page.
          walletExchangeAdapter.loadMoreFail();
        }
        // Runs after every outcome, so rows added above appear on screen.
        walletExchangeAdapter.notifyDataSetChanged();
      }
    });
  }
}

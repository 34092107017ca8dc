/*
 * Shows the user's saved shipping addresses in a list and opens ShippingAddressActivity, either to
 * create a new address or to edit a tapped one. init wires up the list, its adapter and the
 * edit-icon handler, then starts loadAddress. loadAddress fetches the addresses from
 * AddressWebService and refreshes the adapter in place. The bottom button reaches doAddress
 * through @OnClick.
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
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.MyAddressAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AddressWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyShipAddressActivity extends BaseActivity {

    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tvBtnName)
    TextView tvBtnName;

    private MyAddressAdapter mMyAddressNewAdapter;

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.ablBarLayout)
    AppBarLayout ablBarLayout;

    /**
     * Backing list handed to the adapter's constructor in init. loadAddress changes this same
     * object in place rather than giving the adapter a new list.
     */
    private List<MyAddress> myAddresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("地址管理");
    }

    @Override
    public void init() {

        MyBarUtils.onBarSystem(this, ablBarLayout, true);

        myAddresses = new ArrayList<MyAddress>();

        enableBackPressed();
        tvBtnName.setText("新建收货地址");

        // Pull-to-refresh is turned off, and loadAddress is called only from the end of init.
        srlIncludeRefresh.setEnabled(false);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));

        mMyAddressNewAdapter = new MyAddressAdapter(myAddresses);
        rvIncludeRecyclerView.setAdapter(mMyAddressNewAdapter);
        mMyAddressNewAdapter.notifyDataSetChanged();

        // Only taps on the ivEdit child do anything. The address at the tapped adapter position is
        // sent to ShippingAddressActivity as a Serializable under the key address, with a title
        // string under title.
        mMyAddressNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivEdit) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "编辑收货地址");
                bundle.putSerializable("address", (Serializable) mMyAddressNewAdapter.getData().get(position));
                IntentUtil.goActivity(getMyBaseContext(), ShippingAddressActivity.class, bundle, false);
            }
        });

        loadAddress();
    }

    @Override
    public void load() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.include_title_rv_loading_bottom;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAddress() {
        loadingShow();
        new AddressWebService().GetAddress().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // The loading indicator is hidden before the body is checked, so it clears even
                // when the response reports failure.
                loadingHide();
                JsonBase base = response.body();
                if (base != null && base.isSuccess()) {
                    List<MyAddress> addresses = MyGsonUtils.onArray(base.getContent(), "Addresss", MyAddress.class);
                    // A null body, isSuccess being false, or a null or empty Addresss array all
                    // leave myAddresses as it was. Only a non-empty array replaces the list, which
                    // is cleared first so entries are not duplicated.
                    if (addresses != null && addresses.size() > 0) {
                        myAddresses.clear();
                        myAddresses.addAll(addresses);
                        mMyAddressNewAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick(R.id.tvBtnName)
    public void doAddress() {
        IntentUtil.goActivity(getMyBaseContext(), ShippingAddressActivity.class);
    }


}

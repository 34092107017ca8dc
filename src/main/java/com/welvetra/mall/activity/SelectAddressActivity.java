/*
 * Address picker: each onResume reloads addresses from AddressWebService into a list. Tapping a
 * row returns that address to the caller, with result code 2 and a serializable extra named
 * address, then closes the screen. The add-address row opens one of two screens depending on
 * whether the last load produced an adapter.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.SelectAddressAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AddressWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAddressActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.view_list_no_data)
    LinearLayout viewListNoData;
    @BindView(R.id.toAddress)
    RelativeLayout toAddress;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    /**
     * Set only by loads; it stays null until a successful response with addresses arrives, and
     * both the row click and toAddress depend on it.
     */
    private SelectAddressAdapter selectAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择收货地址");
        enableBackPressed();
        // The position maps straight to the adapter's item; rows exist only after loads has set an
        // adapter.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("address", selectAddressAdapter.getItem(position));
            intent.putExtras(bundle);
            // Callers must check for result code 2; the address travels through
            // Bundle.putSerializable.
            setResult(2,intent);
            finish();
        });
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,tbIncludeToolbar,true);
    }

    @Override
    public void load() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added on the screens that toAddress opens.
        loads();
    }
    private void loads() {
      // The loader is hidden as soon as the callback runs, before the body is checked.
      loadingShow();
        new AddressWebService().GetAddress().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                // The empty view is attached only on the first response, so until then the
                // placeholder shows as laid out.
                listView.setEmptyView(findViewById(R.id.view_list_no_data));
                JsonBase body = response.body();
                // When the body is missing or unsuccessful, the current list adapter and
                // selectAddressAdapter stay as they were.
                if (body != null && body.isSuccess()) {
                    List<MyAddress> myAddressList = MyGsonUtils.onArray(body.getContent(),
                            "Addresss", MyAddress.class);
                    // With no addresses the adapter is cleared, and selectAddressAdapter becomes
                    // null.
                    if (ObjectUtils.isNotEmpty(myAddressList)) {
                        selectAddressAdapter = new SelectAddressAdapter(SelectAddressActivity.this, myAddressList);
                        listView.setAdapter(selectAddressAdapter);
                    } else {
                        selectAddressAdapter = null;
                        listView.setAdapter(null);
                    }
                }
            }
        });

    }

    @OnClick({R.id.toAddress})
    public void toAddress(){
        // A non-null adapter means the last load returned addresses, which picks
        // MyShipAddressActivity; otherwise ShippingAddressActivity opens.
        if (selectAddressAdapter != null) {
            startActivity(new Intent(this,MyShipAddressActivity.class));
        } else {
            startActivity(new Intent(this,ShippingAddressActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }
}

/*
 * Builds an order-confirmation screen from the member's locally stored cart and submits it as an
 * order. On creation it reads the products stored for the member code saved under
 * "sMemberProfileCode" and keeps only the selected ones. It lists them, totals their price and
 * asks the server for the default address. The user can pick another address through
 * SelectAddressActivity (request 1, result 2). Tapping next builds a JSON body from the address,
 * remark and products and posts it with SaveOrder. On success it deletes those products from the
 * local store, opens PayOrderActivity with the returned id and code, and finishes.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.OrderFromAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.webservice.AddressWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderFromActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvNameAndPhone)
    TextView tvNameAndPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvTotalProductAmount)
    TextView tvTotalProductAmount;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvToAmount)
    TextView tvToAmount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.next)
    TextView next;

    private DecimalFormat decimalFormat;
    /**
     * Products written into the last SaveOrder body by toJson; the success callback reads it to
     * delete each of them from the local store.
     */
    private List<Products> listCode;
    private OrderFromAdapter mOrderFromAdapter;
    /**
     * Selected products of the current member, taken once in onCreate; it feeds the adapter, the
     * price total and the request body.
     */
    private List<Products> mAllProductsList;
    /**
     * Address shown and sent with the order; null means none is usable, and next is then refused.
     */
    private MyAddress mAddress;

    private QueryBuilder<Products> productsQueryBuilder;
    private String mOrderCode = "";
    /**
     * Stays empty until a save succeeds; it is sent as OrderId, and once set it blocks changing
     * the address.
     */
    private String mOrderId = "";
    /**
     * True while a SaveOrder request is waiting for its response.
     */
    private boolean mSaving = false;

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_from;
    }

    @Override
    public void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("填写订单");
        enableBackPressed();
        try {
            // The Query returned by build() is discarded; the where condition stays on the
            // builder, so the list() call below still filters by member code.
            productsQueryBuilder = getBaseProductsDao().queryBuilder();
            productsQueryBuilder.where(ProductsDao.Properties.MemberCode.eq(SPStaticUtils.getString("sMemberProfileCode"))).build();
            mAllProductsList = new ArrayList<>();
            listCode = new ArrayList<>();
            decimalFormat = new DecimalFormat("#0.00");
            // Only products flagged selected go into the order; for example, a cart of three with
            // two ticked yields two rows.
            for (Products products : productsQueryBuilder.list()) {
                if (products.isSelected()) {
                    mAllProductsList.add(products);
                }
            }

            initRv();
            initPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try so the address request runs even when product setup failed.
        loadAddress();
    }

    private void initRv() {
        rvProductList.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested
        // scrolling with a parent.
        rvProductList.setNestedScrollingEnabled(false);
        mOrderFromAdapter = new OrderFromAdapter(mAllProductsList);
        rvProductList.setAdapter(mOrderFromAdapter);
        mOrderFromAdapter.notifyDataSetChanged();
    }

    private void loadAddress() {
        new AddressWebService()
                .GetDefault()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null) {
                            if (jsonBase.isSuccess()) {
                                // Reads the "Addresss" array from the response content and keeps
                                // only its first entry.
                                List<MyAddress> addresses = MyGsonUtils.onArray(jsonBase.getContent(),"Addresss",MyAddress.class);
                                if(addresses != null && addresses.size() > 0){
                                    mAddress = addresses.get(0);
                                }
                                // Runs even when no address came back, so the prompt text is
                                // shown.
                                initAddress();
                            }
                        }
                    }
                });
    }

    private void initAddress() {
        if(mAddress != null){
            // isDefault is a string; Boolean.parseBoolean is true only for "true" in any case, so
            // any other value, null included, drops the address and shows the prompt.
            if(Boolean.parseBoolean(mAddress.getIsDefault())){
                tvNameAndPhone.setText(mAddress.getConsignee() + "    " + mAddress.getMobilePhone());
                String sAddress = mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getTowns() + mAddress.getAddress();
                tvAddress.setText(sAddress);
            }else{
                mAddress = null;
                tvNameAndPhone.setText("选择收货地址");
                tvAddress.setText("");
                tvAddress.setVisibility(View.GONE);
            }
        }else{
            tvNameAndPhone.setText("选择收货地址");
            tvAddress.setText("");
            tvAddress.setVisibility(View.GONE);
        }
    }

    private void initPrice() {
        // Sums discount price times count; for example, 12.50 × 2 plus 3.00 × 1 gives 28.0, and
        // "28.0" is passed to MyUtils.onBigDecimal for display.
        Double price = 0d;
        for (Products products : mAllProductsList) {
            if(products.isSelected()){
                price = price + (Double.parseDouble(products.getDiscountPrice()) * products.getProductCount());
            }
        }
        String pr = String.valueOf(price);
        String str = "¥ " + MyUtils.onBigDecimal(pr);

        tvTotalProductAmount.setText(str);
        tvToAmount.setText(str);
        tvTotalPrice.setText(str);
        // The fee is fixed at zero, so the subtotal and both totals show the same amount.
        tvFee.setText("¥ 0.00");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 matches the startActivityForResult call in onViewClicked; only result code 2
        // with non-null data replaces the address.
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                // Re-shows the address line, which initAddress may have hidden when no default
                // existed.
                tvAddress.setVisibility(View.VISIBLE);
                mAddress = (MyAddress) data.getSerializableExtra("address");
                tvNameAndPhone.setText(mAddress.getConsignee() + "    " + mAddress.getMobilePhone());
                String sAddress = mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getTowns() + mAddress.getAddress();
                tvAddress.setText(sAddress);
            }
        }
    }

    @OnClick({R.id.layoutAddress, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAddress:
                // After an order id is known, the address can no longer be changed.
                if(!mOrderId.equals("")){
                    return;
                }
                Intent intent = new Intent(OrderFromActivity.this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.next:
                // toJson dereferences mAddress, so a save without an address is refused here with
                // a toast.
                if(mAddress == null){
                    setToastTips(getMyBaseContext(),"收货地址不能为空！");
                    return;
                }
                doSave();
                break;
        }
    }

    private void doSave() {
        // Ignores taps while a previous save is pending.
        if (mSaving) {
            return;
        }
        mSaving = true;
        new OrderWebService()
                .SaveOrder(toJson().toString())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        mSaving = false;
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null) {
                            if (jsonBase.isSuccess()) {
                                // Removes every submitted product from the local store, matching
                                // on product code and member code, so it leaves the cart.
                                for(Products products : listCode){
                                    QueryBuilder<Products> qb = getBaseProductsDao().queryBuilder();
                                    qb.where(ProductsDao.Properties.ProductCode.eq(products.getProductCode()),
                                            ProductsDao.Properties.MemberCode.eq(SPStaticUtils.getString("sMemberProfileCode"))).build();
                                    for(Products products1:qb.list()){
                                        getBaseProductsDao().delete(products1);
                                    }
                                }

                                String order_id = jsonBase.getOrderid();
                                String order_code = jsonBase.getOrdercode();
                                // Falls back to the "ordercode" extra of the starting intent when
                                // the server returns no code.
                                if (order_code == null || order_code.equals("")) {
                                    order_code = getIntent().getStringExtra("ordercode");
                                }
                                mOrderCode = order_code;
                                mOrderId = order_id;
                                Intent intent = new Intent(getMyBaseContext(), PayOrderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ORDERCODE", order_code);
                                bundle.putString("ORDERID", order_id);
                                intent.putExtras(bundle);
                                startActivity(intent);

                                // Finishing means pressing back from the payment screen does not
                                // return to this form.
                                finish();


                            }else{
                                setToastTips(getMyBaseContext(),jsonBase.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonBase> call, Throwable t) {
                        mSaving = false;
                        super.onFailure(call, t);
                    }
                });
    }

    /**
     * Builds the SaveOrder body and, as a side effect, appends each selected product to listCode.
     * Client is always "2", and the per-item detail fields are sent as empty strings. A
     * JSONException is only printed, and the object filled so far is returned.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderId", mOrderId);
            jsonObject.put("Consignee", mAddress.getConsignee());
            jsonObject.put("Phone", mAddress.getMobilePhone());
            jsonObject.put("AddressId",mAddress.getAddressId());
            jsonObject.put("Client","2");
            jsonObject.put("Remark",etRemark.getText().toString());
            JSONArray jsonArray = new JSONArray();
            for(Products products:mAllProductsList){
                if(products.isSelected()){
                    listCode.add(products);

                    JSONObject productItem = new JSONObject();
                    productItem.put("DetailId","");
                    productItem.put("ProductCode",products.getProductCode());
                    productItem.put("Qty",products.getProductCount());
                    productItem.put("Style","");
                    productItem.put("Specification","");
                    productItem.put("ProductDetailType","");
                    jsonArray.put(productItem);
                }
            }
            jsonObject.put("ProductInfos",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}

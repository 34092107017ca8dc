/*
 * Screen for applying for after-sale service (return or exchange) on one order line passed in as
 * an OrderDetails extra. On creation it fills the product block from that order, then fires three
 * independent requests: the default address, the allowed after-sale types and a shipping-fee tip.
 * Each request fills fields or views when its response arrives. Clicks keep the quantity within
 * the returnable amount, pick a type (which switches between the address block and the contact
 * fields), pick an address through SelectAddressActivity, or submit. Submission validates the
 * form, serializes it with toJson and posts it one request at a time, closing the screen on
 * success.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.ReturnTypeBean;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AddressWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AfterSaleActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;

    @BindView(R.id.ivProductImg)
    ImageView ivProductImg;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.editCount)
    EditText editCount;
    @BindView(R.id.tvDecrease)
    TextView tvDecrease;
    @BindView(R.id.tvIncrease)
    TextView tvIncrease;

    @BindView(R.id.tvAfterSalesType)
    TextView tvAfterSalesType;

    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R.id.tvConsignee)
    TextView tvConsignee;
    @BindView(R.id.tvMobilePhone)
    TextView tvMobilePhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.layoutAllAddress)
    LinearLayout layoutAllAddress;
    @BindView(R.id.layoutConsignee)
    LinearLayout layoutConsignee;
    @BindView(R.id.editConsignee)
    EditText editConsignee;
    @BindView(R.id.editPhone)
    EditText editPhone;

    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvReturnMode)
    TextView tvReturnMode;

    @BindView(R.id.edtReason)
    EditText edtReason;

    @BindView(R.id.tvSubmission)
    TextView tvSubmission;

    /**
     * Order line from the ORDERDETAILS extra; its order id and product code key the type request,
     * and its product code goes into ProductInfos.
     */
    private OrderDetails mOrderDetails;
    /**
     * Type list from the server; ReturnTypeName holds their display names at the same indexes, so
     * a picked position maps straight back to its bean.
     */
    private List<ReturnTypeBean> mReturnTypeBeanList;
    private MyAddress mAddress;
    private String[] ReturnTypeName;
    /**
     * Numeric code of the picked after-sale type; -1 means none picked yet and blocks submission,
     * while 2 and 3 decide which contact data is shown and sent.
     */
    private int selectReturnType = -1;
    /**
     * Upper bound for the quantity buttons, recomputed in initUI as bought minus already returned;
     * it stays 1 when no order details arrived.
     */
    private int mCanQty = 1;
    private String mOrderId = "";
    private String mProductCode = "";
    private String mOrderCode = "";
    private String mRemarke = "";
    private String mImage = "";
    private String mReturnwareType = "";
    /**
     * True while a SaveApplyReturnOrder request is waiting for its response.
     */
    private boolean mSaving = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftersale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("退换货");
        enableBackPressed();
        MyBarUtils.onBarSystem(AfterSaleActivity.this, tbIncludeToolbar, true);

        // When the extra is absent, the product block and mOrderCode keep their defaults.
        mOrderDetails = (OrderDetails) getIntent().getSerializableExtra("ORDERDETAILS");
        if (mOrderDetails != null) {
            mOrderCode = mOrderDetails.getOrderCode();
            initUI();
        }
        // The three requests run concurrently, so their callbacks may arrive in any order.
        loadAddress();
        loadGetApplyReturnOrderType();
        loadGetExpressTips();
    }

    @Override
    public void init() {

    }

    @Override
    public void load() {

    }

    @OnClick({R.id.tvAfterSalesType, R.id.layoutAddress, R.id.tvIncrease, R.id.tvDecrease, R.id.tvSubmission})
    public void onViewClicked(View view) {
        // Parsed on every click, not only for the count buttons; an empty or non-numeric field
        // falls back to 1.
        int qty = 1;
        try {
            qty = Integer.parseInt(editCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.tvAfterSalesType:
                if (ReturnTypeName != null && ReturnTypeName.length <= 0)
                    return;
                CurrencyXpopup.selectList(getMyBaseContext(), ReturnTypeName, (position, text) -> {

                    // The picked position indexes mReturnTypeBeanList, and that bean's type string
                    // is parsed into the int code used everywhere else.
                    selectReturnType = Integer.parseInt(mReturnTypeBeanList.get(position).getApplyReturnOrderType());

                    tvAfterSalesType.setText(text);

                    // Code 3 shows the address block and hides the contact fields, code 2 does the
                    // reverse, and any other code leaves visibility as it was.
                    if (selectReturnType == 3) {
                        layoutConsignee.setVisibility(View.GONE);
                        layoutAllAddress.setVisibility(View.VISIBLE);
                    } else if (selectReturnType == 2) {
                        layoutConsignee.setVisibility(View.VISIBLE);
                        layoutAllAddress.setVisibility(View.GONE);
                    }

                });
                break;
            case R.id.layoutAddress:
                // Request code 1 is matched in onActivityResult.
                IntentUtil.goActivityResult(AfterSaleActivity.this, SelectAddressActivity.class, 1);
                break;
            case R.id.tvIncrease:
                // Example: with mCanQty 2, a field of "2" makes increase return, while "1" becomes
                // "2"; decrease stops at 1 in the same way.
                if (qty >= mCanQty)
                    return;
                editCount.setText(qty + 1 + "");
                break;
            case R.id.tvDecrease:
                if (qty <= 1)
                    return;
                editCount.setText(qty - 1 + "");
                break;
            case R.id.tvSubmission:
                // Checks run in order: a type is picked, then the address (code 3) or both contact
                // fields (code 2), then a count that is neither blank nor "0". The first failure
                // shows a toast and stops.
                if (selectReturnType == -1) {
                    setToastTips(getMyBaseContext(), "请选择售后方式！");
                    return;
                }
                if (selectReturnType == 3) {
                    layoutConsignee.setVisibility(View.GONE);
                    layoutAllAddress.setVisibility(View.VISIBLE);
                    if (mAddress == null) {
                        setToastTips(getMyBaseContext(), "收货地址不能为空！");
                        return;
                    }
                } else if (selectReturnType == 2) {
                    if (editConsignee.getText().toString().trim().length() <= 0) {
                        setToastTips(getMyBaseContext(), "联系人不能为空！");
                        return;
                    }
                    if (editPhone.getText().toString().trim().length() <= 0) {
                        setToastTips(getMyBaseContext(), "联系人电话不能为空！");
                        return;
                    }
                }
                if (editCount.getText().toString().trim().equals("") || editCount.getText().toString().trim().equals("0")) {
                    setToastTips(getMyBaseContext(), "可售后数量不足！");
                    return;
                }

                doSaveApplyReturnOrder();//申请售后
                break;
        }
    }

    /**
     * 读取 退换货售后类型
     */
    private void loadGetApplyReturnOrderType() {
        // Keyed by the passed order line's order id and product code; on success, the returntype
        // list is stored and its display names are copied in order into ReturnTypeName for the
        // picker.
        new OrderWebService()
                .GetApplyReturnOrderType(mOrderDetails.getOrderId(), mOrderDetails.getProductCode())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase state = response.body();
                        if (state != null && state.isSuccess()) {
                            mReturnTypeBeanList = state.getReturntype();
                            ReturnTypeName = new String[mReturnTypeBeanList.size()];
                            for (int i = 0; i < mReturnTypeBeanList.size(); i++) {
                                ReturnTypeName[i] = mReturnTypeBeanList.get(i).getApplyReturnOrderTypeName();
                            }
                        }
                    }
                });
    }

    /**
     * 读取 获取运费内容提示
     */
    private void loadGetExpressTips() {
        new OrderWebService()
                .GetExpressTips()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase state = response.body();
                        if (state != null && state.isSuccess()) {
                            // The content object's string form is shown as is.
                            tvLogisticsName.setText(state.getContent().toString());
                        }
                    }
                });
    }

    /**
     * 读取 地址
     */
    private void loadAddress() {
        new AddressWebService()
                .GetDefault()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase state = response.body();
                        if (state != null && state.isSuccess()) {
                            // Only the first entry of the Addresss array is kept; initAddress then
                            // decides whether it may stay.
                            List<MyAddress> mAddresssList = MyGsonUtils.onArray(state.getContent(), "Addresss", MyAddress.class);
                            if (mAddresssList != null && mAddresssList.size() > 0) {
                                mAddress = mAddresssList.get(0);
                            }
                            // Runs even when the list is empty, so the placeholder text appears.
                            initAddress();
                        }
                    }
                });
    }

    /**
     * 默认地址 的显示
     */
    private void initAddress() {
        if (mAddress != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
            // null included, counts as not default.
            boolean IsDefault = Boolean.parseBoolean(mAddress.getIsDefault());
            if (IsDefault) {
                tvConsignee.setText(mAddress.getConsignee());
                tvMobilePhone.setText(mAddress.getMobilePhone());
                String address = mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getTowns() + mAddress.getAddress();
                tvAddress.setText(address);
            } else {
                // A non-default address is dropped, so a code 3 submission requires a pick from
                // SelectAddressActivity first.
                mAddress = null;
                tvConsignee.setText("选择收货地址");
                tvMobilePhone.setText("");
                tvAddress.setText("");
                tvAddress.setVisibility(View.GONE);
            }
        } else {
            tvConsignee.setText("选择收货地址");
            tvMobilePhone.setText("");
            tvAddress.setText("");
            tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        MyGlide.Glide(getMyBaseContext(), mOrderDetails.getImage(), ivProductImg);
        tvProductName.setText(mOrderDetails.getProductName());
        String price = mOrderDetails.getUnitPrice();
        // Quantities arrive as decimal strings and are truncated to int; for example "3.0" bought
        // and "1.0" returned show 3 bought and 2 returnable.
        String qty = Double.valueOf(mOrderDetails.getQty()).intValue() + "";
        String returnQty = (Double.valueOf(mOrderDetails.getQty()).intValue() - Double.valueOf(mOrderDetails.getReturnQty()).intValue()) + "";
        tvAmount.setText(Html.fromHtml("单价:<font color='#000000'>¥" + price + "</font>  购买数量:<font color='#000000'>" + qty + "</font>  可售后数量:<font color='#000000'>" + returnQty + "</font>"));

        // Same arithmetic as returnQty above, so the count field starts at the full returnable
        // amount, 2 in that example.
        mCanQty = Double.valueOf(mOrderDetails.getQty()).intValue() - Double.valueOf(mOrderDetails.getReturnQty()).intValue();
        editCount.setText(mCanQty + "");

    }

    /**
     * 申请售后
     */
    private void doSaveApplyReturnOrder() {
        // Blocks a second submission while the first is in flight; both the success and failure
        // callbacks clear the flag.
        if (mSaving) {
            return;
        }
        mSaving = true;
        new OrderWebService()
                .SaveApplyReturnOrder(toJson().toString())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        mSaving = false;
                        JsonBase state = response.body();
                        if (state != null) {
                            if (state.isSuccess()) {
                                // On success the screen closes; the server's message is toasted
                                // whether isSuccess is true or false.
                                finish();
                            }
                        }
                        setToastTips(getMyBaseContext(), state.getMessage());
                    }

                    @Override
                    public void onFailure(Call<JsonBase> call, Throwable t) {
                        mSaving = false;
                        // Clears the flag before MyCallback's own failure handling runs, so the
                        // user can submit again.
                        super.onFailure(call, t);
                    }
                });
    }

    /**
     * Builds the body posted by doSaveApplyReturnOrder: the order code, the type as a string such
     * as "3", contact and address data, the reason, Client "2", and one ProductInfos entry with
     * the product code and the typed quantity. A JSONException is only printed, so a partly filled
     * object is returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderCode", mOrderCode);
            jsonObject.put("ApplyReturnOrderType", String.valueOf(selectReturnType));
            if (selectReturnType == 2) {
                // 退货退款 sends the contact typed on the form; the address goes with the other types.
                jsonObject.put("Consignee", editConsignee.getText().toString().trim());
                jsonObject.put("Phone", editPhone.getText().toString().trim());
            } else {
                // Every code other than 2 sends the chosen address's id, consignee and phone.
                jsonObject.put("AddressId", mAddress.getAddressId());
                jsonObject.put("Consignee", mAddress.getConsignee());
                jsonObject.put("Phone", mAddress.getMobilePhone());
            }
            jsonObject.put("Remarke", edtReason.getText().toString().trim());
            jsonObject.put("Image", mImage);
            jsonObject.put("ReturnwareType", mReturnwareType);
            jsonObject.put("Client", "2");

            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("ProductCode", mOrderDetails.getProductCode());
            object.put("Qty", editCount.getText().toString().trim());
            jsonArray.put(object);
            jsonObject.put("ProductInfos", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 from the address click with result code 2, which carries the
        // chosen address in the "address" extra; other results are ignored.
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    // Shows tvAddress again, since initAddress hides it when there is no default
                    // address.
                    tvAddress.setVisibility(View.VISIBLE);
                    mAddress = (MyAddress) data.getSerializableExtra("address");
                    tvConsignee.setText(mAddress.getConsignee());
                    tvMobilePhone.setText(mAddress.getMobilePhone());
                    String address = mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getTowns() + mAddress.getAddress();
                    tvAddress.setText(address);
                }
            }
        }
    }
}

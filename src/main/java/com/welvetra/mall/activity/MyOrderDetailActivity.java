/*
 * Shows the detail screen for one mall order and lets the user act on it. The order code and id
 * come from the launching intent, and every resume refetches the order by code. That fetch fills
 * the address, price, status and product rows and switches the action buttons by the order's
 * flags. It then starts two more loads: the delivery order, which may in turn load logistics
 * traces, and the child orders. The click handler reads the state those callbacks store (mOrders,
 * the detail list, the child list, image, count). It opens payment, evaluation, after-sale or
 * logistics screens, or confirms cancel, receipt and delayed-receipt requests against
 * OrderWebService.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.DeliveryOrders;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderChildrenAndDetailsBean;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.Orders;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.bean.TracesBean;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.webservice.DeliveryOrderWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Layout views are bound by ButterKnife from activity_order_details, the id returned by
 * getLayoutId; all network results arrive through MyCallback.onResultSuccess and update these
 * views directly.
 */
public class MyOrderDetailActivity extends BaseActivity {


    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvConsignee)
    TextView tvConsignee;
    @BindView(R.id.tvMobilePhone)
    TextView tvMobilePhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layoutProductList)
    TableLayout layoutProductList;

    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvProductDiscountPrice)
    TextView tvProductDiscountPrice;

    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvCreationTime)
    TextView tvCreationTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvDetermine)
    TextView tvDetermine;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.tvConfirmationOfReceipt)
    TextView tvConfirmationOfReceipt;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvLogsicText)
    TextView tvLogsicText;
    @BindView(R.id.tvLogsicTime)
    TextView tvLogsicTime;
    @BindView(R.id.layoutPayTypeName)
    LinearLayout layoutPayTypeName;
    @BindView(R.id.layoutPayDate)
    LinearLayout layoutPayDate;
    @BindView(R.id.layoutAfterSale)
    TextView layoutAfterSale;
    @BindView(R.id.layoutLogistic)
    TextView layoutLogistic;
    @BindView(R.id.tvPayTypeName)
    TextView tvPayTypeName;
    @BindView(R.id.tvPayDate)
    TextView tvPayDate;
    @BindView(R.id.tvVoucherAmount)
    TextView tvVoucherAmount;
    @BindView(R.id.layoutOrderDetail)
    ScrollView layoutOrderDetail;
    @BindView(R.id.layoutButton)
    LinearLayout layoutButton;
    @BindView(R.id.layoutEndingReceiveConfirm)
    TextView layoutEndingReceiveConfirm;
    @BindView(R.id.imgLogcar)
    ImageView imgLogcar;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsCode)
    TextView tvLogisticsCode;
    @BindView(R.id.layoutState)
    RelativeLayout layoutState;
    @BindView(R.id.layoutLogistics)
    LinearLayout layoutLogistics;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    /**
     * Starts as an intent extra and is overwritten by the code the server returns, so later
     * child-order and evaluation calls use the server value.
     */
    private String mOrderCode = "";
    /**
     * Sent by pay, receipt, delayed-receipt and cancel calls; also replaced from the loaded order.
     */
    private String mOrderId = "";

    /**
     * Stays null until the first successful order load, which keeps onViewClicked inert until
     * then.
     */
    private Orders mOrders = null;
    /**
     * Created once in onCreate and refilled in place on each load, so the same list instance is
     * handed to the evaluate and after-sale screens.
     */
    private List<OrderDetails> mOrderDetailsList = null;
    /**
     * Filled by initView; the pay branch only checks that it is non-empty.
     */
    private List<Products> mProductsList = null;

    /**
     * Image URL of the first order detail, passed to the single-logistics screen.
     */
    private String image = "";
    /**
     * Total item quantity over all details, e.g. details with qty 2 and 3 give 5.
     */
    private int count = 0;
    /**
     * Set from the loaded order and used by loadGetDeliveryOrder; null if no order load has
     * succeeded yet.
     */
    private String DeliveryOrderCode;
    private DeliveryOrders deliveryOrders = null;
    private String TAG = "TAG";
    /**
     * Null until a child-order load returns a non-empty list; the split-order logistics click
     * opens nothing while it is null.
     */
    private List<OrderChildrenAndDetailsBean> mOrderChildrenAndDetailsBeanList;
    /**
     * Sent as the string "true" by doRollBackOrder.
     */
    final boolean inValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle("订单详情");
        enableBackPressed();

        // Lists are created before any load runs, because the load callbacks and initView clear
        // and refill them rather than replacing them.
        mProductsList = new ArrayList<>();
        deliveryOrders = new DeliveryOrders();
        mOrderDetailsList = new ArrayList<>();

        mOrderCode = getIntent().getStringExtra("ORDERCODE");
        mOrderId = getIntent().getStringExtra("ORDERID");

        // Missing extras become empty strings, so later string concatenation and service calls
        // never get null ids.
        if (mOrderCode == null) mOrderCode = "";
        if (mOrderId == null) mOrderId = "";

    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void load() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here instead of in onCreate means that returning from a screen launched by this
        // one, such as payment or evaluation, refetches the order and redraws the buttons for its
        // new state.
        loadOrderByCode();

    }

    @OnClick({R.id.tvCancel, R.id.tvDetermine, R.id.tvEvaluate, R.id.layoutAfterSale, R.id.layoutLogistic
            ,R.id.layoutEndingReceiveConfirm,R.id.tvConfirmationOfReceipt})
    public void onViewClicked(View view) {

        // Every branch below reads mOrders or data filled alongside it, so clicks before the first
        // successful load are ignored.
        if (mOrders == null) return;

        Intent intent = null;
        // One bundle is shared; whichever branch sets intent gets it attached at the end, and
        // dialog branches leave it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.tvCancel:

                CurrencyXpopup.confirm(getMyBaseContext(), "是否取消订单", () -> {
                    doRollBackOrder();
                });

                break;

            case R.id.tvDetermine:

                // Payment opens only after initView has added at least one product; bundle1 is
                // empty, so the order id extra is the only data passed.
                if (mProductsList != null && mProductsList.size() > 0) {
                    intent = new Intent(getMyBaseContext(), PayOrderActivity.class);
                    Bundle bundle1 = new Bundle();
                    intent.putExtra("ORDERID",mOrderId);
                    intent.putExtras(bundle1);
                } else return;

                break;

            case R.id.tvEvaluate:

                intent = new Intent(getMyBaseContext(), EvaluateProductListActivity.class);
                // The field always holds an ArrayList, which is why the cast to Serializable
                // succeeds.
                bundle.putSerializable("ORDERDETAILS", (Serializable) mOrderDetailsList);
                bundle.putString("ordercode", mOrderCode);

                break;

            case R.id.tvConfirmationOfReceipt:

                CurrencyXpopup.confirm(getMyBaseContext(), "是否确认收货", () -> {
                    onConfirmationOfReceipt();
                });

                break;

            case R.id.layoutAfterSale://售后

                if (mOrderDetailsList != null && mOrderDetailsList.size() > 0) {
                    intent = new Intent(getMyBaseContext(), AfterSaleListActivity.class);
                    // After-sale opens with status "0" plus the whole order and its detail list;
                    // with no details the intent stays null and nothing opens.
                    bundle.putString("ORDERSTATUS", String.valueOf(0));
                    bundle.putString("ORDERCODE", mOrderCode);
                    bundle.putSerializable("ORDERS", mOrders);
                    bundle.putSerializable("ORDERDETAILS", (Serializable) mOrderDetailsList);
                }

                break;

            case R.id.layoutLogistic:

                // With split type "1" the single logistics screen gets the order's express data,
                // the first detail's image and the quantity total. Other types open the
                // child-order tabs, and only once loadGetChildrenOrderByCode has stored a
                // non-empty list.
                if (mOrders.getOrderSplitType().equals("1")) {//拆单类型为1时显示单一物流，否则按子订单显示物流
                    intent = new Intent(getMyBaseContext(), OrderLogisticsActivity.class);
                    intent.putExtra("image", image);
                    intent.putExtra("ExpressCompany", mOrders.getExpressCompany());
                    intent.putExtra("ExpressSerialCode", mOrders.getExpressSerialCode());
                    intent.putExtra("phone", mOrders.getPhone());
                    intent.putExtra("count", count);
                } else {
                    if (mOrderChildrenAndDetailsBeanList != null && mOrderChildrenAndDetailsBeanList.size() > 0) {
                        intent = new Intent(getMyBaseContext(), OrderChildrenLogisticsTabActivity.class);
                        bundle.putSerializable("ORDER_CHILDREN_AND_DETAILS_BEAN", (Serializable) mOrderChildrenAndDetailsBeanList);
                    }
                }

                break;

            case R.id.layoutEndingReceiveConfirm:

                CurrencyXpopup.confirm(getMyBaseContext(),"是否延迟收货",()->{

                    onEndingReceiveConfirm();

                });

                break;
        }

        // Intent is null for the three confirm-dialog branches and whenever a branch's guard
        // failed, so no activity starts then.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    //确认收货
    private void onConfirmationOfReceipt() {

        // The loading view shown here is hidden at the start of the success callback.
        loadingShow();

        OrderWebService api = new OrderWebService();
        api.ReceivedOrder(mOrderId).enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();

                // Only on success is the static refresh flag on TopLayoutMallActivity set and the
                // receipt button hidden at once. The order is then reloaded so the other buttons
                // match the new received state.
                if (jsonBase != null && jsonBase.isSuccess()) {

                    TopLayoutMallActivity.IsRefresh = true;
                    tvConfirmationOfReceipt.setVisibility(View.GONE);
                    loadOrderByCode();
                }

                // The server message is shown for both success and failure responses.
                setToastTips(getMyBaseContext(), jsonBase.getMessage());

            }
        });

    }

    //延迟收货
    private void onEndingReceiveConfirm() {

        // Same request pattern as receipt confirmation: show loading, call the order service with
        // the order id, hide loading, toast the server message.
        loadingShow();

        OrderWebService api = new OrderWebService();
        api.UpdateEndingReceiveConfirmDate(mOrderId).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();

                load();
                setToastTips(getMyBaseContext(), jsonBase.getMessage());

            }
        });



    }

    /**
     * 查询订单
     */
    private void loadOrderByCode() {

        // Two further loads are chained at the end of this callback, so a single call refreshes
        // the order, delivery and child-order data.
        loadingShow();

        OrderWebService api = new OrderWebService();
        api.GetOrderByCode(mOrderCode).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();

                if (jsonBase != null) {

                    if (jsonBase.isSuccess()) {

                        // Old product rows are removed first; otherwise each resume would append a
                        // second copy of every row.
                        layoutProductList.removeAllViews();

                        // The response content holds two named arrays, one of orders and one of
                        // their details; only the first order is used.
                        List<Orders> mOrdersList = MyGsonUtils.onArray(jsonBase.getContent(), "Orders", Orders.class);
                        List<OrderDetails> mOrderDetailsList = MyGsonUtils.onArray(jsonBase.getContent(), "OrderDetails", OrderDetails.class);

                        if (mOrdersList != null && mOrdersList.size() > 0) {

                            mOrders = mOrdersList.get(0);

                            // The local list shadows the field; its items are copied into the
                            // field instance so intents built later see the new details.
                            MyOrderDetailActivity.this.mOrderDetailsList.clear();
                            MyOrderDetailActivity.this.mOrderDetailsList.addAll(mOrderDetailsList);

                            Orders orders = mOrdersList.get(0);
                            // The first detail supplies the image for the logistics screen; an
                            // order with no details would fail here.
                            OrderDetails orderDetails = mOrderDetailsList.get(0);

                            mOrderCode = orders.getOrderCode();
                            mOrderId = orders.getOrderId();

                            DeliveryOrderCode = mOrders.getDeliveryOrderCode();

                            // Quantities arrive as strings and are summed with Integer.parseInt;
                            // for example "1" and "4" give 5.
                            int count = 0;

                            for (OrderDetails entity : mOrderDetailsList) {
                                count = count + Integer.parseInt(entity.getQty());
                            }

                            image = orderDetails.getImage();
                            MyOrderDetailActivity.this.count = count;

                            initView(orders, mOrderDetailsList);

                        } else {

                            // An empty order list hides the whole detail scroll view.
                            layoutOrderDetail.setVisibility(View.GONE);

                        }
                    }
                }

                // Both follow-up loads run even when this response failed. They then use whatever
                // DeliveryOrderCode and mOrderCode hold at that moment.
                loadGetDeliveryOrder();

                loadGetChildrenOrderByCode();
            }
        });

    }

    /**
     * 获取物流信息
     */
    private void loadGetDeliveryOrder() {

        // Shares the loading view with the other requests; each callback hides it when its own
        // response arrives.
        loadingShow();

        DeliveryOrderWebService api = new DeliveryOrderWebService();
        api.GetDeliveryOrder(DeliveryOrderCode).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();

                if (jsonBase != null) {

                    if (jsonBase.isSuccess()) {

                        List<DeliveryOrders> mDeliveryOrdersList = MyGsonUtils.onArray(jsonBase.getContent(), "DeliveryOrders", DeliveryOrders.class);

                        if (mDeliveryOrdersList != null && mDeliveryOrdersList.size() > 0) {

                            // Replaces the empty placeholder created in onCreate with the first
                            // delivery order returned.
                            deliveryOrders = mDeliveryOrdersList.get(0);

                            String ExpressCompany = deliveryOrders.getExpressCompany();
                            String ExpressSerialCode = deliveryOrders.getExpressSerialCode();

                            tvLogisticsName.setText(ExpressCompany);
                            tvLogisticsCode.setText(ExpressSerialCode);

                            // Traces are requested only when both company and serial are
                            // non-empty. The service call below takes them in the reverse order,
                            // serial first.
                            if (!"".equals(deliveryOrders.getExpressCompany()) && !"".equals(deliveryOrders.getExpressSerialCode())) {
                                GetLogisticInformation(deliveryOrders.getExpressCompany(), deliveryOrders.getExpressSerialCode());
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * 查询物流
     */
    private void GetLogisticInformation(String expressCompany, String expressSerialCode) {

        loadingShow();

        DeliveryOrderWebService api = new DeliveryOrderWebService();
        api.GetLogisticInformation(expressSerialCode, expressCompany).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();
                if (jsonBase != null) {

                    List<TracesBean> traces = jsonBase.getTraces();
                    // Only the first trace entry is shown, as station text and time.
                    if (traces.size() > 0) {
                        String acceptStation = traces.get(0).getAcceptStation();
                        String acceptTime = traces.get(0).getAcceptTime();
                        tvLogsicText.setText(acceptStation);
                        tvLogsicTime.setText(acceptTime);
                        // A trace result makes the state, logistics and logistic-entry views
                        // visible, even if initView had hidden the logistic entry.
                        layoutState.setVisibility(View.VISIBLE);
                        layoutLogistics.setVisibility(View.VISIBLE);
                        layoutLogistic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * 多商品订单
     */
    private void loadGetChildrenOrderByCode() {

        // Runs without the loading view, so the child list may still be null when the user first
        // taps the logistics entry.
        OrderWebService api = new OrderWebService();
        api.GetChildrenOrderByCode(mOrderCode).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                JsonBase jsonBase = response.body();

                if (jsonBase != null) {

                    if (jsonBase.isSuccess()) {

                        // Content here is a bare array, parsed directly rather than by key.
                        List<OrderChildrenAndDetailsBean> mList = MyGsonUtils.jsonToArrayList(jsonBase.getContent(), OrderChildrenAndDetailsBean.class);

                        // An empty or failed response keeps the previously stored list instead of
                        // clearing it.
                        if (mList != null && mList.size() > 0) {
                            mOrderChildrenAndDetailsBeanList = new ArrayList<>();
                            mOrderChildrenAndDetailsBeanList.addAll(mList);
                        }
                    }
                }

            }
        });

    }

    void initView(Orders orders, List<OrderDetails> mOrderDetailsList) {

        // Any exception, such as a null field or an unparsable number, is printed and stops the
        // remaining view updates, leaving the later fields as they were.
        try {

            tvConsignee.setText(orders.getConsignee());
            tvMobilePhone.setText(MyUtils.onSubstringPhone(orders.getPhone()));
            // Address parts are joined with no separator.
            tvAddress.setText(orders.getProvince() + orders.getCity() + orders.getCounty() + orders.getTown() + orders.getAddress());
            tvProductDiscountPrice.setText("¥ " + orders.getProductAmount());
            tvFee.setText("¥ " + orders.getDeliveryFee());

            tvOrderCode.setText(orders.getOrderCode());//订单编号
            // Status text is rendered as HTML, so markup in the server value is applied rather
            // than shown.
            tvOrderStatus.setText(Html.fromHtml(orders.getStatus()));
            tvCreationTime.setText(DateHelper.DateTypeFormatting(orders.getCreationTime(), 2, 4));//创建时间
            tvRemark.setText(orders.getRemark());

            // Pay type and pay date rows are hidden when their values are empty strings.
            if (orders.getPayTypeName().equals("")) {
                layoutPayTypeName.setVisibility(View.GONE);
            } else {
                layoutPayTypeName.setVisibility(View.VISIBLE);
            }
            if (orders.getPayDate().equals("")) {
                layoutPayDate.setVisibility(View.GONE);
            } else {
                layoutPayDate.setVisibility(View.VISIBLE);
            }

            tvPayTypeName.setText(orders.getPayTypeName());
            tvPayDate.setText(orders.getPayDate());
            tvVoucherAmount.setText(orders.getVoucherAmount());

            // Boolean.parseBoolean is true only for "true" in any case; null or any other text
            // counts as false.
            boolean isReceived = Boolean.parseBoolean(orders.getIsReceived());
            boolean isPayed = Boolean.parseBoolean(orders.getIsPayed());
            boolean isRollBack = Boolean.parseBoolean(orders.getIsRollBack());
            boolean isValid = Boolean.parseBoolean(orders.getIsValid());
            boolean isComment = Boolean.parseBoolean(orders.getIsComment());

            // A rolled-back or invalid order hides the whole button bar, whatever the per-button
            // rules below decide.
            if (isRollBack == true || !isValid) {//判断是否是无效订单
                layoutButton.setVisibility(View.GONE);
            } else {
                layoutButton.setVisibility(View.VISIBLE);
            }

            // For a valid, not rolled-back order: unpaid shows cancel and pay; paid but not
            // received shows confirm receipt; paid and received shows after-sale.
            if (isRollBack == false && isPayed == false && isValid) {//判断取消订单和付款按钮是否显示
                tvCancel.setVisibility(View.VISIBLE);
                tvDetermine.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
                tvDetermine.setVisibility(View.GONE);
            }

            if (isReceived == false && isRollBack == false && isPayed == true && isValid) {
                tvConfirmationOfReceipt.setVisibility(View.VISIBLE);
            } else {
                tvConfirmationOfReceipt.setVisibility(View.GONE);
            }

            if (isReceived == true && isPayed == true && isValid) {
                layoutAfterSale.setVisibility(View.VISIBLE);
            } else {
                layoutAfterSale.setVisibility(View.GONE);
            }

            // For split type "1" the logistics entry needs a paid, valid order with a non-empty
            // express serial; other types always show it.
            if (orders.getOrderSplitType().equals("1")) {//判断订单物流是否显示
                if (isPayed == true && isValid && !orders.getExpressSerialCode().equals("")) {
                    layoutLogistic.setVisibility(View.VISIBLE);
                } else {
                    layoutLogistic.setVisibility(View.GONE);
                }
            } else {
                layoutLogistic.setVisibility(View.VISIBLE);
            }

            if (mOrderDetailsList != null && mOrderDetailsList.size() > 0) {

                for (OrderDetails entity : mOrderDetailsList) {

                    // The list is cleared on each pass, so after the loop it holds the last
                    // detail's product only.
                    mProductsList.clear();
                    mProductsList.add(new Products(entity.getProductCode(), Integer.parseInt(entity.getQty()), true));

                    // Each detail inflates one row with no parent, fills it, and is appended to
                    // the product table.
                    View inflate = getLayoutInflater().inflate(R.layout.item_simple_cart_list, null);

                    ImageView ivProductImg = inflate.findViewById(R.id.ivProductImg);
                    TextView tvProductName = inflate.findViewById(R.id.tvProductName);
                    TextView tvProductPrice = inflate.findViewById(R.id.tvProductPrice);
                    TextView tvProductCount = inflate.findViewById(R.id.tvProductCount);
                    TextView tvProductCode = inflate.findViewById(R.id.tvProductCode);
                    TextView tvProductColor = inflate.findViewById(R.id.tvProductColor);

                    tvProductColor.setText(entity.getSpecification());
                    tvProductName.setText(entity.getProductName());
                    tvProductPrice.setText("¥ " + entity.getUnitPrice());
                    tvProductCount.setText("x" + entity.getQty());

                    double unitPrice = new Double(entity.getUnitPrice().toString()).doubleValue();

                    // The image string becomes a Uri for MyGlide to load into the row's image
                    // view.
                    Uri uri = Uri.parse(entity.getImage());
                    MyGlide.Glide(getMyBaseContext(), uri, ivProductImg);

                    layoutProductList.addView(inflate);
                }
            }

            // The total is set after the rows, so an exception while building a row leaves the
            // previous total in place.
            tvDiscountPrice.setText("¥ " + orders.getTotalAmount());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 订单无效
     */
    public void doRollBackOrder() {

        loadingShow();

        OrderWebService api = new OrderWebService();
        // The order id and the string "true" are sent to mark the order invalid.
        api.InvalidOrder(mOrderId + "", String.valueOf(inValid)).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase jsonBase = response.body();

                // On success the refresh flag is set, the status is set to the invalid text and
                // the button bar is hidden locally, without reloading the order; failures show no
                // toast.
                if (jsonBase != null && jsonBase.isSuccess()) {

                    TopLayoutMallActivity.IsRefresh = true;

                    tvOrderStatus.setText("无效");

                    setToastTips(getMyBaseContext(), jsonBase.getMessage());

                    layoutButton.setVisibility(View.GONE);

                }

            }
        });

    }


}

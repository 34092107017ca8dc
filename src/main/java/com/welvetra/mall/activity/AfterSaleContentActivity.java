/*
 * Shows one after-sale return order and lets the user add return shipping details or cancel the
 * request. Each onResume fetches the order by the id passed in the intent and, separately, the
 * list of express companies. The order response fills the header, the product rows and the buttons
 * through initView, and it also records the image and total quantity used by the logistics screen.
 * Submitting a company and tracking number sends them to the server and then reloads the order.
 * Cancelling invalidates the order on the server and updates the screen locally. All server
 * results come back through MyCallback.onResultSuccess.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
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
import com.welvetra.mall.bean.ApplyReturnOrderDetails;
import com.welvetra.mall.bean.ApplyReturnOrders;
import com.welvetra.mall.bean.DeliveryOrders;
import com.welvetra.mall.bean.JsonBase;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 售后详情
 */
public class AfterSaleContentActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;

    @BindView(R.id.layoutOrderDetail)
    ScrollView layoutOrderDetail;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvCreationTime)
    TextView tvCreationTime;
    @BindView(R.id.tvConsignee)
    TextView tvConsignee;
    @BindView(R.id.tvMobilePhone)
    TextView tvMobilePhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.layoutProductList)
    TableLayout layoutProductList;

    @BindView(R.id.tvProductDiscountPrice)
    TextView tvProductDiscountPrice;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvVoucherAmount)
    TextView tvVoucherAmount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.tvPayTypeName)
    TextView tvPayTypeName;
    @BindView(R.id.tvPayDate)
    TextView tvPayDate;
    @BindView(R.id.layoutPayTypeName)
    LinearLayout layoutPayTypeName;//只为了隐藏
    @BindView(R.id.layoutPayDate)
    LinearLayout layoutPayDate;//只为了隐藏

    @BindView(R.id.layoutConfirmSubmission)
    TextView layoutConfirmSubmission;

    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    @BindView(R.id.layoutLogistic)
    TextView layoutLogistic;
    @BindView(R.id.imgLogcar)
    ImageView imgLogcar;
    @BindView(R.id.tvLogsicText)
    TextView tvLogsicText;
    @BindView(R.id.tvLogsicTime)
    TextView tvLogsicTime;
    @BindView(R.id.layoutState)
    RelativeLayout layoutState;
    @BindView(R.id.layoutLogistics)
    LinearLayout layoutLogistics;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsCode)
    TextView tvLogisticsCode;


    @BindView(R.id.layoutChoiceLogistics)
    LinearLayout layoutChoiceLogistics;
    @BindView(R.id.tvChoiceLogisticsName)
    TextView tvChoiceLogisticsName;
    @BindView(R.id.editChoiceLogisticsCode)
    EditText editChoiceLogisticsCode;
    @BindView(R.id.layoutButton)
    LinearLayout layoutButton;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * The order id comes from the intent, is an empty string when absent, and is replaced by the
     * id the server returns once the order loads.
     */
    private String mOrderId = "";
    private ApplyReturnOrders mOrders = null;
    private List<ApplyReturnOrderDetails> mOrderDetailsList = null;
    private List<Products> mProductsList = null;
    /**
     * The image of the first returned detail, sent with count to the logistics screen.
     */
    private String image = "";
    /**
     * Sum of the quantities over all detail rows, recomputed on each load.
     */
    private int count = 0;
    /**
     * Created empty in onCreate, so its getters can be called on a logistics click before any
     * delivery order has loaded; loadGetDeliveryOrder replaces it.
     */
    private DeliveryOrders deliveryOrders = null;
    private String DeliveryOrderCode;
    private String TAG = "TAG";

    /**
     * Stays null until the GetExpress request succeeds, so the company picker depends on that
     * request having finished.
     */
    private List<String> expressList;//物流列表

    final boolean inValid;

    public AfterSaleContentActivity() {
        inValid = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("售后详情");
        enableBackPressed();
        mProductsList = new ArrayList<>();
        deliveryOrders = new DeliveryOrders();
        mOrderDetailsList = new ArrayList<>();

        // Used as the request key in loadGetApplyReturnOrderById.
        mOrderId = getIntent().getStringExtra("ORDERID");
        if (mOrderId == null) {
            mOrderId = "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_content;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }


    /**
     * The order is fetched on every resume, not only in onCreate, so the screen shows current
     * status after returning from another activity; the two requests run at the same time and can
     * finish in either order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGetApplyReturnOrderById();
        loadGetExpress();

    }

    @OnClick({R.id.layoutConfirmSubmission, R.id.tvChoiceLogisticsName, R.id.tvCancel, R.id.layoutLogistic})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.layoutConfirmSubmission:
                // Checks run company first, then tracking number; text made only of spaces counts
                // as empty because of trim.
                if (tvChoiceLogisticsName.getText().toString().trim().length() <= 0) {//tvChoiceLogisticsName
                    setToastTips(getMyBaseContext(), "请选择物流公司");
                    return;
                }
                if (editChoiceLogisticsCode.getText().toString().trim().length() <= 0) {//editChoiceLogisticsCode
                    setToastTips(getMyBaseContext(), "请填写物流单号");
                    return;
                }

                loadUpdateApplyReturnOrderExpressInfo();
                break;
            case R.id.tvCancel:
                doRollBackOrder();
                break;
            // Only this branch builds an intent, which is started below the switch; the other
            // branches act directly and leave it null.
            case R.id.layoutLogistic:

                intent = new Intent(getMyBaseContext(), OrderLogisticsActivity.class);
                intent.putExtra("image", image);
                intent.putExtra("ExpressCompany", deliveryOrders.getExpressCompany());
                intent.putExtra("ExpressSerialCode", deliveryOrders.getExpressSerialCode());
                intent.putExtra("count", count);
                break;

            case R.id.tvChoiceLogisticsName:
                // The chosen company text is written into tvChoiceLogisticsName, which is the text
                // that the submit branch both checks and sends.
                CurrencyXpopup.selectList(getMyBaseContext(), expressList, (int position1, String text) -> tvChoiceLogisticsName.setText(text));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    //请求获取售后订单信息
    private void loadGetApplyReturnOrderById() {
        // Hidden again at the start of the success callback; this method does not hide it on any
        // other path.
        loadingShow();
        new OrderWebService().GetApplyReturnOrderById(mOrderId).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();

                JsonBase result = response.body();
                if (result != null && result.isSuccess()) {
                    // Old product rows are removed before rebuilding, because onResume reloads and
                    // would otherwise append duplicate rows each time.
                    layoutProductList.removeAllViews();

                    // Both lists are parsed from the same content, each under its own key.
                    List<ApplyReturnOrders> mOrdersList = MyGsonUtils.onArray(result.getContent(), "ApplyReturnOrders", ApplyReturnOrders.class);
                    List<ApplyReturnOrderDetails> detailsList = MyGsonUtils.onArray(result.getContent(), "ApplyReturnOrderDetails", ApplyReturnOrderDetails.class);
                    if (mOrdersList != null && mOrdersList.size() > 0) {
                        mOrders = mOrdersList.get(0);
                        mOrderDetailsList.clear();
                        mOrderDetailsList.addAll(detailsList);
                        ApplyReturnOrders order = mOrdersList.get(0);
                        ApplyReturnOrderDetails details = detailsList.get(0);

                        mOrderId = order.getApplyReturnOrderId();
                        // A local total, written to the field below. For example, quantities "2"
                        // and "3" give 5. A quantity that is not numeric throws a
                        // NumberFormatException out of the callback.
                        int count = 0;
                        //遍历数量
                        for (ApplyReturnOrderDetails orderDetails : detailsList) {
                            count += Integer.parseInt(orderDetails.getQty());
                        }
                        image = details.getImage();
                        AfterSaleContentActivity.this.count = count;

                        initView(order, detailsList);

                    } else {
                        // When no order comes back, the whole detail area is hidden instead of
                        // showing stale or empty values.
                        layoutOrderDetail.setVisibility(View.GONE);
                    }

                }

            }
        });
    }


    /**
     * Fetches the delivery order by DeliveryOrderCode and shows its express company and serial
     * code. It asks for tracking traces only when both values are non-empty.
     */
    private void loadGetDeliveryOrder() {
        loadingShow();
        new DeliveryOrderWebService().GetDeliveryOrder(DeliveryOrderCode)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase adapterBase = response.body();
                        if (adapterBase != null && adapterBase.isSuccess()) {
                            List<DeliveryOrders> orders = MyGsonUtils.
                                    onArray(response.body().getContent(), "DeliveryOrders", DeliveryOrders.class);
                            if (orders != null && orders.size() > 0) {
                                deliveryOrders = orders.get(0);
                                tvLogisticsName.setText(deliveryOrders.getExpressCompany());
                                tvLogisticsCode.setText(deliveryOrders.getExpressSerialCode());
                                if (!"".equals(deliveryOrders.getExpressCompany()) &&
                                        !"".equals(deliveryOrders.getExpressSerialCode()))
                                    GetLogisticInformation(deliveryOrders.getExpressCompany(),
                                            deliveryOrders.getExpressSerialCode());
                            }
                        }
                    }
                });
    }

    /**
     * The service call takes the tracking code first and the company second, the reverse of this
     * method's parameters.
     */
    private void GetLogisticInformation(String company, String code) {
        loadingShow();
        new DeliveryOrderWebService().GetLogisticInformation(code, company).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase results = response.body();
                if (results != null) {
                    List<TracesBean> traces = results.getTraces();
                    // Only the first trace entry is shown, and the three tracking sections become
                    // visible only when at least one trace exists.
                    if (traces.size() > 0) {
                        String query = traces.get(0).getAcceptStation();
                        String logTime = traces.get(0).getAcceptTime();
                        tvLogsicText.setText(query);
                        tvLogsicTime.setText(logTime);
                        layoutState.setVisibility(View.VISIBLE);
                        layoutLogistics.setVisibility(View.VISIBLE);
                        layoutLogistic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Runs without the loading indicator. The content is cast unchecked to a list of strings, so a
     * mismatch would surface only where an element is read.
     */
    private void loadGetExpress() {


        new OrderWebService().GetExpress().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {


                if (response != null && response.body() != null) {
                    JsonBase jsonBase = response.body();
                    if (jsonBase.isSuccess()) {

                        //通过
                        expressList=(List<String>)jsonBase.getContent();

                    }
                }
            }
        });


    }



    ///提交物流信息
    private void loadUpdateApplyReturnOrderExpressInfo() {

        // The company name is sent untrimmed while the tracking number is trimmed.
        new OrderWebService().UpdateApplyReturnOrderExpressInfo(mOrderId, tvChoiceLogisticsName.getText().toString(), editChoiceLogisticsCode.getText().toString().trim())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                        JsonBase body = response.body();

                        if (body!=null&&body.isSuccess()) {
                            //请求接口 重新加载界面
                            loadGetApplyReturnOrderById();

                        }

                        // The server message is shown whether or not the submit succeeded.
                        setToastTips(getMyBaseContext(), body.getMessage());

                    }
                });
    }


    @Override
    public void load() {


    }


    /**
     * Fills the order header, sets button visibility and adds one inflated row per detail. Any
     * exception, such as a null field or a non-numeric quantity, is printed and stops the filling,
     * so views after the failing step keep their previous values.
     */
    void initView(ApplyReturnOrders order, List<ApplyReturnOrderDetails> details) {
        try {
            tvConsignee.setText(order.getConsignee());
            tvMobilePhone.setText(MyUtils.onSubstringPhone(order.getPhone()));
            tvAddress.setText(order.getProvince() + order.getCity() + order.getCounty() + order.getTown() + order.getAddress());
            tvProductDiscountPrice.setText("¥ " + order.getProductAmount());
            tvFee.setText("¥ " + order.getDeliveryFee());
            tvOrderCode.setText(order.getOrderCode());
            // The status is parsed as HTML, so markup in it is rendered rather than shown as text.
            tvOrderStatus.setText(Html.fromHtml(order.getStatus()));
            tvCreationTime.setText(DateHelper.DateTypeFormatting(order.getCreationTime(), 2, 4));
            tvRemark.setText(order.getRemark());

            // Boolean.parseBoolean returns true only for "true" in any letter case; null or any
            // other text gives false.
            boolean isValid = Boolean.parseBoolean(order.getIsValid());
            boolean isRefund = Boolean.parseBoolean(order.getIsRefund());
            boolean isPass = Boolean.parseBoolean(order.getIsPass());

            layoutPayTypeName.setVisibility(View.GONE);
            layoutPayDate.setVisibility(View.GONE);
            //有效  退款 通过判断 选择物流 提交 按钮显示
            if (isValid) {//有效
                layoutButton.setVisibility(View.VISIBLE);
            } else {
                layoutButton.setVisibility(View.GONE);
            }

            // The shipping picker and submit button show only for an approved, unrefunded order
            // with no company or code yet. For example, isRefund false, isPass true and both
            // express fields "" shows them. A null express field throws and is caught by the catch
            // below.
            if (!isRefund && isPass && order.getExpressCompany().equals("") && order.getExpressCode().equals("")) {//未退款,已通过,未填写快递
                layoutChoiceLogistics.setVisibility(View.VISIBLE);
                layoutConfirmSubmission.setVisibility(View.VISIBLE);
            } else {
                layoutChoiceLogistics.setVisibility(View.GONE);
                layoutConfirmSubmission.setVisibility(View.GONE);
            }
            if (details != null && details.size() > 0) {
                for (ApplyReturnOrderDetails d : details) {

                    mProductsList.clear();
                    mProductsList.add(new Products(d.getProductCode(), Integer.parseInt(d.getQty()), true));

                    // Inflated with no parent, then added to layoutProductList at the end of each
                    // pass.
                    View view = getLayoutInflater().inflate(R.layout.item_simple_cart_list, null);

                    ImageView ivProductImg = view.findViewById(R.id.ivProductImg);
                    TextView tvProductName = view.findViewById(R.id.tvProductName);
                    TextView tvProductPrice = view.findViewById(R.id.tvProductPrice);
                    TextView tvProductCount = view.findViewById(R.id.tvProductCount);
                    TextView tvProductCode = view.findViewById(R.id.tvProductCode);
                    TextView tvProductColor = view.findViewById(R.id.tvProductColor);
                    tvProductColor.setText(d.getSpecification());
                    tvProductName.setText(d.getProductName());
                    tvProductPrice.setText("¥ " + d.getUnitPrice());
                    tvProductCount.setText("x" + d.getQty());
                    new Double(d.getUnitPrice().toString()).doubleValue();

                    // The product image is loaded from the detail's image string, parsed as a URI,
                    // into the row's ImageView.
                    Uri uri = Uri.parse(d.getImage());
                    MyGlide.Glide(getMyBaseContext(), uri, ivProductImg);
                    layoutProductList.addView(view);
                }

            }
            // Set last, so it stays unchanged if any earlier step threw.
            tvDiscountPrice.setText("¥ " + order.getTotalAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the server to invalidate the order, passing the flag as the string "true". On success
     * it raises TopLayoutMallActivity.IsRefresh, shows "无效" as the status and hides the buttons,
     * without reloading the order.
     */
    public void doRollBackOrder() {
        loadingShow();
        new OrderWebService().InvalidOrder(mOrderId + "", String.valueOf(true)).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase result = response.body();
                if (result != null && result.isSuccess()) {
                    TopLayoutMallActivity.IsRefresh = true;
                    tvOrderStatus.setText("无效");
                    setToastTips(getMyBaseContext(), result.getMessage());
                    layoutButton.setVisibility(View.GONE);
                }
            }
        });
    }


}

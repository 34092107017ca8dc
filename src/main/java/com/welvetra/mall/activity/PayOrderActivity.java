/*
 * Shows one order for payment and lets the user pay it with wallet balances, WeChat, Alipay or a
 * type-300 web channel. Loading runs as a chain of callbacks: the order is fetched, then the bonus
 * rate parameter, then the wallet balances, and only then is the list of pay options built. The
 * bonus rate must arrive before the balances because the options are computed from it. Pressing
 * pay opens a popup that collects a password and the chosen amounts. The server checks the
 * password, then onPayAmountData splits the total into balance and cash parts and sends the
 * request that toJson builds down the channel the user picked.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.Orders;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.interfaces.ICheckPayPassword;
import com.welvetra.mall.interfaces.IPayAmountData;
import com.welvetra.mall.interfaces.IWxPayOrderAndPassword;
import com.welvetra.mall.interfaces.PayOrderDialogListener;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AlipayWebService;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;
import com.welvetra.mall.webservice.SystemParameterWebService;
import com.welvetra.mall.webservice.WalletBillWebService;
import com.welvetra.mall.webservice.WeiXinPayOLWebService;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.xpopup.CurrencyXpopup;
import com.welvetra.mall.zfbapi.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements both callbacks: doCheckPayPassword receives the server's password verdict and
 * onPayAmountData turns the confirmed options into one payment request.
 */
public class PayOrderActivity extends BaseActivity implements ICheckPayPassword, IPayAmountData {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvNameAndPhone)
    TextView tvNameAndPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvToAmount)
    TextView tvToAmount;
    @BindView(R.id.btPay)
    Button btPay;

    PayOrderDialogListener payOrderDialogListener;

    /**
     * Stays null until the order request succeeds; initOrder, onPayAmountData, the Alipay flow and
     * goMyOrderDetail all dereference it, so they only work after loading.
     */
    private Orders mOrders = null;
    private String mOrderId;
    private OrderWebService mOrderWebService;//订单Web服务
    private WalletBillWebService mWalletBillWebService;//获取钱包余额
    /**
     * Rebuilt by initPayAmountBeanData and replaced by whatever list the popup returns; the last
     * non-empty popup list is what gets paid.
     */
    private List<PayAmountBean> mPayAmountBeanList; //打开支付金额弹出窗口的数据结构
    public List<WalletBalances> mWalletBalancesList; // 服务器返回的钱包余额数据源

    /**
     * A value of zero or below hides bonus payment, because getBonusBalance returns early for it.
     */
    private int mMemberBand = 0;// 用户会员级别
    /**
     * Fraction, not percent: a parameter value of 20 is stored as 0.2.
     */
    private double mMaxBonusRate = 0;   // 可用奖金支付会员购物百分比(获取全局业务规则参数)
    private String isSetSecPwd = "0";  //支付密码设置状态，为"1"时需先完善支付密码
    private String mPassword="";//用户输入的支付密码

    /**
     * The full order total, parsed once per build, that every wallet row is compared against.
     */
    private double toAmount = 0;
    //记录订单需要支付的剩余金额
    double tempToAmount = 0;

    // E币实际支付金额  （等于需支付的金额）
    private double mPayAmountByRemitting = 0;
    // 奖金实际支付金额   （等于需支付的金额）
    private double mPayAmountByBonus = 0;
    // 剩余需要一次性支付的金额
    private float mPayAmountByCash = 0;
    // 需要支付的订单总金额
    public static String toOrderAmount = "0";
    // 订单类型
    public static String toOrderType = "0";
    // 订单类型名称
    public static String toOrderTypeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("立即支付");
        enableBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        mPayAmountBeanList = new ArrayList<>();
        mWalletBalancesList = new ArrayList<>();

        mOrderWebService = new OrderWebService();
        mWalletBillWebService = new WalletBillWebService();
        mOrderId = getIntent().getStringExtra("ORDERID");
        // Integer.parseInt throws if the stored member level is missing or not numeric, so the
        // activity needs a logged-in member profile.
        mMemberBand = Integer.parseInt(SPStaticUtils.getString("sMemberBand"));


    }

    @Override
    public void load() {
        loadOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a password set on the verification screen takes effect
        // when the user comes back.
        isSetSecPwd = SPStaticUtils.getString("ISSETSECPWD");
        // 微信支付成功后返回当前界面，跳转至订单详情
        if (Constants.isSuccess) {
            // The static flag is cleared before navigating so that a later resume does not open
            // the order detail a second time.
            Constants.isSuccess = false;
            goMyOrderDetail();
        }

    }

    //region 加载支付单
    private void loadOrder() {
        // First link of the load chain; the next step runs even if the order is missing, so the
        // static amount and type fields may keep values from an earlier order.
        mOrderWebService.GetOrderById(mOrderId).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Orders> ordersList = MyGsonUtils.onArray(jsonBase.getContent(), "Orders", Orders.class);
                    MyGsonUtils.onArray(jsonBase.getContent(), "OrderDetails", OrderDetails.class);
                    if (ordersList != null && ordersList.size() > 0) {
                        mOrders = ordersList.get(0);
                        // These are static, so they outlive this activity instance and are read by
                        // the option builders as strings.
                        toOrderAmount = mOrders.getTotalAmount();
                        toOrderType = mOrders.getOrderType();
                        toOrderTypeName = mOrders.getOrderTypeName();
                        initOrder();
                    }
                }

                // Called outside the success check so that the chain always goes on to the
                // balances and the options are always built.
                loadMallOrderPayByMaxBonusRate();

            }
        });
    }

    private void loadMallOrderPayByMaxBonusRate() {
        SystemParameterWebService parameterWebService = new SystemParameterWebService();
        // 奖金支付会员购物百分比,用户可用奖金支付会员购物
        parameterWebService.QuerySystemParameter("MallOrderPayByMaxBonusRate").enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    // Divided by 100 to turn the percentage parameter into a multiplier; a
                    // non-numeric value throws here and stops the chain.
                    mMaxBonusRate = Double.parseDouble(jsonBase.getParametervalue()) / 100;
                    SPStaticUtils.put("", jsonBase.getParametervalue());
                }
                // Balances are only requested after the rate is known, because getBonusBalance
                // uses mMaxBonusRate.
                loadPreservation();
            }
        });
    }

    private void initOrder() {

        // Null address parts are appended as the text "null" by StringBuilder.
        StringBuilder nameAndPhone = new StringBuilder().append("收货人 ：").append(mOrders.getConsignee()).append(" ").append(mOrders.getPhone());
        StringBuilder address = new StringBuilder().append(mOrders.getProvince()).append(" ")
                .append(mOrders.getCity()).append(" ")
                .append(mOrders.getCounty()).append(" ")
                .append(mOrders.getTown()).append(" ")
                .append(mOrders.getAddress());

        tvNameAndPhone.setText(nameAndPhone);
        tvAddress.setText(address);
        tvOrderCode.setText(mOrders.getOrderCode());
        tvProductPrice.setText(getRetain(mOrders.getProductAmount()));
        tvFee.setText(getRetain(mOrders.getDeliveryFee()));
        tvToAmount.setText(getRetain(mOrders.getTotalAmount()));
    }
    //endregion

    //region 初始化数据
    //region 加载：获取会员钱包余额
    private void loadPreservation() {
        // Third link; a failed or empty response leaves mWalletBalancesList unchanged, but the
        // options are still built.
        mWalletBillWebService.GetWalletBalance().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<WalletBalances> walletBalancesList = MyGsonUtils.onArray(jsonBase.getContent(), "WalletBalances", WalletBalances.class);
                    if (walletBalancesList != null && walletBalancesList.size() > 0) {
                        // Appends without clearing, so if this runs twice the balances are listed
                        // twice.
                        mWalletBalancesList.addAll(walletBalancesList);
                    }
                }
                initPayAmountBeanData();
            }
        });
    }
    //endregion

    //region initPayAmountBeanData
    private void initPayAmountBeanData() {
        // Starts from a fresh list; the wallet rows come first and the channel rows after them,
        // and the popup shows them in that order.
        mPayAmountBeanList = new ArrayList<>();
        // 遍历mWalletBalancesList，生成【E币】、【奖金】支付项
        addBalancesListForData();

        // 订单类型为"1"时使用融宝支付，其他订单使用微信或支付宝支付
        if (toOrderType.equals("1")) {
            // The third argument is the amountType code that onPayAmountData matches to pick a
            // channel: 100, 200 or 300.
            mPayAmountBeanList.add(new PayAmountBean(R.mipmap.rongbao_icon, "融宝支付", "300"));
        } else {
            mPayAmountBeanList.add(new PayAmountBean(R.mipmap.weixin, "微信支付", "100"));
            mPayAmountBeanList.add(new PayAmountBean(R.mipmap.zhifu02, "支付宝支付", "200"));
        }

    }
    //endregion

    //region 遍历钱包集合制作列表结构数据
    private void addBalancesListForData() {
        // Throws if the static total is not numeric; it is the initial "0" when no order has
        // loaded.
        toAmount = Double.parseDouble(toOrderAmount);
        tempToAmount = toAmount;
        // Rows are handled in server order, and each builder returns the new remainder, so earlier
        // wallets reduce what later ones see in tempToAmount.
        for (WalletBalances mBalance : mWalletBalancesList) {
            // Zero or negative balances produce no row at all.
            if (Double.parseDouble(mBalance.getAmount()) <= 0) {
                continue;
            }
            double mBalancesTemp = Double.parseDouble(mBalance.getAmount());
            switch (mBalance.getWalletType()) {
                case "1":
                    tempToAmount = getEBalance(mBalancesTemp, mBalance);
                    break;
                case "2":
                    tempToAmount = getBonusBalance(mBalancesTemp, mBalance);
                    break;
            }

        }
    }
    //endregion

    //region 计算E币：仅订单类型为"1"时可用E币支付
    private double getEBalance(double templeBalance, WalletBalances mBalance) {
        // E-coin rows only appear for type "1" orders; for other types the remainder passes
        // through unchanged.
        if (!toOrderType.equals("1")) {
            return tempToAmount;
        }

        // Compares against the full total, not the remainder. For example, a total of 100 with an
        // E balance of 30 gives a remainder of 70 and a row paying "30.0"; a balance of 150 gives
        // a remainder of 0 and a row paying "100.0".
        if (tempToAmount > 0) {
            if (toAmount <= templeBalance) {
                tempToAmount = tempToAmount - toAmount;
                addYEData("E币支付", toAmount + "", "", mBalance.getAmount(), mBalance.getWalletType());
            } else if (toAmount >= templeBalance) {
                tempToAmount = tempToAmount - templeBalance;
                addYEData("E币支付", templeBalance + "", "", mBalance.getAmount(), mBalance.getWalletType());
            }
        } else {
            //订单剩余待付金额为0
            addYEData("E币支付", "0", "", mBalance.getAmount(), mBalance.getWalletType());
        }

        return tempToAmount;
    }

    //endregion

    //region 计算奖金
    private double getBonusBalance(double templeBalance, WalletBalances mBalance) {
        // Members at level 0 or below get no bonus row.
        if (mMemberBand <= 0) {
            return tempToAmount;
        }
        // The bonus limit is the rate times the whole order total. For example, a rate of 0.2 on a
        // total of 100 gives 20.0.
        double bonusBalance = mMaxBonusRate * toAmount;// 每次的可用奖金
        if (tempToAmount > 0) {
            // 订单金额小于等于会员余额
            if (toAmount <= templeBalance) {
                tempToAmount = tempToAmount - toAmount;
                if (toOrderType.equals("1")) {
                    addYEData("奖金支付", toAmount + "", "", mBalance.getAmount(), mBalance.getWalletType());
                } else {
                    // For orders that are not type "1", the suggested amount and the one-spot
                    // field are both the bonus limit, not the full total.
                    addYEData("奖金支付", bonusBalance + "", bonusBalance + "", mBalance.getAmount(), mBalance.getWalletType());
                }
                // 订单金额大于会员余额，最多消耗该笔全部余额
            } else if (toAmount >= templeBalance) {
                tempToAmount = tempToAmount - templeBalance;
                if (toOrderType.equals("1")) {
                    addYEData("奖金支付", templeBalance + "", "", mBalance.getAmount(), mBalance.getWalletType());
                } else {
                    // Shows the smaller of the limit and the balance. With a total of 100, a rate
                    // of 0.2 and a balance of 50, the row shows "20.0", while tempToAmount drops
                    // by the full 50.
                    addYEData("奖金支付", bonusBalance >= templeBalance ? templeBalance+"":bonusBalance+"", bonusBalance + "", mBalance.getAmount(), mBalance.getWalletType());
                }
            }
        } else {
            //订单剩余待付金额为0
            if (toOrderType.equals("1")) {
                addYEData("奖金支付", "0", "", mBalance.getAmount(), mBalance.getWalletType());
            } else {
                addYEData("奖金支付", "0", bonusBalance + "", mBalance.getAmount(), mBalance.getWalletType());
            }
        }
        return tempToAmount;
    }

    /**
     * Wallet rows start unselected; amountType carries the wallet type "1" or "2", and
     * onPayAmountData sums amounts by that code.
     */
    private void addYEData(String title, String payAmount, String oneSpotPay, String balanceAmount, String amountType) {
        mPayAmountBeanList.add(new PayAmountBean(
                R.mipmap.pay_icon48_logo,
                title,
                oneSpotPay,
                payAmount,
                balanceAmount,
                amountType,
                false));
    }
    //endregion

    //region 打开输入密码弹窗
    @OnClick(R.id.btPay)
    public void onViewClicked() {
        // Matches only the exact string "0", which is the initial value before any order has
        // loaded.
        if(toOrderAmount.equals("0")){
            return;
        }
        // The list stays empty until initPayAmountBeanData runs, which always adds at least one
        // channel row, so the empty branch is only hit before loading finishes.
        if (mPayAmountBeanList != null && mPayAmountBeanList.size() > 0) {
            if (isSetSecPwd.equals("1")) {
                // A password is still needed, so the user is sent to the verification screen with
                // entrance type 4 instead of opening the popup.
                InvitationCodeActivity.sLogin_Entrance_Type = 4;
                Intent intent = new Intent(getMyBaseContext(), InputVerificationCodeActivity.class);
                intent.putExtra("mobilePhone", SPStaticUtils.getString("sMemberPhone"));
                startActivity(intent);
                setToastTips(getMyBaseContext(),"请完善支付密码");
                return;
            }

            CurrencyXpopup.wxPayOrderXpopup(getMyBaseContext(), mWalletBalancesList, mPayAmountBeanList, new IWxPayOrderAndPassword() {
                @Override
                public void onWxPayOrderAndPassword(String password, List<PayAmountBean> payAmountBeans) {

                    if (payAmountBeans != null && payAmountBeans.size() > 0) {
                        // An empty or null list from the popup leaves the previously built options
                        // in place.
                        mPayAmountBeanList = payAmountBeans;
                    }
                    mPassword = password;
                    doInputPayPassword(password);//验证支付密码（验证通过后，回调onPayAmountData（））
                }
            });

        } else {
            setToastTips(getMyBaseContext(),"E币余额不足");
        }
    }
    //endregion

    //region 请求支付密码服务。 实现‘ICheckPayPassword’接口
    public void doInputPayPassword(String password) {
        // The loading view is hidden again in doCheckPayPassword, which the service calls with
        // this activity as the listener.
        loadingShow();
        // 从服务器验证支付密码
        AuthenticationWebService service = new AuthenticationWebService();
        service.loadDosecondPassword(password, this);
    }

    /**
     * On success the stored mPayAmountBeanList, which the popup may have replaced, goes on to the
     * payment step; on failure the server message is shown.
     */
    @Override
    public void doCheckPayPassword(boolean isSuccess, String message) {
        loadingHide();
        if (isSuccess) {
            onPayAmountData(mPayAmountBeanList);
        } else {
            CurrencyXpopup.alert(getMyBaseContext(), message);
        }
    }
    //endregion

    //region 回调onPayAmountData，实现‘IPayAmountData’接口
    @Override
    public void onPayAmountData(List<PayAmountBean> payAmountBeans) {
        //初始化数据
        mPayAmountByRemitting = 0;
        // Totals are reset before summing so that repeated attempts do not add up earlier amounts.
        mPayAmountByBonus = 0;
        mPayAmountByCash = 0;

        //重新为支付参数赋值
        for (PayAmountBean pBean : payAmountBeans) {
            switch (pBean.getAmountType()) {
                case "1": //E币
                    // Double.valueOf throws on an empty amount string, so every row with type "1"
                    // or "2" needs a numeric amount.
                    mPayAmountByRemitting += Double.valueOf(pBean.getAmount());
                    break;
                case "2": //奖金
                    mPayAmountByBonus += Double.valueOf(pBean.getAmount());
                    break;
            }
        }
        // The cash part is the total minus the balance parts, stored as a float. For example, 100
        // − 30 − 20 gives 50.0.
        mPayAmountByCash = (float) (Double.valueOf(mOrders.getTotalAmount()) - mPayAmountByRemitting - mPayAmountByBonus);
        //已验证密码，并输入支付金额后，判断支付方式
        for (PayAmountBean pBean : payAmountBeans){
            // Channels are checked in the fixed order WeChat, Alipay, type 300; the first selected
            // one wins and the rest are ignored.
            if (pBean.getAmountType().equals(String.valueOf(100)) && pBean.isSelected()){
                toPayWX();
                return;
            }
        }
        for (PayAmountBean pBean : payAmountBeans){
            if (pBean.getAmountType().equals(String.valueOf(200)) && pBean.isSelected()){
                toPayZFB();
                return;
            }
        }
        for (PayAmountBean pBean : payAmountBeans){
            if (pBean.getAmountType().equals(String.valueOf(300)) && pBean.isSelected()){
                Bundle bundle = new Bundle();
                bundle.putString("ORDERCODE",mOrders.getOrderCode());
                bundle.putString("Flag","RongBao");
                // The request JSON, cash part included, is put in the query string of the confirm
                // page, which opens in a web view.
                bundle.putString("URL", ApiConfig.getHost() + "/IPSPay/Confirm.aspx?requestJson=" + toJson().toString());
                IntentUtil.goActivity(getMyBaseContext(), WebViewActivity.class, bundle,false);
                Toast.makeText(getMyBaseContext(),"融宝支付中···",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // With no channel selected the order is paid from balances only, so the cash part is
        // forced to zero before the request is built.
        mPayAmountByCash = 0;
        loadPay();

    }
    //endregion

    //region 支付宝支付
    private void toPayZFB(){
        // Goes straight to the signed-order request; unlike WeChat there is no client install
        // check first.
        loadZFBPayOL();

    }


    /**
     * The message code that links the pay thread's result to handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Kept in a field so the pay thread can read the signed order string after the callback
     * returns.
     */
    String zfbInfo = "";
    private void loadZFBPayOL() {
        loadingShow();
        AlipayWebService mAlipayWebService = new AlipayWebService();

        mAlipayWebService.AlipaySign(toJson().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {

                    zfbInfo = jsonBase.getAlipay();

                    // An empty sign string stops the flow with a toast telling the user to retry
                    // from the order detail page.
                    if (zfbInfo.length() == 0) {
                        setToastTips(getMyBaseContext(),"获取支付宝订单数据失败,可在订单详情页重新支付!");
                        return;
                    }
                    if (ActivityUtils.isActivityExists("com.welvetra.mall.activity","PayOrderActivity")) {
                        setToastTips(getMyBaseContext(),"调用支付宝出现异常！");
                        return;
                    }
                    // payV2 waits for the user to finish paying before it returns, so it runs on
                    // its own thread and hands the result map to mHandler.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(PayOrderActivity.this);
                        Map<String,String> result = alipay.payV2(zfbInfo,true);

                        Log.i("msp",result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    // The order code is cached before the pay thread starts, so it is stored even
                    // if the payment is not completed.
                    SPStaticUtils.put("OrderNo",mOrders.getOrderCode());//缓存当前支付的订单号
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else{
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }

    /**
     * Created with no Looper argument while the activity is built, so it handles messages on the
     * main thread and can update the UI and start activities.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG){
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                Log.i("TAG","resultInfo=" + resultInfo);

                // The trade numbers are read without being kept; a parse failure is only logged,
                // and the status check below still runs.
                try {
                    JSONObject jsonObject = new JSONObject(resultInfo);//字符串转json
                    JSONObject response = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    response.getString("trade_no");//支付宝返回信息中的交易号
                    response.getString("out_trade_no");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("TAG","支付宝数据解析异常！");
                }

                //判断resultStatus 为9000是 支付成功
                if (TextUtils.equals(resultStatus,"9000")){
                    Log.i("TAG","支付宝支付成功");
                    goMyOrderDetail();

                }else{
                    setToastTips(getMyBaseContext(),"支付失败");
                    Log.i("TAG","支付宝支付失败");
                }
            }
        }
    };
    //endregion

    //region 微信支付
    private IWXAPI iwxapi ;

    private void toPayWX() {

        // Each WeChat attempt makes a new API handle and registers the app id before the install
        // check.
        iwxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        //判断是否已安装微信客户端
        if(!isWXAppInstalledAndSupported(iwxapi)){
            CurrencyXpopup.alert(getMyBaseContext(),"请先下载安装微信客户端后再在订单详情页重新支付！");
            return;
        }

        loadWXPayOL();
    }

    /**
     * Registers the app id once more, logs the result, and reports only whether the client is
     * installed.
     */
    private boolean isWXAppInstalledAndSupported(IWXAPI api) {
        Log.i("TGA", "微信注册了吗！？：" + api.registerApp("YOUR_WECHAT_APP_ID"));
        boolean isWXAPPInstalled = api.isWXAppInstalled();
        return isWXAPPInstalled;
    }

    /**
     * Asks the server for prepay fields built from toJson, copies them into a PayReq and passes it
     * to the client; the result comes back through the static Constants.isSuccess flag that
     * onResume checks.
     */
    private void loadWXPayOL() {

        loadingShow();
        WeiXinPayOLWebService weiXinPayOLWebService = new WeiXinPayOLWebService();

        weiXinPayOLWebService.CreatPrePayOrder(toJson().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    PayReq req = new PayReq();
                    try {

                        req.appId =  jsonBase.getAppid();
                        req.partnerId = jsonBase.getPartnerid();
                        req.prepayId = jsonBase.getPrepayid();
                        req.nonceStr = jsonBase.getNoncestr();
                        req.timeStamp = jsonBase.getTimestamp();
                        req.packageValue = jsonBase.getPackages();
                        req.sign = jsonBase.getSign();
                        // Recreated only if the field is empty, which covers a callback that runs
                        // without toPayWX having set it.
                        if (iwxapi == null){
                            iwxapi = WXAPIFactory.createWXAPI(getMyBaseContext(),"YOUR_WECHAT_APP_ID");
                        }
                        iwxapi.sendReq(req);
                        Log.i("TGA","iwxapi.sendReq(req);运行完正在调起支付窗口...");
                    } catch (Exception e) {
                        // Any exception while building or sending the request is only printed, and
                        // the user gets no message.
                        e.printStackTrace();
                    }
                }else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }
    //endregion

    //region 加载：余额支付订单服务
    public void loadPay() {
        // Builds its own service instance, so the activity's shared mOrderWebService is not used
        // for this request.
        loadingShow();
        OrderWebService mOrderWebService = new OrderWebService();

        mOrderWebService.PayOrder(toJson().toString()).enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {

                    // On success the user is moved to the order detail page and this activity is
                    // finished; the toast is posted after the navigation starts.
                    goMyOrderDetail();
                    setToastTips(getMyBaseContext(),jsonBase.getMessage());
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }
    //endregion

    //region 跳转至我的订单详情
    private void goMyOrderDetail(){
        // Needs mOrders to be loaded; CLEAR_TOP removes activities stacked above an existing
        // detail screen, and finish drops the pay page from the back stack.
        Intent intent = new Intent(getMyBaseContext(), MyOrderDetailActivity.class);
        intent.putExtra("ORDERCODE",mOrders.getOrderCode());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    //endregion

    public JSONObject toJson() {
        // Builds the request body from the current payment fields, so onPayAmountData must set
        // them first. The cash part is rounded to two decimals with HALF_UP; for example, the
        // float 0.1 becomes "0.10". A JSON failure is only printed, and a partly filled object is
        // still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderId", mOrderId);
            jsonObject.put("PayAmountByRemitting", mPayAmountByRemitting);
            jsonObject.put("PayAmountByBonus", mPayAmountByBonus);
            jsonObject.put("PayAmountByCash", new BigDecimal(mPayAmountByCash).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
            jsonObject.put("VersionCode", AppUtils.getAppVersionCode());
            // The client code is a fixed "2" on every request this activity sends.
            jsonObject.put("client","2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}

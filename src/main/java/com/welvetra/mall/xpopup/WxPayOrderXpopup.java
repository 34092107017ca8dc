/*
 * Shows a bottom sheet for confirming a payment: the order name, the total with a currency prefix,
 * a summary of how the order will be paid and a six-slot password pad. Tapping the payment summary
 * opens WxPayChoicePayTypeXpopup over the same bean list; its callback replaces the list and
 * recomputes the summary, which also stores the remaining cash amount on every bean. Digit keys
 * are refused while the summary still shows the placeholder text. The sixth digit dismisses the
 * sheet and passes the joined password and the bean list to IWxPayOrderAndPassword.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.adapter.ZFBPayPasswordAdapter;
import com.welvetra.mall.adapter.ZFBPayPasswordNumberAdapter;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.bean.ZFBPswNumber;
import com.welvetra.mall.interfaces.IPayAmountData;
import com.welvetra.mall.interfaces.IWxPayOrderAndPassword;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.MyGlide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WxPayOrderXpopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private IWxPayOrderAndPassword mIWxPayOrderAndPassword; // 接口回调

    private RecyclerView rvTextView;
    private RecyclerView rvNumber;
    private ImageView ivPayIcon;
    private TextView tvPayTypeName;
    private TextView tvAmount;
    private TextView tvOrderTypeName;
    /**
     * Six password slots; an empty string marks an unfilled slot, and slots fill from left to
     * right.
     */
    private List<String> mStringList;//RecyclerView 数据源
    private ZFBPayPasswordAdapter mZFBPayPasswordAdapter;
    private ZFBPayPasswordNumberAdapter mZFBPayPasswordNumberAdapter;
    private List<ZFBPswNumber> mZFBPswNumberList;//数字键盘 数据源

    /**
     * Currency prefix loaded in initPopupContent; initSpannable assumes it is one character long.
     */
    private String rmb = "";//人民币符号
    /**
     * Start index of the styled amount in the spannable text, just after the currency prefix.
     */
    private int startAmount = 1; // 起始位置
    private String family = "sans"; // 字体族
    private TextView tvTitle;
    private View vBgLine;
    private ImageView ivClose;
    /**
     * Joined password, rebuilt when the last slot fills and read by the dismiss callback.
     */
    private String pwdResult = "";
    private ImageView ivBottomImg;
    private List<PayAmountBean> mPayAmountBeanList;//数据源
    private List<WalletBalances> walletBalancesList;
    private int mMemberBand = 0;//会员身份，0非会员 1经销 2股东
    private double toAmount  = 0;
    /**
     * Order total as text for BigDecimal formatting, made by concatenating the double, so 100
     * gives "100.0".
     */
    private String strAmount = "";
    private double mMaxBonusRate  = 0;//最大使用的奖金金额,排除集分宝

    public WxPayOrderXpopup(@NonNull Context context, List<WalletBalances> walletBalancesList, List<PayAmountBean> payAmountBeans, IWxPayOrderAndPassword IWxPayOrderAndPassword) {
        super(context);

        mContext = context;
        mIWxPayOrderAndPassword = IWxPayOrderAndPassword;
        this.walletBalancesList = walletBalancesList;//余额
        this.mPayAmountBeanList = payAmountBeans;//数据源
    }

    @Override
    protected void initPopupContent() {
        // Views are found first because every later step sets text or visibility on them, and
        // initData must run before initRv because the adapters are built over its lists.
        super.initPopupContent();

        findViewById();
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        // These parses are unguarded, so a missing or non-numeric order amount, member level or
        // stored rate throws NumberFormatException out of this method.
        toAmount = Double.parseDouble(PayOrderActivity.toOrderAmount);
        mMemberBand = Integer.parseInt(SPStaticUtils.getString("sMemberBand"));

        mMaxBonusRate = Double.parseDouble(SPStaticUtils.getString("")) / 100.0;
        rmb = mContext.getString(R.string.rmb);
        strAmount = toAmount + "";

        tvOrderTypeName.setText(PayOrderActivity.toOrderTypeName);
        tvAmount.setText(initSpannable());

        // 初始化数据源
        initData();

        //设置支付方式
        setPeyTypeView(mPayAmountBeanList);

        //初始化控件
        initRv();

        //初始化单击事件，输入支付密码
        initOnClikeRv();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPayTypeName:
            case R.id.ivPayIcon:
                // Opens the chooser over the current lists; on completion the returned list
                // replaces the field, and the summary, cash amounts and keypad visibility are
                // recomputed.
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .asCustom(new WxPayChoicePayTypeXpopup(mContext, walletBalancesList, mPayAmountBeanList, new IPayAmountData() {
                            @Override
                            public void onPayAmountData(List<PayAmountBean> payAmountBeans) {
                                mPayAmountBeanList = payAmountBeans;
                                //需要重新设置支付方式View
                                setPeyTypeView(mPayAmountBeanList);
                            }

                        })).show();
                break;
            // The bottom image hides the keypad, and tapping the password row shows it again.
            case R.id.ivBottomImg:
                rvNumber.setVisibility(View.INVISIBLE);
                ivBottomImg.setVisibility(View.INVISIBLE);
                break;
            case R.id.rvTextView:
                rvNumber.setVisibility(View.VISIBLE);
                ivBottomImg.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Derives the summary label and icon by walking the beans in order and stopping at the first
     * decisive one, then stores the remaining cash on every bean and shows the keypad only when a
     * choice exists. A null or empty list leaves the views untouched.
     */
    private void setPeyTypeView(List<PayAmountBean> payAmountBeans) {

        if (payAmountBeans != null && payAmountBeans.size() > 0) {
            String strPayType = mContext.getString(R.string.choice_pay_type_name);
            double total = this.toAmount;
            double useSum = 0;
            boolean isAlreadyPay = false,isBalancePay = false,isSelected = false;
            int payIcon = 0;
            for (PayAmountBean bean : payAmountBeans) {
                if (bean.getAmount().equals("")) {
                    bean.setAmount("0");
                }
                double amount = Double.parseDouble(bean.getAmount());//已付金额
                // A single type "1" or "2" amount covering the whole total wins outright: every
                // bean is marked noSelected and that bean's name and icon become the summary,
                // while useSum keeps only the partial amounts added before it.
                if (bean.getAmountType().equals("1") && amount - toAmount >= 0) { //支付金额 1：实际支付
                    isAlreadyPay = true;
                    for (PayAmountBean b : payAmountBeans) {
                        b.setNoSelected(true);
                    }
                    strPayType = bean.getPayName();
                    payIcon = bean.getImg();
                    break;
                }
                if (bean.getAmountType().equals("2") && amount - toAmount >= 0) { //支付金额 2：余额付款
                    isBalancePay = true;
                    for (PayAmountBean b : payAmountBeans) {
                        b.setNoSelected(true);
                    }
                    strPayType = bean.getPayName();
                    payIcon = bean.getImg();
                    break;
                }
                // Partial amounts accumulate; once the running sum reaches the total, every bean
                // is marked noSelected but the walk continues.
                if (bean.getAmountType().equals("1") && amount > 0) { //支付金额 1：实际支付
                    useSum += amount;
                    isAlreadyPay = true;
                }
                if (bean.getAmountType().equals("2") && amount > 0) { //支付金额 2：余额付款
                    useSum += amount;
                    isBalancePay = true;
                }
                if (useSum >= toAmount) {
                    for (PayAmountBean b : payAmountBeans) {
                        b.setNoSelected(true);
                    }
                }
                if (bean.isSelected()) {
                    isSelected  = true;
                }
                // Any two of an entered actual payment, an entered balance and a selected bean
                // make a combined payment. Example: total 100, a type "1" bean with 30, then a
                // selected type "300" bean: the second bean reaches this branch, the label becomes
                // 组合支付 with that bean's icon, and the cash left is 70.00.
                if ((isAlreadyPay && isBalancePay) || (isAlreadyPay && isSelected) || (isBalancePay && isSelected)) {
                    strPayType ="组合支付";
                    payIcon = bean.getImg();
                    break;
                }
                // A selected bean with no entered amounts before it names the method on its own.
                if (bean.isSelected()) {
                    strPayType = bean.getPayName();
                    payIcon = bean.getImg();
                    break;
                }
            }
            // With nothing entered and nothing selected, the placeholder is restored and the icon
            // hidden.
            if (!isAlreadyPay && !isBalancePay  && !isSelected){
                strPayType = mContext.getString(R.string.choice_pay_type_name);
                payIcon = 0;
            }

            // new BigDecimal(double) keeps the exact binary value, and rounding half-up to two
            // places gives the stored cash text, so 100 minus 30 gives "70.00".
            BigDecimal payAmount = new BigDecimal(total - useSum);
            for (PayAmountBean bean : payAmountBeans) {
                bean.setPayAmountByCash(payAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            if (payIcon > 0) {
                MyGlide.Glide(mContext, payIcon, ivPayIcon);
                ivPayIcon.setVisibility(View.VISIBLE);
            } else {
                ivPayIcon.setVisibility(View.GONE);
            }
            // The placeholder text doubles as the no-choice marker here and in the keypad
            // listener, so both compare against the same string resource.
            if (strPayType.equals(mContext.getString(R.string.choice_pay_type_name))){
                ivBottomImg.setVisibility(View.INVISIBLE);
                rvNumber.setVisibility(View.INVISIBLE);
            } else {
                ivBottomImg.setVisibility(View.VISIBLE);
                rvNumber.setVisibility(View.VISIBLE);
            }
            tvPayTypeName.setText(strPayType);
        }

    }

    private void initData() {
        mStringList = new ArrayList<String>();
        mZFBPswNumberList = new ArrayList<>();
        // Six slots match the six-column password grid built in initRv.
        for (int i = 0; i < 6; i++) {
            mStringList.add("");//密码
        }

        // 设置数字键盘文字，最后一行为空白键、0和删除键
        for (int i = 1; i <= 9; i++) {
            mZFBPswNumberList.add(new ZFBPswNumber(String.valueOf(i)));
        }
        mZFBPswNumberList.add(new ZFBPswNumber("")); //空白
        mZFBPswNumberList.add(new ZFBPswNumber("0"));
        mZFBPswNumberList.add(new ZFBPswNumber("",1)); //删除

    }

    private void initRv() {
        //密码显示布局
        mZFBPayPasswordAdapter = new ZFBPayPasswordAdapter(mStringList);
        rvTextView.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvTextView.setAdapter(mZFBPayPasswordAdapter);
        mZFBPayPasswordAdapter.notifyDataSetChanged();

        //键盘布局
        mZFBPayPasswordNumberAdapter = new ZFBPayPasswordNumberAdapter(mZFBPswNumberList);
        rvNumber.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvNumber.setAdapter(mZFBPayPasswordNumberAdapter);
        mZFBPayPasswordNumberAdapter.notifyDataSetChanged();

    }

    private void initOnClikeRv() {
        //设置item内部的点击事件
        mZFBPayPasswordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any password slot brings the keypad back after it was hidden.
                rvNumber.setVisibility(View.VISIBLE);
                ivBottomImg.setVisibility(View.VISIBLE);
            }
        });

        //设置item内部的点击事件
        mZFBPayPasswordNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Digits and delete are refused with a tip while the summary still shows the
                // placeholder, that is, before any payment choice.
                if (tvPayTypeName.getText().toString().equals(mContext.getResources().getString(R.string.choice_pay_type_name))){
                    MyToast.getInstance().onTips(mContext,mContext.getResources().getString(R.string.choice_pay_type_name));
                    return;
                }
                int img = mZFBPayPasswordNumberAdapter.getData().get(position).getImg();
                // A key with a positive image is delete: it clears the slot before the first empty
                // slot at index 1 or later, which is the last entered digit; with nothing entered
                // it only rewrites slot 0 as empty.
                if (img > 0) {
                    //删除
                    for (int i = 0; i < mStringList.size(); i++) {
                        if (i > 0 && mStringList.get(i).equals("")) {
                            mStringList.set(i - 1, "");
                            break;
                        }
                    }
                } else {
                    //数字
                    String strNumber = mZFBPayPasswordNumberAdapter.getData().get(position).getNumber();
                    // The blank key has no number and does nothing.
                    if (strNumber.equals("")) {
                        return;
                    }

                    //1、密码编辑
                    boolean isEmpty = true;
                    // Writes the digit into the first empty slot; if all slots are full the digit
                    // is dropped.
                    for (int i = 0; i < mStringList.size(); i++) {
                        String s = mStringList.get(i);
                        if (s.equals("")) {
                            mStringList.set(i, strNumber);
                            break;
                        }
                    }


                    //2、判断密码是否填写完整
                    for (String s : mStringList) {
                        if (s.equals("")) {
                            isEmpty = false;
                            break;
                        }
                    }
                    if (isEmpty) {
                        pwdResult = "";
                        // Slots are joined in index order, so the result is the six digits in the
                        // order they were pressed.
                        for (String s : mStringList) {
                            pwdResult += s;
                        }
                        // The callback runs after the dismissal and receives the current bean
                        // list, which the chooser may have replaced.
                        dismissWith(() -> {
                            if (mIWxPayOrderAndPassword != null) {

                                //回调
                                mIWxPayOrderAndPassword.onWxPayOrderAndPassword(pwdResult,mPayAmountBeanList);
                            }
                        });
                    }
                }

                // Redraws the slots after a delete or digit; the early returns above skip it
                // because nothing changed.
                mZFBPayPasswordAdapter.notifyDataSetChanged();
            }
        });


    }


    /**
     * Formats the order total to two decimals and enlarges, bolds and narrows the digits while
     * leaving the currency prefix plain. Example: strAmount "100.0" becomes "100.00", length 6, so
     * every span covers indices 1 to 7, exactly the digits after a one-character prefix.
     */
    public SpannableString initSpannable() {
        BigDecimal bigDecimal = new BigDecimal(strAmount);
        String s = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        // 1.定义一个 SpannableString
        SpannableString stringBuilder = new SpannableString(rmb + s);

        // 2.设置字体大小
        stringBuilder.setSpan(new AbsoluteSizeSpan(130), startAmount, s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new TypefaceSpan(family), startAmount, s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startAmount, s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //3.  横向缩放为0.7倍
        stringBuilder.setSpan(new ScaleXSpan(0.7f), startAmount, s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return stringBuilder;
    }

    /**
     * This zero-argument overload binds the views and wires the summary, icon, bottom image and
     * password row to onClick; calls with an id still go to the framework lookup, and the close
     * button is wired in initPopupContent.
     */
    private void findViewById() {
        rvTextView = (RecyclerView) findViewById(R.id.rvTextView);
        rvNumber = (RecyclerView) findViewById(R.id.rvNumber);
        tvOrderTypeName = (TextView) findViewById(R.id.tvOrderTypeName);
        tvAmount = (TextView) findViewById(R.id.tvAmount);
        tvPayTypeName = (TextView) findViewById(R.id.tvPayTypeName);
        ivPayIcon = (ImageView) findViewById(R.id.ivPayIcon);
        ivBottomImg = (ImageView) findViewById(R.id.ivBottomImg);

        tvPayTypeName.setOnClickListener(this);
        ivPayIcon.setOnClickListener(this);
        ivBottomImg.setOnClickListener(this);
        rvTextView.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_wx_pay_order;
    }


}

/*
 * Shows a centered dialog that lists the order's payment options from PayAmountBean entries
 * through WxChoicePayTypeAdapter and lets the user pick a third-party method. initPopupContent
 * binds the views and reads the bonus rate, the order total from PayOrderActivity and the member
 * level, then builds the list and its click handling. Item taps toggle one selection at a time
 * unless the amounts already entered cover the order. The complete button checks the first bean of
 * amount type "2" against the allowed bonus share and, if it passes, dismisses and hands the list
 * back through IPayAmountData.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.adapter.WxChoicePayTypeAdapter;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.interfaces.IPayAmountData;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.LogUtils;

import java.util.List;

public class WxPayChoicePayTypeXpopup extends CenterPopupView implements View.OnClickListener {

    private IPayAmountData mIPayAmountData; // 接口回调

    private Context mContext;
    private TextView tvComplete;
    private RecyclerView rvRecyclerView;
    private List<PayAmountBean> mPayAmountBeanList;//数据源
    private WxChoicePayTypeAdapter mWxChoicePayTypeAdapter;
    private List<WalletBalances> walletBalancesList;
    private int mMemberBand = 0;//会员身份，0非会员 1经销 2股东
    /**
     * Fraction of the order total that the type "2" amount may reach, parsed from a stored
     * percentage, so a stored 30 becomes 0.3.
     */
    private double mMaxBonusRate  = 0;//排除集分宝最大使用比率,最大使用的集分宝金额
    /**
     * Order total parsed from PayOrderActivity.toOrderAmount; it is the base for the bonus cap and
     * the threshold that clears all selections.
     */
    private double toAmount  = 0;


    /**
     * Only stores the references; the views do not exist yet, so nothing is read or bound until
     * initPopupContent runs.
     */
    public WxPayChoicePayTypeXpopup(@NonNull Context context, List<WalletBalances> walletBalancesList, List<PayAmountBean> payAmountBeans, IPayAmountData IPayAmountData) {
        super(context);

        mContext = context;
        mIPayAmountData = IPayAmountData;

        this.walletBalancesList = walletBalancesList;//余额
        this.mPayAmountBeanList = payAmountBeans;//数据源

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        rvRecyclerView = findViewById(R.id.rvRecyclerView);
        tvComplete = findViewById(R.id.tvComplete);
        tvComplete.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        // Any parse failure, such as a missing or non-numeric stored value, dismisses the popup;
        // fields parsed before the failure keep their values, the rest stay 0, and the list below
        // is still built.
        try {
            mMaxBonusRate = Double.parseDouble(SPStaticUtils.getString("")) / 100.0;
            toAmount = Double.parseDouble(PayOrderActivity.toOrderAmount);
            mMemberBand = Integer.parseInt(SPStaticUtils.getString("sMemberBand"));

        } catch (Exception e) {
            dismiss();
            e.printStackTrace();
        }

        //初始化控件
        initRv();
        //初始化单击事件，支付选择
        initOnClikeRv();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvComplete:

                for (PayAmountBean bean : mPayAmountBeanList) {
                    LogUtils.i("查看数据是否正确：》》" + bean.toString());
                }

                // The bonus cap applies to every order type except "1". Example: rate 0.3 and
                // total 100 give maxAmount 30, so an entered 35 shows a tip and returns without
                // dismissing, leaving the dialog open for correction.
                if (!PayOrderActivity.toOrderType.equals("1")) {
                    double maxAmount = mMaxBonusRate * toAmount;
                    for (PayAmountBean bean : mPayAmountBeanList) {
                        // Empty amounts are written back as "0" on the bean itself so parseDouble
                        // does not fail; the change stays in the list handed to the caller.
                        if (bean.getAmount().equals("")) {
                            bean.setAmount("0");
                        }
                        if (bean.getAmountType().equals("2")) {//2：余额 集分宝
                            if (maxAmount < Double.parseDouble(bean.getAmount())) {
                                MyToast.getInstance().onTips(mContext, "已超出奖金最大使用金额");
                                return;
                            }
                            // 只校验第一个余额项
                            break;
                        }
                    }
                }

                Log.i("TAG", "onClick: >>>>>>>>>>>我还执行吗！？");
                // The callback runs after the dismissal and receives the list whose empty amounts
                // may have been set to "0" above.
                dismissWith(() -> {
                    if (mIPayAmountData != null) {
                        //回调
                        mIPayAmountData.onPayAmountData(mPayAmountBeanList);
                    }
                });
                break;
        }
    }

    private void initRv() {
        // The adapter renders the bean list; the item-child listener below reads and changes the
        // selection state of those beans.
        mWxChoicePayTypeAdapter = new WxChoicePayTypeAdapter(mPayAmountBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(mWxChoicePayTypeAdapter);
        mWxChoicePayTypeAdapter.notifyDataSetChanged();
    }

    private void initOnClikeRv() {
        //设置item内部的点击事件
        mWxChoicePayTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PayAmountBean bean = mPayAmountBeanList.get(position);
                //支持支付方式：100：支付宝，200：余额，300：微信
                switch (view.getId()) {
                    case R.id.cbThirdPartyPay:
                    case R.id.layoutAll:
                        // Only the third-party types 100, 200 and 300 respond here; any other
                        // amount type, and any other child view, just refreshes the list.
                        switch (bean.getAmountType()) {
                            case "100"://100：支付宝
                            case "200"://200：余额
                            case "300"://300：微信
                                //已使用的支付金额
                                double totalPayAmount = 0;
                                // Sums what the entered amounts of type "1" and "2" already cover;
                                // other types add 0. Example: total 100 with 60 entered as type 1
                                // and 40 as type 2 gives 100, so every selection is cleared
                                // because nothing is left to pay.
                                for (PayAmountBean data : mWxChoicePayTypeAdapter.getData()) {
                                    double amount = 0;
                                    if (data.getAmount().equals("")) {
                                        data.setAmount("0");
                                    }
                                    if (data.getAmountType().equals("1")) {//1：实际支付
                                        amount = Double.parseDouble(data.getAmount());
                                    } else if (data.getAmountType().equals("2")) {//2：余额
                                        amount = Double.parseDouble(data.getAmount());
                                    }
                                    totalPayAmount += amount;
                                }
                                if (totalPayAmount >= toAmount) {
                                    for (PayAmountBean data : mWxChoicePayTypeAdapter.getData()) {//关闭选择亮显
                                        data.setSelected(false);
                                    }
                                } else {
                                    // Otherwise the tap toggles the bean, and selecting it clears
                                    // every bean whose pay name differs, so only beans sharing one
                                    // pay name can stay selected.
                                    if (bean.isSelected()) {//已选中，需要取消
                                        bean.setSelected(false);
                                    } else {
                                        bean.setSelected(true);
                                        //其余选项取消选中
                                        for (PayAmountBean b : mPayAmountBeanList) {
                                            if (!bean.getPayName().equals(b.getPayName())) {
                                                b.setSelected(false);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                        break;
                }
                // Refreshes after every child click so the checkbox states match the beans.
                mWxChoicePayTypeAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wx_choice_pay_type;
    }
}

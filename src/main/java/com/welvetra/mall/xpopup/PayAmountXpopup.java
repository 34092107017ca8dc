/*
 * Bottom sheet where the user picks a payment method for an order. initPopupContent reads a bonus
 * rate from preferences, the order amount from PayOrderActivity.toOrderAmount and the member band.
 * It then appends WeChat and Alipay entries to the caller's list, shows that list in a
 * RecyclerView, and clears the other entries whenever a third-party option is selected. The pay
 * button dismisses the sheet, checks the first store-transfer entry against amount times rate, and
 * hands the whole list to IPayAmountData. The list object is shared with the caller, so added
 * entries and selection flags change in place.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.adapter.PayAmountAdapter;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.interfaces.IPayAmountData;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PayAmountXpopup extends BottomPopupView {
    private final List<WalletBalances> walletBalancesList;
    private RecyclerView rvIncludeRecyclerView;
    private PayAmountAdapter mPayAmountAdapter;
    private List<PayAmountBean> mPayAmountBeanList;
    private Context mContext;
    private Button btPay;
    private IPayAmountData iPayAmountData;

    /* 用户类型 */
    private int mMemberBand  =  0;
    /* 最大赠送比率 */
    private double mMaxBonusRate  =  0;
    /* 转账金额 */
    private double toAmount  =  0;

    public PayAmountXpopup(@NonNull Context context, List<WalletBalances> walletBalances, IPayAmountData iPayAmountData,List<PayAmountBean> mPayAmountBeanList) {
        super(context);
        this.mContext = context;
        this.iPayAmountData = iPayAmountData;
        this.walletBalancesList = walletBalances;
        // The list created and cleared here is replaced by the caller's list on the next line, so
        // the popup works on that same list object.
        if (this.mPayAmountBeanList == null) {
            this.mPayAmountBeanList = new ArrayList<>();
        }
        this.mPayAmountBeanList.clear();
        this.mPayAmountBeanList = mPayAmountBeanList;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rvIncludeRecyclerView = (RecyclerView) findViewById(R.id.rvIncludeRecyclerView);
        btPay = (Button) findViewById(R.id.btPay);

        try {
            // The stored value is read as a percentage, so 20 becomes a rate of 0.2. If any parse
            // fails, the later parses are skipped and keep 0, the sheet is dismissed, and the
            // setup below still runs.
            mMaxBonusRate = Double.parseDouble(SPStaticUtils.getString("")) / 100.0;
            toAmount  = Double.parseDouble(PayOrderActivity.toOrderAmount);
            mMemberBand = Integer.parseInt(SPStaticUtils.getString("sMemberBand"));
        } catch (Exception e) {
            dismiss();
            e.printStackTrace();
        }

        // Must run before initRv so the adapter is built over a list that already holds both
        // options. initOnClikeRv needs the adapter, so it comes last.
        initData();//添加支付方式
        initRv();//初始化rv
        //RV子控件点击监听事件
        initOnClikeRv();


        btPay.setOnClickListener(v -> {
            dismissWith(() -> {

                // 判断是否超出最大转账金额
                double mMaxAmount = toAmount * mMaxBonusRate;
                for (PayAmountBean entity : mPayAmountBeanList) {
                    /*给店 */
                    if (entity.getAmountType().equals("2")) {

                        // Exceeding the limit only shows a tip; the list is still passed on below.
                        if (mMaxAmount <Double.parseDouble(entity.getAmount()))  MyToast.getInstance().onTips(mContext,"已超出最大金额");

                        break;
                    }
                }

                if (iPayAmountData!=null){
                    iPayAmountData.onPayAmountData(mPayAmountBeanList);
                }
                for (PayAmountBean bean : mPayAmountBeanList) {
                    LogUtils.i("查看数据是否正确：》》" + bean.toString());
                }
            });
        });
    }

    /**
     * 添加第三方支付选项
     */
    private void initData() {
        double toAmount  = this.toAmount;

        // Third-party entries carry amount type "100" for WeChat and "200" for Alipay, which are
        // the values the click handler tests. Both start unselected.
        PayAmountBean weixin = new PayAmountBean(R.mipmap.weixin, "微信支付", "", "0", "100", "100", false);
        mPayAmountBeanList.add(weixin);
        PayAmountBean alipay = new PayAmountBean(R.mipmap.zhifu02, "支付宝支付", "", "0", "100", "200", false);
        mPayAmountBeanList.add(alipay);

    }


    /**
     * 添加余额支付项
     *
     * @param name
     * @param toAmount  转账金额
     * @param type
     * @param amount
     * @param AmountType
     */
    private void addYEData(String name, String toAmount, String type, String amount,String AmountType) {
        mPayAmountBeanList.add(new PayAmountBean(R.mipmap.close_24, name, type, toAmount, amount, AmountType,false));

    }


    private void initRv() {
        mPayAmountAdapter = new PayAmountAdapter(mPayAmountBeanList);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvIncludeRecyclerView.setAdapter(mPayAmountAdapter);
        mPayAmountAdapter.notifyDataSetChanged();


    }

    /**
     * 点击事件
     */
    private void initOnClikeRv() {
        //点击监听
        mPayAmountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //根据选择显示
            PayAmountBean entity = mPayAmountBeanList.get(position);

            //只可以一个选中

            int id = view.getId();
            // Both the checkbox and the whole row toggle the choice. Taps on other child views
            // only refresh the list.
            if (id == R.id.cbThirdPartyPay || id == R.id.layoutAll) {
                //第三方支付选择
                if (entity.getAmountType().equals("100") || entity.getAmountType().equals("200")) {
                    if (entity.isSelected()) entity.setSelected(false);
                    else {
                        entity.setSelected(true);

                        //排除选中的
                        for (PayAmountBean bean : mPayAmountBeanList) {
                            // Entries are matched by payName, so any other entry with the same
                            // name as the tapped one keeps its flag.
                            if (entity.getPayName().equals(bean.getPayName())) continue;
                            else bean.setSelected(false);
                        }
                    }
                }


            }
            // The whole list is refreshed because selecting one entry can clear several rows.
            mPayAmountAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_pay_amount;
    }
}

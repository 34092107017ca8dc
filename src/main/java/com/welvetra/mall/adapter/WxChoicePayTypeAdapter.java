/*
 * Renders one row per payment source on the order payment screen and recomputes the cash still
 * owed as amounts are typed. Each bind reads the order total, shows balance, usable-limit and
 * remaining-cash labels, and picks an amount field or a checkbox by amount type. Typing debounces
 * through one shared Handler for 1.5 seconds; the handler then sums typed amounts, releases all
 * rows when the order is covered, writes the remainder to every row and rebinds the list.
 */
package com.welvetra.mall.adapter;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.MyGlide;

import java.math.BigDecimal;
import java.util.List;

public class WxChoicePayTypeAdapter extends BaseAdapter<PayAmountBean> {

    private Double mMaxBonusRate; // 积分、奖金、超级购返点 抵扣的最大比率
    /**
     * Parsed from PayOrderActivity.toOrderAmount on every bind; the handler compares the typed sum
     * against the last value read here.
     */
    private Double toAmount; // 订单价格
    /**
     * One pending debounce task shared by all rows, so a keystroke in any row cancels a
     * calculation queued by another.
     */
    private Runnable mRunnable;
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG, "handleMessage: >>>>>>>>>");
            double allAmount=0;
            for (PayAmountBean b:getData()) {
                // Blank amounts become "0" so parseDouble below does not throw on an empty field.
                if (b.getAmount().equals("")){
                    b.setAmount("0");
                }

                // Only amount types "1" and "2" add to the typed total; every other type is
                // skipped.
                if (b.getAmountType().equals("1")){//金额
                    allAmount+=Double.parseDouble(b.getAmount());
                }else if (b.getAmountType().equals("2")){
                    allAmount+=Double.parseDouble(b.getAmount());
                }
            }
            // When typed amounts cover the order, e.g. 60 + 40 against 100, every checkbox is
            // cleared and each row is marked noSelected, which convert shows as a gray background
            // with the cash label hidden; otherwise the flag is lifted from all rows.
            if (allAmount>=toAmount){
                for (PayAmountBean b:getData()) {
                    b.setSelected(false);
                    b.setNoSelected(true);
                }
            }else {// 没达标
                for (PayAmountBean b:getData()) {
                    b.setNoSelected(false);
                }
            }

            // The double difference is rounded half-up to two places, so 100 - 99.9, stored as
            // 0.0999..., becomes "0.10"; a surplus gives a negative value such as "-20.00", which
            // convert hides.
            BigDecimal value = new BigDecimal(toAmount-allAmount);
            for (PayAmountBean b:getData()) {
                b.setPayAmountByCash(value.setScale(2,BigDecimal.ROUND_HALF_UP).toString());
            }
            // Rebinding every row applies the new flags and remainder label.
            notifyDataSetChanged();
        }
    };

    public WxChoicePayTypeAdapter(List<PayAmountBean> data) {
        super(R.layout.item_pay_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayAmountBean item) {
        // 奖金、积分、超级购抵扣最高钱数 设置最大可使用金额
        mMaxBonusRate = Double.parseDouble(SPStaticUtils.getString(""));
        toAmount = Double.parseDouble(PayOrderActivity.toOrderAmount);
        // Same blank-to-"0" rule as the handler, so the field shows "0" rather than empty text.
        if (item.getAmount().equals("")){
            item.setAmount("0");
        }

        holder.setIsRecyclable(false);

        holder.setText(R.id.tvPayName, item.getPayName())
                .setText(R.id.tvBeUsableAmount, "最高可使用金额 "+item.getBeUsableAmount())
                .setText(R.id.etAmount, item.getAmount())
                .setText(R.id.tvWalletBalances, "(剩余¥"+item.getBalance()+")")
                .setText(R.id.tvPayAmountByCash, "(需支付¥"+item.getPayAmountByCash()+")") // 第三方支付 需要充值多少
                .setChecked(R.id.cbThirdPartyPay, item.isSelected()) // CheckBox
                .addOnClickListener(R.id.layoutAll)
                .addOnClickListener(R.id.cbThirdPartyPay)
        ;

        // The balance label shows only when balance is neither "" nor "0"; "0.00" still shows.
        if (item.getBalance().equals("") || item.getBalance().equals("0")){
            holder.setGone(R.id.tvWalletBalances, false);
        }else {
            holder.setGone(R.id.tvWalletBalances, true);
        }
        // 不抵扣的金额 =0 隐藏

        if (item.getBeUsableAmount().equals("") || Double.parseDouble(item.getBeUsableAmount())<=0d){
            holder.setGone(R.id.tvBeUsableAmount, false);
        }else {
            holder.setGone(R.id.tvBeUsableAmount, true);
        }
        // Amount types "100", "200" and "300" get a checkbox instead of the editable amount, and
        // their remaining-cash label shows only for a positive value.
        if (item.getAmountType().equals(String.valueOf(100)) || item.getAmountType().equals(String.valueOf(200)) || item.getAmountType().equals(String.valueOf(300))){
            holder.setGone(R.id.etAmount, false)
                    .setGone(R.id.cbThirdPartyPay, true); // 显示 checkbox

            if (item.getPayAmountByCash().equals("") || Double.parseDouble(item.getPayAmountByCash())<=0d){
                holder.setGone(R.id.tvPayAmountByCash, false);
            }else {
                holder.setGone(R.id.tvPayAmountByCash, true);
            }
        }else { // 积分、奖金、超级购 显示输入的值
            holder.setGone(R.id.etAmount, true)
                    .setGone(R.id.cbThirdPartyPay, false);// 隐藏 checkbox
        }

        // 改变背景色
        RelativeLayout relativeLayout = holder.getView(R.id.layoutThirdPartyPay);
        // A noSelected row also hides the remaining-cash label whatever the branch above chose;
        // Context.getDrawable needs API 21, so older devices keep the layout's own background.
        if (item.isNoSelected()){ // 释放掉
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.shape_bg_gray_rad));
            }

            holder.setGone(R.id.tvPayAmountByCash, false);
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.shape_bg_white_rad));
            }

        }

        // The image field is parsed as an integer before loading, so it must hold a numeric
        // string.
        MyGlide.Glide(mContext, Integer.valueOf(item.getImg()), ((ImageView) holder.getView(R.id.ivImg)));
         EditText editText = holder.getView(R.id.etAmount);
        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) throws Exception {
                // Only edits made while the field has focus schedule a recalculation.
                if (editText.hasFocus()){
                    if (mRunnable!=null){
                        // Cancelling then reposting makes the sum run 1.5 seconds after the last
                        // keystroke in any row.
                        mhandler.removeCallbacks(mRunnable);
                    }
                    mRunnable=()->{
                        Message msg = new Message();
                        mhandler.sendMessage(msg);
                        Log.i(TAG, "run: >>>>>>>>>>>>>");
                    };
                    mhandler.postDelayed(mRunnable,1500);
                    // The typed text is stored at once, so the delayed handler reads current
                    // values.
                    item.setAmount(editable.toString());
                }
            }
        });
    }
}

/*
 * Binds each payment option. The option shows either an editable amount field or a checkbox,
 * depending on its amount type. Edits made while the field has focus are written back into the
 * item. Each row's text watcher is stored on its EditText so that the watcher can be swapped out
 * when the row is recycled.
 */
package com.welvetra.mall.adapter;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.PayOrderActivity;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class PayAmountAdapter extends BaseAdapter<PayAmountBean> {

    public PayAmountAdapter(List<PayAmountBean> data) {
        super(R.layout.item_pay_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAmountBean item) {
        EditText editText = helper.getView(R.id.etAmount);
        // A recycled EditText still carries the watcher of the item it showed before. Removing
        // that watcher first keeps the setText below, and any later typing, from updating the
        // previous item.
        Object oldWatcher = editText.getTag(R.id.etAmount);
        if (oldWatcher instanceof MyTextWatcher) {
            editText.removeTextChangedListener((MyTextWatcher) oldWatcher);
        }
        helper.setText(R.id.tvPayName, item.getPayName())
                .setText(R.id.tvBeUsableAmount, "最高可使用金额 " + item.getBeUsableAmount())
                .setText(R.id.etAmount, item.getAmount())
                .setChecked(R.id.cbThirdPartyPay, item.isSelected())
                .addOnClickListener(R.id.layoutAll)
                .addOnClickListener(R.id.cbThirdPartyPay);
        // A "" usable amount hides the max-usable line. A null value throws at equals.
        if (item.getBeUsableAmount().equals("")) {
            helper.setGone(R.id.tvBeUsableAmount, false);
        } else {
            helper.setGone(R.id.tvBeUsableAmount, true);
        }
        // Types "100" and "200" are selected with the checkbox and hide the amount field. Every
        // other type shows the field and hides the checkbox.
        if (item.getAmountType().equals(String.valueOf(100)) || item.getAmountType().equals(String.valueOf(200))) {
            helper.setGone(R.id.etAmount, false).setGone(R.id.cbThirdPartyPay, true);
        } else {
            helper.setGone(R.id.etAmount, true).setGone(R.id.cbThirdPartyPay, false);
        }
        MyGlide.Glide(mContext, item.getImg(), (ImageView) helper.getView(R.id.ivImg));
        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) throws Exception {
                // The focus check means only user typing updates the item. The programmatic
                // setText above also fires the watcher while the field lacks focus, and it is
                // ignored here.
                if (editText.hasFocus()) {
                    switch (item.getAmountType()) {
                        case "1":
                            break;
                        case "2":
                            Double Jifenkedikou = Double.valueOf(Double.parseDouble(SPStaticUtils.getString("")));
                            Double Xiadanjine = Double.valueOf(Double.parseDouble(PayOrderActivity.toOrderAmount));
                            break;
                    }
                    // The item keeps the raw text, including "" when the field is cleared.
                    item.setAmount(editable.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored under the field's own id, so the next bind of this view can find
        // it and remove it.
        editText.setTag(R.id.etAmount, watcher);
    }
}

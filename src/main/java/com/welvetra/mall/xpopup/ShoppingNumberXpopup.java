/*
 * Shows a centred dialog for choosing a purchase quantity with minus and plus buttons and an
 * editable count. Each click reads the current text as the starting number, with empty text
 * counting as 1. It then adjusts the number or acts, and writes the number back. Confirm passes
 * the number as a string to the OnInputConfirmListener and closes.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welvetra.mall.R;

/**
 * 功    能：购买数量选择
 */
public class ShoppingNumberXpopup extends CenterPopupView implements View.OnClickListener {
    private TextView tvDecrease, tvIncrease, tvCancel, tvDetermine;
    private EditText editCount;
    private OnInputConfirmListener inputConfirmListener;

    public ShoppingNumberXpopup(Context context, OnInputConfirmListener confirmListener) {
        super(context);
        inputConfirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shopping_number;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        tvDecrease = (TextView) findViewById(R.id.tvDecrease);
        editCount = (EditText) findViewById(R.id.editCount);
        tvIncrease = (TextView) findViewById(R.id.tvIncrease);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvDetermine = (TextView) findViewById(R.id.tvDetermine);

        //添加监听点击事件
        tvDecrease.setOnClickListener(this);
        editCount.setOnClickListener(this);
        tvIncrease.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // For example, text "3" with a minus tap gives 2, and empty text with a plus tap gives 2.
        int number = toStringTrim().length() != 0 ? Integer.parseInt(toStringTrim()) : 1;


        if (v == tvDecrease) {//"减号"按钮被点击了

            // Returning here skips the text update, so the count stays at 1; there is no upper
            // limit on plus.
            if (number <= 1) return;
            number--;

        } else if (v == editCount) {  //"数量"编辑框被点击了
            // Reads the same value again, so tapping the field only rewrites empty text as "1".
            number = toStringTrim().length() != 0 ? Integer.parseInt(toStringTrim()) : 1;
        } else if (v == tvIncrease) {//"加号"按钮被点击了
            number++;
        } else if (v == tvCancel) {  //取消
            dismiss();
        } else if (v == tvDetermine) {  //"确定"按钮被点击了
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(String.valueOf(number));
            }
            dismiss();
        }

        // Runs on every path but the early return, including cancel and confirm, after dismiss has
        // been called.
        editCount.setText("" + number);
    }

    private String toStringTrim() {
        return editCount.getText().toString().trim();
    }
}

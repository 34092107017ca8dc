/*
 * Centered dialog for entering a six-character payment password. The tv_close button checks the
 * length and, if it is valid, dismisses and passes the text to OnInputConfirmListener; tvCancel
 * only dismisses.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welvetra.mall.R;
import com.welvetra.mall.ui.MyToast;

public class PayPasswordPopup extends CenterPopupView {
    private Context mContext;
    private OnInputConfirmListener mOnInputConfirmListener;

    public PayPasswordPopup(@NonNull Context context, OnInputConfirmListener onInputConfirmListener) {
        super(context);
        mContext = context;
        mOnInputConfirmListener = onInputConfirmListener;
    }
    /**
     * Listeners are attached in onCreate, after the layout has been inflated, so the view lookups
     * succeed.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            EditText et = findViewById(R.id.etPasswordTwo);
            // The trimmed text must be exactly 6 characters; "12345" or "1234567" shows a tip and
            // keeps the popup open.
            if (et.getText().toString().trim().length() != 6) {
                MyToast.getInstance().onTips(mContext, "请输入正确的支付密码");
                return;
            }
            dismissWith(() -> {
                if (mOnInputConfirmListener != null) {
                    // The listener receives the untrimmed text, so surrounding spaces pass
                    // through, and it runs only after the dismiss finishes.
                    mOnInputConfirmListener.onConfirm(et.getText().toString());
                }
            });
        });
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_psw;
    }


}

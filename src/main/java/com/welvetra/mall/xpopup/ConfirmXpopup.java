/*
 * Centered dialog with an optional title, message, confirm label and close button. Constructors
 * only store values. initPopupContent sets the texts, makes the title and message visible when
 * they are non-null, shows the close button when the flag is true, and wires both buttons. Confirm
 * dismisses first and then calls the IConfirmUpdateView, which only the constructor taking one
 * sets. Close dismisses without a callback.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.interfaces.IConfirmUpdateView;

/**
 * 居中的确认弹窗，用于展示提示内容或二次确认。
 */
public class ConfirmXpopup extends CenterPopupView {
    private String mTitle = "";
    private String mContent = "";
    /**
     * Default confirm label, replaced only by the constructor that takes confirmName. If null is
     * passed there, the layout's own text stays.
     */
    private String mConfirmName = "确认";
    private boolean isClose = false;
    private TextView tvTitle;
    private TextView tvCotent;
    private TextView tvClose;
    private TextView tvConfirm;
    private IConfirmUpdateView updateView;

    public ConfirmXpopup(@NonNull Context context,String title, String content,String confirmName, boolean isClised) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
        this.isClose = isClised;
        this.mConfirmName = confirmName;
    }

    public ConfirmXpopup(@NonNull Context context,String title, String content, boolean isClised) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
        this.isClose = isClised;
    }
    public ConfirmXpopup(@NonNull Context context, String title, String content, boolean isClised,IConfirmUpdateView iConfirmUpdateView) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
        this.isClose = isClised;
        this.updateView = iConfirmUpdateView;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle= (TextView)findViewById(R.id.tvTitle);
        tvCotent= (TextView)findViewById(R.id.tvCotent);
        tvClose= (TextView)findViewById(R.id.tvClose);
        tvConfirm= (TextView)findViewById(R.id.tvConfirm);

        // A null title skips both the text and the visibility change, leaving the layout default.
        // An empty string still makes the view visible, with no text.
        if(mTitle!=null){
            tvTitle.setText(mTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }

        if(mContent!=null){
            tvCotent.setText(mContent);
            tvCotent.setVisibility(View.VISIBLE);
        }

        if(mConfirmName!=null){
            tvConfirm.setText(mConfirmName);
        }

        //是否显示关闭按钮
        if (isClose) {
            tvClose.setVisibility(View.VISIBLE);
        }
        //关闭事件
        tvClose.setOnClickListener(v -> dismiss());
        //确定事件
        tvConfirm.setOnClickListener(v -> {
            // The callback waits until dismissal has finished. Without an IConfirmUpdateView,
            // confirm just closes the dialog.
            dismissWith(() -> {
                if(updateView!=null){
                    updateView.confirmUpdateView();
                }
            });

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm;
    }
}

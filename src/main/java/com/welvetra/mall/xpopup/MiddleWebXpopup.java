/*
 * Centered dialog that shows a title and message using the popup_middle_web_view layout. Its
 * single constructor only stores values; initPopupContent applies them after inflation. The title
 * and message are set only when non-null, and the close button is shown only when the flag is
 * true. Confirm dismisses and runs the update callback only if one is present.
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
 * 居中弹窗，用于展示协议等提示内容。
 */
public class MiddleWebXpopup extends CenterPopupView {
    private String mTitle = "";
    private String mContent = "";
    /**
     * initPopupContent never applies this to tvConfirm, so the button keeps the text from the
     * layout.
     */
    private String mConfirmName = "确认";
    private boolean isClose = false;
    private TextView tvTitle;
    private TextView tvCotent;
    private TextView tvClose;
    private TextView tvConfirm;
    private IConfirmUpdateView updateView;

    public MiddleWebXpopup(@NonNull Context context, String title, String content, boolean isClised) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
        this.isClose = isClised;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle= (TextView)findViewById(R.id.tvTitle);
        tvCotent= (TextView)findViewById(R.id.tvCotent);
        tvClose= (TextView)findViewById(R.id.tvClose);
        tvConfirm= (TextView)findViewById(R.id.tvConfirm);

        // A null title leaves both text and visibility as the layout defines them. A non-null
        // title, even an empty one, makes the view visible.
        if(mTitle!=null){
            tvTitle.setText(mTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }

        if(mContent!=null){
            tvCotent.setText(mContent);
            tvCotent.setVisibility(View.VISIBLE);
        }

        //是否显示关闭按钮
        if (isClose) {
            tvClose.setVisibility(View.VISIBLE);
        }
        //关闭事件
        tvClose.setOnClickListener(v -> dismiss());
        //确定事件
        tvConfirm.setOnClickListener(v -> {
            // Any callback runs only once the dismiss animation has finished.
            dismissWith(() -> {
                if(updateView!=null){
                    updateView.confirmUpdateView();
                }
            });

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_middle_web_view;
    }
}

/*
 * Bottom sheet that shows a title and loads a web page into a WebView. The constructor only stores
 * the title and URL; initPopupContent applies them once the layout from getImplLayoutId has been
 * inflated. Both the close icon and the confirm button simply dismiss the sheet.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.welvetra.mall.R;

public class AgreementXpopup extends BottomPopupView {

    private TextView tvTitle;
    private String title;
    private String url;
    private WebView wvWebView;

    public AgreementXpopup(@NonNull Context context, String title, String url) {
        super(context);
        this.title = title;
        this.url = url;
    }

    /**
     * Runs after inflation, so view lookups work here, while in the constructor they would find no
     * views yet.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        wvWebView = (WebView) findViewById(R.id.wvWebView);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        //关闭事件
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        //确定事件
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
        });

        tvTitle.setText(title);

        wvWebView.loadUrl(url);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_agreement;
    }
}

// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup fills a window of its own (a Dialog) with a dim shade; the impl layout sits in a content
 * box placed by the subclass (centre, bottom). A touch released outside the box or the back key
 * dismisses it.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the impl layout; getMaxWidth()/getMaxHeight() cap its size (0 = no cap). */
    final FrameLayout contentView;
    private Dialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        contentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                        cap(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
    }

    private static int cap(int measureSpec, int max) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max)) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
    }

    /** Where the content box sits in the window; the subclasses place it. */
    LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the impl layout; overrides call super first and then find their views. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, true);
        }
    }

    /** Runs once, after the impl layout is added and before the popup first shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public BasePopupView show() {
        if (dialog == null) {
            addView(contentView, contentLayoutParams());
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    // The callback returning true keeps the popup open.
                    if (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed()) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (dialog.isShowing()) {
            return this;
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(popupInfo.autoOpenSoftInput
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
    }

    /** Dismisses the popup, then runs the runnable. */
    public void dismissWith(Runnable runnable) {
        if (dialog == null || !dialog.isShowing()) return;
        afterDismiss = runnable;
        dismiss();
    }

    /** Touches the content does not take land here; one released outside the content box dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!XPopupUtils.isInRect(event.getX(), event.getY(), rect)) {
                dismiss();
            }
        }
        return true;
    }
}

/*
 * Shows a bottom popup with a two-column grid of share targets and reports the chosen one as an
 * index string. onCreate builds the list and the adapter. A child click maps the item's code into
 * the field s, then dismisses and passes s to the listener set through setOnInputConfirmListener,
 * which must be set before any tap.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.ShareAdapter;
import com.welvetra.mall.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class ZhihuCommentPopup extends BottomPopupView {
    private   RecyclerView rv;
    private  Context mContext;
    private  OnInputConfirmListener mOnInputConfirmListener;
    /**
     * Holds the last chosen index across taps, so a code outside 1 to 5 reports the previous
     * choice, or 0 at first.
     */
    private  int s=0;
    public void setOnInputConfirmListener(OnInputConfirmListener mOnInputConfirmListener) {
        this.mOnInputConfirmListener = mOnInputConfirmListener;
    }

    public ZhihuCommentPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = findViewById(R.id.rvRecyclerView);
        rv.setNestedScrollingEnabled(false);

        List<ShareBean> gl = new ArrayList<>();
        gl.add(new ShareBean(1,"微信",R.mipmap.weixin));
        gl.add(new ShareBean(2,"朋友圈",R.mipmap.weixin_pengyouqian));

        ShareAdapter yaoQingTabAdapter = new ShareAdapter(gl);
        rv.setLayoutManager(new GridLayoutManager(mContext,2));
        rv.setAdapter(yaoQingTabAdapter);
        yaoQingTabAdapter.notifyDataSetChanged();
        yaoQingTabAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i)->{
            int code=yaoQingTabAdapter.getData().get(i).getCode();
            // map share code to a zero-based index
            switch (code){
                case 1:
                    s=0;
                    break;
                case 2:
                    s=1;
                    break;
                case 3:
                    s=2;
                    break;
                case 4:
                    s=3;
                    break;
                case 5:
                    s=4;
                    break;
            }
            // The callback runs after the dismiss animation, and the listener is called here
            // without a null check.
            dismissWith(()->{
                mOnInputConfirmListener.onConfirm(s+"");
            });
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height, e.g. 1700 pixels for a 2000-pixel window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_bottom_;
    }

}

/*
 * Abstract base for the app's screens that supplies the common lifecycle and shared toolbar and
 * loading-indicator helpers. onCreate sets the subclass's layout, applies the immersive status bar
 * and binds annotated views. onStart then calls init followed by load each time the screen becomes
 * visible. The title, back button, swipe-refresh and loading-overlay helpers find views by fixed
 * ids on demand, so they only take effect in layouts that contain those ids. The loading overlay
 * appears immediately but is hidden after a delay by the handler, and a new show cancels a pending
 * hide.
 */
package com.welvetra.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.welvetra.mall.R;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.manager.GreenDaoManager;
import com.welvetra.mall.ui.MyToast;

import java.util.Date;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Evaluated once, when the class is first loaded, so every screen shares the same tag value.
     */
    public static final String TAG = "<<< " + new Date().toString() + " >>>";

    /**
     * Paging cursor for subclasses. It is reset to the first page on every resume.
     */
    public int mPageIndex = 1;

    private Toolbar tbIncludeToolbar;
    private SwipeRefreshLayout srlIncludeRefresh;
    /**
     * Static, so it holds the overlay of whichever activity last looked it up, and doForceHide can
     * reach it without an instance.
     */
    private static RelativeLayout layoutLoading;

    private TextView tvIncludeTitle;

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void load();

    //=======================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views exist by the time ButterKnife
        // binds them below and subclasses can use the helpers straight after super.onCreate.
        setContentView(getLayoutId());

        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).init();

        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not once, so init and load must tolerate being repeated after the
        // screen returns from the background.
        init();

        load();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPageIndex = 1; // 恢复page
    }

    @Override
    protected void onDestroy() {
        // Only clears the shared reference if it belongs to this activity, so destroying one
        // screen does not drop another screen's overlay.
        if (layoutLoading != null && layoutLoading.getContext() == this) {
            layoutLoading = null;
        }

        super.onDestroy();
    }


    public ProductsDao getBaseProductsDao() {
        return GreenDaoManager.getInstance().getmDaoSession().getProductsDao();
    }


    //=======================================================================
    public void setTitle(String titleText) {
        // Requires tbIncludeToolbar and tvIncludeTitle in the layout. Without the title view, the
        // setText below would throw.
        getToolbar();
        getToolbarTitle();

        tvIncludeTitle.setText(titleText);
    }


    public void enableBackPressed() {
        enableBackPressed(R.drawable.vector_ic_back_black);
    }

    /**
     * Sets the navigation icon and makes tapping it behave like the system back action.
     */
    public void enableBackPressed(@DrawableRes int resId) {
        getToolbar();

        tbIncludeToolbar.setNavigationIcon(resId);
        tbIncludeToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Returns the toolbar so callers can attach a menu item click listener.
     */
    public Toolbar enableRightMore(@MenuRes int menuId) {
        getToolbar();

        tbIncludeToolbar.inflateMenu(menuId);

        return tbIncludeToolbar;
    }

    //=======================================================================

    private View getToolbar() {
        if (tbIncludeToolbar == null) {
            tbIncludeToolbar = findViewById(R.id.tbIncludeToolbar);
        }

        return tbIncludeToolbar;
    }


    private View getToolbarTitle() {
        if (tvIncludeTitle == null) {
            tvIncludeTitle = findViewById(R.id.tvIncludeTitle);
        }

        return tvIncludeTitle;
    }

    /**
     * Returns null when the layout has no refresh view, and callers check for that.
     */
    private SwipeRefreshLayout getSwipeRefresh() {
        try {
            if (srlIncludeRefresh == null) {
                srlIncludeRefresh = findViewById(R.id.srlIncludeRefresh);
            }
        } catch (Exception e) {
            srlIncludeRefresh = null;
            e.printStackTrace();
        }

        return srlIncludeRefresh;
    }

    /**
     * Looks the overlay up again on every call, which repoints the shared static reference to this
     * activity's overlay.
     */
    private void getLayoutLoading() {
        try {
            layoutLoading = findViewById(R.id.layoutLoading);

            if (layoutLoading != null) {
                layoutLoading.setOnClickListener(null);
            } else {
                layoutLoading = findViewById(R.id.layoutLoading);
            }
        } catch (Exception e) {
            layoutLoading = null;
            e.printStackTrace();
        }
    }

    //=======================================================================

    public void loadingRefreshShow() {
        getSwipeRefresh();

        if (srlIncludeRefresh != null) {
            srlIncludeRefresh.post(() -> srlIncludeRefresh.setRefreshing(true));
        }
    }

    public void loadingRefreshHide() {
        getSwipeRefresh();

        if (srlIncludeRefresh != null) {
            srlIncludeRefresh.post(() -> srlIncludeRefresh.setRefreshing(false));
        }
    }


    public void loadingShow() {
        getLayoutLoading();

        if (layoutLoading != null) {
            // Cancels any delayed hide queued by loadingHide, so a show-hide-show sequence inside
            // 300 ms leaves the overlay visible.
            handler.removeMessages(0);
            layoutLoading.setVisibility(View.VISIBLE);
        }
    }

    public void loadingHide() {
        getLayoutLoading();

        if (layoutLoading != null) {
            // Hides after 300 ms on the main thread. A loadingShow within that window cancels the
            // pending hide.
            handler.sendMessageDelayed(handler.obtainMessage(0, layoutLoading), 300);
        }
    }

    /**
     * Hides whichever overlay was last looked up, at once and without the delay. It does not
     * cancel a hide already queued.
     */
    public static void doForceHide() {
        try {
            if (layoutLoading != null) {
                layoutLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            layoutLoading = null;
            e.printStackTrace();
        }
    }

    /**
     * A Handler created without a looper attaches to the creating thread's looper, which is the
     * main thread for an activity, so the view change below runs on the UI thread. The message
     * carries the view itself, so it hides the overlay that was current when loadingHide ran.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            ((View) message.obj).setVisibility(View.GONE);//实现主界面更新，比较方便
        }
    };

    //=======================================================================


    public void setToastTips(Context mContext, String tips) {
        MyToast.getInstance().onTips(mContext, tips);
    }

    /**
     * Fills the price into the comm_price_format string resource.
     */
    public String getRetain(String price) {
        return String.format(getString(R.string.comm_price_format), price);
    }

    public Context getMyBaseContext() {
        return this;
    }


}

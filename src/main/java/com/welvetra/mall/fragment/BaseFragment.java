/*
 * Base for fragments that inflate the layout given by getLayoutId, then call the subclass hooks in
 * a fixed order. The no-argument onCreateView() runs after inflation and ButterKnife binding, and
 * init() then load() run once the activity is created. Shared views are looked up in the inflated
 * tree on demand: a toolbar with its title, a SwipeRefreshLayout and a loading overlay. The first
 * three are cached in fields; the overlay is found again on each call. loadingShow and loadingHide
 * work together through the Handler's queue, which delays each hide by 300 ms. The class also
 * exposes the products DAO from the GreenDaoManager session and a logging shortcut.
 */
package com.welvetra.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.welvetra.mall.R;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.manager.GreenDaoManager;
import com.welvetra.mall.utils.LogUtils;

import java.util.Date;

public abstract class BaseFragment extends Fragment {
    /**
     * Built once, when the class is initialized, so every subclass shares the same timestamped
     * tag.
     */
    public static final String TAG = "<<< " + new Date().toString() + " >>>";
    /**
     * Reset to 1 each time onCreateView runs.
     */
    public int mPageIndex = 1;
    private Context mBaseContext;
    private View mCreateView;
    private Toolbar tbIncludeToolbar;
    private TextView tvIncludeTitle;
    private SwipeRefreshLayout srlIncludeRefresh;
    private RelativeLayout layoutLoading;

    /**
     * what 0 hides the loading overlay. The Handler runs on the looper of the thread that created
     * the fragment, so the delayed hide from loadingHide runs on that thread as well.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    layoutLoading.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    public Context getMyBaseContext() {
        return mBaseContext;
    }

    public void setMyBaseContext(View view) {
        // Stores the view's Context; getMyBaseContext returns null until this has been called.
        mBaseContext = view.getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated only on the first call, and a recreated view reuses the same
        // tree. ImmersionBar, ButterKnife binding and the page reset still run on every call.
        if (mCreateView == null) {
            mCreateView = inflater.inflate(getLayoutId(), container, false);
        }
        ImmersionBar.with(this).init();
        ButterKnife.bind(this, mCreateView);
        mPageIndex = 1;
        // The subclass hook runs after ButterKnife binding, so bound fields are already set.
        onCreateView();

        return mCreateView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init always runs before load; both come after onCreateView, so the view tree exists.
        init();
        load();
    }

    public ProductsDao getBaseProductsDao() {
        // Fetches the DAO from the GreenDaoManager singleton's session on every call rather than
        // caching it.
        return GreenDaoManager.getInstance().getmDaoSession().getProductsDao();
    }

    /**
     * Title
     */
    public void setTitle(String strTitle) {
        setTitle(strTitle, 0);
    }

    public void setTitle(String strTitle, int toolbarBGColor) {
        // Both lookups read mCreateView, so this must run after onCreateView; before then
        // mCreateView is null.
        getToolbar();
        getToolbarTitle();
        tvIncludeTitle.setText(strTitle);
        // 0 means keep the current background; opaque colors are negative ints
        if (toolbarBGColor != 0) {
            tbIncludeToolbar.setBackgroundColor(toolbarBGColor);
        }
    }

    /**
     * Toolbar
     */
    public void enableBackPressed() {
        getToolbar();
        tbIncludeToolbar.setNavigationIcon(R.drawable.vector_ic_back_black);
        tbIncludeToolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    public Toolbar enableRightMore(int rightMoreId) {
        getToolbar();
        // inflateMenu adds items to the toolbar's existing menu, so calling this twice with the
        // same id lists the items twice.
        tbIncludeToolbar.inflateMenu(rightMoreId);
        return tbIncludeToolbar;
    }

    /**
     * 获取Toolbar
     */
    private View getToolbar() {
        // Looked up once and cached; if the layout has no such id the field stays null.
        if (tbIncludeToolbar == null) {
            tbIncludeToolbar = mCreateView.findViewById(R.id.tbIncludeToolbar);
        }
        return tbIncludeToolbar;
    }

    private View getToolbarTitle() {
        if (tvIncludeTitle == null) {
            tvIncludeTitle = mCreateView.findViewById(R.id.tvIncludeTitle);
        }
        return tvIncludeTitle;
    }

    /**
     * 下拉刷新维护
     */
    private SwipeRefreshLayout getSwipeRefresh() {
        try {
            // Cached after the first lookup; loadingRefreshShow and loadingRefreshHide skip their
            // work when the layout has no such view.
            if (srlIncludeRefresh == null) {
                srlIncludeRefresh = mCreateView.findViewById(R.id.srlIncludeRefresh);
            }
        } catch (Exception e) {
        }
        return srlIncludeRefresh;
    }




    /**
     * 维护【轮询加载】
     */
    private void getLayoutLoading() {
        try {
            // Unlike the other lookups, this one runs on every call.
            layoutLoading = mCreateView.findViewById(R.id.layoutLoading);
            if (layoutLoading != null) {
                // setOnClickListener marks the view clickable even with a null listener, so the
                // overlay takes taps instead of passing them to the views beneath it.
                layoutLoading.setOnClickListener(null);
            } else {
                layoutLoading = mCreateView.findViewById(R.id.layoutLoading);
            }
        } catch (Exception e) {
            layoutLoading = null;
            e.printStackTrace();
        }
    }


    /**
     * 下拉刷新【开启，关闭】
     */
    public void loadingRefreshShow() {
        getSwipeRefresh();
        if (srlIncludeRefresh != null) {
            // post defers the change to the view's UI-thread queue instead of applying it at once.
            srlIncludeRefresh.post(() -> srlIncludeRefresh.setRefreshing(true));
        }
    }

    public void loadingRefreshHide() {
        getSwipeRefresh();
        if (srlIncludeRefresh != null) {
            srlIncludeRefresh.post(() -> srlIncludeRefresh.setRefreshing(false));
        }
    }

    /**
     * 轮询加载【开启，关闭】
     */
    public void loadingShow() {
        getLayoutLoading();
        if (layoutLoading != null) {
            // Removes a delayed hide still queued by an earlier loadingHide, so the overlay shown
            // here is not hidden by that message.
            handler.removeMessages(0);
            layoutLoading.setVisibility(View.VISIBLE);
        }
    }


    public void loadingHide() {
        getLayoutLoading();
        if (layoutLoading != null) {
            // Keeps the overlay up at least 300 ms. A loadingShow within that window cancels the
            // pending hide.
            handler.sendEmptyMessageDelayed(0, 300);
        }
    }

    /**
     * 获取[Fragment] 的根View
     */
    public View getCreateView() {
        // Null until onCreateView first runs; after that it holds the same tree for the fragment's
        // lifetime.
        return mCreateView;
    }

    /**
     * 全局Log
     */
    public void logi(String info) {
        // Forwards to LogUtils.i, without the TAG of this class.
        LogUtils.i(info);
    }

    /**
     * 获取Layout
     *
     * @return R.layout.??
     */
    public abstract int getLayoutId();

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 重写
     */
    public abstract void onCreateView();

    /**
     * 加载
     */
    public abstract void load();
}

/*
 * Shows after-sale orders as a single page inside the shared tab-and-pager layout, with the tab
 * bar hidden and a toolbar back arrow. onCreate reads an order status and an order code from the
 * intent, defaulting them to "0" and "", and only then builds the page from them. Filter results
 * returned to onActivityResult go into this class's own static fields and its own static listener,
 * separate from TopLayoutMallActivity's copies. onBackPressed resets them.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.TopAdapter;
import com.welvetra.mall.databinding.ActivityTopLayoutBinding;
import com.welvetra.mall.fragment.MyBarFragment;
import com.welvetra.mall.fragment.aftersale.AfterSaleFragment;
import com.welvetra.mall.interfaces.ITopCategoryAllOrderList;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.ArrayList;
import java.util.List;

public class TopLayoutMallAfterSaleActivity extends AppCompatActivity {
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.top_tabLayout)
    TabLayout topTabLayout;
    @BindView(R.id.top_viewPager)
    ViewPager topViewPager;

    private ActivityTopLayoutBinding binding;

    private FragmentPagerAdapter mAdapter;
    private List<String> mTitle;

    private List<Fragment> mFragment;
    private int curTab = 0;

    /**
     * Static state outlives the activity. All four values are reset only in onBackPressed, and
     * IsRefresh is also reset on page selection.
     */
    public static boolean IsRefresh = false;
    public static String startDate = "";
    public static String endDate = "";
    public static String orderType = "";
    /**
     * Intent values handed to the single page. onCreate overwrites these defaults and puts them
     * back when an extra is missing.
     */
    private String mOrderStatus = "0";
    private String mOrderCode = "";

    public static ITopCategoryAllOrderList mITopCategoryAllOrderList;

    public static void setITopCategoryAllOrderList(ITopCategoryAllOrderList allOrderList) {
        mITopCategoryAllOrderList = allOrderList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_layout);
        ButterKnife.bind(this);
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        tvIncludeTitle.setText("退换/售后");
        tbIncludeToolbar.setNavigationIcon(R.drawable.vector_ic_back_black);
        // The tab bar is hidden, so the single page fills the screen below the toolbar.
        topTabLayout.setVisibility(View.GONE);
        tbIncludeToolbar.setNavigationOnClickListener(v -> onBackPressed());
        Intent intent = getIntent();
        mOrderStatus = intent.getStringExtra("ORDERSTATUS");
        mOrderCode = intent.getStringExtra("ORDERCODE");
        // getStringExtra returns null for an absent extra, so both values get defaults before the
        // page is built.
        if (mOrderStatus == null) {
            mOrderStatus = "0";
        }
        if (mOrderCode == null) {
            mOrderCode = "";
        }
        int allOrderType = intent.getIntExtra(MyBarFragment.ALLORDERTYPE, 0);
        if (allOrderType == 1) {
            binding.topTabLayout.getTabAt(1).select();
        }
        // Must follow the extra handling above, because the page is created from mOrderStatus and
        // mOrderCode.
        initTabFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same filter contract as the order list: request code 1, result code 2 and non-null data.
        // Null dates become "" and a missing type becomes "0".
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    String startDate1 = data.getStringExtra("startDate");
                    String endDate1 = data.getStringExtra("endDate");
                    int orderType1 = data.getIntExtra("orderType", 0);
                    startDate1 = startDate1 == null ? "" : startDate1;
                    endDate1 = endDate1 == null ? "" : endDate1;
                    startDate = startDate1;
                    endDate = endDate1;
                    orderType = orderType1 + "";
                    if (mITopCategoryAllOrderList != null) {
                        mITopCategoryAllOrderList.onTopCategoryAllOrderList(startDate1, endDate1, orderType1);
                    }
                }
            }
        }
    }

    private void initTabFragment() {
        //集合添加Fragment页面
        mFragment = new ArrayList<>();
        // Only one page is added, so after linking the pager and the tab bar each hold one entry.
        mFragment.add(AfterSaleFragment.newInstance(mOrderStatus, mOrderCode));//默认传递 0
        //集合添加title标题
        mTitle = new ArrayList<>();
        mTitle.add("全部");
        //添加tab布局文本
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(0)));
        //创建适配器
        mAdapter = new TopAdapter(getSupportFragmentManager(), mFragment, mTitle);
        //viewpager关联adapter
        binding.topViewPager.setAdapter(mAdapter);
        //TabLayout关联ViewPager
        binding.topTabLayout.setupWithViewPager(binding.topViewPager);
        binding.topTabLayout.setSmoothScrollingEnabled(true);
        //为TabLayout设置模式
        binding.topTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // curTab is 0, the only page, so this only confirms the start position.
        binding.topViewPager.setCurrentItem(curTab);
        binding.topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                IsRefresh = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Only this class's statics are cleared here; those of TopLayoutMallActivity are
        // untouched.
        super.onBackPressed();
        startDate = "";
        endDate = "";
        orderType = "";
        IsRefresh = false;
    }
}

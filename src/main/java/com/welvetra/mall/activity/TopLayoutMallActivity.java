/*
 * Shows the full order list as five swipeable pages under a tab bar, one page per order state,
 * with a toolbar whose back arrow leaves the screen. onCreate builds the pages and tabs first,
 * then selects the starting tab from an int intent extra. A filter screen's result arrives through
 * onActivityResult, which stores its dates and type in static fields. It then passes them to a
 * static listener registered with setITopCategoryAllOrderList. These static values outlive the
 * activity, so onBackPressed resets them.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.welvetra.mall.fragment.allorderlist.CategoryFragment;
import com.welvetra.mall.interfaces.ITopCategoryAllOrderList;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.ArrayList;
import java.util.List;

public class TopLayoutMallActivity extends AppCompatActivity {
    /**
     * Static flag cleared whenever a page is selected and on back; nothing in this class sets it
     * to true.
     */
    public static boolean IsRefresh = false;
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
     * Last filter received in onActivityResult, shared by every instance; it is "" until a filter
     * arrives and again after back.
     */
    public static String startDate = "";
    public static String endDate = "";
    public static String orderType = "";

    /**
     * Single static receiver of filter results: registering a new one replaces the previous one,
     * and it is called only while non-null.
     */
    public static ITopCategoryAllOrderList mITopCategoryAllOrderList;

    public static void setITopCategoryAllOrderList(ITopCategoryAllOrderList allOrderList) {
        mITopCategoryAllOrderList = allOrderList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_layout);
        ButterKnife.bind(this);
        // The tabs must exist before the intent's tab index is applied below, so this runs first.
        initTabFragment();
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        tvIncludeTitle.setText("全部订单");
        tbIncludeToolbar.setNavigationIcon(R.drawable.vector_ic_back_black);
        tbIncludeToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Each listed value picks the tab at the same index, e.g. 3 selects 待收货. 0, a missing
        // extra or any unlisted value keeps tab 0, which was set through curTab.
        int allOrderType = getIntent().getIntExtra(MyBarFragment.ALLORDERTYPE, 0);
        if (allOrderType == 1) {
            binding.topTabLayout.getTabAt(1).select();
        } else if (allOrderType == 2) {
            binding.topTabLayout.getTabAt(2).select();
        } else if (allOrderType == 3) {
            binding.topTabLayout.getTabAt(3).select();
        } else if (allOrderType == 4) {
            binding.topTabLayout.getTabAt(4).select();
        } else if (allOrderType == 5) {
            binding.topTabLayout.getTabAt(5).select();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 and a non-null intent counts as a filter result;
        // anything else is ignored.
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    String startDate1 = data.getStringExtra("startDate");
                    String endDate1 = data.getStringExtra("endDate");
                    int orderType1 = data.getIntExtra("orderType", 0);
                    // Missing date extras become "" so the static fields never hold null. A
                    // missing orderType becomes 0 and is stored as "0"; e.g. 3 is stored as "3".
                    // The listener receives the int, not the string.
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
        CategoryFragment fragment = CategoryFragment.newInstance("0");
        mFragment = new ArrayList<>();
        // The arguments "0" to "4" line up by position with the five titles below.
        for (int i = 0; i < 5; i++) {
            mFragment.add(CategoryFragment.newInstance(i + ""));
        }
        mTitle = new ArrayList<>();
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待发货");
        mTitle.add("待收货");
        mTitle.add("待评价");
        //添加tab布局文本
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(0)));
        // These hand-added tabs are replaced when the tab bar is linked to the pager below, which
        // rebuilds the tabs from the adapter's pages.
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(1)));
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(2)));
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(3)));
        binding.topTabLayout.addTab(binding.topTabLayout.newTab().setText(mTitle.get(4)));
        //创建适配器
        mAdapter = new TopAdapter(getSupportFragmentManager(), mFragment, mTitle);
        //viewpager关联adapter
        binding.topViewPager.setAdapter(mAdapter);
        //TabLayout关联ViewPager
        binding.topTabLayout.setupWithViewPager(binding.topViewPager);

        binding.topTabLayout.setSmoothScrollingEnabled(true);
        //为TabLayout设置模式
        binding.topTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // curTab is 0, so the pager starts on the first page; onCreate may move it afterwards from
        // the intent extra.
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
        // The statics are reset only on back, so leaving the activity any other way keeps the last
        // filter for the next instance.
        super.onBackPressed();
        startDate = "";
        endDate = "";
        orderType = "";
        IsRefresh = false;
    }
}

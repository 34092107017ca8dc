/*
 * Shows logistics for an order split into packages. onCreate takes the package list from the
 * launching intent, inflates a tab strip into flTab, and builds one
 * OrderChildrenLogisticsTabFragment page per package in the ViewPager, linked to the strip. If the
 * intent extra is missing, the activity finishes before touching any view.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.OrderChildrenAndDetailsBean;
import com.welvetra.mall.fragment.OrderChildrenLogisticsTabFragment;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.List;

public class OrderChildrenLogisticsTabActivity extends BaseActivity {

    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;

    @BindView(R.id.vpViewpager)
    ViewPager vpViewpager;

    @BindView(R.id.flTab)
    FrameLayout flTab;
    private List<OrderChildrenAndDetailsBean> orderChildrenAndDetailsBeanList;


    @Override
    public void init() {

        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBackPressed();
        // Unchecked cast: the caller must send the extra under this key as a Serializable List of
        // OrderChildrenAndDetailsBean.
        orderChildrenAndDetailsBeanList = (List<OrderChildrenAndDetailsBean>) getIntent().getSerializableExtra("ORDER_CHILDREN_AND_DETAILS_BEAN");

        if (orderChildrenAndDetailsBeanList == null) {
            finish();
            return;
        }
        setTitle("订单物流详情");

        // The tab strip only exists after this inflate into flTab. That is why stbViewpagertab is
        // looked up with findViewById afterwards instead of being bound by annotation.
        flTab.addView(LayoutInflater.from(this).inflate(R.layout.item_basic_title_offset_auto_center_2, flTab, false));

        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.stbViewpagertab);

        // one tab per package
        FragmentPagerItems pages = new FragmentPagerItems(this);
        // Tab labels count from 1, so a list of three packages gives the suffixes 1, 2 and 3. Each
        // page gets its own bean under the same key the activity read, and an empty list yields no
        // pages.
        for (int ic = 0; ic < orderChildrenAndDetailsBeanList.size(); ic++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ORDER_CHILDREN_AND_DETAILS_BEAN", orderChildrenAndDetailsBeanList.get(ic));
            pages.add(FragmentPagerItem.of("包裹 " + (ic + 1), OrderChildrenLogisticsTabFragment.class, bundle));

        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        vpViewpager.setAdapter(adapter);
        // The adapter is set on the ViewPager first so that the strip can read the page titles
        // from it.
        viewPagerTab.setViewPager(vpViewpager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_tab_main;
    }
}

/*
 * Opens a tabbed pager of product categories built from the intent: one ProductTabListFragment per
 * category bean, each given its bean and the product zone. A tab strip is inflated into flTab and
 * linked to vpViewpager. The pager then starts on the tab whose category id matches the "position"
 * extra. The view fields are filled by ProductTabListActivity_ViewBinding.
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
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.fragment.ProductTabListFragment;
import com.welvetra.mall.utils.MyBarUtils;

import java.util.List;

public class ProductTabListActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.flTab)
    FrameLayout flTab;
    @BindView(R.id.vpViewpager)
    ViewPager vpViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBackPressed();
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        // Unchecked cast of the "Category" extra; if it is missing, the loop below throws on the
        // null list.
        List<ProductCategoryContent.ProductCategoryItemsBean> list = (List<ProductCategoryContent.ProductCategoryItemsBean>) getIntent().getSerializableExtra("Category");
        // Compared as a string against each category id; a null value throws in the matching loop
        // whenever the list is non-empty.
        String position = getIntent().getStringExtra("position");
        String name = getIntent().getStringExtra("title");
        String productZone = getIntent().getStringExtra("productZone");
        setTitle(name);

        // Inflated with attachToRoot false and then added by hand; the layout must contain
        // stbViewpagertab, which is looked up right after.
        flTab.addView(LayoutInflater.from(this).inflate(R.layout.item_basic_title_offset_auto_center, flTab, false));
        SmartTabLayout viewPagerTab = findViewById(R.id.stbViewpagertab);
        FragmentPagerItems items = new FragmentPagerItems(this);
        for (ProductCategoryContent.ProductCategoryItemsBean bean : list) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Category", bean);
            // A missing zone becomes "", so every fragment receives a non-null string.
            bundle.putSerializable("productZone", productZone == null ? "" : productZone);
            items.add(FragmentPagerItem.of(bean.getCategory(), ProductTabListFragment.class, bundle));
        }

        FragmentPagerItemAdapter itemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
        vpViewpager.setAdapter(itemAdapter);
        // Runs after the adapter is set, so the tab strip builds its tabs from the items.
        viewPagerTab.setViewPager(vpViewpager);
        int currentNumber = 0;
        // There is no break, so the last match wins. For ids 5, 8, 12 and position "8",
        // currentNumber is 1; if nothing matches, the first tab stays.
        for (int i = 0; i < list.size(); i++) {
            if (position.equals(list.get(i).getProductCategoryId() + ""))
                currentNumber = i;
        }
        vpViewpager.setCurrentItem(currentNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_tab_main;
    }

    /**
     * Both hooks are empty, because all setup happens in onCreate.
     */
    @Override
    public void init() {

    }

    @Override
    public void load() {

    }
}

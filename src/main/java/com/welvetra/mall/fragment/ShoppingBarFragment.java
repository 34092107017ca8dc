/*
 * Shopping cart screen that reads the current member's Products rows from greenDAO, splits them by
 * order type "1" against all others, and shows each group under its own header. onResume rebuilds
 * the query and the whole list every time. Row clicks toggle selection, keeping selections to one
 * group, or change quantities; each change is written back to the DAO before the totals are
 * recalculated. onCalculationPrice refreshes the count, select-all box and amount, then pings a
 * static IUpdateMainRedCount listener. Buttons open the order screen for the selection, delete
 * selected rows, or switch edit mode.
 */
package com.welvetra.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.adapter.ShoppingCartAdapter;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.bean.ShoppingSectionEntity;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.interfaces.IUpdateMainRedCount;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.CalculationUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 购物车
 */
public class ShoppingBarFragment extends BaseFragment {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.cbAllelection)
    CheckBox cbAllelection;
    @BindView(R.id.layoutAllelection)
    LinearLayout layoutAllelection;
    @BindView(R.id.tvToAmount)
    TextView tvToAmount;
    @BindView(R.id.tvTotalProductNumber)
    TextView tvTotalProductNumber;
    @BindView(R.id.layoutSubmission)
    LinearLayout layoutSubmission;
    @BindView(R.id.layoutToAmount)
    LinearLayout layoutToAmount;
    @BindView(R.id.tvDeleteProduct)
    TextView tvDeleteProduct;
    @BindView(R.id.tvEdt)
    TextView tvEdt;

    /**
     * Rebuilt in onResume; each list() call queries the database again, so rows updated through
     * the DAO are read fresh.
     */
    private QueryBuilder<Products> productsQueryBuilder;
    private ShoppingCartAdapter mShoppingCartAdapter;
    private List<ShoppingSectionEntity> mShoppingSectionEntityList;
    private List<Products> mProductsListOne, mProductsListTwo;
    private final String titleOneName = "VIP商城", titleTwoName = "电商商城";
    /**
     * Static and shared by all instances; set through setUpdateMainRedCount and called after every
     * recalculation, skipped while null.
     */
    private static IUpdateMainRedCount mUpdateMainRedCount;
    /**
     * Holds the code of the row whose quantity dialog is open, read later by the dialog callback.
     */
    private String mProductCode = "";
    /**
     * mTotalPrice and mTotalDiscountPrice are overwritten by onCalculationPrice on every
     * recalculation.
     */
    private double mTotalPrice = 0, mTotalDiscountPrice = 0, mToBV = 0;

    public static ShoppingBarFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingBarFragment fragment = new ShoppingBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void setUpdateMainRedCount(IUpdateMainRedCount updateMainRedCount) {
        mUpdateMainRedCount = updateMainRedCount;
    }


    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
        // Views must be bound before setTitle or any later step touches them.
        ButterKnife.bind(this, getCreateView());
        setTitle("购物车");
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity(), tbIncludeToolbar, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        productsQueryBuilder = getBaseProductsDao().queryBuilder();
        // where adds the member filter to the builder itself, so later list() calls keep it even
        // though this build() result is dropped.
        productsQueryBuilder.where(ProductsDao.Properties.MemberCode.eq(SPStaticUtils.getString("sMemberProfileCode"))).build();
        initData();
    }

    /**
     * 分为VIP商城和电商商城
     */
    private void initData() {
        mProductsListOne = new ArrayList<>();
        mProductsListTwo = new ArrayList<>();
        for (Products products : productsQueryBuilder.list()) {
            // A row goes to the first group only when its order type equals "1"; a null order type
            // throws here.
            if (products.getOrderType().equals("1")) mProductsListOne.add(products);
            if (!products.getOrderType().equals("1")) mProductsListTwo.add(products);
        }
        mShoppingSectionEntityList = new ArrayList<>();
        // Headers are added only for non-empty groups; example: two type-"1" rows and one other
        // give header, 2 items, header, 1 item, 5 entries in all.
        if (mProductsListOne.size() > 0) {
            mShoppingSectionEntityList.add(new ShoppingSectionEntity(titleOneName, 1));
            for (Products products : mProductsListOne) {
                mShoppingSectionEntityList.add(new ShoppingSectionEntity(products));
            }
        }
        if (mProductsListTwo.size() > 0) {
            mShoppingSectionEntityList.add(new ShoppingSectionEntity(titleTwoName, 2));
            for (Products products : mProductsListTwo) {
                mShoppingSectionEntityList.add(new ShoppingSectionEntity(products));
            }
        }
        // A new adapter is made on every rebuild, so its click listener is attached again in
        // onAdapterClicked.
        mShoppingCartAdapter = new ShoppingCartAdapter(getMyBaseContext(), mShoppingSectionEntityList);
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 1));
        rvIncludeRecyclerView.setAdapter(mShoppingCartAdapter);
        mShoppingCartAdapter.notifyDataSetChanged();
        ListNoDataView.getInstance().setEmptyView(getActivity(), mShoppingCartAdapter);
        onAdapterClicked();
        onCalculationPrice();
    }

    private void onAdapterClicked() {
        mShoppingCartAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // i indexes mShoppingSectionEntityList, the list this adapter was built from.
            Products products = mShoppingSectionEntityList.get(i).t;
            int productCount = products.getProductCount();
            switch (view.getId()) {
                case R.id.cbSelected:
                case R.id.layoutAllCart: // 切换选中状态，并取消另一商城商品的选中
                    if (products.isSelected()) {
                        products.setSelected(false);
                    } else {
                        products.setSelected(true);
                    }
                    // Clears and saves the selection on every row of a different order type, so
                    // selected rows always share one order type.
                    for (Products products1 : productsQueryBuilder.list()) {
                        if (!products.getOrderType().equals(products1.getOrderType())) {
                            if (products1.isSelected()) {
                                products1.setSelected(false);
                                getBaseProductsDao().update(products1);
                            }
                        }
                    }
                    break;
                case R.id.editCount: // 设置数量
                    // Returning here skips the save and recalculation at the end of the listener.
                    if (MyUtils.isFastClick()) return;
                    mProductCode = products.getProductCode();
                    // The dialog answers later, so the update after the switch saves the unchanged
                    // count and the new count is saved inside this callback.
                    CurrencyXpopup.doShoppingNumber(getMyBaseContext(), post -> {
                        int number = Integer.parseInt(post);
                        // parseInt throws on non-numeric input; values at or below zero become 1,
                        // so "0" saves a count of 1.
                        if (number <= 0) number = 1;

                        for (Products products1 : productsQueryBuilder.list()) {
                            if (products1.getProductCode().equals(mProductCode)) {
                                products1.setProductCode(mProductCode);
                                products1.setProductCount(number);
                                getBaseProductsDao().update(products1);
                            }
                        }
                        mShoppingCartAdapter.notifyDataSetChanged();
                        onCalculationPrice();
                    });
                    break;
                case R.id.tvDecrease: // 减少采购数量
                    // Count 1 is the floor: returning skips the save, so the row stays at 1.
                    if (productCount <= 1) return;
                    products.setProductCount(productCount - 1);
                    break;
                case R.id.tvIncrease: // 增加采购数量
                    products.setProductCount(productCount + 1);
                    break;
            }
            // Runs for every branch that did not return early, saving the row, redrawing and
            // recalculating.
            getBaseProductsDao().update(products);
            mShoppingCartAdapter.notifyDataSetChanged();
            onCalculationPrice();
        });
    }

    /***
     * 计算总价
     */

    private void onCalculationPrice() {
        double discountPrice = 0;
        double price = 0;
        int totalProductNumber = 0;
        boolean allSelected = true;
        // CalculationUtil is called for every row, and its result decides what each row adds to
        // the amounts; only selected rows add to the item count.
        for (Products products : productsQueryBuilder.list()) { // 查询总价
            discountPrice += CalculationUtil.DiscountPrice(products);
            price += CalculationUtil.Price(products);
            if (products.isSelected()) {
                totalProductNumber += products.getProductCount(); // 求和 选中的产品数量
            } else {
                allSelected = false;
            }
        }
        tvTotalProductNumber.setText(" ( " + totalProductNumber + " )");
        // Example: counts 2 and 3 both selected show "( 5 )" and a checked box; an empty cart
        // leaves allSelected true but the count 0, so the box stays unchecked.
        cbAllelection.setChecked(allSelected && totalProductNumber > 0);
        tvToAmount.setText(getString(R.string.rmb) + MyUtils.onBigDecimal(discountPrice));
        mTotalPrice = price;
        mTotalDiscountPrice = discountPrice;
        if (mUpdateMainRedCount != null) mUpdateMainRedCount.updateMainRedCount();
    }

    /** 按钮点击 */
    @OnClick({R.id.layoutSubmission, R.id.tvDeleteProduct, R.id.tvEdt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutSubmission: // 提交
                List<Products> productsList = new ArrayList<>();
                for (Products products : productsQueryBuilder.list()) {
                    if (products.isSelected()) {
                        productsList.add(products);
                    }
                }
                // Nothing happens without a selection; the intent carries no extras, and the
                // selected rows stay flagged in the database.
                if (productsList.size() <= 0) return;
                startActivity(new Intent(getMyBaseContext(), OrderFromActivity.class));
                break;
            case R.id.tvDeleteProduct: // 删除选中的商品
                // Deletes selected rows, then rebuilds sections and totals from the database.
                for (Products products : productsQueryBuilder.list()) {
                    if (products.isSelected()) {
                        getBaseProductsDao().delete(products);
                    }
                }
                initData();
                break;
            case R.id.tvEdt:
                // The button label doubles as the edit state; any other text matches no case and
                // nothing changes.
                switch (tvEdt.getText().toString().toString()) {
                    case "完成":
                        tvEdt.setText("编辑");
                        // Leaving edit mode shows the amount area again and hides delete.
                        layoutToAmount.setVisibility(View.VISIBLE);
                        tvDeleteProduct.setVisibility(View.GONE);
                        break;
                    case "编辑":
                        tvEdt.setText("完成");
                        layoutToAmount.setVisibility(View.INVISIBLE);
                        tvDeleteProduct.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must hold every view bound in the fields above.
        return R.layout.fragment_shopping_bar;
    }

    @Override
    public void load() {

    }
}

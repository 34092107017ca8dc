/*
 * Shows a two-column grid of products loaded page by page from ProductWebService, filtered by the
 * category and zone in the fragment arguments. onCreateView reads the arguments, builds the
 * adapter over mProductsList, attaches the click and load-more listeners, resets mPageIndex to 1
 * and requests the first page. Each request goes through loadProducts: a non-empty page is
 * appended and advances mPageIndex, an empty page ends load-more, and a failed one marks load-more
 * as failed. Tapping a child view of a row opens ProductDetailActivity for that row's product
 * code.
 */
package com.welvetra.mall.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.adapter.ThreeProductAdapter;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Arguments read here are the Serializable "Category" and the string "productZone"; newInstance
 * puts neither, so both fall back to defaults in onCreateView.
 */
public class ProductTabListFragment extends BaseFragment {

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;

    /**
     * Backing list the adapter is built from; loadProducts appends each new page to it and then
     * notifies the adapter.
     */
    private List<Products> mProductsList;
    private ThreeProductAdapter mGuessYouLikeItAdapter;
    private ProductCategoryContent.ProductCategoryItemsBean productCategorys;
    /**
     * Never null after onCreateView, because it is sent as the zone filter of every query.
     */
    private String mProductZone = "";

    public static ProductTabListFragment newInstance() {
        Bundle args = new Bundle();
        ProductTabListFragment fragment = new ProductTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
        mProductsList = new ArrayList<>();
        // Absent when built through newInstance, giving null here, which is replaced by an empty
        // bean further down.
        productCategorys = (ProductCategoryContent.ProductCategoryItemsBean) getArguments().getSerializable("Category");
        mProductZone = getArguments().getString("productZone");
        if (mProductZone == null) mProductZone = "";

        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 2));
        // Nested scrolling is turned off so the grid does not pass its scroll on to a scrolling
        // parent.
        rvIncludeRecyclerView.setNestedScrollingEnabled(false);
        mGuessYouLikeItAdapter = new ThreeProductAdapter(mProductsList);
        rvIncludeRecyclerView.setAdapter(mGuessYouLikeItAdapter);
        // Registers the shared empty-state view on the adapter so an empty result shows a
        // placeholder.
        ListNoDataView.getInstance().setEmptyView(getActivity(), mGuessYouLikeItAdapter);

        // An empty bean lets loadProducts call getProductCategoryId without a null check.
        if (productCategorys == null) {
            productCategorys = new ProductCategoryContent.ProductCategoryItemsBean();
        }
        onAdapterClicks();
        // The paging counter lives in BaseFragment and must be 1 before the first request.
        mPageIndex = 1;
        loadProducts();
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity());
    }

    /** 点击事件 */
    private void onAdapterClicks() {
        // i is the adapter position, so the product is read from the adapter's own data.
        mGuessYouLikeItAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getMyBaseContext(), ProductDetailActivity.class);
            intent.putExtra("PRODUCTCODE", mGuessYouLikeItAdapter.getData().get(i).getProductCode());
            startActivity(intent);
        });
        // Pull-to-refresh is disabled, so pages arrive only through load-more.
        srlIncludeRefresh.setEnabled(false);
        // Load-more calls loadProducts again, which asks for the current mPageIndex.
        mGuessYouLikeItAdapter.setOnLoadMoreListener(this::loadProducts, rvIncludeRecyclerView);
    }


    /***
     * 商品
     * */
    private void loadProducts() {
        // The category id and page index are turned into strings by concatenation, the page size
        // comes from ApiConfig.PAGE_SIZE, and the empty strings leave the other filters unset.
        new ProductWebService().QueryProducts("", "", productCategorys.getProductCategoryId() + "",
                String.valueOf(ApiConfig.PAGE_SIZE), mPageIndex + "", "", String.valueOf(mProductZone)).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase base = response.body();
                if (base != null && base.isSuccess()) {
                    // Reads the "Products" array out of the response content as Products objects.
                    List<Products> list = MyGsonUtils.onArray(base.getContent(), "Products", Products.class);
                    if (!list.isEmpty()) {
                        // Example: page 1 returns items, so mPageIndex becomes 2 and the next
                        // load-more asks for page 2.
                        mPageIndex += 1;
                        mGuessYouLikeItAdapter.loadMoreComplete();
                        mProductsList.addAll(list);
                        mGuessYouLikeItAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page stops further load-more requests without advancing
                        // mPageIndex.
                        mGuessYouLikeItAdapter.loadMoreEnd();
                    }
                } else {
                    // On failure mPageIndex is not advanced, so a retry asks for the same page
                    // again.
                    mGuessYouLikeItAdapter.loadMoreFail();
                }
                mGuessYouLikeItAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Uses a shared layout that holds the refresh layout and recycler view bound above.
        return R.layout.include_srl_rv;
    }

    /**
     * Left empty; this fragment loads from onCreateView and load-more only.
     */
    @Override
    public void load() {

    }
}

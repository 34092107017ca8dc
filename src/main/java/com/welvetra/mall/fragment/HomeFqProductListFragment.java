/*
 * Shows a two-column, paged grid of products for one category and zone, both taken from the
 * fragment arguments. onCreateView builds the grid and adapter, wires the click and load-more
 * listeners through onAdapterClicks, and requests page 1 with loadProducts. Each later scroll to
 * the end calls loadProducts again for the next page. Results are appended to mProductsList, the
 * list the adapter was built on, and after every response the grid's height goes to the static
 * IHomeFqAdapterHeight listener.
 */
package com.welvetra.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.adapter.ThreeProductAdapter;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.interfaces.IHomeFqAdapterHeight;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFqProductListFragment extends BaseFragment {

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;


    /**
     * Static, so one listener is shared by every instance and a later setter call replaces it for
     * all of them; loadProducts calls it with no null check, so it must be set before the first
     * page returns.
     */
    private static IHomeFqAdapterHeight mIHomeFqAdapterHeight;

    public static void setmIHomeFqAdapterHeight(IHomeFqAdapterHeight mIHomeFqAdapterHeight) {
        HomeFqProductListFragment.mIHomeFqAdapterHeight = mIHomeFqAdapterHeight;
    }

    private ProductCategoryContent.ProductCategoryItemsBean productCategorys;

    private ThreeProductAdapter mGuessYouLikeItAdapter;

    /**
     * Kept non-null so String.valueOf in loadProducts sends an empty string and not "null" when no
     * zone was given.
     */
    private String mProductZone = "";













    /**
     * The arguments bundle starts empty, so without a "Category" or "productZone" key added before
     * onCreateView runs, the fragment falls back to an empty category bean and an empty zone.
     */
    public static HomeFqProductListFragment newInstance() {
        Bundle args = new Bundle();
        HomeFqProductListFragment fragment = new HomeFqProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.include_srl_rv;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());

        mProductsList = new ArrayList<>();

        //分页接口 需要

        productCategorys = (ProductCategoryContent.ProductCategoryItemsBean) getArguments().getSerializable("Category");
        mProductZone = getArguments().getString("productZone");

        if (mProductZone == null) {
            mProductZone = "";
        }

        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 2));
        rvIncludeRecyclerView.setNestedScrollingEnabled(false);
        // The adapter wraps mProductsList itself, which is why loadProducts appends to that list
        // and notifies instead of passing a new list.
        mGuessYouLikeItAdapter = new ThreeProductAdapter(mProductsList);
        rvIncludeRecyclerView.setAdapter(mGuessYouLikeItAdapter);

        //设置空数据显示内容
         ListNoDataView.getInstance().setEmptyView(getActivity(), mGuessYouLikeItAdapter);

        // An empty bean keeps productCategorys non-null so loadProducts can call
        // getProductCategoryId() on it.
        if (productCategorys == null)
            productCategorys = new ProductCategoryContent.ProductCategoryItemsBean();
        onAdapterClicks();
        mPageIndex = 1;
        loadProducts();

    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity());

    }


    /**
     * 适配器的点击事件
     */
    private void onAdapterClicks() {
        mGuessYouLikeItAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getMyBaseContext(), ProductDetailActivity.class);
                intent.putExtra("PRODUCTCODE", mGuessYouLikeItAdapter.getData().get(position).getProductCode());
                startActivity(intent);
            }
        });

        // Pull-to-refresh is off, so the load-more callback bound to this RecyclerView is the only
        // way further pages are fetched.
        srlIncludeRefresh.setEnabled(false);
        //上拉加载
        mGuessYouLikeItAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadProducts();
            }
        }, rvIncludeRecyclerView);
    }



    private List<Products> mProductsList;
    /**
     * The page index advances only on a non-empty page. If page 1 returns items, mPageIndex
     * becomes 2 and the next load-more asks for page 2. An empty page ends loading. An
     * unsuccessful response marks load-more as failed and leaves the index unchanged, so a retry
     * asks for the same page.
     */
    private void loadProducts() {
        //分页接口
        new ProductWebService().QueryProducts("", "", productCategorys.getProductCategoryId() + "",
                String.valueOf(ApiConfig.PAGE_SIZE), mPageIndex + "", "", String.valueOf(mProductZone))
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        final JsonBase result = response.body();
                        if (result != null && result.isSuccess()) {
                            final List<Products> products = MyGsonUtils.onArray(result.getContent(), "Products", Products.class);
                            if (!products.isEmpty()) {
                                mPageIndex += 1;
                                mGuessYouLikeItAdapter.loadMoreComplete();
                                mProductsList.addAll(products);
                                mGuessYouLikeItAdapter.notifyDataSetChanged();

                            } else {
                                //加载完成
                                mGuessYouLikeItAdapter.loadMoreEnd();

                            }
                        } else {
                            mGuessYouLikeItAdapter.loadMoreFail();
                        }
                        mGuessYouLikeItAdapter.notifyDataSetChanged();
                        Log.i(TAG, "onResultSuccess: ?>>>>>>>>>" + rvIncludeRecyclerView.getHeight());
                        // Sent after every response, failures included, using the height the
                        // RecyclerView has at this moment, before the new rows are laid out.
                        mIHomeFqAdapterHeight.onHomeFqAdapterHeight(rvIncludeRecyclerView.getHeight());
                    }
                });
    }

    @Override
    public void load() {

    }




}

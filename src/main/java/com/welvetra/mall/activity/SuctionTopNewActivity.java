/*
 * Category screen that does all of its setup in onCreate. It reads the type, title and product
 * zone from the intent, builds a header grid, a horizontal category strip and a bottom list, wires
 * their clicks and a scroll listener, and then requests the category list. The strip and the
 * bottom adapter are built over the same category list, so the one category response fills both.
 * sHomeMultiLayoutPosition carries the selected category index between strip taps and bottom-list
 * scrolling. Tapping a bottom row opens ProductTabListActivity with every loaded category and the
 * tapped row's category id, name and zone.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.AdverNewProductAdapter;
import com.welvetra.mall.adapter.SidewaysNewProductAdapter;
import com.welvetra.mall.adapter.SuctionTopTitleAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.helper.BeanModelHelper;
import com.welvetra.mall.interfaces.IOnLoadMoreListener;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 分类
 */
public class SuctionTopNewActivity extends BaseActivity implements IOnLoadMoreListener {

    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.rvHeadRecyclerView)
    RecyclerView rvHeadRecyclerView;
    @BindView(R.id.rvLibeRecyclerView)
    RecyclerView rvLibeRecyclerView;
    @BindView(R.id.ablBarLayout)
    AppBarLayout ablBarLayout;
    @BindView(R.id.rvBottomRecyclerView)
    RecyclerView rvBottomRecyclerView;

    private AdverNewProductAdapter mSidewaysProductAdapter;
    private List<Products> mSidewaysProductList;
    private List<ProductCategorys> mProductCategorysList;
    private SuctionTopTitleAdapter mSuctionTopTitleAdapter;
    private SidewaysNewProductAdapter mBottomProductAdapter;
    private List<Products> mBottomProductList;
    private ProductWebService mAdvertisementWebService;
    private int mAdvertisementsType = -1;
    /**
     * Stays -1 when the intent lacks "AdvertisementsProductZone"; that -1 reaches the bottom
     * adapter as the string "-1", while the tab-list bundle turns it into an empty string.
     */
    private int mProductZone = -1;
    private String mAdvertisementsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyBarUtils.onBarSystem(this, layoutAll, true);
        enableBackPressed();
        LogUtils.i("时间>>>>>>>>>>" + TAG);
        // The lists must exist before initRv, because each adapter is built over these list
        // objects and later appends count on them still being the same objects.
        mSidewaysProductList = new ArrayList<>();
        mProductCategorysList = new ArrayList<>();
        mBottomProductList = new ArrayList<>();
        mAdvertisementWebService = new ProductWebService();
        mPageIndex = 1;

        mAdvertisementsType = getIntent().getIntExtra("AdvertisementsType", -1);
        mAdvertisementsTitle = getIntent().getStringExtra("AdvertisementsTitle");
        mProductZone = getIntent().getIntExtra("AdvertisementsProductZone", -1);

        setTitle(mAdvertisementsTitle);
        // initRv must run before initRvClike and initRvScroll, which register listeners on the
        // adapters it creates and notify them. It must also run before loadTiTleLibe, whose
        // callback notifies two of those adapters.
        initRv();
        initRvClike();
        initRvScroll();
        loadTiTleLibe();
    }

    private void initRvScroll() {
        rvBottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This cast is valid only because the bottom list's GridLayoutManager is a
                // subclass of LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The index of the first visible bottom row is taken directly as the strip index;
                // bottom rows carry a category id and name, as the click handler below reads.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                Log.i(TAG, "onScrolled: >>>>>" + firstVisibleItemPosition);
                // Skips the work while scrolling inside the same row, so the strip is only moved
                // and rebound when the top row changes, for example from 0 to 1.
                if (sHomeMultiLayoutPosition == firstVisibleItemPosition) return;
                sHomeMultiLayoutPosition = firstVisibleItemPosition;
                rvLibeRecyclerView.scrollToPosition(sHomeMultiLayoutPosition);
                mSuctionTopTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Static, so one value is shared by all instances of this activity and of SuctionTopActivity,
     * whose category strip reads it too.
     */
    public static int sHomeMultiLayoutPosition = 0;

    private void initRvClike() {
        mSuctionTopTitleAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // A tap on the category already selected does nothing. Otherwise the shared index is
            // updated before the bottom list scrolls, so a scroll callback that reports that same
            // row returns early.
            if (sHomeMultiLayoutPosition == position) return;

            sHomeMultiLayoutPosition = position;
            rvBottomRecyclerView.scrollToPosition(sHomeMultiLayoutPosition);
            mSuctionTopTitleAdapter.notifyDataSetChanged();
        });


        mSidewaysProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mSidewaysProductAdapter == null) return;
            // A null entry at the tapped position opens nothing.
            if (mSidewaysProductAdapter.getData().get(position) == null) {
                return;
            }
            Intent intent = new Intent(getMyBaseContext(), ProductDetailActivity.class);
            intent.putExtra("PRODUCTCODE", mSidewaysProductAdapter.getData().get(position).getProductCode());
            startActivity(intent);
        });


        mBottomProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                if (mBottomProductAdapter == null) return;
                if (mBottomProductAdapter.getData().get(position) == null) {
                    return;
                }
                // Each loaded category is copied, in the strip's order, into the
                // ProductCategoryContent item-bean type that the tab-list screen receives.
                List<ProductCategoryContent.ProductCategoryItemsBean> productCategoryItemsBeans = new ArrayList<>();
                for (ProductCategorys productCategorys : mProductCategorysList) {
                    productCategoryItemsBeans.add(BeanModelHelper.getInstance().assignmentGson(productCategorys, ProductCategoryContent.ProductCategoryItemsBean.class));
                }
                Bundle bundle = new Bundle();
                // The cast applies to the ArrayList itself, which implements Serializable.
                bundle.putSerializable("Category", (Serializable) productCategoryItemsBeans);
                // The "position" extra carries the tapped row's category id as text, not the row
                // index; an id of 12, for example, becomes "12".
                bundle.putString("position", "" + mBottomProductAdapter.getData().get(position).getProductCategoryId());
                bundle.putString("title", mBottomProductAdapter.getData().get(position).getCategory());
                // A zone of -1 (no intent extra) is sent as an empty string; any other zone, such
                // as 3, is sent as "3".
                bundle.putString("productZone", mProductZone != -1 ? String.valueOf(mProductZone) : "");
                Intent intent = new Intent(getMyBaseContext(), ProductTabListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        });


    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as SuctionTopActivity, so both screens bind the same view ids.
        return R.layout.activity_suctiontop;
    }

    @Override
    public void init() {


    }

    @Override
    public void load() {
    }

    private void initRv() {
        mSidewaysProductAdapter = new AdverNewProductAdapter(mSidewaysProductList);
        GridLayoutManager manager1 = new GridLayoutManager(getMyBaseContext(), 2);
        rvHeadRecyclerView.setLayoutManager(manager1);
        rvHeadRecyclerView.setAdapter(mSidewaysProductAdapter);

        // The strip and the bottom adapter receive the same mProductCategorysList object, so one
        // addAll changes the data of both.
        mSuctionTopTitleAdapter = new SuctionTopTitleAdapter(mProductCategorysList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        rvLibeRecyclerView.setLayoutManager(layoutManager);
        rvLibeRecyclerView.setAdapter(mSuctionTopTitleAdapter);

        // The zone is passed as text, "-1" when unset, and this activity is passed in as the
        // IOnLoadMoreListener.
        mBottomProductAdapter = new SidewaysNewProductAdapter(mProductCategorysList, String.valueOf(mProductZone), this);
        GridLayoutManager manager = new GridLayoutManager(getMyBaseContext(), 1);
        rvBottomRecyclerView.setLayoutManager(manager);
        rvBottomRecyclerView.setAdapter(mBottomProductAdapter);
    }


    private void loadSidewaysProducts() {
        mAdvertisementWebService.QueryProducts("", "", "", 10 + "", mPageIndex + "", "", String.valueOf(mProductZone))

                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        JsonBase responseBody = response.body();
                        if (responseBody != null && responseBody.isSuccess()) {
                            List<Products> adverList = MyGsonUtils.onArray(
                                    responseBody.getContent(),
                                    "Products",
                                    Products.class);

                            if (!adverList.isEmpty()) {
                                mSidewaysProductList.addAll(adverList);
                                mSidewaysProductAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
    }

    private void loadTiTleLibe() {
        ProductWebService productWebService = new ProductWebService();
        // A fresh ProductWebService is used with the fixed argument "0", so this request does not
        // depend on the intent's type or zone.
        productWebService.QueryProductCategoryAllChild("0").enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // Hides the loading view on any success response that arrives, before the body is
                // checked.
                loadingRefreshHide();
                JsonBase responseBody = response.body();
                if (responseBody != null && responseBody.isSuccess()) {
                    List<ProductCategorys> adverList = MyGsonUtils.onArray(
                            responseBody.getContent(),
                            "ProductCategorys",
                            ProductCategorys.class);

                    if (!adverList.isEmpty()) {
                        mProductCategorysList.addAll(adverList);
                        mSuctionTopTitleAdapter.notifyDataSetChanged();
                        // Both adapters are notified because both read the list that was just
                        // appended to; an empty result leaves both untouched.
                        mBottomProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //底部
    private void loadBottomProduct(AdverNewProductAdapter adverProductAdapter) {
        mAdvertisementWebService.QueryProducts("", "", "", 50 + "", mPageIndex + "", "", String.valueOf(mProductZone))
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        LogUtils.i("时间>>>>>>>>>>" + mPageIndex);
                        JsonBase responseBody = response.body();
                        if (responseBody != null && responseBody.isSuccess()) {
                            List<Products> adverList = MyGsonUtils.onArray(
                                    responseBody.getContent(),
                                    "Products",
                                    Products.class);

                            if (!adverList.isEmpty()) {
                                mPageIndex++;
                                mBottomProductList.addAll(adverList);
                                if (adverProductAdapter != null) {
                                    adverProductAdapter.loadMoreComplete();
                                    adverProductAdapter.notifyDataSetChanged();
                                }
                                mBottomProductAdapter.notifyDataSetChanged();
                            } else {
                                if (adverProductAdapter != null) {
                                    adverProductAdapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                });
    }

    @Override
    public void onLoadMoreListener(AdverNewProductAdapter adapter) {
    }
}

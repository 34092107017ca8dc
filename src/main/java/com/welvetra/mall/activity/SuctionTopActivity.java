/*
 * Shows products for one advertisement type, passed in through the intent, in three lists: a
 * two-column header grid, a horizontal category strip and a single-column bottom list. init builds
 * the three adapters over list fields, wires their click handlers and a bottom-list scroll
 * listener, and load then fires three independent web requests. Each request's callback appends
 * into its list and refreshes the matching adapter. The category strip and the bottom list stay in
 * step through SuctionTopNewActivity.sHomeMultiLayoutPosition, which both a strip tap and bottom
 * scrolling update.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import static com.welvetra.mall.activity.SuctionTopNewActivity.sHomeMultiLayoutPosition;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.AdverProductAdapter;
import com.welvetra.mall.adapter.SidewaysProductAdapter;
import com.welvetra.mall.adapter.SuctionTopTitleAdapter;
import com.welvetra.mall.bean.Advertisements;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AdvertisementWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuctionTopActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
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

    private AdverProductAdapter mSidewaysProductAdapter;
    private List<Advertisements> mSidewaysProductList;
    /**
     * The category strip and the bottom list both receive this same list object in initRv, so a
     * category load changes the data behind both adapters.
     */
    private List<ProductCategorys> mProductCategorysList;
    private SuctionTopTitleAdapter mSuctionTopTitleAdapter;
    private SidewaysProductAdapter mBottomProductAdapter;
    private List<Advertisements> mBottomProductList;
    private AdvertisementWebService mAdvertisementWebService;
    /**
     * Stays -1 when the intent has no "AdvertisementsType" extra, and that -1 is still sent
     * unchanged to both query methods.
     */
    private int mAdvertisementsType = -1;
    private String mAdvertisementsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 (Lollipop), so the transparent status bar is
        // applied only there; the two layout flags let the content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //窗口突破,可以到达底部
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        enableBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suctiontop;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        mSidewaysProductList = new ArrayList<>();
        mProductCategorysList = new ArrayList<>();
        mBottomProductList = new ArrayList<>();
        mAdvertisementWebService = new AdvertisementWebService();
        // Both product queries use this page, and nothing in this class advances mPageIndex, so
        // every load asks for page 1.
        mPageIndex = 1;

        mAdvertisementsType = getIntent().getIntExtra("AdvertisementsType", -1);
        // A missing extra gives null, which is passed on to setTitle as is.
        mAdvertisementsTitle = getIntent().getStringExtra("AdvertisementsTitle");
        setTitle(mAdvertisementsTitle);
        // Order matters: initRv creates the adapters that initRvClike attaches listeners to and
        // that the scroll listener notifies, so running these later calls first would hit null
        // adapters.
        initRv();
        initRvClike();
        initRvScroll();
    }

    private void initRvScroll() {
        rvBottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the bottom list uses a GridLayoutManager, which extends
                // LinearLayoutManager; giving that list another kind of manager would make this
                // throw ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The index of the first bottom row on screen is taken as the category index for
                // the strip; the call returns -1 (NO_POSITION) when no row is visible, and that
                // value is stored like any other.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                Log.i(TAG, "onScrolled: >>>>>" + firstVisibleItemPosition);
                // Returning when the index is unchanged stops the many onScrolled calls within one
                // row from re-scrolling the strip and rebinding all its items on every frame.
                if (sHomeMultiLayoutPosition == firstVisibleItemPosition) return;
                sHomeMultiLayoutPosition = firstVisibleItemPosition;
                rvLibeRecyclerView.scrollToPosition(sHomeMultiLayoutPosition);
                // Rebinds every strip item so each one is redrawn against the new shared index;
                // moving from row 2 to row 3, for example, redraws both the old entry and the new
                // one.
                mSuctionTopTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRvClike() {
        // Tapping category N scrolls the bottom list so that row N comes into view; the shared
        // index is set before the scroll, so a scroll callback that then reports N as first
        // visible returns early.
        mSuctionTopTitleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (sHomeMultiLayoutPosition == position) return;
            sHomeMultiLayoutPosition = position;
            rvBottomRecyclerView.scrollToPosition(sHomeMultiLayoutPosition);
            mSuctionTopTitleAdapter.notifyDataSetChanged();
        });
        mSidewaysProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped position indexes the header adapter's own data, so the product code comes
            // from the item at that position and is handed over as the "PRODUCTCODE" extra.
            Intent intent = new Intent(getMyBaseContext(), ProductDetailActivity.class);
            intent.putExtra("PRODUCTCODE", mSidewaysProductAdapter.getData().get(position).getProductCode());
            startActivity(intent);
        });
    }

    @Override
    public void load() {
        // The three requests are enqueued back to back and may complete in any order; each
        // callback touches only its own list and adapter, so no order between them is needed.
        // Callbacks only append, so every call to load adds its results to what is already shown.
        loadSidewaysProducts();
        loadTiTleLibe();
        loadBottomProduct();
    }

    private void initRv() {
        mSidewaysProductAdapter = new AdverProductAdapter(mSidewaysProductList);
        // Two columns for the header products, scrolling vertically by default.
        GridLayoutManager manager1 = new GridLayoutManager(getMyBaseContext(), 2);
        rvHeadRecyclerView.setLayoutManager(manager1);
        rvHeadRecyclerView.setAdapter(mSidewaysProductAdapter);

        mSuctionTopTitleAdapter = new SuctionTopTitleAdapter(mProductCategorysList);
        // Horizontal and not reversed, so strip position 0 sits at the left edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        rvLibeRecyclerView.setLayoutManager(layoutManager);
        rvLibeRecyclerView.setAdapter(mSuctionTopTitleAdapter);

        // Receives both the category list shared with the strip and its own product list.
        mBottomProductAdapter = new SidewaysProductAdapter(mProductCategorysList, mBottomProductList);
        // A one-span grid lays out as a single column and keeps the LinearLayoutManager cast in
        // the scroll listener valid.
        GridLayoutManager manager = new GridLayoutManager(getMyBaseContext(), 1);
        rvBottomRecyclerView.setLayoutManager(manager);
        rvBottomRecyclerView.setAdapter(mBottomProductAdapter);
    }


    private void loadSidewaysProducts() {
        // Asks for ten products of this type on page mPageIndex for the header grid.
        mAdvertisementWebService.QueryProducts(mAdvertisementsType, 10, mPageIndex)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        // Hides the loading view on any success response that arrives, before the
                        // body is checked, so the view goes away even when the body is null or
                        // flagged unsuccessful.
                        loadingRefreshHide();
                        JsonBase responseBody = response.body();
                        if (responseBody != null && responseBody.isSuccess()) {
                            // Reads the array stored under the "Advertisements" key of the
                            // response content; an empty result leaves the list and the adapter
                            // untouched.
                            List<Advertisements> adverList = MyGsonUtils.onArray(
                                    responseBody.getContent(),
                                    "Advertisements",
                                    Advertisements.class);

                            if (!adverList.isEmpty()) {
                                mSidewaysProductList.addAll(adverList);
                                mSidewaysProductAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
    }

    private void loadTiTleLibe() {
        mAdvertisementWebService.QueryProductCategorys(mAdvertisementsType)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        // Whichever of this callback and the header callback runs first hides the
                        // loading view.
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
                            }
                        }
                    }

                });
    }

    private void loadBottomProduct() {
        // A page size of 10000 on page mPageIndex asks for up to that many products in one
        // request, so the bottom list is filled by a single call rather than page by page.
        mAdvertisementWebService.QueryProducts(mAdvertisementsType, 10000, mPageIndex)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        // Unlike the two other callbacks, this one does not hide the loading view.
                        JsonBase responseBody = response.body();
                        if (responseBody != null && responseBody.isSuccess()) {
                            List<Advertisements> adverList = MyGsonUtils.onArray(
                                    responseBody.getContent(),
                                    "Advertisements",
                                    Advertisements.class);

                            if (!adverList.isEmpty()) {
                                mBottomProductList.addAll(adverList);
                                mBottomProductAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
    }
}

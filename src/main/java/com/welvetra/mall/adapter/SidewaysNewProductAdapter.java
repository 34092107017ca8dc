/*
 * Shows one row per product category, each with its title, a tappable "more" area and a nested
 * two-column product grid. Binding a row resets that category's entries in the page and product
 * maps and puts an empty AdverNewProductAdapter on the nested RecyclerView. It then starts a
 * ProductWebService.QueryProducts request for that category and the zone given at construction,
 * and the response fills that nested adapter. Tapping a product in the grid opens
 * ProductDetailActivity with its product code.
 */
package com.welvetra.mall.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.interfaces.IOnLoadMoreListener;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SidewaysNewProductAdapter extends BaseAdapter<ProductCategorys> {

    private List<Products> mProductsList;
    private String productZone = "";
    private int mPageIndex = 1;
    /**
     * Page index and product list are keyed by category id, and convert sets them to 1 and an
     * empty list each time a row is bound.
     */
    private Map<String, Integer> mPageIndexMap = new HashMap<>();
    private Map<String, List<Products>> mProductMap = new HashMap<>();
    private int index = 1;
    private IOnLoadMoreListener iOnLoadMoreListener;


    public SidewaysNewProductAdapter(List<ProductCategorys> data, String productZone,
                                     IOnLoadMoreListener iOnLoadMoreListener) {
        super(R.layout.item_sideways_product, data);
        this.iOnLoadMoreListener = iOnLoadMoreListener;
        this.productZone = productZone;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategorys item) {
        mProductsList = new ArrayList<>();
        helper.setText(R.id.tvTitle, item.getCategory()).addOnClickListener(R.id.layoutMore);
        mPageIndexMap.put(item.getProductCategoryId(), 1);
        mProductMap.put(item.getProductCategoryId(), new ArrayList<>());
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.rvRecyclerView);
        AdverNewProductAdapter mAdvertisementsAdapter = new AdverNewProductAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdvertisementsAdapter);

        mAdvertisementsAdapter.notifyDataSetChanged();

        // Looks the product up by position in the nested adapter. A null entry stops here, and any
        // exception, such as a position past the end of the list, is printed and ignored.
        mAdvertisementsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {//跳转到详情
                if (mAdvertisementsAdapter.getData().get(position) == null) return;
            Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
            mIntent.putExtra("PRODUCTCODE", mAdvertisementsAdapter.getData().get(position).getProductCode());
            mContext.startActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The request runs every time the row is bound, including when a recycled view is bound
        // again. A late reply fills the adapter created in that earlier bind.
        loadBottomProduct(mAdvertisementsAdapter,item.getProductCategoryId());
    }

    private void loadBottomProduct(AdverNewProductAdapter mAdvertisementsAdapter, String productCategoryId) {

        // Only the category id and the zone vary between calls; the other arguments are fixed
        // literals.
        new ProductWebService().QueryProducts("", "", productCategoryId, "50", "1", "", productZone).
                enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response)
                            throws Exception {
                        JsonBase mJsonBase = response.body();
                        // A null body or an unsuccessful result leaves the grid empty.
                        if (mJsonBase != null && mJsonBase.isSuccess()) {
                            List<Products> mProducts = MyGsonUtils
                                    .onArray(mJsonBase.getContent(), "Products", Products.class);
                            // A non-empty result replaces the nested adapter's data, and an empty
                            // one marks its load-more as ended.
                            if (!mProducts.isEmpty()){
                                mAdvertisementsAdapter.setNewData(mProducts);
                                mAdvertisementsAdapter.loadMoreComplete();
                                mAdvertisementsAdapter.notifyDataSetChanged();
                            }else {
                                mAdvertisementsAdapter.loadMoreEnd();
                            }
                        }
                        // This runs whatever the outcome. Since index is never changed in this
                        // class, the entry is always set to 1.
                        mPageIndexMap.put(productCategoryId, index);
                    }
                });
    }
}

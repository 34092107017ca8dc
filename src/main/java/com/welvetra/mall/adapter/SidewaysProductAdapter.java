/*
 * Shows one row per product category with its title, a tappable "more" area and a nested
 * two-column grid of advertisements. The grid's items come from the advertisement list given at
 * construction. On each bind they are filtered to those whose parent category id equals the row's
 * category id, and tapping one opens ProductDetailActivity with its product code.
 */
package com.welvetra.mall.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.bean.Advertisements;
import com.welvetra.mall.bean.ProductCategorys;

import java.util.ArrayList;
import java.util.List;

public class SidewaysProductAdapter extends BaseAdapter<ProductCategorys> {

    private List<Advertisements> mAdvertisementsList;

    public SidewaysProductAdapter(List<ProductCategorys> data, List<Advertisements> mAdvertisementsList) {
        super(R.layout.item_sideways_product, data);
        this.mAdvertisementsList = mAdvertisementsList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategorys item) {
        helper.setText(R.id.tvTitle, item.getCategory());
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.rvRecyclerView);
        // The local list shadows the field. For example, ads with parent ids A, B and A bound to
        // row A yield the first and third ad, in that order.
        List<Advertisements> mAdvertisementsList = new ArrayList<>();
        for (Advertisements mAdvertisements : this.mAdvertisementsList)
            if (item.getProductCategoryId().equals(mAdvertisements.getParentCategoryId())) {
                mAdvertisementsList.add(mAdvertisements);
            }

        AdverProductAdapter mAdvertisementsAdapter = new AdverProductAdapter(mAdvertisementsList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // With nested scrolling off, the grid does not scroll on its own and moves with the outer
        // list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdvertisementsAdapter);
        mAdvertisementsAdapter.notifyDataSetChanged();

        mAdvertisementsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情
                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                mIntent.putExtra("PRODUCTCODE", mAdvertisementsAdapter.getData().get(position).getProductCode());
                mContext.startActivity(mIntent);
            }
        });

        // Clicks on layoutMore go to this adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.layoutMore);
    }
}

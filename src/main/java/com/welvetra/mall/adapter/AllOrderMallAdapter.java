/*
 * Shows orders as multi-type rows: type 1 is a header with order code and status, type 2 a nested
 * list of the order's items, and type 3 a footer with the item count and total amount. Each row's
 * type comes from its OrdersAndDetailBean, and every type reads its order through getOrderLists.
 * Tapping any nested item opens MyOrderDetailActivity for that order's code.
 */
package com.welvetra.mall.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MyOrderDetailActivity;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.bean.OrdersAndDetailBean;

import java.util.List;

/**
 * 所有订单列表适配器
 */
public class AllOrderMallAdapter extends BaseMultiItemQuickAdapter<OrdersAndDetailBean, BaseViewHolder> {
    /**
     * Holds only the adapter created by the most recent type-2 bind, because each bind replaces
     * it.
     */
    private AllOrderItemProductAdapter allOrderItemProductAdapter;

    public AllOrderMallAdapter(List<OrdersAndDetailBean> data) {
        super(data);

        // These type values must match the item types that the beans report, or the rows get no
        // matching layout.
        addItemType(1, R.layout.item_all_order_top);
        addItemType(2, R.layout.item_all_order_content);
        addItemType(3, R.layout.item_all_order_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersAndDetailBean item) {
        OrderListAndDetailsBean orderList = item.getOrderLists();

        switch (helper.getItemViewType()) {
            case 1://标题
                helper
                        .setText(R.id.tvOrderCode, orderList.getOrderTypeName() + " : " + orderList.getOrderCode())
                        .setText(R.id.tvState, orderList.getStatus())
                ;
                break;
            case 2://内容
                //先构造RecyclerView的布局管理器，需要传递上下文对象及排列方式
                RecyclerView recyclerView = helper.getView(R.id.rvRecyclerView);
                // A new layout manager and a new adapter are set on every bind, because a recycled
                // view may still hold another order's list.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                //禁止嵌套滑动
                recyclerView.setNestedScrollingEnabled(false);
                //分割线
                DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(mContext, R.color.color_line_white));
                // The count check stops a recycled RecyclerView from stacking an extra divider
                // each time it is rebound.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(decoration);
                }

                allOrderItemProductAdapter = new AllOrderItemProductAdapter(orderList.getOrderDetails());
                recyclerView.setAdapter(allOrderItemProductAdapter);

                allOrderItemProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MyOrderDetailActivity.class);
                        // The listener captures this bind's orderList, so any tapped item opens
                        // the detail screen of the order that contains it; position and view are
                        // not consulted.
                        intent.putExtra("ORDERCODE", orderList.getOrderCode());
                        mContext.startActivity(intent);
                    }
                });

                helper
                        .addOnClickListener(R.id.rvRecyclerView);
                break;
            case 3://底部
                // Quantities are truncated and then summed, so quantities of 2.0 and 1.5 give a
                // count of 2 + 1 = 3.
                int count = 0;
                for (OrderDetails item2 : orderList.getOrderDetails()) {
                    count +=  Double.valueOf(item2.getQty()).intValue();
                }
                helper
                        .setText(R.id.tvTotalCount, "共 " + count+" 计商品"+"   ")
                        .setText(R.id.tvTotalAmount, "总金额：" + orderList.getTotalAmount())
                ;

                break;
        }

        // layoutAll is registered after the switch, so header, content and footer rows all report
        // taps on it to the screen's child-click listener.
        helper
                .addOnClickListener(R.id.layoutAll);
    }
}

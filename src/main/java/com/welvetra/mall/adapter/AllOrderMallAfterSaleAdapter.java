/*
 * Shows after-sale orders as two row types: a header with order code and status, and a nested list
 * of the order's items bound by AllOrderAfterSaleItemProductAdapter. The status string given at
 * construction goes to each nested adapter and also decides where a tapped item leads. The row
 * body opens AfterSaleContentActivity unless the status is "0", and the after-sale button opens
 * AfterSaleActivity. Before either screen starts, the tapped detail is stamped with its order's id
 * and code and sent along as a Serializable extra.
 */
package com.welvetra.mall.adapter;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.AfterSaleActivity;
import com.welvetra.mall.activity.AfterSaleContentActivity;
import com.welvetra.mall.bean.OrderListAndDetailsBean;
import com.welvetra.mall.bean.OrdersAndDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后订单列表适配器
 */
public class AllOrderMallAfterSaleAdapter extends BaseMultiItemQuickAdapter<OrdersAndDetailBean, BaseViewHolder> {
    /**
     * Holds the nested adapter from the most recent type-2 bind, because every bind replaces it.
     */
    private AllOrderAfterSaleItemProductAdapter allOrderItemProductAdapter;
    /**
     * The order status shared by the whole list; it is passed into each nested adapter and checked
     * in the click handler.
     */
    private String mOrderStatus = "";

    public AllOrderMallAfterSaleAdapter(List<OrdersAndDetailBean> data, String mOrderStatus) {
        super(data);

        // Only header and content types are registered here, since this list has no footer row.
        addItemType(1, R.layout.item_all_order_top);
        addItemType(2, R.layout.item_all_order_content);
        this.mOrderStatus = mOrderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersAndDetailBean item) {
        OrderListAndDetailsBean orderList = item.getOrderLists();

        switch (helper.getItemViewType()) {
            case 1://标题

                helper
                        .setText(R.id.tvOrderCode,orderList.getOrderTypeName() + " : " + orderList.getOrderCode())
                        .setText(R.id.tvState,orderList.getStatus())
                ;
                break;
            case 2://内容

                //先构造RecyclerView的布局管理器，需要传递上下文对象及排列方式
                RecyclerView recyclerView = helper.getView(R.id.rvRecyclerView);
                // The layout manager and adapter are reset on each bind, because recycled views
                // can hold a previous order's items.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                //禁止嵌套滑动
                recyclerView.setNestedScrollingEnabled(false);
                //分割线
                DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(mContext, R.color.color_line_white));
                // The divider is added only once, so rebinding a recycled view does not duplicate
                // it.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(decoration);
                }

                allOrderItemProductAdapter = new AllOrderAfterSaleItemProductAdapter(orderList.getOrderDetails(),mOrderStatus);
                recyclerView.setAdapter(allOrderItemProductAdapter);

                allOrderItemProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // intent stays null for any other view id, and then the check further down
                    // starts nothing.
                    Intent intent = null;
                    switch (view.getId()) {
                        case R.id.layoutAll:
                            // With status "0", a tap on the row body returns early and opens
                            // nothing; only the after-sale button works for that status.
                            if (!mOrderStatus.equals("0")) {
                                intent = new Intent(mContext, AfterSaleContentActivity.class);
                            } else {
                                return;
                            }
                            break;
                        case R.id.layoutAfterSale:
                            intent = new Intent(mContext, AfterSaleActivity.class);
                            break;
                    }
                    if (intent != null) {
                        // The order's id and code are copied onto the tapped detail so the next
                        // screen receives them inside ORDERDETAILS. position indexes
                        // getOrderDetails, the same list the nested adapter shows.
                        orderList.getOrderDetails().get(position).setOrderId(orderList.getOrderId());
                        orderList.getOrderDetails().get(position).setOrderCode(orderList.getOrderCode());
                        intent.putExtra("ORDERID", orderList.getOrderId());
                        // The cast requires OrderDetails to implement Serializable; otherwise it
                        // fails at runtime when the item is tapped.
                        intent.putExtra("ORDERDETAILS", (Serializable) orderList.getOrderDetails().get(position));
                        mContext.startActivity(intent);
                    }
                });

                helper
                        .addOnClickListener(R.id.rvRecyclerView);
                break;
        }

        // layoutAll is registered for both row types, so the hosting screen's listener also sees
        // taps on the outer rows.
        helper
                .addOnClickListener(R.id.layoutAll);
    }
}

/*
 * Binds an order's detail lines for the after-sale list, showing quantity, name and image, along
 * with an after-sale button whose visibility depends on the order status passed in. The parent
 * AllOrderMallAfterSaleAdapter creates this adapter and handles its two registered child clicks.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.OrderDetails;

import java.util.List;

/**
 * 售后订单商品列表适配器
 */
public class AllOrderAfterSaleItemProductAdapter extends BaseQuickAdapter<OrderDetails, BaseViewHolder> {

    /**
     * The order status code handed in by the parent adapter; convert compares it with "0" and "6".
     */
    private String mOrderStatus = "";

    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public AllOrderAfterSaleItemProductAdapter(List<OrderDetails> data, String orderStatus) {
        super(R.layout.item_item_product_content_2, data);
        this.mOrderStatus = orderStatus;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetails item) {
        // The quantity is converted to a double and truncated, so a quantity of 2.0 shows as 数量：2.
        helper
                .setText(R.id.tvCount, "数量："+Double.valueOf(item.getQty()).intValue())
                .setText(R.id.tvProductName, item.getProductName())
                .addOnClickListener(R.id.layoutAll)
                .addOnClickListener(R.id.layoutAfterSale);

        // Status "0" passes true to setGone, while every other status, "6" included, passes false,
        // so only "0" changes how layoutAfterSale is shown.
        if (mOrderStatus.equals("0")){
            helper.setGone(R.id.layoutAfterSale,true);
        }else if (mOrderStatus.equals("6")){
            helper.setGone(R.id.layoutAfterSale,false);
        }else {
            helper.setGone(R.id.layoutAfterSale,false);
        }
        Glide.with(mContext).load(item.getImage()).into(((ImageView)helper.getView(R.id.ivProductImage)));
    }

}

/*
 * Renders the products of an order in the compact cart row: name, discounted price, quantity,
 * product code, color and image. It is display only, with no click handling.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class OrderFromAdapter extends BaseQuickAdapter<Products, BaseViewHolder> {

   public OrderFromAdapter(List<Products> data) {
      super(R.layout.item_simple_cart_list, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, Products item) {
      // The price and count get fixed prefixes, so a discount price "59.00" and a count of 2 show
      // as "¥ 59.00" and "×2".
      helper.setText(R.id.tvProductName, item.getProductName())
            .setText(R.id.tvProductPrice, "¥ " + item.getDiscountPrice())
            .setText(R.id.tvProductCount, "×" + item.getProductCount())
            .setText(R.id.tvProductCode, item.getProductCode())
            .setText(R.id.tvProductColor, item.getColor());
      MyGlide.Glide(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivProductImg));
   }
}

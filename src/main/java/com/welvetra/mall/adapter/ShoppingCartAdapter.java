/*
 * Renders the shopping cart as sections of header rows carrying a title and product rows showing
 * name, specification, formatted discount price, quantity, selection state and a rounded image.
 * Each tappable control in a product row (checkbox, whole row, minus, count and plus) is reported
 * through the adapter's child-click listener, so the caller handles quantity and selection
 * changes.
 */
package com.welvetra.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.bean.ShoppingSectionEntity;
import com.welvetra.mall.utils.FormatUtil;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class
ShoppingCartAdapter extends BaseSectionQuickAdapter<ShoppingSectionEntity, BaseViewHolder> {

    public ShoppingCartAdapter(Context mContext, List<ShoppingSectionEntity> data) {
        super(R.layout.item_shopping_cart_2, R.layout.item_shopping_head_title, data);
        // The caller's context is written into the inherited mContext field, which the image load
        // below uses.
        this.mContext = mContext;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ShoppingSectionEntity item) {
        // Only the header at layout position 0 hides the vBg view, and every later header shows
        // it.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.vBg,false);
        }else {
            helper.setGone(R.id.vBg,true);
        }
        helper.setText(R.id.tvTitle, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingSectionEntity item) {
        Products mProducts = item.t;
        // The product code is appended to the name with no separator, and the count is turned into
        // a String before it is shown.
        helper.setText(R.id.tvProductName, mProducts.getProductName() + mProducts.getProductCode())
                .setText(R.id.tvSpecifications,mProducts.getSpecification())
                .setText(R.id.tvProductPrice, FormatUtil.getTwoNumber(mProducts.getDiscountPrice()))
                .setText(R.id.editCount, "" + mProducts.getProductCount());

        helper.setChecked(R.id.cbSelected, mProducts.isSelected());

        MyGlide.GlideRounded(mContext, mProducts.getImage(), (ImageView) helper.getView(R.id.ivProductImg));
        helper.addOnClickListener(R.id.cbSelected)
                .addOnClickListener(R.id.layoutAllCart)
                .addOnClickListener(R.id.tvDecrease)
                .addOnClickListener(R.id.editCount)
                .addOnClickListener(R.id.tvIncrease);
    }
}

/*
 * Binds products to list rows: name, discounted price, original price prefixed with "¥ " and drawn
 * struck through, and an image with top rounded corners loaded through MyGlide.
 */
package com.welvetra.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

public class ThreeProductAdapter extends BaseQuickAdapter<Products, BaseViewHolder> {

    public ThreeProductAdapter(List<Products> data) {
        super(R.layout.item_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Products item) {
        helper.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvAmount, item.getDiscountPrice())
                .setText(R.id.tvObsoleteAmount, "¥ " + item.getPrice());
        ((TextView) helper.getView(R.id.tvObsoleteAmount)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The rounded-corner options are built anew for each bound row and passed to the image
        // load.
        RequestOptions options = MyGlide.getInstance().setRoundedCorners(1, RoundedCornersTransformation.CornerType.TOP);
        MyGlide.getInstance().setGlide(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivProductImg),options);
        // Taps on layoutAll reach the adapter's child-click listener, which receives the row
        // position.
        helper.addOnClickListener(R.id.layoutAll);
    }
}

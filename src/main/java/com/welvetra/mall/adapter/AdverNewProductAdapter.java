/*
 * Binds product entries to item_product_list rows, showing the name, the discount price, the
 * original price with a "¥ " prefix drawn struck through, and an image loaded through MyGlide with
 * rounded top corners. Taps on the whole row are reported as child clicks.
 */
package com.welvetra.mall.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

/**
 * 首页推荐相关适配器
 */
public class AdverNewProductAdapter extends BaseQuickAdapter<Products, BaseViewHolder> {



    /**
     * 构造适配器，接收itemlayout和数据源
     *
     * @param data 填充每个item的数据源
     */
    public AdverNewProductAdapter(List<Products> data) {
        super(R.layout.item_product_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Products item) {
        helper.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvAmount, item.getDiscountPrice())
                .setText(R.id.tvObsoleteAmount, "¥ "+item.getPrice());
        TextView tvObsoleteAmount = helper.getView(R.id.tvObsoleteAmount);
        // setFlags sets the paint's flags to the strike-through flag alone rather than adding it
        // to the existing flags, and this is what draws the original price crossed out.
        tvObsoleteAmount.getPaint(). setFlags (Paint. STRIKE_THRU_TEXT_FLAG );
        RequestOptions cornerOption = MyGlide.getInstance().setRoundedCorners(1, RoundedCornersTransformation.CornerType.TOP);//只设置左上角和右上角的弧度
        MyGlide.getInstance().setGlide(mContext, item.getImage(), helper.getView(R.id.ivProductImg), cornerOption);
        // Registers layoutAll so that taps reach whatever OnItemChildClickListener is set on this
        // adapter.
        helper.addOnClickListener(R.id.layoutAll);
    }

}

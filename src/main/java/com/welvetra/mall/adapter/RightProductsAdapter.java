/*
 * Fills a sectioned list of product categories. Header rows show a section title and a tappable
 * "more" area, and content rows show a category name and its icon. Each CategorysSection is either
 * a header, read through its header field, or content, whose category sits in its t field. The
 * section base adapter calls convertHead or convert for each row.
 */
package com.welvetra.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.CategorysSection;
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.RoundedCornersTransformation;

import java.util.List;

public class RightProductsAdapter extends BaseSectionQuickAdapter<CategorysSection, BaseViewHolder> {

    private Context context;

    public RightProductsAdapter(List<CategorysSection> data, Context context) {
        // Content rows inflate the first layout and header rows the second.
        super(R.layout.item_recycler_product_more, R.layout.item_right_recycler_more, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CategorysSection item) {
        // Clicks on layoutMore reach the adapter's child-click listener, so the caller decides
        // what "more" opens.
        helper.setText(R.id.tvTitle, item.header)
                .addOnClickListener(R.id.layoutMore);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorysSection item) {
        ProductCategoryContent.ProductCategoryItemsBean mCategorys = item.t;
        helper.setText(R.id.tvProductName, mCategorys.getCategory());
        RequestOptions options = MyGlide.getInstance().setRoundedCorners(1, RoundedCornersTransformation.CornerType.TOP);
        MyGlide.getInstance().setGlide(mContext, mCategorys.getIcon(), (ImageView) helper.getView(R.id.imgProductImage),options);
    }

}

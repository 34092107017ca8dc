/*
 * Feeds a ListView of first-level product categories. Each row is inflated once and then reused
 * through convertView. The highlighted row is the one whose position equals
 * ClassificationBarFragment.mPosition, a static field, so changing the selection means updating
 * that field and redrawing the list.
 */
package com.welvetra.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.fragment.classification.ClassificationBarFragment;

import java.util.List;

/**
 * 商品表一级表
 */
public class ProductCategoryAdapter extends android.widget.BaseAdapter {
    /**
     * Held by reference: getCount and getView read this list directly, and it must not be null.
     */
    private List<ProductCategorys> lists;
    private Context contexts;

    public ProductCategoryAdapter(Context context, List<ProductCategorys> list) {
        this.contexts = context;
        this.lists = list;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public ProductCategorys getItem(int position) {
        return lists.get(position);
    }

    /**
     * This static field is shared by every instance and is overwritten with whichever position
     * getView built last. It does not record the selection.
     */
    public static int mPosition;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is null, the row is inflated without attaching it, and the ListView
        // attaches it later. Reused rows skip inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(contexts).inflate(R.layout.item_list_fication, parent, false);
        }
        final TextView mTextView = convertView.findViewById(R.id.tvTitle);
        View mView = convertView.findViewById(R.id.vRightBg);
        mTextView.setText(lists.get(position).getCategory());
        mPosition = position;
        // Both branches set every color and the visibility, so a reused row never keeps the
        // highlight from its earlier position. The selected row gets white text background, orange
        // text and the right-hand marker.
        if (position == ClassificationBarFragment.mPosition) {
            mTextView.setBackgroundColor(contexts.getResources().getColor(R.color.color_white));
            mTextView.setTextColor(Color.parseColor("#FF8525"));
            mView.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            mTextView.setBackgroundColor(Color.parseColor("#F3F3F5"));
            mTextView.setTextColor(Color.parseColor("#808080"));
            mView.setVisibility(View.GONE);
            convertView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return convertView;
    }
}

/*
 * Bottom sheet that lists strings in a RecyclerView. Tapping an item's child view dismisses the
 * sheet, and once the dismiss has finished the position and string are reported to the
 * OnSelectListener. Either constructor stores the list and listener, and initPopupContent wires
 * them to the views. The close and confirm buttons dismiss without calling the listener.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.BottomSelectItemAdapter;

import java.util.List;

/**
 * 底部列表选择弹窗
 */
public class BottomSelectItemListXpopup extends BottomPopupView {
    private RecyclerView rvIncludeRecyclerView;
    private Context mContext;
    private List<String> data;
    private OnSelectListener selectListener;
    /**
     * Default heading, kept by the three-argument constructor and replaced by the four-argument
     * one.
     */
    private String title = "请选择";
    private TextView tvTitle;

    public BottomSelectItemListXpopup(@NonNull Context context, List<String> data, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.mContext = context;
        this.selectListener = selectListener;
    }

    public BottomSelectItemListXpopup(@NonNull Context context, String title, List<String> data, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.mContext = context;
        this.selectListener = selectListener;
        this.title = title;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rvIncludeRecyclerView = (RecyclerView) findViewById(R.id.rvIncludeRecyclerView);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        //关闭事件
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        //确定事件
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
        });

        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BottomSelectItemAdapter adapter = new BottomSelectItemAdapter(data);
        rvIncludeRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //点击条目后关闭并回调选中项
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The listener runs only after the dismiss completes. position indexes the same list
            // the adapter shows, so tapping the third row reports 2 and data.get(2). A null
            // listener makes the tap just close the sheet.
            dismissWith(() -> {
                if (selectListener != null) selectListener.onSelect(position, data.get(position));
            });
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_select_list;
    }
}

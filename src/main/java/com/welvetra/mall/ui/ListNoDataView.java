package com.welvetra.mall.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvetra.mall.R;

/**
 * 列表没有数据提示
 * Gives a list adapter the "暂无数据" view, which the adapter shows while it has no rows.
 */
public class ListNoDataView {

    private static ListNoDataView sListNoDataView;

    public static synchronized ListNoDataView getInstance() {
        if (sListNoDataView == null) {
            sListNoDataView = new ListNoDataView();
        }
        return sListNoDataView;
    }

    public void setEmptyView(Context context, BaseQuickAdapter adapter) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_no_data, null, false);
        adapter.setEmptyView(emptyView);
    }
}

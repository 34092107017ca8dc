package com.welvetra.mall.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.ShowapiResBodyBean;

import java.util.List;

/**
 * Delivery timeline: one row per tracking step, with its text and time beside a node on a
 * vertical line. The list comes newest first, so the first row's node and text are highlighted.
 */
public class ChildrenLogisticsAdapter extends BaseAdapter {
    private List<ShowapiResBodyBean.DataBean> list;
    private Context context;

    public ChildrenLogisticsAdapter(List<ShowapiResBodyBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ShowapiResBodyBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_node, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShowapiResBodyBean.DataBean item = getItem(position);
        holder.tvLogisticsContext.setText(item.getContext());
        holder.tvLogisticsTime.setText(item.getTime());

        boolean isNewest = position == 0;
        int textColor = isNewest ? context.getResources().getColor(R.color.color_main) : Color.parseColor("#999999");
        holder.tvLogisticsContext.setTextColor(textColor);
        holder.tvLogisticsTime.setTextColor(textColor);

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(isNewest ? context.getResources().getColor(R.color.color_main) : Color.parseColor("#CCCCCC"));
        holder.vNodeDot.setBackground(dot);

        // The line runs from the first node down to the last one.
        holder.vNodeLineTop.setVisibility(isNewest ? View.INVISIBLE : View.VISIBLE);
        holder.vNodeLineBottom.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        View vNodeLineTop;
        View vNodeDot;
        View vNodeLineBottom;
        TextView tvLogisticsContext;
        TextView tvLogisticsTime;

        ViewHolder(View view) {
            vNodeLineTop = view.findViewById(R.id.vNodeLineTop);
            vNodeDot = view.findViewById(R.id.vNodeDot);
            vNodeLineBottom = view.findViewById(R.id.vNodeLineBottom);
            tvLogisticsContext = view.findViewById(R.id.tvLogisticsContext);
            tvLogisticsTime = view.findViewById(R.id.tvLogisticsTime);
        }
    }
}

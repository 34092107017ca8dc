/*
 * Shows saved delivery addresses through an android.widget.BaseAdapter backed by the caller's
 * list. Each row gets the consignee, the mobile number and one line built from the address parts.
 * Rows reuse inflated views by keeping a ViewHolder in the view's tag, and ButterKnife fills the
 * holder's fields through SelectAddressAdapter$ViewHolder_ViewBinding.
 */
package com.welvetra.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.MyAddress;

import java.util.List;

public class SelectAddressAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<MyAddress> list;

    public SelectAddressAdapter(Context context, List<MyAddress> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyAddress getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated and tagged with its holder only when no recycled view is offered;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_address_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyAddress mMyAddress = list.get(position);

        holder.NameAndPhone.setText(mMyAddress.getConsignee());
        holder.Phone.setText(mMyAddress.getMobilePhone());
        // Parts are joined with single spaces. For example, province P, city C, county X, town T
        // and address 12 give "P C X T 12", and a null part prints as "null".
        holder.Address.setText(mMyAddress.getProvince() + " " + mMyAddress.getCity() + " " +
                mMyAddress.getCounty() + " " + mMyAddress.getTowns() + " " + mMyAddress.getAddress());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.NameAndPhone)
        TextView NameAndPhone;
        @BindView(R.id.Phone)
        TextView Phone;
        @BindView(R.id.layout_cart_address)
        LinearLayout layoutCartAddress;
        @BindView(R.id.Address)
        TextView Address;

        /**
         * The fields are package-visible because the binding class assigns them directly.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}

/*
 * Binds each address in the item_my_address layout: the consignee, the phone passed through
 * MyUtils.onSubstringPhone, the joined address text, and a label shown only for the default
 * address. The edit icon is registered as a child click.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.utils.MyUtils;

import java.util.List;

public class MyAddressAdapter extends BaseAdapter<MyAddress> {

   public MyAddressAdapter(List<MyAddress> data) {
      super(R.layout.item_my_address, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, MyAddress item) {

      StringBuilder sb = new StringBuilder();
      // The parts are joined with no separators. For example, "浙江省" + "杭州市" + "西湖区" + a town + a
      // street give one continuous string. A null part appends the text "null".
      sb.append(item.getProvince()).append(item.getCity()).append(item.getCounty()).append(item.getTowns()).append(item.getAddress());
      helper.setText(R.id.tvConsignee, item.getConsignee())
            .setText(R.id.tvMobilePhone, MyUtils.onSubstringPhone(item.getMobilePhone()))
            .setText(R.id.tvAddress, sb)
            .setText(R.id.tvLabelTwo, "")
            .addOnClickListener(R.id.ivEdit);
      // Boolean.parseBoolean is true only for "true", ignoring case. Any other value, including
      // null, hides the default label.
      if (Boolean.parseBoolean(item.getIsDefault())) {
         helper.setGone(R.id.tvLabel, true);
      } else {
         helper.setGone(R.id.tvLabel, false);
      }
   }
}

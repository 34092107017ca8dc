/*
 * Lists provinces in a picker. Each row shows the province name, and the name's view is registered
 * as a child click for the caller to handle the choice.
 */
package com.welvetra.mall.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Provinces;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter<Provinces> {

   public ProvinceAdapter(List<Provinces> data) {
      super(R.layout.item_provinceandcity_adapter, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, Provinces item) {
      helper.setText(R.id.tvItem, item.getProvince()).addOnClickListener(R.id.tvItem);
   }
}

/*
 * Draws one tile of the order and service grids in MultipleMyAdapter: the title, an image, and a
 * count badge. The whole tile is registered as a child click, which is what the grids' item-child
 * listeners react to.
 */
package com.welvetra.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.MyModularBean;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class MyOrderModularAdapter extends BaseAdapter<MyModularBean> {

   public MyOrderModularAdapter(List<MyModularBean> data) {
      super(R.layout.item_my_modular, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, MyModularBean item) {
      helper.setText(R.id.tvModularName, item.getTitle());
      // The badge is hidden for "" or "0" and otherwise shows the count text. A null count throws
      // at equals.
      if (item.getCount().equals("") || item.getCount().equals("0")) {
         helper.setGone(R.id.tvCount, false);
      }else{
         helper.setText(R.id.tvCount, item.getCount())
               .setGone(R.id.tvCount, true);
      }
      MyGlide.Glide(mContext, item.getImg(), (ImageView)helper.getView(R.id.ivModularImg));
      // Without this registration, the parent adapters' setOnItemChildClickListener callbacks
      // would never fire.
      helper.addOnClickListener(R.id.layoutAll);

   }
}

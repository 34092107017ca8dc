/*
 * Binds each saved bank card. It shows the bank name, the account masked down to its last four
 * characters, two logo images and a background color taken from the card data. The delete button
 * is registered as a child click.
 */
package com.welvetra.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.MyBankCard;
import com.welvetra.mall.utils.MyGlide;

import java.util.List;

public class MyBankCardAdapter extends BaseQuickAdapter<MyBankCard, BaseViewHolder> {

   public MyBankCardAdapter(List<MyBankCard> data) {
      super(R.layout.item_list_bankcards, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, MyBankCard item) {
      String bandCode = "";
      try {
         // Keeps only the last four characters: "6222020200001234" gives "1234", and a number of
         // four characters or fewer is shown whole. A null number throws inside the try, leaving
         // bandCode as "".
         bandCode = item.getBankAccountNumber().length() > 4 ? item.getBankAccountNumber().substring(item.getBankAccountNumber().length() - 4, item.getBankAccountNumber().length()) : item.getBankAccountNumber();
      } catch (Exception e) {
         e.printStackTrace();
      }
      helper.setText(R.id.BankName, item.getBankName()).setText(R.id.tvMemberName, "**** **** **** "+bandCode);
      helper.addOnClickListener(R.id.tvDelete);
      MyGlide.Glide(mContext, item.getLogo1(), (ImageView) helper.getView(R.id.ivBankLogo));
      MyGlide.Glide(mContext, item.getLogo2(), (ImageView) helper.getView(R.id.ivBankLogobg));
      // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on anything else. That
      // exception is not caught here.
      helper.setBackgroundColor(R.id.ivBankLogobgColor, Color.parseColor(item.getColor()));
   }
}

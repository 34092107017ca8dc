/*
 * Turns each order line into an editable review row: a three-way grade, three star bars, a text
 * box and three photo slots. convert first detaches listeners and clears the reused views, then
 * attaches fresh listeners for this item. It then restores any earlier input stored for the same
 * layout position in the five maps and copies it into the item. The maps outlive the row views, so
 * input survives scrolling. Because listeners write to both the map and the item, restoring a
 * value can fire them again.
 */
package com.welvetra.mall.adapter;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.MyGlide;

import java.util.HashMap;
import java.util.List;

/**
 * Review form with one row per order line. What the user enters is set on the OrderDetails item
 * and kept in maps keyed by layout position, so a recycled view can be restored.
 */
public class EvaluateProductListAdapter extends BaseQuickAdapter<OrderDetails, BaseViewHolder> {

    /**
     * All five maps are keyed by layout position rather than by OrderDetails object. An entry is
     * never removed, so it stays for the adapter's lifetime.
     */
    private HashMap<Integer,String> hashMapContent = new HashMap<>();
    private HashMap<Integer,String> hashMapPraise = new HashMap<>();
    private HashMap<Integer,Float> hashMapDescriptionStar = new HashMap<>();
    private HashMap<Integer,Float> hashMapLogisticsStar = new HashMap<>();
    private HashMap<Integer,Float> hashMapCSStar = new HashMap<>();

    public EvaluateProductListAdapter(List<OrderDetails> data) {
        super(R.layout.item_evaluate_productlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetails item) {
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.ivProductImg));

        RadioGroup radioGroup = helper.getView(R.id.layoutRg);
        RatingBar descriptionRatingBar = helper.getView(R.id.rbDescribe);
        RatingBar logisticsRatingBar = helper.getView(R.id.rbLogistics);
        RatingBar csRatingBar = helper.getView(R.id.rbAttitude);
        // The old listeners still point at the previous item. Without detaching them, setRating(0)
        // would write 0 into their map entries and into that item.
        descriptionRatingBar.setOnRatingBarChangeListener(null);
        logisticsRatingBar.setOnRatingBarChangeListener(null);
        csRatingBar.setOnRatingBarChangeListener(null);
        descriptionRatingBar.setRating(0);
        logisticsRatingBar.setRating(0);
        csRatingBar.setRating(0);

        // rbPraise stores "2", rbChineseCommentary "1" and rbNegativeComment "0". Any other id
        // stores nothing, and setGrade then gets the earlier value or null.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rbPraise:
                    hashMapPraise.put(helper.getLayoutPosition(),"2");
                    break;
                case R.id.rbChineseCommentary:
                    hashMapPraise.put(helper.getLayoutPosition(),"1");
                    break;
                case R.id.rbNegativeComment:
                    hashMapPraise.put(helper.getLayoutPosition(),"0");
                    break;
                default:
                    break;
            }
            item.setGrade(hashMapPraise.get(helper.getLayoutPosition()));
        });

        // Each bar stores its float in its map and in the item as text, e.g. 3.5f becomes "3.5".
        // fromUser is ignored, so setRating calls made in code are recorded too.
        descriptionRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
           hashMapDescriptionStar.put(helper.getLayoutPosition(),rating);
           item.setDescriptionStar(String.valueOf(rating));
        });

        logisticsRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            hashMapLogisticsStar.put(helper.getLayoutPosition(),rating);
            item.setLogisticsStar(String.valueOf(rating));
        });

        csRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
           hashMapCSStar.put(helper.getLayoutPosition(),rating);
           item.setCSStar(String.valueOf(rating));
        });

        // A new watcher is made on each bind for this row's item. It is kept in the EditText's tag
        // so the next bind of the same view can remove it.
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) {
                hashMapContent.put(helper.getLayoutPosition(),editable.toString());
                item.setDescription(editable.toString());
            }
        };

        EditText editText = helper.getView(R.id.etContent);
        editText.getTag(helper.getLayoutPosition());
        // The previous watcher must be removed before setText(""). Otherwise clearing the box
        // would fire it and store empty text on the previously bound item.
        if (editText.getTag() instanceof MyTextWatcher) {
            editText.removeTextChangedListener((MyTextWatcher) editText.getTag());
        }
        editText.setText("");
        // The new watcher is added only after the clear, so the clear itself records nothing.
        editText.addTextChangedListener(myTextWatcher);
        editText.setTag(myTextWatcher);

        // Taps on the three photo slots are reported through the adapter's child click callback.
        helper.addOnClickListener(R.id.ivProductImg_1);
        helper.addOnClickListener(R.id.ivProductImg_2);
        helper.addOnClickListener(R.id.ivProductImg_3);
        String Image1,Image2,Image3;
        // Each slot takes only the first comma-separated entry, e.g. "a.jpg,b.jpg" gives "a.jpg".
        // An empty field gives "", and a null field would throw.
        if (item.getImages1().length() > 0) {
            Image1 =  item.getImages1().split(",")[0];
        } else {
            Image1= "";
        }
        if (item.getImages2().length() > 0) {
            Image2=item.getImages2().split(",")[0];
        } else {
            Image2="";
        }
        if (item.getImages3().length() > 0) {
            Image3=item.getImages3().split(",")[0];
        } else {
            Image3="";
        }


        // All three slots are loaded, empty ones included, with R.mipmap.ico14 passed to
        // MyGlide.GlideRounded.
        MyGlide.GlideRounded(mContext, Image1, (ImageView) helper.getView(R.id.ivProductImg_1), R.mipmap.ico14,20);
        MyGlide.GlideRounded(mContext, Image2, (ImageView) helper.getView(R.id.ivProductImg_2), R.mipmap.ico14,20);
        MyGlide.GlideRounded(mContext, Image3, (ImageView) helper.getView(R.id.ivProductImg_3), R.mipmap.ico14,20);

        // As a result, slot 1 is always visible, slot 2 only once slot 1 has an image, and slot 3
        // only once slot 2 has one. setVisible(false) hides a slot but keeps its space.
        if (!Image1.equals("")) {
            helper.setVisible(R.id.ivProductImg_1, true);
            helper.setVisible(R.id.ivProductImg_2, true);
        } else if (!Image1.equals("")&&!Image2.equals("")){
            helper.setVisible(R.id.ivProductImg_1, true);
            helper.setVisible(R.id.ivProductImg_2, true);
        } else {
            helper.setVisible(R.id.ivProductImg_1, true);
            helper.setVisible(R.id.ivProductImg_2, false);
        }
        if (!Image2.equals("")) {
            helper.setVisible(R.id.ivProductImg_3, true);
        } else {
            helper.setVisible(R.id.ivProductImg_3, false);
        }

        //根据item的位置从hashmap获取数据
        if (hashMapPraise.get(helper.getLayoutPosition())!=null){
            //若经过滑动此item的数据为a，则设置该item为a的状态
            if (hashMapPraise.get(helper.getLayoutPosition()).equals("2")){
                // The group listener is already attached, so these setChecked calls can fire it
                // and store the same grade again. The default check of rbPraise below can likewise
                // record "2" for a new row.
                helper.setChecked(R.id.rbPraise,true);
                helper.setChecked(R.id.rbChineseCommentary,false);
                helper.setChecked(R.id.rbNegativeComment,false);
            }else if (hashMapPraise.get(helper.getLayoutPosition()).equals("1")){
                helper.setChecked(R.id.rbPraise,false);
                helper.setChecked(R.id.rbChineseCommentary,true);
                helper.setChecked(R.id.rbNegativeComment,false);
            }else if (hashMapPraise.get(helper.getLayoutPosition()).equals("0")){
                helper.setChecked(R.id.rbPraise,false);
                helper.setChecked(R.id.rbChineseCommentary,false);
                helper.setChecked(R.id.rbNegativeComment,true);
            }
            // The grade is set again because the listener does not fire when the matching button
            // was already checked.
            item.setGrade(hashMapPraise.get(helper.getLayoutPosition()));
        }else {
            //若hashmap中没有该item的数据，则默认选中好评
           helper.setChecked(R.id.rbPraise,true);
        }

        // Stored stars restore the bar and go into the item as text, e.g. 4.5f becomes "4.5". With
        // no entry, the bar stays cleared and the item is left as it is.
        if (hashMapDescriptionStar.get(helper.getLayoutPosition())!=null){
            descriptionRatingBar.setRating(hashMapDescriptionStar.get(helper.getLayoutPosition()));
            String descriptionStarNew = String.valueOf(hashMapDescriptionStar.get(helper.getLayoutPosition()));
            item.setDescriptionStar(descriptionStarNew+"");
        }

        if (hashMapLogisticsStar.get(helper.getLayoutPosition())!=null){
            logisticsRatingBar.setRating(hashMapLogisticsStar.get(helper.getLayoutPosition()));
            String logisticsStarNew = String.valueOf(hashMapLogisticsStar.get(helper.getLayoutPosition()));
            item.setLogisticsStar(logisticsStarNew+"");
        }

        if (hashMapCSStar.get(helper.getLayoutPosition())!=null){
            csRatingBar.setRating(hashMapCSStar.get(helper.getLayoutPosition()));
            String CSStarNew = String.valueOf(hashMapCSStar.get(helper.getLayoutPosition()));
            item.setCSStar(CSStarNew+"");
        }

        // helper.setText fires the watcher added above, which writes the text back into the map
        // and the item before setDescription repeats it.
        if (hashMapContent.get(helper.getLayoutPosition())!=null){
            helper.setText(R.id.etContent,hashMapContent.get(helper.getLayoutPosition()));
            item.setDescription(hashMapContent.get(helper.getLayoutPosition()));
        }



    }

}

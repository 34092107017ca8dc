/*
 * Lets the user rate each product of an order, attach up to three photos per product, and submit
 * the whole rating. onCreate reads the order rows and order code from the Intent, then
 * recyclerInfo binds the rows to the adapter. Tapping one of a row's three image slots opens the
 * picture picker and records the slot in the static item field. onActivityResult then uploads each
 * compressed pick as Base64 JPEG and stores the returned "url,filename" in that slot of that row.
 * On submit, toJson turns every row into one JSON request for SaveComment, and the screen finishes
 * on success.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.EvaluateProductListAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.ui.PictureSelectorConfig;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.CommentWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品评价列表
 */
public class EvaluateProductListActivity extends BaseActivity {


    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.cbAnonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.tvSubmission)
    TextView tvSubmission;

    /**
     * Built in recyclerInfo around mOrderDetailsList. toJson uses its getData().size() as the row
     * count.
     */
    private EvaluateProductListAdapter mEvaluateProductListAdapter;
    /**
     * Comes from the "ordercode" extra. It is sent with every image upload and as OrderCode on
     * submit.
     */
    private String mOrderCode = "";
    private static final int MAX_SELECT_PIC_NUM = 1;
    /**
     * Rows from the "ORDERDETAILS" extra. Upload callbacks write image values into them by adapter
     * position, and toJson reads them back by the same index.
     */
    public List<OrderDetails> mOrderDetailsList = null;
    /**
     * Slot number 1, 2 or 3 of the last tapped image view, read in the upload callback to choose
     * setImages1/2/3. Being static, it is shared by every instance of this activity.
     */
    private static int item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_product_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBackPressed();
        setTitle("评价");

        // Unchecked cast from the serializable extra. This must run before recyclerInfo, because
        // the adapter is built on this list.
        mOrderDetailsList = (List<OrderDetails>) getIntent().getSerializableExtra("ORDERDETAILS");
        mOrderCode = getIntent().getStringExtra("ordercode");
        recyclerInfo();
    }


    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    @OnClick(R.id.tvSubmission)
    public void onViewClicked() {
        onSubmission();
    }


    private void recyclerInfo() {
        // A grid with span count 1 lays rows out as a single column.
        rvProductList.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 1));
        //禁止滑动
        rvProductList.setNestedScrollingEnabled(false);
        mEvaluateProductListAdapter = new EvaluateProductListAdapter(mOrderDetailsList);
        rvProductList.setAdapter(mEvaluateProductListAdapter);
        mEvaluateProductListAdapter.notifyDataSetChanged();
        // The child view id selects the image slot, and position is the product row whose photo is
        // being picked.
        mEvaluateProductListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i("TAG", "onItemChildClick: >>>>>>>>>>>>>0" + position);
            switch (view.getId()) {
                case R.id.ivProductImg_1:
                    // item is assigned after selectPic, but the picker's result arrives later in
                    // onActivityResult, so the slot is already set when the upload callback reads
                    // it.
                    selectPic(1, position);//调用相册
                    item = 1;
                    break;
                case R.id.ivProductImg_2:
                    selectPic(1, position);//调用相册
                    item = 2;
                    break;
                case R.id.ivProductImg_3:
                    selectPic(1, position);//调用相册
                    item = 3;
                    break;
                default:
                    break;
            }
        });
    }

    private void onSubmission() {
        loadingShow();
        // The JSON is built from the current row data at click time, before the request is queued.
        new CommentWebService().SaveComment(toJson()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                // Only a successful response closes the screen. The server message is toasted in
                // both cases.
                if (jsonBase != null && jsonBase.isSuccess()) {
                    finish();
                }
                setToastTips(getMyBaseContext(), jsonBase.getMessage());

            }
        });


    }

    //上传评价图片到服务器
    private void uploadHeadImage(Bitmap bitmap, int position) {
        loadingShow();
        // Each picked image is re-encoded as JPEG at quality 50 and Base64 encoded. The DEFAULT
        // flag wraps the text with line breaks.
        byte[] bytes = getBitmapByte(bitmap);
        String file = Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
        new CommentWebService().UploadCommentImages(mOrderCode, file).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    String filename = jsonBase.getFilename();
                    String url = jsonBase.getUrl();
                    // Stores "url,filename" in the slot chosen when the picker was opened. toJson
                    // later keeps only the part after the comma, so "u,f.jpg" is submitted as
                    // "f.jpg".
                    switch (item) {
                        case 1:
                            mOrderDetailsList.get(position).setImages1(url + "," + filename);
                            break;
                        case 2:
                            mOrderDetailsList.get(position).setImages2(url + "," + filename);
                            break;
                        case 3:
                            mOrderDetailsList.get(position).setImages3(url + "," + filename);
                            break;
                    }
                    // Rebinds rows from position onward so the new image shows in the tapped row.
                    mEvaluateProductListAdapter.notifyItemRangeChanged(position, mOrderDetailsList.size());
                }
            }
        });
    }

    /**
     * 评价相关信息转换JSON字符串以提交服务器
     */
    public JSONObject toJson() {

        JSONObject map = new JSONObject();
        try {
            map.put("OrderCode", mOrderCode);
            // A checked box sends "0" and an unchecked box sends "1".
            map.put("IsAnonymous", cbAnonymous.isChecked() ? "0" : "1");
            JSONArray productJSONArray = new JSONArray();
            // Iterates over the adapter's row count while reading each row from mOrderDetailsList
            // at the same index.
            for (int i = 0; i < mEvaluateProductListAdapter.getData().size(); i++) {
                OrderDetails orderDetails = mOrderDetailsList.get(i);
                JSONObject item = new JSONObject();
                item.put("ProductCode", orderDetails.getProductCode());
                item.put("Grade", orderDetails.getGrade());
                item.put("Description", orderDetails.getDescription());
                item.put("DescriptionStar", orderDetails.getDescriptionStar());
                item.put("LogisticsStar", orderDetails.getLogisticsStar());
                item.put("CSStar", orderDetails.getCSStar());
                String images1="";
                String images2="";
                String images3="";
                // An empty image string means no photo, and "" is sent. Otherwise the second
                // comma-separated part of the stored "url,filename" value is sent.
                if (orderDetails.getImages1().length()>0){
                    images1 = orderDetails.getImages1().split(",")[1];
                }

                if (orderDetails.getImages2().length()>0){
                    images2 = orderDetails.getImages2().split(",")[1];
                }

                if (orderDetails.getImages3().length()>0){
                    images3 = orderDetails.getImages3().split(",")[1];
                }

                Log.i("TAG", "toJson: >>>>>>>>>>>" + images1);
                Log.i("TAG", "toJson: >>>>>>>>>>>" + images2);
                Log.i("TAG", "toJson: >>>>>>>>>>>" + images3);

                item.put("Images1", images1);
                item.put("Images2", images2);
                item.put("Images3", images3);
                productJSONArray.put(item);
            }
            map.put("CommentItems", productJSONArray);
            Log.i("TAG", "toJson: >>>>>>>>>>>" + map.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return map;
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory. Closing a ByteArrayOutputStream does
     * not discard its contents, so toByteArray still returns the bytes.
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //第一个参数是压缩格式
        //第二个是压缩比，
        //第三个是接收流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 调用相册
     */
    private void selectPic(int maxSelectNum, int onPosition) {
        // Hands the row position to the picker setup. onActivityResult reads the request code back
        // as that row.
        PictureSelectorConfig.initMultiConfig(this, maxSelectNum, onPosition);
    }

    /**
     * 取压缩后的本地路径上传图片
     */
    private void refreshAdapter(List<LocalMedia> imageList, int onPosition) {
        // Only entries the picker compressed are uploaded. Each one is decoded from its compressed
        // path into a bitmap and sent as a separate upload into the same row and slot.
        for (LocalMedia localMedia1 : imageList) {
            if (localMedia1.isCompressed()) {
                String path = localMedia1.getCompressPath();
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The stream is closed right after decoding because the bitmap no longer needs the
                // file.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uploadHeadImage(bitmap, onPosition);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick changes nothing. The request code is
        // passed on as the row position.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> selectList =
                        PictureSelector.obtainMultipleResult(data);
                refreshAdapter(selectList, requestCode);
                break;
        }
    }
}

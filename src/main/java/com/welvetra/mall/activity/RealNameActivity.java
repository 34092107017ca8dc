/*
 * Runs the identity-verification screen in one of two modes, picked by whether the launching
 * intent carries a non-empty "RealProfiles" list. With a record, it shows that record read-only.
 * Without one, the user picks front and back ID-card photos one at a time. Each photo goes from
 * the picker result through refreshAdapter and loadUploadImage to the server, and the upload
 * callback uses mUploadImg to decide whether the returned filename fills the front or back slot.
 * Submitting checks both slots and both text fields, then posts them built by toJson and closes
 * the screen on success.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.RealProfiles;
import com.welvetra.mall.ui.PictureSelectorConfig;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：个人实名认证
 */
public class RealNameActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.ivPositive)
    ImageView ivPositive;
    @BindView(R.id.ivTheOtherSide)
    ImageView ivTheOtherSide;
    @BindView(R.id.etFullName)
    EditText etFullName;
    @BindView(R.id.etIDCard)
    EditText etIDCard;
    @BindView(R.id.tvDetermine)
    TextView tvDetermine;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Server filenames from successful uploads, front and back. The empty string means "not
     * uploaded yet", and submit refuses to proceed while either is empty.
     */
    private String mPositive = "";
    private String mTheOtherSide = "";
    /**
     * Which slot the next upload result belongs to: 1 for front, 2 for back, 0 before any tap. A
     * tap sets it before the picker opens, and the upload callback reads it later, so the most
     * recently tapped image decides where the result lands.
     */
    private int mUploadImg = 0;

    private List<RealProfiles> realProfilesList = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }


    @Override
    public void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBackPressed();
        setTitle("实名认证");
    }


    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,tbIncludeToolbar,true);

        // A missing extra or an empty list both fall through to the editable form below.
        realProfilesList = (List<RealProfiles>) getIntent().getSerializableExtra("RealProfiles");

        if (realProfilesList != null && realProfilesList.size() > 0){
            // Only the first record is shown; any further entries are ignored.
            RealProfiles realProfiles = realProfilesList.get(0);

            tvStatus.setText(realProfiles.getStatus());
            etFullName.setText(realProfiles.getFullName());
            etIDCard.setText(realProfiles.getIDCard());

            MyGlide.Glide(getMyBaseContext(),realProfiles.getIDCardImage(),ivPositive);
            MyGlide.Glide(getMyBaseContext(),realProfiles.getIDCardBackImage(),ivTheOtherSide);

            // Disabling click and focus makes the fields and images unresponsive, so an existing
            // record cannot be edited or its photos replaced.
            etFullName.setClickable(false);
            etIDCard.setClickable(false);
            ivPositive.setClickable(false);
            ivTheOtherSide.setClickable(false);
            etFullName.setFocusable(false);
            etIDCard.setFocusable(false);

            // Read-only mode hides the submit button and shows the status text instead; the else
            // branch does the reverse.
            tvDetermine.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }else {

            tvDetermine.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ivPositive, R.id.ivTheOtherSide, R.id.tvDetermine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPositive:
                mUploadImg = 1;
                // The argument 1 limits the picker to a single image per tap.
                this.selectPic(1);

                break;
            case R.id.ivTheOtherSide:
                mUploadImg = 2;
                this.selectPic(1);

                break;
            case R.id.tvDetermine:

                // Checks run in a fixed order (front photo, back photo, name, ID number), and the
                // first failure shows its toast and returns without sending anything. The text
                // checks use untrimmed input, while toJson trims it.
                if (mPositive.equals("")){
                    setToastTips(getMyBaseContext(), "请上传身份证正面照片");
                    return;
                }

                if (mTheOtherSide.equals("")){
                    setToastTips(getMyBaseContext(), "请上传身份证反面照片");
                    return;
                }

                if(etFullName.getText().toString().equals("")){
                    setToastTips(getMyBaseContext(), "真实姓名不能为空");
                    return;
                }

                if(etIDCard.getText().toString().equals("")){
                    setToastTips(getMyBaseContext(), "身份证号不能为空");
                    return;
                }

                loadSaveRealProfile();

                break;
        }
    }

    public void loadSaveRealProfile(){

        // The loading indicator stays up until the callback's loadingHide.
        this.loadingShow();

        new MemberProfileWebService().SaveRealProfile(toJson()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();

                JsonBase body = response.body();

                // finish runs only when the body reports success, but the server message is
                // toasted on every path that reaches this point.
                if (body != null && body.isSuccess()){

                    finish();
                }
                setToastTips(getMyBaseContext(), body.getMessage());
            }
        });
    }

    /**
     * Compresses the bitmap to JPEG, Base64-encodes the bytes with the DEFAULT flag (which inserts
     * line breaks), and sends the text in one request.
     */
    private void loadUploadImage(Bitmap Bitmap){

        this.loadingShow();

        byte[] bytes = getBitmapByte(Bitmap);

        String imgString = Base64.encodeToString(bytes,0, bytes.length, Base64.DEFAULT);

        new MemberProfileWebService().UploadRealProfileImages(imgString).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();

                JsonBase body = response.body();

                // On a missing body or a failed result, the slot keeps its previous filename and
                // image.
                if (body == null || !body.isSuccess())
                    return;

                String url = body.getUrl();
                String filename = body.getFilename();

                // The value 0 matches neither case, so the result is dropped.
                switch (mUploadImg) {
                    case 1:
                        mPositive = filename;

                        // The preview loads from the server URL rather than the local bitmap, so
                        // it shows what the server stored.
                        Glide.with(getMyBaseContext()).load(url).into(ivPositive);

                        break;
                    case 2:
                        mTheOtherSide = filename;

                        Glide.with(getMyBaseContext()).load(url).into(ivTheOtherSide);

                        break;
                }
            }
        });
    }

    /**
     * Builds the submit payload: trimmed name and ID number plus the two stored filenames. A
     * JSONException is only printed, so the object may come back with fewer keys.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FullName", etFullName.getText().toString().trim());
            jsonObject.put("IDCard", etIDCard.getText().toString().trim());
            jsonObject.put("IDCardImage", mPositive);
            jsonObject.put("IDCardBackImage", mTheOtherSide);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    private void selectPic(int Size) {

        PictureSelectorConfig.initMultiConfig(this,Size);
    }

    /**
     * Handles picker results. Only items with a compressed copy are used; each is decoded from its
     * compressed path and passed to loadUploadImage. Because the picker is opened for one image,
     * this normally means one upload per selection.
     */
    private void refreshAdapter( List<LocalMedia> images) {

        for (LocalMedia media : images) {
            if (media.isCompressed()) {
                Bitmap bitmap = null;
                FileInputStream fis = null;
                String imgPath = media.getCompressPath();

                try {
                    fis = new FileInputStream(imgPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // The stream is closed right after decoding because the bitmap no longer needs it.
                bitmap = BitmapFactory.decodeStream(fis);

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                loadUploadImage(bitmap);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result is read as picker output;
        // cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

            refreshAdapter(images);
        }
    }

    /**
     * Quality 50 trades image detail for a smaller upload. Closing a ByteArrayOutputStream has no
     * effect on the buffer, so toByteArray still returns every compressed byte.
     */
    public byte[] getBitmapByte(Bitmap bitmap) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);

        try {

            out.flush();

            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return out.toByteArray();

    }

}

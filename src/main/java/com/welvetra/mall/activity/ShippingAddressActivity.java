/*
 * Lets the user create or edit a delivery address, then save it or delete it through
 * AddressWebService. When the intent carries an "address" extra, initTheEitor copies that record
 * into the form, the region name fields and the region id fields, and shows the delete control.
 * Without that extra, the names stay empty and the ids stay "0". A pick from the region popup
 * overwrites the same fields. On save, doValidation checks the inputs and copies the form text
 * into the string fields that toJson serializes, so validation must run before toJson. The label
 * chips (home, company, school, custom) change only the look of the form, because toJson sends no
 * label.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyAddress;
import com.welvetra.mall.bean.ProvinceAndCityBean;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.AddressWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @describe:收货地址
 */
public class ShippingAddressActivity extends BaseActivity {

    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.Consignee)
    EditText Consignee;
    @BindView(R.id.MobilePhone)
    EditText MobilePhone;
    @BindView(R.id.btn_selectAddress)
    TextView btnSelectAddress;
    @BindView(R.id.layout_select_address)
    LinearLayout layoutSelectAddress;
    @BindView(R.id.Address)
    EditText Address;
    @BindView(R.id.IsDefault)
    CheckBox IsDefault;
    @BindView(R.id.layoutIsDefault)
    LinearLayout layoutIsDefault;
    @BindView(R.id.btnSave)
    TextView btnSave;
    @BindView(R.id.editDiyLabel)
    EditText editDiyLabel;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvAddLabel)
    TextView tvAddLabel;
    @BindView(R.id.tvConfirmLabel)
    TextView tvConfirmLabel;
    @BindView(R.id.tvDIY)
    TextView tvDIY;
    @BindView(R.id.tvEditDIY)
    TextView tvEditDIY;
    @BindView(R.id.layoutDIYLabel)
    RelativeLayout layoutDIYLabel;
    @BindView(R.id.layoutDiy)
    LinearLayout layoutDiy;
    @BindView(R.id.tvEdt)
    TextView tvEdt;

    //地址编号
    private String sAddressId = "";
    //收货人名称
    private String sConsigness = "";
    //详情地址
    private String sAddress = "";
    //手机号码
    private String sMobilePhone = "";

    /**
     * Region ids default to "0", and toJson sends that value when no region was picked and no
     * address was passed in.
     */
    private String mProvincesId = "0";
    private String mCitysId = "0";
    private String mCountysId = "0";
    private String mTownsId = "0";

    //省份
    private String sProvince = "";
    //城市
    private String sCity = "";
    //区县
    private String sCounty = "";
    //街道
    private String sTowns = "";
    //默认设置
    private boolean sIsDefault = false;

    /**
     * Holds the record passed in for editing, or null for a new address. loadDelete reads its id,
     * and tvEdt is made visible only in the branch where this is set.
     */
    private MyAddress mMyAddress = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTitle("新建收货地址");
        //设置返回
        enableBackPressed();

        // Runs after setTitle, so a "title" extra from the intent replaces the default heading.
        initTheEitor();

    }

    @Override
    public void init() {

        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);


        // The confirm button for the custom label turns red as soon as the input holds any text
        // and grey again when it is emptied.
        editDiyLabel.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {
                if (s.toString().length() > 0) {
                    tvConfirmLabel.setBackgroundResource(R.drawable.shape_red_rad_right);
                } else {
                    tvConfirmLabel.setBackgroundResource(R.drawable.shape_gray_rad_right);
                }

            }
        });

    }


    /**
     * Copies the passed record into the edit fields, the region names and the region ids.
     * IsDefault arrives as a string and goes through Boolean.parseBoolean, so only "true" in any
     * letter case checks the box; null or any other text leaves it unchecked.
     */
    private void initTheEitor() {

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (title != null) {
            this.setTitle(title);
        }

        mMyAddress = (MyAddress) intent.getSerializableExtra("address");
        if (mMyAddress != null) {

            sAddressId = mMyAddress.getAddressId();

            Consignee.setText(mMyAddress.getConsignee());
            MobilePhone.setText(mMyAddress.getMobilePhone());
            Address.setText(mMyAddress.getAddress());
            // The picker button shows the four region names joined with no separator; for example,
            // names "A", "B", "C" and an empty town display as "ABC".
            btnSelectAddress.setText(mMyAddress.getProvince() + mMyAddress.getCity() + mMyAddress.getCounty() + mMyAddress.getTowns());

            sProvince = mMyAddress.getProvince();
            sCity = mMyAddress.getCity();
            sCounty = mMyAddress.getCounty();
            sTowns = mMyAddress.getTowns();

            mProvincesId = mMyAddress.getProvinceId();
            mCitysId = mMyAddress.getCityId();
            mCountysId = mMyAddress.getCountyId();
            mTownsId = mMyAddress.getTownId();

            if (Boolean.parseBoolean(mMyAddress.getIsDefault())) {
                IsDefault.setChecked(true);
            } else {
                IsDefault.setChecked(false);
            }
            tvEdt.setVisibility(View.VISIBLE);

        }

    }

    /**
     * A tap anywhere on the row flips the checkbox, so the row behaves like the box itself.
     */
    @OnClick(R.id.layoutIsDefault)
    public void toSelectIsDefault() {
        if (IsDefault.isChecked()) {
            IsDefault.setChecked(false);
        } else {
            IsDefault.setChecked(true);
        }

    }

    @OnClick(R.id.btn_selectAddress)
    public void toSelect() {

        // Hides the soft keyboard before the region popup opens over the form.
        KeyboardUtils.hideSoftInput(btnSelectAddress);

        // The callback replaces all four names and all four ids together, so a new pick fully
        // overrides the values loaded from an edited address.
        CurrencyXpopup.doProvinceAndCity(getMyBaseContext(), (ProvinceAndCityBean provinceAndCityBean) -> {

            sProvince = provinceAndCityBean.getProvincesName();
            sCity = provinceAndCityBean.getCitysName();
            sCounty = provinceAndCityBean.getCountysName();
            sTowns = provinceAndCityBean.getTownsName();

            mProvincesId = provinceAndCityBean.getProvincesId();
            mCitysId = provinceAndCityBean.getCitysId();
            mCountysId = provinceAndCityBean.getCountysId();
            mTownsId = provinceAndCityBean.getTownsId();

            // An empty town id is stored as "0", the same value used when nothing was chosen.
            if (mTownsId.equals("")) {
                mTownsId = "0";
            }

            btnSelectAddress.setText(sProvince + sCity + sCounty + sTowns);

        });

    }

    @OnClick({R.id.btnSave, R.id.tvHome, R.id.tvCompany, R.id.tvSchool, R.id.tvAddLabel, R.id.tvConfirmLabel, R.id.tvDIY, R.id.tvEditDIY, R.id.tvEdt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdt:
                // loadDelete runs only after the user confirms in the popup.
                CurrencyXpopup.confirm(getMyBaseContext(), "是否确认删除", () -> loadDelete());
                break;
            case R.id.btnSave:

                // doValidation must succeed before loadSave, because it is the step that copies
                // the form text into the fields toJson sends.
                if (this.doValidation() == false) return;

                this.loadSave();

                break;
            case R.id.tvHome:
                setStyleslabel(tvHome);
                break;
            case R.id.tvCompany:
                setStyleslabel(tvCompany);
                break;
            case R.id.tvSchool:
                setStyleslabel(tvSchool);
                break;
            case R.id.tvAddLabel://自定义标签

                //先将其他的设置默认
                setStyleslabel(null);
                tvAddLabel.setVisibility(View.GONE);
                layoutDiy.setVisibility(View.VISIBLE);

                break;
            case R.id.tvConfirmLabel://确定自定义标签
                //先将其他的设置默认
                setStyleslabel(tvDIY);
                layoutDiy.setVisibility(View.GONE);
                //将刚才填写的自定义标签展示出来
                String sDiyTip = editDiyLabel.getText().toString().trim();
                tvDIY.setText(sDiyTip);
                layoutDIYLabel.setVisibility(View.VISIBLE);


                break;
            case R.id.tvDIY:
                //先将其他的设置默认
                setStyleslabel(tvDIY);
                break;
            // Reopens the custom label input without changing which chip is selected.
            case R.id.tvEditDIY:
                layoutDIYLabel.setVisibility(View.GONE);
                layoutDiy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets all four chips to the unselected look and then highlights the given one. With null,
     * no chip is selected and tvEditDIY keeps its current background. Otherwise the edge of
     * tvEditDIY turns blue only when the custom chip is the selected one.
     */
    private void setStyleslabel(TextView textView) {
        TextView tvs[] = {tvHome, tvCompany, tvSchool, tvDIY};
        //先将其他的设置默认
        for (TextView tv : tvs) {
            tv.setBackgroundResource(R.drawable.shape_white_frame_gray);
            tv.setTextColor(getResources().getColor(R.color.color_black));
        }
        if (textView != null) {
            //再将选中的设置
            textView.setBackgroundResource(R.drawable.shape_blue_rad);
            textView.setTextColor(getResources().getColor(R.color.color_white));

            if (textView == tvDIY) {
                tvEditDIY.setBackgroundResource(R.drawable.shape_blue_rad_right);
            } else {
                tvEditDIY.setBackgroundResource(R.drawable.shape_rad_black_right);
            }
        }


    }

    /**
     * 保存获取数据
     */
    private void loadSave() {

        // The loading view stays up until the callback hides it.
        this.loadingShow();

        new AddressWebService().Save(this.toJson()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();

                JsonBase result = response.body();
                if (result != null) {
                    // Only a body that reports success closes the screen, returning RESULT_OK to
                    // the calling screen. The server message is toasted after this check whatever
                    // its outcome.
                    if (result.isSuccess()) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }

                setToastTips(getMyBaseContext(), result.getMessage());

            }
        });

    }

    /**
     * 删除数据
     */
    private void loadDelete() {
        loadingShow();
        // Uses the id of the record passed in. The screen finishes whenever the callback reports
        // success, and then the body's message is toasted.
        new AddressWebService().Delete(mMyAddress.getAddressId()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase result = response.body();
                finish();
                setToastTips(getMyBaseContext(), result.getMessage());

            }
        });
    }

    /**
     * Checks run in order, and the first failure shows one toast and stops: the name needs at
     * least 2 characters, the phone must be non-empty and at least 11 characters, a region must be
     * chosen and must not be the placeholder text, and the detail address needs at least 2
     * characters. For example, a 7-character phone fails the 11-character check. On success, the
     * form text and the checkbox state are copied into the fields that toJson reads.
     */
    private boolean doValidation() {
        if (this.Consignee.getText().length() < 2) {
            this.setToastTips(this, "收货人姓名长度不能小于2位!");
            return false;
        } else if (this.MobilePhone.getText().length() == 0) {
            this.setToastTips(this, "手机号码不能为空!");
            return false;
        } else if (this.MobilePhone.getText().length() < 11) {
            this.setToastTips(this, "手机号码不能小于11位!");
            return false;
        } else if (this.sProvince.length() == 0) {
            this.setToastTips(this, "收货地区不能为空!");
            return false;
        } else if (this.sProvince.equals("请选择")) {
            this.setToastTips(this, "请选择收货地区!");
            return false;
        } else if (this.Address.getText().length() < 2) {
            this.setToastTips(this, "详情地址长度不能小于2位!");
            return false;
        }

        if (this.sProvince == null) {
            this.sProvince = "";
        }
        // A null city or county name becomes an empty string before it is serialized.
        if (this.sCity == null) {
            this.sCity = "";
        }
        if (this.sCounty == null) {
            this.sCounty = "";
        }

        //收货人名称
        this.sConsigness = this.Consignee.getText().toString();
        //手机号码
        this.sMobilePhone = this.MobilePhone.getText().toString();
        //详情地址
        this.sAddress = this.Address.getText().toString();
        //默认设置
        this.sIsDefault = this.IsDefault.isChecked();

        return true;
    }

    /**
     * 转化成json
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {

            json.put("AddressId", this.sAddressId);
            json.put("Consignee", this.sConsigness);
            json.put("MobilePhone", this.sMobilePhone);
            json.put("ProvinceId", this.mProvincesId);
            json.put("CityId", this.mCitysId);
            json.put("CountyId", this.mCountysId);
            json.put("TownId", this.mTownsId);

            json.put("Province", this.sProvince);
            json.put("City", this.sCity);
            json.put("County", this.sCounty);
            json.put("Town", this.sTowns);
            json.put("Address", this.sAddress);
            json.put("IsDefault", this.sIsDefault);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Nothing is fetched when the screen opens; the form is filled from the intent instead.
     */
    @Override
    public void load() {
    }

}

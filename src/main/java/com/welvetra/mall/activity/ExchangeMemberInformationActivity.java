/*
 * Shows the member's profile for editing and saves the changes. onCreate reads an optional
 * "RESULT_OK" extra and loads the profile, filling name, nickname, phone, ID card, birthday and
 * the gender radios. Picking a birthday or tapping a gender radio updates startCal or mGender.
 * Save validates phone and nickname, sends the form through Modify, and on success either opens
 * MainActivity or shows a toast, depending on whether that extra was passed.
 */
package com.welvetra.mall.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 会员信息修改
 */
public class ExchangeMemberInformationActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.IDCard)
    TextView IDCard;
    @BindView(R.id.etBirthday)
    TextView etBirthday;
    @BindView(R.id.rbNan)
    RadioButton rbNan;
    @BindView(R.id.rbNv)
    RadioButton rbNv;
    @BindView(R.id.Save)
    Button Save;
    /**
     * Holds the "RESULT_OK" extra. This String field hides Activity's int constant of the same
     * name inside this class. It is null when the caller passed no such extra, and that decides
     * where a successful save goes.
     */
    private String RESULT_OK = "";
    /**
     * Date the birthday picker opens on. It starts at today and is replaced by each picked date,
     * not by the loaded birthday.
     */
    private Calendar startCal = Calendar.getInstance();
    /**
     * Gender value sent on save, either "男" or "女", set by the radios or by the loaded profile.
     */
    private String mGender = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangememberinformation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员信息修改");
        enableBackPressed();
        // Any exception while reading the extra or starting the load is only logged, and the
        // screen stays open.
        try {
            RESULT_OK = getIntent().getStringExtra("RESULT_OK");
            loadGetMember();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    @OnClick({R.id.etBirthday, R.id.rbNan, R.id.rbNv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etBirthday:
                Calendar myCalendar = Calendar.getInstance();
                // A fresh Calendar is made for each open of the picker, and the chosen date is
                // written to the birthday field and kept in startCal.
                DatePickerDialog dialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    etBirthday.setText(DateFormat.format("yyy-MM-dd", myCalendar));
                    startCal = myCalendar;
                }
                        , startCal.get(Calendar.YEAR)
                        , startCal.get(Calendar.MONTH)
                        , startCal.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.rbNan:
                mGender = "男";
                break;
            case R.id.rbNv:
                mGender = "女";
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.Save)
    public void toSave() {
        if (!doValidation()) {
            return;
        }
        // The request body is built from the views when Save is tapped, after validation passes.
        new MemberProfileWebService().Modify(JSON()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase body = response.body();
                if (body != null && body.isSuccess()) {
                    // When the caller passed the extra, a successful save opens MainActivity and
                    // closes this screen. Otherwise the server message is toasted and the screen
                    // stays.
                    if (RESULT_OK!=null) {
                        Intent intent=new Intent(getMyBaseContext(),MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        setToastTips(ExchangeMemberInformationActivity.this, body.getMessage());
                    }
                }else {
                    CurrencyXpopup.alert(ExchangeMemberInformationActivity.this,body.getMessage());
                }
            }
        });

    }

    /**
     * Reads the current view texts and mGender into the Modify request. The birthday is sent
     * exactly as displayed.
     */
    public JSONObject JSON() {
        JSONObject map = new JSONObject();
        try {
            map.put("FullName", tvName.getText().toString());
            map.put("NickName", etNickName.getText().toString());
            map.put("IDCard", IDCard.getText().toString());
            map.put("Gender", mGender);
            map.put("BirthDate", etBirthday.getText().toString());
            Log.i("TGA", "JSON" + map);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("TGA", "JSONException" + e);

        }
        return map;
    }

    private void loadGetMember() {
        new MemberProfileWebService().GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase body = response.body();
                if (body != null && body.isSuccess()) {
                    // Parses the "MemberProfiles" array from the response content and fills the
                    // form from its first element.
                    List<MemberProfiles> memberProfiles = MyGsonUtils.onArray(body.getContent(), "MemberProfiles", MemberProfiles.class);
                    MemberProfiles list = memberProfiles.get(0);
                    tvName.setText(list.getFullName());
                    etNickName.setText(list.getNickName());
                    tvPhone.setText(list.getMobilePhone());
                    IDCard.setText(list.getIDCard());
                    etBirthday.setText(list.getBirthDate());
                    mGender = list.getGender();
                    // Only the exact values "男" and "女" check a radio. Any other value leaves both
                    // unchecked, while mGender still holds it for saving.
                    if (mGender.equals("男")) {
                        rbNan.setChecked(true);
                    }
                    if (mGender.equals("女")) {
                        rbNv.setChecked(true);
                    }
                } else {
                    setToastTips(getMyBaseContext(), body.getMessage());
                }
            }
        });
    }

    /**
     * Checks the phone first, then the nickname, and toasts the first failure. Name, ID card,
     * birthday and gender may be empty.
     */
    private boolean doValidation() {

        if (tvPhone.getText() == null || tvPhone.getText().toString().length() == 0) {
            setToastTips(this, "手机号码不能为空!");
            return false;
        }

        if (etNickName.getText() == null || etNickName.getText().toString().length() == 0) {
            setToastTips(this, "昵称不能为空!");
            return false;
        }
        return true;
    }
}

/*
 * Lets the member add a bank card. On creation it requests the bank list and fills in the member
 * code and the account holder name. The user then picks a bank from that list and a province and
 * city from pop-ups, and types the branch and the card number. Pressing save runs doValidation,
 * copies the inputs into a MyBankCard, turns it into JSON with toJson and posts it through
 * BankCardWebService.Save, closing the screen on a successful reply. The picked bank index,
 * province and city are kept in fields shared by the click handlers, the validation and the save.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Banks;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyBankCard;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.BankCardWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 *  添加银行卡
 */
public class BankCardActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.MemberCode)
    TextView MemberCode;
    @BindView(R.id.BankName)
    TextView BankName;
    @BindView(R.id.BankAccountNumber)
    EditText BankAccountNumber;
    @BindView(R.id.BankAccountName)
    TextView BankAccountName;
    @BindView(R.id.BankBranchName)
    EditText BankBranchName;
    @BindView(R.id.btnSave)
    TextView btnSave;

    @BindView(R.id.layout_select_bank_name)
    LinearLayout layoutSelectBankName;
    @BindView(R.id.btn_selectProvinces)
    TextView btnSelectProvinces;

    /**
     * Province and city start empty and are set together by the province picker; doValidation
     * treats an empty province as no region chosen.
     */
    private String sProvince = "";
    private String sCity = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加银行卡");
        enableBackPressed();
        // The bank list is fetched here, so the bank picker has nothing to show until this request
        // succeeds.
        loadDictionarys();
        // The member code comes from a stored preference string and the holder name from
        // MemberInfo. Both are displayed rather than typed, and the holder name is later read back
        // from the view for the card.
        MemberCode.setText(SPStaticUtils.getString("sMemberProfileCode"));
        BankAccountName.setText(MemberInfo.getMemberName());

    }

    @Override
    public void load() {
    }


    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,tbIncludeToolbar,true);
    }

    @OnClick({R.id.BankName,R.id.btn_selectProvinces})
    public void seltctAddress(View view){
        switch (view.getId()){
            case R.id.BankName:
                //开户银行
                if (mBankName == null){
                    return;
                }
                CurrencyXpopup.selectList(getMyBaseContext(), mBankName,
                        (position, text) -> {
                            // The chosen position only marks that a bank was picked; the bank name
                            // itself is taken from the view's text when saving.
                            selectBankNameItem = position;
                            BankName.setText(text);
                        });
                break;
            case R.id.btn_selectProvinces:
                CurrencyXpopup.doProvinceAndCity(getMyBaseContext(), 2,
                        bean -> {
                            sProvince = bean.getProvincesName();
                            sCity = bean.getCitysName();
                            btnSelectProvinces.setText( sProvince +sCity);
                        });
                break;
        }
    }
    /*绑定银行卡*/

    private String[] mBankName = null;
    /**
     * -1 means no bank has been chosen yet, and doValidation rejects saving while the field holds
     * this value.
     */
    private int selectBankNameItem = -1;
    private MyBankCard bankCard = null;
    /**
     * 去保存
     */
    @OnClick(R.id.btnSave)
    public void toSave(){
        if (!doValidation()){
            return;
        }
        bankCard = new MyBankCard();
        bankCard.setBankName(BankName.getText().toString());
        bankCard.setBankAccountNumber(BankAccountNumber.getText().toString());
        bankCard.setBankBranchName(BankBranchName.getText().toString());
        bankCard.setBankAccountName(BankAccountName.getText().toString());
        bankCard.setProvince(sProvince);
        bankCard.setCity(sCity);
        loadBandCardSave();
    }

    /**
     * 保存
     */
    private void loadBandCardSave(){
        loadingShow();
        new BankCardWebService().Save(toJson()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase base = response.body();
                // On success the screen closes. Whenever a body comes back, the server message is
                // shown as a toast in either case, so on a failure the user sees the reason and
                // stays on the form.
                if (base != null && base.isSuccess()){
                    finish();
                }
                if (base != null){
                    setToastTips(getMyBaseContext(),base.getMessage());
                }
            }
        });
    }
    private JSONObject toJson(){
        JSONObject object = new JSONObject();
        try {
            object.put("BankName",bankCard.getBankName());
            object.put("BankAccountName",bankCard.getBankAccountName());
            object.put("BankAccountNumber",bankCard.getBankAccountNumber());
            object.put("BankBranchName",bankCard.getBankBranchName());
            object.put("Province",bankCard.getProvince());
            object.put("City",bankCard.getCity());
            object.put("County",bankCard.getCounty());
            object.put("BankCardId","");
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, null is returned instead of a partial object.
            return null;
        }
        return object;
    }


    /**
     *  请求字典
     */
    private void loadDictionarys(){
        loadingShow();
        new BankCardWebService().GetBank().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase base = response.body();
                if (base != null && base.isSuccess()){
                    // Only the BankName of each entry in the "Banks" array is kept, in reply
                    // order, so a picker position maps to the same index in mBankName.
                    List<Banks> mBanks = MyGsonUtils.onArray(base.getContent(),"Banks",Banks.class);
                    if (!mBanks.isEmpty()){
                        mBankName = new String[mBanks.size()];
                        for (int i = 0; i <mBanks.size() ; i++) {
                            mBankName[i] = mBanks.get(i).getBankName();
                        }
                    }
                }
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing one toast: bank,
     * branch, region, then card number present and at least 16 characters long. For example, a
     * 15-digit number fails the last check, while 16 digits pass. Only the length is checked, not
     * the characters.
     */
    private boolean doValidation() {
        if (selectBankNameItem == -1){
            setToastTips(this,"开户银行不能为空!");
            return false;
        }
        if (BankBranchName.getText().length() == 0){
            setToastTips(this,"开户支行不能为空!");
            return false;
        }
        if (sProvince.equals("")){
            setToastTips(this,"请选择所在地区!");
            return false;
        }
        if (BankAccountNumber.getText().length() == 0){
            setToastTips(this,"银行卡号不能为空!");
            return false;
        }
        if (BankAccountNumber.getText().length() < 16){
            setToastTips(this,"银行卡号不能小于 16 位!");
            return false;
        }
        return true;
    }
}

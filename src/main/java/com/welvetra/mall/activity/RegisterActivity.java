/*
 * Runs the phone-registration form. One button asks the server to send an SMS code and, once the
 * send succeeds, starts a 120-second countdown on that button. The agreement row opens a popup
 * that shows the member terms in a WebView and flips the consent checkbox. Submit validates the
 * fields in order and posts them through toJson. On success it returns the phone number to the
 * calling activity and closes.
 */
package com.welvetra.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.helper.CountDownTimerUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：手机用户注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.etFullName)
    EditText etFullName;
    @BindView(R.id.etMobilePhone)
    EditText etMobilePhone;
    @BindView(R.id.etValidCode)
    EditText etValidCode;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordTwo)
    EditText etPasswordTwo;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.layoutAgreement)
    LinearLayout layoutAgreement;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvDetermine)
    TextView tvDetermine;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    /**
     * Assigned in onCreate and used for toasts and the popup.
     */
    Context mContext;
    /**
     * Created only after a successful SMS send, so it stays null until then, as the null check in
     * onDestroy expects.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("注册");
        enableBackPressed();
        mContext = this;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,tbIncludeToolbar,true);
    }

    @OnClick({R.id.layoutAgreement, R.id.tvCountDownTime, R.id.tvDetermine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAgreement:

                // Each tap both opens the terms popup and toggles the checkbox, so two taps leave
                // consent as it was.
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .asCustom(new CustomPopup(mContext))
                        .show();

                if (cbAgreement.isChecked()){
                    cbAgreement.setChecked(false);
                }else {
                    cbAgreement.setChecked(true);
                }

                break;
            case R.id.tvCountDownTime:
                // Only a minimum length is enforced: 10 characters are rejected, and 11 or more
                // are accepted.
                if (etMobilePhone.getText().toString().length() < 11){
                    setToastTips(mContext, "手机号码长度不正确！");
                    return;
                }

                getCode();

                break;
            case R.id.tvDetermine:
                // Checks run in order: name of at least 2 characters, phone of at least 11, code
                // of at least 6, password of at least 6, matching confirmation, and ticked
                // consent. The first failure shows its toast and stops.
                if (etFullName.getText().length() < 2){
                    setToastTips(mContext, "请输入姓名！");
                    return;
                }

                if (etMobilePhone.getText().toString().length() < 11){
                    setToastTips(mContext, "手机号码长度不正确！");
                    return;
                }

                if (etValidCode.getText().toString().length() < 6){
                    setToastTips(mContext, "请输入短信验证码！");
                    return;
                }

                if (etPassword.getText().length() < 6){
                    setToastTips(mContext, "密码长度不能少于 6 位！");
                    return;
                }

                // An exact string comparison, so a case or whitespace difference counts as a
                // mismatch.
                if (!etPassword.getText().toString().equals(etPasswordTwo.getText().toString())){
                    setToastTips(mContext, "两次密码输入不正确！");
                    return;
                }

                if (!cbAgreement.isChecked()){
                    setToastTips(mContext, "请阅读会员协议！");
                    return;
                }

                goRegister();

                break;
        }
    }

    private void getCode(){

        new AuthenticationWebService().RegisterSendSMS(etMobilePhone.getText().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase body = response.body();
                if (body != null && body.isSuccess()){

                    // Runs 120 × 1000 = 120000 ms, ticking every 1000 ms (about 120 ticks). Each
                    // successful send creates a new timer in this field.
                    mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 120 * 1000, 1000);
                    mCountDownTimerUtils.start();
                }else {
                    CurrencyXpopup.alert(getMyBaseContext(),body.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils.cancel();
        }
    }

    private void goRegister(){

        new AuthenticationWebService().Register(toJson()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();

                JsonBase body = response.body();

                if (body != null && body.isSuccess()){

                    Intent intent = new Intent();
                    // Hands the phone number back to the caller under the "name" extra, together
                    // with RESULT_OK.
                    intent.putExtra("name",etMobilePhone.getText().toString());
                    setResult(RESULT_OK,intent);

                    finish();
                    setToastTips(mContext,body.getMessage());
                }else {
                    CurrencyXpopup.alert(getMyBaseContext(),body.getMessage());
                }
            }
        });

    }

    /**
     * Values are the fields' Editable objects, neither converted to strings nor trimmed. The
     * confirmation password is checked on the client and never sent.
     */
    private JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FullName",etFullName.getText());
            jsonObject.put("MobilePhone",etMobilePhone.getText());
            jsonObject.put("ValidCode",etValidCode.getText());
            jsonObject.put("Password",etPassword.getText());

        } catch (JSONException e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Centered popup holding the terms page in a WebView, with a close control that dismisses it.
     */
    private class CustomPopup extends CenterPopupView {

        public CustomPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_popup_register;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ((TextView)findViewById(R.id.tvTitle)).setText("会员注册协议");

            findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // The WebView is configured and loaded each time the popup's onCreate runs.
            WebView webView = findViewById(R.id.webView);

            initWebView(webView);

        }

        @Override
        protected void onShow() {
            super.onShow();


        }

        /**
         * Setting a WebViewClient keeps link navigation inside this view instead of opening an
         * external browser, and the chrome client handles page UI events.
         */
        private void initWebView(WebView webView){
            WebSettings settings = webView.getSettings();

            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccess(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // A wide viewport combined with overview mode scales the page to fit the popup's
            // width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // The system property mall.terms.host points the terms page at another host, such as the stand-in.
            webView.loadUrl(System.getProperty("mall.terms.host", "http://app.store-terms.example") + "/ShowMemberTerms.aspx");
        }

        @Override
        protected int getMaxWidth() {
            return 0;
        }
    }
}

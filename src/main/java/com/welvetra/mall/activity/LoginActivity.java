/*
 * Runs the sign-in screen, which offers three paths: user name and password, phone number plus SMS
 * code, and WeChat authorization through the Tencent open SDK. Click handling swaps which panel is
 * visible, and text watchers set the isClike flags that gate the SMS buttons. Each path first
 * writes InvitationCodeActivity.sLogin_Entrance_Type, then sends its request; a successful,
 * registered result always ends in loadMember, which stores the first member profile and opens
 * MainActivity. Users who are not yet registered go to InvitationCodeActivity (request 1) or
 * BindingPhoneActivity (request 2). The WeChat code comes back through the shared static
 * Constants.sWxCode, which onResume checks.
 */
package com.welvetra.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.api.ApiConfig;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.helper.CountDownTimerUtils;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WeiXinSignInWebService;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.xpopup.CurrencyXpopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//登录页面
public class LoginActivity extends BaseActivity {
    // 微信开放平台 AppID
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivSmallEyes)
    CheckBox ivSmallEyes;
    @BindView(R.id.etMobilePhone)
    EditText etMobilePhone;
    @BindView(R.id.etPhoneCode)
    EditText etPhoneCode;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;

    @BindView(R.id.tvVerificationCode)
    LinearLayout tvVerificationCode;

    @BindView(R.id.tvUserAndPsw)
    LinearLayout tvUserAndPsw;

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @BindView(R.id.tvForgetThePassword)
    TextView tvForgetThePassword;

    @BindView(R.id.tvSendOut)
    TextView tvSendOut;

    @BindView(R.id.layoutAll)
    NestedScrollView layoutAll;

    @BindView(R.id.layoutContent)
    RelativeLayout layoutContent;

    @BindView(R.id.layoutVerificationCode)
    LinearLayout layoutVerificationCode;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.tvWxLogin)
    LinearLayout tvWxLogin;

    @BindView(R.id.tvWxLoginTop)
    LinearLayout tvWxLoginTop;

    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    @BindView(R.id.layoutMode)
    LinearLayout layoutMode;

    @BindView(R.id.layoutWxTop)
    LinearLayout layoutWxTop;

    @BindView(R.id.tvLibe)
    TextView tvLibe;

    @BindView(R.id.layoutBottomPwd)
    LinearLayout layoutBottomPwd;

    @BindView(R.id.layoutBottomPhone)
    LinearLayout layoutBottomPhone;

    @BindView(R.id.tvMemberAgreement)
    TextView tvMemberAgreement;

    @BindView(R.id.tvPrivacyAgreement)
    TextView tvPrivacyAgreement;

    @BindView(R.id.lblMode)
    LinearLayout lblMode;

    @BindView(R.id.layoutPhoneCode)
    LinearLayout layoutPhoneCode;

    @BindView(R.id.tvMemberAgreementTop)
    TextView tvMemberAgreementTop;

    @BindView(R.id.tvPrivacyAgreementTop)
    TextView tvPrivacyAgreementTop;

    @BindView(R.id.cbAgreementTop)
    CheckBox cbAgreementTop;

    @BindView(R.id.layoutAgreementTop)
    LinearLayout layoutAgreementTop;

    @BindView(R.id.layoutAgreementBottom)
    LinearLayout layoutAgreementBottom;

    @BindView(R.id.tvSkip)
    TextView tvSkip;

    /**
     * Gate for the SMS login button tvSendOut, set by the code-box watcher in init; while false,
     * taps on tvSendOut are ignored without any message.
     */
    private boolean isClike = false;
    /**
     * Gate for the send-code button tvCountDownTime, set by the phone-box watcher in init once the
     * raw text reaches 11 characters.
     */
    private boolean isClikeCountDownTime = false;

    /**
     * Created anew on each WeChat login tap in toLoginWX, so it only holds the handle from the
     * latest attempt.
     */
    private IWXAPI iwxapi;

    // 变量：验证码倒计时类
    private CountDownTimerUtils mCountDownTimerUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyBarUtils.onBarSystem(this,null,true);
    }

    @Override
    public void load() {

    }

    /**
     * Wires the password-visibility toggle and two watchers. For example, typing an 11th digit
     * into the phone box turns the send-code button white-framed and enables it, and deleting one
     * digit disables it again.
     */
    @Override
    public void init() {
        //是否显示密码
        isPasswordShowListener();

        //手机号输入框文本监听器
        etMobilePhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {

                // 手机号满 11 位时才可获取验证码
                if (s.length() >= 11){
                    isClikeCountDownTime = true;
                    tvCountDownTime.setBackgroundResource( R.drawable.shape_white_frame_gray );
                }
                else {
                    isClikeCountDownTime = false;
                    tvCountDownTime.setBackgroundResource(R.drawable.shape_send_out_no);
                }
            }
        });

        //验证码输入框文本监听器
        etPhoneCode.addTextChangedListener(new MyTextWatcher() {
            // Recomputed only when the code box changes, so editing the phone number afterwards
            // leaves isClike stale; the tvSendOut case re-checks both lengths for that reason.
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {

                // 验证码满 6 位且手机号满 11 位时才可登录
                if (s.length() >= 6 && etMobilePhone.getText().toString().trim().length() >=11){
                    tvSendOut.setBackgroundResource( R.drawable.shape_send_out_yes );
                    isClike = true;
                }
                else {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_no);
                    isClike = false;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tvRegister, R.id.tvForgetThePassword, R.id.tvLogin,R.id.tvSkip,
              R.id.tvSendOut,R.id.tvWxLogin,R.id.tvWxLoginTop,R.id.tvPrivacyAgreementTop,
              R.id.ivSmallEyes,R.id.tvMemberAgreementTop,R.id.tvCountDownTime,
              R.id.tvMemberAgreement,R.id.tvPrivacyAgreement,R.id.tvVerificationCode,
              R.id.tvUserAndPsw,R.id.layoutBottomPwd,R.id.layoutBottomPhone,
              R.id.cbAgreement,R.id.cbAgreementTop})
    public void onViewClicked(View view) {
        // Panels are switched by visibility. INVISIBLE keeps a view's layout space while GONE
        // removes it, so the forms set INVISIBLE keep their place in the layout.
        switch (view.getId()) {
            // Shows the phone/SMS form and hides the password form, the WeChat panel and both
            // bottom switches.
            case R.id.tvVerificationCode:
            case R.id.layoutBottomPhone:

                tvLibe.setText("微信登录");
                tvUserAndPsw.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.INVISIBLE);

                layoutVerificationCode.setVisibility(View.VISIBLE);
                tvVerificationCode.setVisibility(View.GONE);
                layoutWxTop.setVisibility(View.GONE);
                tvWxLogin.setVisibility(View.VISIBLE);

                layoutBottomPhone.setVisibility(View.GONE);
                layoutBottomPwd.setVisibility(View.GONE);
                layoutAgreementBottom.setVisibility(View.VISIBLE);
                break;

            // Shows the password form. Clearing etMobilePhone also fires the phone watcher, which
            // resets isClikeCountDownTime to false and grays the send-code button.
            case R.id.tvUserAndPsw:
            case R.id.layoutBottomPwd:

                tvLibe.setText("微信登录");
                etMobilePhone.setText("");

                tvUserAndPsw.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);

                layoutVerificationCode.setVisibility(View.INVISIBLE);
                tvVerificationCode.setVisibility(View.VISIBLE);
                layoutWxTop.setVisibility(View.GONE);

                layoutBottomPhone.setVisibility(View.GONE);
                layoutBottomPwd.setVisibility(View.GONE);
                tvWxLogin.setVisibility(View.VISIBLE);
                layoutAgreementBottom.setVisibility(View.VISIBLE);
                break;


            // The flag and this check both use the untrimmed length, so the 11-character toast
            // only appears if the box changed without the watcher running.
            case R.id.tvCountDownTime: //验证码倒计时
                if (!isClikeCountDownTime)
                    return;
                if (etMobilePhone.getText().toString().length() < 11){
                    setToastTips(getMyBaseContext(),"手机号码不能小于 11 位");
                    return;
                }
                //登录：发送短信验证码
                 onLoginByMobilePhone();
                break;

            case R.id.tvLogin: //密码登录
                InvitationCodeActivity.sLogin_Entrance_Type = 1; //登录方式：1、账号密码登录； 2、微信账号登录； 0、手机号方式登录

                if (!cbAgreement.isChecked()){
                    setToastTips(getMyBaseContext(),getString(R.string.agreements));
                    return;
                }

                InvitationCodeActivity.sLogin_Entrance_Type = 1;  //登录方式：1、账号密码登录； 2、微信账号登录； 0、手机号方式登录
                toLogin(); //密码登录
                break;
            // Opens the main screen at tab 0 without signing in.
            case R.id.tvSkip:
                goMainActivity(0);
                break;
            // Shows the WeChat panel together with both bottom switches, which lead back to the
            // phone or password form.
            case R.id.tvWxLogin://其他登录方式
                tvLibe.setText("其他登录方式");

                layoutWxTop.setVisibility(View.VISIBLE);

                layoutVerificationCode.setVisibility(View.INVISIBLE);
                layoutContent.setVisibility(View.INVISIBLE);
                layoutAgreementBottom.setVisibility(View.GONE);

                tvWxLogin.setVisibility(View.GONE);
                layoutBottomPhone.setVisibility(View.VISIBLE);
                layoutBottomPwd.setVisibility(View.VISIBLE);
                break;
            // The WeChat panel has its own agreement box, cbAgreementTop, while the password and
            // SMS paths check cbAgreement.
            case R.id.tvWxLoginTop: //微信登录
                if (!cbAgreementTop.isChecked()){
                    setToastTips(getMyBaseContext(),getString(R.string.agreements));
                    return;
                }
                InvitationCodeActivity.sLogin_Entrance_Type = 2;  //登录方式：1、账号密码登录； 2、微信账号登录； 0、手机号方式登录
                toLoginWX();
                break;

            // Besides the isClike gate, the lengths are checked again because the flag can be
            // stale once the phone box is edited. Break and return end the click the same way,
            // since nothing follows the switch.
            case R.id.tvSendOut: //发送验证码
                if (!isClike)
                    return;
                InvitationCodeActivity.sLogin_Entrance_Type = 0; //登录方式：1、账号密码登录； 2、微信账号登录； 0、手机号方式登录

                if (etMobilePhone.getText().toString().length() < 11){
                    setToastTips(getMyBaseContext(),"手机号码不能小于 11 位");
                    return;
                }
                if (etPhoneCode.getText().toString().length() < 6){
                    setToastTips(getMyBaseContext(),"请输入正确短信验证码");
                    return;
                }

                //登录是否同意协议）
                if (!cbAgreement.isChecked()){
                    setToastTips(getMyBaseContext(),getString(R.string.agreements));
                    break;
                }

                //登录：通过手机短信验证码登录
                 onLoginMobilePhoneBySendSMS();
                 break;

            // Visibility is handled by the checked-change listener set in isPasswordShowListener,
            // so the click itself needs no work here.
            case R.id.ivSmallEyes:
                break;
            case R.id.tvRegister:
                // Request code 1; onActivityResult copies a returned "name" extra into the user
                // name box.
                IntentUtil.goActivityResult(LoginActivity.this, RegisterActivity.class, 1);
                break;
            case R.id.tvForgetThePassword:  //忘记密码
                break;
            case R.id.tvMemberAgreementTop:
            case R.id.tvMemberAgreement:    //用户协议
                // Opening either agreement page ticks both agreement boxes, so the user can sign
                // in on either panel afterwards.
                cbAgreement.setChecked(true);
                cbAgreementTop.setChecked(true);
                CurrencyXpopup.webView(getMyBaseContext(),"用户协议", ApiConfig.getHost()+"/ShowMemberTerms.aspx");
                break;
            case R.id.tvPrivacyAgreementTop:
            case R.id.tvPrivacyAgreement:   //隐私政策
                cbAgreement.setChecked(true);
                cbAgreementTop.setChecked(true);
                CurrencyXpopup.webView(getMyBaseContext(),"隐私政策",ApiConfig.getHost()+"/ShowPolicyTerms.aspx");
                break;
        }
    }

    /**
     * 微信登录
     */
    private void toLoginWX(){
        // Registers the app and checks that the client is installed. If it is not, the user gets
        // an alert and no request is sent. Otherwise a SendAuth request with scope snsapi_userinfo
        // is sent, and the resulting code is picked up in onResume from Constants.sWxCode.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        iwxapi.registerApp(WX_APP_ID);

        if (!isWXAppInstalledAndSupported(iwxapi)){
            CurrencyXpopup.alert(getMyBaseContext(),"请先下载安装微信客户端！");
            return;
        }

        SPStaticUtils.put("","1");

        SendAuth.Req req = new SendAuth.Req();
        req.openId = WX_APP_ID;
        req.scope = "snsapi_userinfo";
        req.state = "qwerius#@!$@!i21354";  //自定义 state
        iwxapi.sendReq(req);
    }

    /**
     * 判断 Wx 微信是否安装成功
     * @param iwxapi
     * @return
     */
    private boolean isWXAppInstalledAndSupported(final IWXAPI iwxapi) {

        // Only the install check decides the result; the second registration's return value is
        // only logged.
        boolean isRegister = iwxapi.registerApp(WX_APP_ID);
        Log.i("TGA","微信注册了吗！？："+isRegister);

        return iwxapi.isWXAppInstalled();
    }

    /**
     * 加载会员信息
     */
    public void loadMember(){
        // The shared last step after password login, SMS login of a registered user, and WeChat
        // login of a registered user. The loading view hides on any response that reaches
        // onResultSuccess.
        loadingShow();

        MemberProfileWebService service = new MemberProfileWebService();
        service.GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                loadingHide();
                // Set before the success check, so it becomes true even when the server reports
                // failure.
                RetrofitManager.isLoginManager = true;

                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()){
                    // Reads the "MemberProfiles" array from the content. With an empty list
                    // nothing further happens, and the user stays on this screen.
                    List<MemberProfiles> memberProfilesList = MyGsonUtils.onArray(jsonBase.getContent(),"MemberProfiles",MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(memberProfilesList)){
                        MemberInfo.setMemberInfo(memberProfilesList.get(0));
                        goMainActivity(0);
                    }
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }


    /**
     * Runs whenever this screen returns to the foreground. goWxLogin clears sWxCode when its
     * response arrives, so a later resume does not resend the same code.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //登录：回调微信登录成功
         if (!Constants.sWxCode.equals(""))
             goWxLogin();
    }

    /**
     * 密码登录
     */
    public void toLogin(){
        // Both fields are checked by raw length, untrimmed, and a blank-looking entry such as one
        // space passes. On success it chains into loadMember rather than opening the main screen
        // itself.
        if (etUserName.getText().length() == 0){
            setToastTips(this,  "请输入手机号/会员号");
            return;
        }

        if (etPassword.getText().length() == 0){
            setToastTips(this,  "请输入密码！");
            return;
        }

        loadingShow();

        AuthenticationWebService service = new AuthenticationWebService();
        service.Authenticate(etUserName.getText().toString(), etPassword.getText().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()){
                    loadMember();
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }

    /**
     * 微信登录
     */
    private void goWxLogin(){
        // Exchanges the stored code with the server. A registered account continues to loadMember;
        // otherwise the returned openid is stored in Constants.sWxOpenid and BindingPhoneActivity
        // opens with request code 2.
        loadingShow();

        WeiXinSignInWebService service = new WeiXinSignInWebService();
        service.WeiXinSignInByCode(Constants.sWxCode).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                // Cleared on every response, success or not, so onResume will not retry the same
                // code.
                Constants.sWxCode = "";
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()){
                    if (jsonBase.isRegister()) {
                        loadMember();
                    }
                    else {
                        Constants.sWxOpenid = jsonBase.getOpenid();
                        IntentUtil.goActivityResult(LoginActivity.this, BindingPhoneActivity.class,2);
                    }
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }

    /**
     * 发送短信验证码后登录
     */
    private void onLoginMobilePhoneBySendSMS(){
        // Sends the trimmed phone and code; when it succeeds, isRegister decides between loading
        // the member and the invitation-code step.
        loadingShow();

        AuthenticationWebService service = new AuthenticationWebService();
        service.LoginMobilePhoneBySendSMS(etMobilePhone.getText().toString().trim(),
                                           etPhoneCode.getText().toString().trim()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    isRegister(jsonBase.isRegister());
                }
                else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }

    /**
     * 密码是否显示控制
     */
    private void isPasswordShowListener(){
        //密码是否显示
        ivSmallEyes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changing the input type can move the cursor, so the text length is saved and
            // restored. For example, with 8 characters typed, the cursor goes back to position 8,
            // the end.
            final int position = etPassword.getText().length();//记住光标原来的位置
            if (isChecked) {
                //设置EditText的密码可见
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
            } else {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            etPassword.setSelection(position);//设置光标
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the invitation-code page opened by isRegister, or the register page
        // opened by tvRegister. Only on RESULT_OK is its "name" extra copied into the user name box.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            etUserName.setText(name);
        }
        // Request 2 comes from the binding page opened by goWxLogin. Both WeChat values are
        // cleared whatever the result, so onResume cannot reuse an old code.
        if (requestCode == 2){
            Constants.sWxCode = "";
            Constants.sWxOpenid = "";
        }
    }

    /***
     * 发送短信验证码
     */
    private void onLoginByMobilePhone(){
        // Requests an SMS code for the trimmed phone number. Success starts a countdown of 2 * 60
        // * 1000 = 120000 ms, ticking every 1000 ms, so 120 ticks on tvCountDownTime.
        loadingShow();

        AuthenticationWebService service = new AuthenticationWebService();
        service.LoginByMobilePhone(etMobilePhone.getText().toString().trim()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()){
                    // 设置重新获取手机验证码的倒计时
                    mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 2 * 60 * 1000, 1000);
                    mCountDownTimerUtils.start();
                }
                else {
                    CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
                }
            }
        });
    }

    /**
     * 判断：是否注册
     * @param is_Register
     */
    private void isRegister(boolean is_Register){
        // Not registered: the trimmed phone and code are passed as "mobilePhone" and
        // "mobilePhoneCode" to InvitationCodeActivity under request code 1, the same code the
        // register page uses.
        if (is_Register)
            //注册了（不需要验证邀请码），直接返回首页
             loadMember();
        else {
            //还未注册（跳去输入验证邀请码）
            Bundle guideBundle = new Bundle();
            guideBundle.putString("mobilePhone", etMobilePhone.getText().toString().trim());
            guideBundle.putString("mobilePhoneCode", etPhoneCode.getText().toString().trim());
            IntentUtil.goActivityResult(LoginActivity.this, InvitationCodeActivity.class, guideBundle,1);
        }
    }

    /**
     * 登录（完成进入首页Main)
     */
    private void goMainActivity(int position) {
        // The position goes in the "MAINTABNAME" extra. With FLAG_ACTIVITY_CLEAR_TOP and finish(),
        // this screen does not stay behind the main screen.
        Intent intent = new Intent(getMyBaseContext(), MainActivity.class);
        intent.putExtra("MAINTABNAME", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 监听按键事件
      * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The delete key returns false so normal handling continues. Every other key, back
        // included, starts the home screen and is consumed, so this screen cannot be left by going
        // back.
        if (KeyEvent.KEYCODE_DEL == event.getKeyCode()){
            only_Write();

        }
        else {
            //其他按键：回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 如果「计时器类」存在，则取消计时
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /***
     * 检查各输入框的 KeyListener 输入类型
     */
    private void only_Write(){
        if (etUserName.getKeyListener().getInputType() == 0){
            return;
        }
        if (etPassword.getKeyListener().getInputType() == 0){
            return;
        }
        if (etMobilePhone.getKeyListener().getInputType() == 0){
            return;
        }

        return;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

/*
 * Verifies the user's phone number with an SMS code, then acts according to the static entry type
 * InvitationCodeActivity.sLogin_Entrance_Type: 0 logs in, 2 finishes a WeChat registration, and 3
 * or 4 hand the code on to SetPasswordActivity for a login or payment password change. The number
 * arrives as the "mobilePhone" extra. Tapping tvCountDownTime requests a code for the current
 * type, and each successful request starts a 120-second countdown on that view. Tapping tvSendOut
 * submits the typed code. A successful login or WeChat check goes through isRegister: a registered
 * member has the profile loaded and is taken to MainActivity, while anyone else is sent to
 * InvitationCodeActivity for result, and this screen finishes when that returns.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WeiXinSignInWebService;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The views below are filled in, and their clicks wired to onViewClicked, by
 * InputVerificationCodeActivity_ViewBinding through their ids.
 */
public class InputVerificationCodeActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etPhoneCode)
    EditText etPhoneCode;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.tvSendOut)
    TextView tvSendOut;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Help panel that tvHelp shows and tvCancel hides; nothing else changes its visibility.
     */
    @BindView(R.id.layoutDingBg)
    RelativeLayout layoutDingBg;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    /**
     * Hidden for entry types 3 and 4, which never check cbAgreement.
     */
    @BindView(R.id.layoutAgreement)
    LinearLayout layoutAgreement;

    /**
     * Holds the most recently started countdown; each successful send request replaces it with a
     * new one.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inputverificationcode;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ivBack, true);
    }

    /**
     * Nothing is fetched when the screen opens; every request here starts from a tap.
     */
    @Override
    public void load() {

    }

    /**
     * Gates the tvSendOut submit, not the countdown view; it is kept true only while the code
     * field holds at least six characters.
     */
    private boolean isClikeCountDownTime = false;
    /**
     * Set from the intent in onCreate; every request, length guard and forwarded bundle reads this
     * value.
     */
    private String mobilephone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobilephone = getIntent().getStringExtra("mobilePhone");
        // The number must have at least 11 characters or the screen closes before any view is
        // filled; a 10-digit number shows the toast and finishes.
        if (mobilephone.length() < 11) {
            setToastTips(getMyBaseContext(), "请输入手机号码");
            finish();
            return;
        }
        // The number is shown as MyUtils.onSubstringPhone returns it, not as typed.
        String phone = MyUtils.onSubstringPhone(mobilephone);
        tvPhone.setText("您的手机号码为" + phone + "，\n请点击下方按钮获取验证码。");

        // Only types 3 and 4 change the screen: they hide the agreement row and relabel the submit
        // button and title. Types 0, 1 and 2, and any other value, keep the layout's own text.
        switch (InvitationCodeActivity.sLogin_Entrance_Type) {
            case 0:// 登录
            case 1:
                break;
            case 2:// 微信注册
                break;
            case 3:// 修改登录密码
                layoutAgreement.setVisibility(View.GONE);
                tvSendOut.setText("修改登录密码");
                tvTitle.setText("修改密码需要验证您的手机号码");
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case 4:// 修改支付密码
                layoutAgreement.setVisibility(View.GONE);
                tvSendOut.setText("修改支付密码");
                tvTitle.setText("修改密码需要验证您的手机号码");
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
        }

        // Keeps the flag and the button background in step with the code length. Typing "12345"
        // leaves the flag false with shape_send_out_no; the sixth character switches to true and
        // shape_send_out_yes, and deleting one switches back.
        etPhoneCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) throws Exception {
                if (editable.length() >= 6) {
                    isClikeCountDownTime = true;
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_yes);
                } else {
                    isClikeCountDownTime = false;
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_no);
                }
            }
        });
    }

    /**
     * One handler serves all eight bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ivBack, R.id.tvHelp, R.id.tvCountDownTime, R.id.tvSendOut, R.id.tvCancel, R.id.cbAgreement, R.id.tvMemberAgreement, R.id.tvPrivacyAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvHelp:
                layoutDingBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                layoutDingBg.setVisibility(View.GONE);
                break;
            case R.id.tvMemberAgreement:
                // Opening either agreement page also ticks the checkbox, so the agreement check on
                // submit for types 0 and 2 then passes.
                cbAgreement.setChecked(true);
                CurrencyXpopup.webView(getMyBaseContext(), "用户协议",
                        ApiConfig.getHost() + "/ShowMemberTerms.aspx");
                break;
            case R.id.tvPrivacyAgreement:
                cbAgreement.setChecked(true);
                CurrencyXpopup.webView(getMyBaseContext(), "隐私政策",
                        ApiConfig.getHost() + "/ShowPolicyTerms.aspx");
                break;
            case R.id.tvCountDownTime:
                // Repeats the onCreate length guard before any request is sent.
                if (mobilephone.length() < 11) {
                    setToastTips(getMyBaseContext(), "请输入手机号码");
                    finish();
                    return;
                }

                // Sends the code request for the current entry type; type 1 sends nothing. The
                // password-change requests take no arguments, so for them the number only has to
                // pass the guard above.
                switch (InvitationCodeActivity.sLogin_Entrance_Type) {
                    case 0:// 登录
                        onLoginByMobilePhone();
                        break;
                    case 1:
                        break;
                    case 2:// 微信注册
                        WeiXinRegisterSendSMS();
                        break;
                    case 3:// 修改登录密码
                        ChangePwdSendSMS();
                        break;
                    case 4:// 修改支付密码
                        ChangeSecPwdSendSMS();
                        break;
                }
                break;
            case R.id.tvSendOut:
                // Both the flag and the live text length must allow the submit; while the flag is
                // false the tap is ignored without a toast.
                if (!isClikeCountDownTime) {
                    return;
                }
                if (etPhoneCode.getText().toString().length() < 6) {
                    setToastTips(getMyBaseContext(), "请输入验证码");
                    return;
                }

                // First pass submits the code for types 0 and 2, each behind the agreement check;
                // a failed check returns before the second switch runs.
                switch (InvitationCodeActivity.sLogin_Entrance_Type) {
                    case 0:// 登录
                        if (!cbAgreement.isChecked()) {
                            setToastTips(getMyBaseContext(), getString(R.string.agreements));
                            return;
                        }
                        onLoginMobilePhoneBySendSMS();
                        break;
                    case 1:
                        break;
                    case 2:// 微信注册
                        if (!cbAgreement.isChecked()) {
                            setToastTips(getMyBaseContext(), getString(R.string.agreements));
                            return;
                        }
                        WeiXinRegisterCheckMobile();
                        break;
                    case 3:// 修改登录密码
                        break;
                    case 4:// 修改支付密码
                        break;
                }

                // Types 3 and 4 do not verify the code here: it is trimmed and forwarded as
                // "mobilePhoneCode" to SetPasswordActivity.
                switch (InvitationCodeActivity.sLogin_Entrance_Type) {
                    case 0:// 登录
                    case 1:
                    case 2:// 微信注册
                        break;
                    case 3:// 修改登录密码
                    case 4:// 修改支付密码
                        Bundle bundle = new Bundle();
                        bundle.putString("mobilePhoneCode", etPhoneCode.getText().toString().trim());
                        IntentUtil.goActivity(getMyBaseContext(), SetPasswordActivity.class, bundle, true);
                        break;
                }
                break;
        }
    }

    /**
     * 手机号登录，发送手机号验证码
     */
    private void onLoginByMobilePhone() {
        // The loading indicator is hidden again inside onResultSuccess, before the response is
        // inspected.
        loadingShow();
        new AuthenticationWebService().LoginByMobilePhone(mobilephone)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            // 120000 ms in steps of 1000 ms gives 120 one-second ticks on
                            // tvCountDownTime.
                            mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 120000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：短信验证登录
     */
    private void onLoginMobilePhoneBySendSMS() {
        loadingShow();
        new AuthenticationWebService().LoginMobilePhoneBySendSMS(mobilephone, etPhoneCode.getText().toString().trim())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            // The server's register flag decides between loading the member and
                            // opening InvitationCodeActivity.
                            isRegister(base.isRegister());
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：微信注册，发送手机号验证码
     */
    private void WeiXinRegisterSendSMS() {
        loadingShow();
        // Sends the WeChat openid held in Constants.sWxOpenid together with the number, so that
        // value has to be set before this screen is used for type 2.
        new WeiXinSignInWebService().WeiXinRegisterSendSMS(Constants.sWxOpenid, mobilephone)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            // This timer is held in mCountDownTimerUtils, so onDestroy
                            // cancels it.
                            mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 120000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：微信验证短信
     */
    private void WeiXinRegisterCheckMobile() {
        loadingShow();
        new WeiXinSignInWebService().WeiXinRegisterCheckMobile(Constants.sWxOpenid, mobilephone
                , etPhoneCode.getText().toString().trim())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            // Same branching as the SMS login: the register flag picks the next
                            // screen.
                            isRegister(base.isRegister());
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：修改登录密码，发送手机号验证码
     */
    private void ChangePwdSendSMS() {
        loadingShow();
        // No number is passed, unlike the login and WeChat requests.
        new AuthenticationWebService().ChangePwdSendSMS()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 120000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：修改交易密码，发送手机号验证码
     */
    private void ChangeSecPwdSendSMS() {
        loadingShow();
        // Same flow as ChangePwdSendSMS, for the payment password.
        new AuthenticationWebService().ChangeSecPwdSendSMS()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            mCountDownTimerUtils = new CountDownTimerUtils(tvCountDownTime, 120000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：载入登录用户信息
     */
    public void loadMember() {
        // Reached through isRegister after a successful login or WeChat check reports an existing
        // member.
        loadingShow();
        new MemberProfileWebService().GetMemberProfile()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase base = response.body();
                        if (base != null && base.isSuccess()) {
                            // The login flag is set as soon as the call succeeds, before the
                            // profile list is parsed.
                            RetrofitManager.isLoginManager = true;
                            // The content is parsed as an array keyed by the simple name
                            // "MemberProfiles". Only the first entry is stored; an empty list
                            // leaves this screen open with loading hidden and no navigation.
                            List<MemberProfiles> list = MyGsonUtils.onArray(base.getContent()
                                    , MemberProfiles.class.getSimpleName(), MemberProfiles.class);
                            if (ObjectUtils.isNotEmpty(list)) {
                                MemberInfo.setMemberInfo(list.get(0));

                                goMainActivity();
                            }
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                        }
                    }
                });
    }

    /**
     * 描述：是否注册，自动判断跳转页面
     */
    private void isRegister(boolean isRegister) {
        // True means an existing member: load the profile and go to the main screen. False means
        // the number is new, so the number and trimmed code go on to InvitationCodeActivity.
        if (isRegister) {
            loadMember();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mobilePhone", mobilephone);
            bundle.putString("mobilePhoneCode", etPhoneCode.getText().toString().trim());
            // Request code 1 is what onActivityResult checks to close this screen.
            IntentUtil.goActivityResult(this, InvitationCodeActivity.class, bundle, 1);
        }
    }

    /**
     * 描述：跳转至主页面
     */
    private void goMainActivity() {
        Intent intent = new Intent(getMyBaseContext(), MainActivity.class);
        // Asks MainActivity for the tab value 4. With FLAG_ACTIVITY_CLEAR_TOP, activities above an
        // existing MainActivity in the task are removed.
        intent.putExtra("MAINTABNAME", 4);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finished so that Back does not return to the code screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer started by each send-code request is kept in this field, so it is
        // cancelled here.
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result code, including a cancel, closes this screen once InvitationCodeActivity
        // returns.
        if (requestCode == 1) {
            finish();
        }
    }
}

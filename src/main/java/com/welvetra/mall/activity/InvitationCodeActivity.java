/*
 * Collects an invitation (recommender member) code and a login password typed twice, then
 * registers and logs the user in by phone or by WeChat, depending on the static
 * sLogin_Entrance_Type. The phone number and SMS code arrive as Intent extras read in init(). On
 * Send, the inputs are checked and a request body is built from the instance fields. On success
 * the login flag is set, and loadMember stores the first returned profile and opens MainActivity.
 * The Send button's background tracks whether all three fields are filled.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WeiXinSignInWebService;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class InvitationCodeActivity extends BaseActivity {

    public static final String sLogin_Entrance = "LOGIN_ENTRANCE";
    /**
     * Static, so it is shared by every instance and keeps its value between launches. With the
     * default -1, or with 1, 3 or 4, Send passes validation but sends nothing, because the inner
     * switch in onViewClicked only acts on 0 and 2.
     */
    public static int sLogin_Entrance_Type = -1;  // 0:手机号  1:会员码  2:微信  3:修改密码  4:修改支付密码
    public static final int sLogin_Entrance_Phone = 0;
    public static final int sLogin_Entrance_MemberCode = 1;
    public static final int sLogin_Entrance_Wx = 2;
    public static final int sLogin_Entrance_UpdataPwd = 3;
    public static final int sLogin_Entrance_UpdataPayPwd = 4;
    @BindView(R.id.textView2)           // 邀请信息 标题
    TextView textView2;

    @BindView(R.id.etMobilePhone)       // 邀请码 输入框
    EditText etMobilePhone;

    @BindView(R.id.etPwd)
    EditText etPwd;

    @BindView(R.id.etPwdTwo)
    EditText etPwdTwo;


    @BindView(R.id.view5)
    View view5;


    @BindView(R.id.tvSendOut)           // 发送 按钮
    TextView tvSendOut;
    @BindView(R.id.ivBack)
    TextView ivBack;

    // 加载进度条
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private String mobilePhone = "";        // 手机号
    private String mobilePhoneCode = "";    // 手机验证码

    private String mRecommenderMemberCode = "";  // 推荐会员码
    private String mPwd = "";

    /**
     * 布局界面
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        MyBarUtils.onBarSystem(InvitationCodeActivity.this);

        // getStringExtra returns null when an extra is absent, which replaces the "" defaults; a
        // null passed to JSONObject.put removes that key from the request.
        mobilePhone = getIntent().getStringExtra("mobilePhone");  // 手机号
        mobilePhoneCode = getIntent().getStringExtra("mobilePhoneCode");  // 手机验证码

        // The same watcher logic is attached to all three fields, and each one re-reads all three,
        // so the background is correct whichever field was edited last.
        setSendOutBg(etMobilePhone);
        setSendOutBg(etPwd);
        setSendOutBg(etPwdTwo);
    }

    /**
     * Only drives the button's look; a click is still validated separately in onViewClicked.
     */
    private boolean isSendOutBg = false; // false:不可用

    private void setSendOutBg(EditText etView) {
        etView.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) throws Exception {
                String mobilePhoneStr = etMobilePhone.getText().toString().trim();
                String mPwdStr = etPwd.getText().toString().trim();
                String mPwdTwoStr = etPwdTwo.getText().toString().trim();

                // For example, code "A1", password "x" and an empty confirmation give false, so
                // the button gets shape_send_out_no.
                if (mobilePhoneStr.length() > 0 && mPwdStr.length() > 0 && mPwdTwoStr.length() > 0){
                    isSendOutBg = true;
                }else {
                    isSendOutBg = false;
                }

                if (isSendOutBg) {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_yes);
                } else {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_no);
                }
            }
        });
    }

    /**
     * 业务操作
     */
    @Override
    public void load() {

    }

    /**
     * 页面点击事件
     */
    @OnClick({R.id.ivBack, R.id.tvSendOut})
    public void onViewClicked(View view) {
        // Both inputs are copied into fields before the switch because toJson and toWxJson read
        // the fields, not parameters.
        mRecommenderMemberCode = etMobilePhone.getText().toString().trim();
        mPwd = etPwd.getText().toString().trim();

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.tvSendOut:
                // 发送
                if (mRecommenderMemberCode.length() <= 0) {
                    setToastTips(getMyBaseContext(), "请输入正确邀请码");
                    return;
                }

                if (mPwd.length() <= 0) {
                    setToastTips(getMyBaseContext(), "请输入登录密码");
                    return;
                }

                // Both sides are trimmed, so "abc " and "abc" count as matching.
                if (!mPwd.equals(etPwdTwo.getText().toString().trim())) {
                    setToastTips(getMyBaseContext(), "输入两次密码不一致");
                    return;
                }

                switch (sLogin_Entrance_Type){
                    case sLogin_Entrance_Phone:  // 手机号
                        loadRegister();
                        break;

                    case sLogin_Entrance_MemberCode:
                        break;

                    case sLogin_Entrance_Wx:
                        loadRegisterWeiXin();
                        break;
                }
                break;
        }
    }

    /**
     * // 手机号
     * 作用：注册并登录
     */
    private void loadRegister() {
        // The loader shown here is hidden in onResultSuccess; this callback overrides only the
        // success path.
        loadingShow();
        new AuthenticationWebService().RegisterAndLoginByPhone(
                toJson().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase data = response.body();
                if (null != data && data.isSuccess()) {
                    // The static login flag is set before the profile request, and loadMember
                    // shows the loader again after it was just hidden.
                    RetrofitManager.isLoginManager = true;
                    loadMember();
                    setToastTips(getMyBaseContext(), data.getMessage());
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), data.getMessage());
                }
            }
        });
    }

    /**
     * // 微信
     * 作用：微信用户注册并登录
     */
    private void loadRegisterWeiXin() {
        loadingShow();
        new WeiXinSignInWebService().WeiXinRegisterLoginByOpenIdNew(toWxJson().toString()).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase data = response.body();
                if (null != data && data.isSuccess()) {
                    RetrofitManager.isLoginManager = true;
                    // Clears the stored WeChat code once registration succeeds.
                    Constants.sWxCode = "";
                    loadMember();
                    setToastTips(getMyBaseContext(), data.getMessage());
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), data.getMessage());
                }
            }
        });
    }

    /**
     * 作用：获取会员信息
     */
    public void loadMember() {
        loadingShow();
        new MemberProfileWebService().GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase data = response.body();
                if (null != data && data.isSuccess()) {
                    // Parses the array under the "MemberProfiles" key of the content. If the list
                    // is empty, nothing is stored and the screen stays open with no message.
                    List<MemberProfiles> memberProfilesList = MyGsonUtils.onArray(data.getContent(), "MemberProfiles", MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(memberProfilesList)) {
                        MemberInfo.setMemberInfo(memberProfilesList.get(0));
                        goMainActivity();
                    }
                } else {
                    CurrencyXpopup.alert(getMyBaseContext(), data.getMessage());
                }
            }
        });
    }

    /**
     * 作用：跳转Main 页
     */
    private void goMainActivity() {
        Intent intent = new Intent(getMyBaseContext(), MainActivity.class);
        // Passes 4 under "MAINTABNAME" to MainActivity.
        intent.putExtra("MAINTABNAME", 4);
        // CLEAR_TOP, together with finish(), leaves none of the login screens above MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 作用：手机号登录 获取参数
     */
    private JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // The keys here are PascalCase, while toWxJson uses camelCase; each body keeps its own
            // casing.
            obj.put("MobilePhone", mobilePhone); // 手机号
            obj.put("ValidCode", mobilePhoneCode); // 手机验证码
            obj.put("Password", mPwd);  // 登录密码

            obj.put("client", "2");
            obj.put("RecommenderMemberCode", mRecommenderMemberCode); // 邀请码（推荐会员码）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    // 微信注册登录
    private JSONObject toWxJson() {
        JSONObject obj = new JSONObject();
        try {
            // The openId is read from the static Constants.sWxOpenid rather than from this
            // screen's extras.
            obj.put("openId", Constants.sWxOpenid); //  openId 微信返回的openId
            obj.put("mobilePhone", mobilePhone);    //  手机号
            obj.put("password", mPwd);              //  登录密码
            obj.put("client", "2");

            obj.put("recommendCode", mRecommenderMemberCode); // 推荐人会员码
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}

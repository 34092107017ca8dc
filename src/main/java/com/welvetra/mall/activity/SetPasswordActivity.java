/*
 * Screen for setting a new login or payment password. It takes the SMS code from the intent, and
 * in payment mode it limits both fields to six hidden digits. The two fields drive the button
 * background. A click checks the input and sends it with the code through save(). The mode is the
 * static InvitationCodeActivity.sLogin_Entrance_Type, which onCreate and onViewClicked each read
 * separately.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sets a new password after the SMS code was entered on InputVerificationCodeActivity, which hands
 * the code over as "mobilePhoneCode". The server checks the code together with the new password.
 * InvitationCodeActivity.sLogin_Entrance_Type chooses the password: 3 the login password, 4 the
 * six-digit payment password.
 */
public class SetPasswordActivity extends BaseActivity {

    private Toolbar tbIncludeToolbar;
    private EditText etPwd;
    private EditText etPwdTwo;
    private TextView tvSendOut;

    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent.
     */
    private String mobilePhoneCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tbIncludeToolbar = findViewById(R.id.tbIncludeToolbar);
        etPwd = findViewById(R.id.etPwd);
        etPwdTwo = findViewById(R.id.etPwdTwo);
        tvSendOut = findViewById(R.id.tvSendOut);

        mobilePhoneCode = getIntent().getStringExtra("mobilePhoneCode");

        enableBackPressed();
        // onViewClicked reads the same static again, so the fields and the request type agree only
        // if nothing changes it while this screen is open.
        if (InvitationCodeActivity.sLogin_Entrance_Type == InvitationCodeActivity.sLogin_Entrance_UpdataPayPwd) {
            setTitle("设置支付密码");
            // The payment password is the six digits typed on the pay keypad.
            for (EditText editText : new EditText[]{etPwd, etPwdTwo}) {
                // Together with the length check in onViewClicked, this filter makes an accepted
                // payment password exactly six characters long.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            }
            etPwd.setHint("请输入6位数字支付密码");
            etPwdTwo.setHint("请再次输入支付密码");
        } else {
            setTitle("设置登录密码");
            etPwd.setHint("请输入新的登录密码");
            etPwdTwo.setHint("请再次输入新的登录密码");
        }

        // Both fields share one rule, so an edit to either recolours the button for the pair. The
        // background is not set here, so it stays at the layout's default until the first edit.
        setSendOutBg(etPwd);
        setSendOutBg(etPwdTwo);
        tvSendOut.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    /**
     * Only the button background follows the fields; the click checks them again.
     */
    private void setSendOutBg(EditText etView) {
        etView.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable editable) throws Exception {
                // Trimmed, so a field holding only spaces counts as empty.
                if (etPwd.getText().toString().trim().length() > 0
                        && etPwdTwo.getText().toString().trim().length() > 0) {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_yes);
                } else {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_no);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        String pwd = etPwd.getText().toString().trim();
        boolean isPayPwd = InvitationCodeActivity.sLogin_Entrance_Type == InvitationCodeActivity.sLogin_Entrance_UpdataPayPwd;

        // Checks run in order and stop at the first failure. For example, "12345" passes the empty
        // check and stops at the length check, before the fields are compared.
        if (pwd.length() <= 0) {
            setToastTips(getMyBaseContext(), isPayPwd ? "请输入支付密码" : "请输入登录密码");
            return;
        }
        if (pwd.length() < 6) {
            setToastTips(getMyBaseContext(), isPayPwd ? "请输入6位数字支付密码" : "密码长度不能少于 6 位！");
            return;
        }
        // Both sides are trimmed, so "123456 " matches "123456", and the trimmed value is what is
        // sent.
        if (!pwd.equals(etPwdTwo.getText().toString().trim())) {
            setToastTips(getMyBaseContext(), "输入两次密码不一致");
            return;
        }

        AuthenticationWebService service = new AuthenticationWebService();
        // For any mode other than these two, nothing is sent and no message is shown.
        switch (InvitationCodeActivity.sLogin_Entrance_Type) {
            case InvitationCodeActivity.sLogin_Entrance_UpdataPwd:// 修改登录密码
                save(service.ChangePwdSendCheck(mobilePhoneCode, pwd), false);
                break;
            case InvitationCodeActivity.sLogin_Entrance_UpdataPayPwd:// 修改支付密码
                save(service.ChangeSecPwdSendCheck(mobilePhoneCode, pwd), true);
                break;
        }
    }

    /**
     * 描述：提交新的登录密码或支付密码
     */
    private void save(Call<JsonBase> request, boolean payPassword) {
        // The loading view is hidden only in onResultSuccess.
        loadingShow();
        request.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase base = response.body();
                // A null body hides the loading view and shows nothing, and the screen stays open.
                if (base != null && base.isSuccess()) {
                    if (payPassword) {
                        // The payment screens read this again in onResume: "0" means a payment
                        // password is set.
                        SPStaticUtils.put("ISSETSECPWD", "0");
                    }
                    setToastTips(getMyBaseContext(), base.getMessage());
                    // The server's message is shown as a toast before the screen closes.
                    finish();
                } else if (base != null) {
                    CurrencyXpopup.alert(getMyBaseContext(), base.getMessage());
                }
            }
        });
    }
}

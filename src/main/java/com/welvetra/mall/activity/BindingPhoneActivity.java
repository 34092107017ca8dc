/*
 * Asks the user for a mobile number and, once it has at least 11 characters, opens the
 * verification code screen with that number. A text watcher switches the send button's background
 * as the length crosses 11, and the click handler checks the trimmed number again before
 * navigating.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etMobilePhone)
    EditText etMobilePhone;
    @BindView(R.id.tvSendOut)
    TextView tvSendOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingphone;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ivBack, true);

        etMobilePhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {
                // Only the look changes here. For example, 10 characters keep the "no" background
                // and typing an 11th switches to the "yes" one. The click itself is gated
                // separately below.
                if (s.length() >= 11) {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_yes);
                } else {
                    tvSendOut.setBackgroundResource(R.drawable.shape_send_out_no);
                }
            }
        });
    }

    @Override
    public void load() {

    }

    @OnClick({R.id.ivBack, R.id.tvSendOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSendOut:
                String mobilePhone = etMobilePhone.getText().toString().trim();
                // The check uses the trimmed text, so leading or trailing spaces do not count
                // towards the 11 characters.
                if (mobilePhone.length() < 11) {
                    setToastTips(getMyBaseContext(), "请输入手机号码");
                    return;
                }

                Bundle bundle = new Bundle();
                // The number goes to the next screen under the "mobilePhone" key, trimmed the same
                // way as in the check above.
                bundle.putString("mobilePhone", etMobilePhone.getText().toString().trim());
                IntentUtil.goActivity(getMyBaseContext(), InputVerificationCodeActivity.class, bundle, false);

                break;
        }
    }
}

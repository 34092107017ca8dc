/*
 * Shows a read-only summary of a withdrawal request that arrives as a serialized ApplyCashs extra,
 * and submits it after a second-password check. onCreate fills the hints from the extra, and
 * onResume refreshes the ISSETSECPWD flag from shared preferences. The confirm button either sends
 * the user to verification-code entry or opens a payment-password popup. If
 * AuthenticationWebService accepts the password, save() posts the order. On success it returns to
 * ApplyCashListActivity with this screen cleared from the back stack.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ApplyCashs;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.ApplyCashWebService;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyCashConfirmActivity extends BaseActivity {
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvMemberCode)
    TextView tvMemberCode;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvButtonOk)
    TextView tvButtonOk;


    /**
     * Stays null until onCreate reads the intent extra. save() dereferences it for the card id,
     * amount and remark, so save() depends on that read having succeeded.
     */
    private ApplyCashs mApplyCashs = null;
    /**
     * Starts as "0" and is reloaded on every onResume, which runs before any click. A value
     * changed on another screen is therefore seen when the user comes back here.
     */
    private String isSetSecPwd = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认提现");
        enableBackPressed();
        // Any failure while reading the extra or filling the views is caught and printed, such as
        // a missing extra causing a null dereference. The screen then stays open with empty hints.
        try {
            mApplyCashs = (ApplyCashs) getIntent().getSerializableExtra("ApplyCashs");

            // The values are set as hints rather than text, so they show greyed out while the
            // fields stay empty.
            tvBankCard.setHint(mApplyCashs.getBankCardName());
            tvAmount.setHint(mApplyCashs.getAmount());
            tvRemark.setHint(mApplyCashs.getRemark());
            tvMemberCode.setHint(SPStaticUtils.getString("sMemberProfileCode"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_cash_confirm;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        isSetSecPwd = SPStaticUtils.getString("ISSETSECPWD");
    }

    @OnClick(R.id.tvButtonOk)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvButtonOk:
                // When the stored flag is "1", the user goes to verification-code entry with the
                // saved phone number instead of the password popup. The static entrance type is
                // set before startActivity, so it already holds 4 when that screen starts.
                if (isSetSecPwd.equals("1")) {
                    InvitationCodeActivity.sLogin_Entrance_Type = 4;
                    Intent intent = new Intent(getMyBaseContext(), InputVerificationCodeActivity.class);
                    intent.putExtra("mobilePhone", SPStaticUtils.getString("sMemberPhone"));
                    startActivity(intent);
                    setToastTips(getMyBaseContext(), "请完善支付密码");
                } else {
                    // Only the password typed in the popup is passed on. Nothing is saved until
                    // the server accepts it in dosecondPassword.
                    CurrencyXpopup.payPasswrod(getMyBaseContext(), (password) -> {
                        dosecondPassword(password);
                    });
                }

                break;

        }
    }

    private void save() {
        loadingShow();
        // The second argument is always sent as an empty string. The card id, amount and remark
        // all come from the ApplyCashs extra.
        new ApplyCashWebService().SaveApplyCashOrder(mApplyCashs.getBankCardId()
                , "", mApplyCashs.getAmount(), mApplyCashs.getRemark())
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(@NonNull Call<JsonBase> call, @NonNull Response<JsonBase> response) throws Exception {
                        // The spinner is hidden before the branch, so it clears whether the server
                        // accepts or rejects the order.
                        loadingHide();
                        JsonBase mJsonBase = response.body();
                        if (mJsonBase != null && mJsonBase.isSuccess()) {


                            Intent intent = new Intent(getMyBaseContext(), ApplyCashListActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing
                            // list instance, so the form screens leave the back stack. The list
                            // then reloads its records in onResume.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            // The toast is shown after finish() using the server's message, so it
                            // appears over the list screen.
                            setToastTips(getMyBaseContext(), mJsonBase.getMessage());
                        } else {
                            CurrencyXpopup.alert(getMyBaseContext(), mJsonBase.getMessage());
                        }
                    }

                });
    }

    /**
     * Verifies the password with the server, whose callback supplies a success flag and a message.
     * Only success leads to save(); a rejection shows the server's message and leaves the request
     * unsent.
     */
    private void dosecondPassword(String password) {
        new AuthenticationWebService().loadDosecondPassword(password, (success, message) -> {
            if (success) {
                save();
            } else {
                CurrencyXpopup.alert(getMyBaseContext(), message);
            }

        });
    }

}

/*
 * Shows a transfer that was prepared on an earlier screen and sent here as a serialized
 * WalletExchanges extra, then submits it once the user passes a payment-password check. onCreate
 * fills the read-only fields, and onResume reloads the stored ISSETSECPWD flag. The OK button uses
 * that flag to either start the verification-code screen or show a password popup. After the
 * server accepts the password, save() posts the order, and a successful save returns to the
 * transfer list.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.WalletExchanges;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WalletExchangeWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import retrofit2.Call;
import retrofit2.Response;

public class WalletExchangeConfirmActivity extends BaseActivity {

  @BindView(R.id.tvIncludeTitle)
  TextView tvIncludeTitle;
  @BindView(R.id.tbIncludeToolbar)
  Toolbar tbIncludeToolbar;
  @BindView(R.id.layoutLoading)
  RelativeLayout layoutLoading;
  @BindView(R.id.tvBankCard)
  TextView tvBankCard;
  @BindView(R.id.tvMemberCode)
  TextView tvMemberCode;
  @BindView(R.id.tvMemberName)
  TextView tvMemberName;
  @BindView(R.id.tvToMemberCode)
  TextView tvToMemberCode;
  @BindView(R.id.tvToMemberName)
  TextView tvToMemberName;
  @BindView(R.id.tvAmount)
  TextView tvAmount;
  @BindView(R.id.tvRemark)
  TextView tvRemark;
  @BindView(R.id.tvButtonOk)
  TextView tvButtonOk;
  private WalletExchanges mWalletExchanges;
  /**
   * Only the exact value "1" leads to the verification-code path; any other value, including this
   * default, leads to the password popup.
   */
  private String isSetSecPwd = "0";


  @Override
  public int getLayoutId() {
    return R.layout.activity_wallet_exchange_confirm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("确认转账");
    enableBackPressed();

    // If the extra is missing, this stays null and every field below is left blank.
    mWalletExchanges = (WalletExchanges) getIntent().getSerializableExtra("WalletExchanges");

    if (mWalletExchanges != null) {
      // Most values are shown as hints; only the recipient name is set as real text.
      tvBankCard.setHint(mWalletExchanges.getWalletExchangeTypeName());
      tvAmount.setHint(mWalletExchanges.getAmount());
      tvRemark.setHint(mWalletExchanges.getRemark());
      tvToMemberCode.setHint(mWalletExchanges.getToMemberCode());
      tvToMemberName.setText(mWalletExchanges.getToMemberName());
    }

    // The sender's member code comes from stored preferences rather than from the intent.
    tvMemberCode.setHint(SPStaticUtils.getString("sMemberProfileCode"));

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
    // The flag is read again on each resume, so a change made on the verification screen applies
    // when the user comes back here.
    isSetSecPwd = SPStaticUtils.getString("ISSETSECPWD");
  }

  /**
   * 保存
   */
  @OnClick({R.id.tvButtonOk})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvButtonOk:
        if(isSetSecPwd.equals("1")){
          // The static entrance type is set before startActivity, so it is already in place when
          // the next screen is created.
          InvitationCodeActivity.sLogin_Entrance_Type = 4;
          Intent intent = new Intent(getMyBaseContext(), InputVerificationCodeActivity.class);
          intent.putExtra("mobilePhone", SPStaticUtils.getString("sMemberPhone"));
          startActivity(intent);
          setToastTips(getMyBaseContext(),"请完善支付密码");
        } else {
          // The popup's password is checked by the server first, and save() runs only when that
          // check succeeds; its message is shown while the order request is still running.
          CurrencyXpopup.payPasswrod(getMyBaseContext(), password ->
            new AuthenticationWebService().loadDosecondPassword(password, (isSuccess, message) -> {
              if (isSuccess) {
                save();
                setToastTips(getMyBaseContext(), message);
              } else {
                CurrencyXpopup.alert(getMyBaseContext(), message);
              }
            }));
        }
        break;
    }
  }

  private void save() {
    loadingShow();

    // The order fields come straight from mWalletExchanges, so this needs the intent extra to have
    // been present.
    new WalletExchangeWebService().SaveWalletExchangeOrder(mWalletExchanges.getWalletExchangeType(),mWalletExchanges.getToMemberCode(),mWalletExchanges.getAmount(),mWalletExchanges.getRemark(),""
    ).enqueue(new MyCallback<JsonBase>() {
      @Override
      public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
        loadingHide();

        JsonBase jsonBase = response.body();

        // When the body is null, the code only hides the loading view and shows no message.
        if (jsonBase != null && jsonBase.isSuccess()) {
          setToastTips(getMyBaseContext(), jsonBase.getMessage());
          Intent intent = new Intent(getMyBaseContext(), WalletExchangeListActivity.class);
          // With CLEAR_TOP, an existing list activity in the back stack is brought forward and the
          // screens above it are removed; finish() also closes this one.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          finish();
        } else if (jsonBase != null) {
          CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
        }

      }
    });
  }

}

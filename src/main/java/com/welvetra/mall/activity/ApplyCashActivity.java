/*
 * Runs the cash withdrawal request form. onCreate shows the member code and name and fetches the
 * withdrawal fee rate. onResume fetches the wallet balance and the bank card list again each time
 * the screen returns. Tapping the bank card field opens a picker over the loaded cards. The OK
 * button validates the form, copies its values into an ApplyCashs object and starts
 * ApplyCashConfirmActivity with it.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.ApplyCashs;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyBankCard;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.ApplyCashWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.SystemParameterWebService;
import com.welvetra.mall.webservice.WalletBillWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.text.NumberFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyCashActivity extends BaseActivity {
  @BindView(R.id.tvIncludeTitle)
  TextView tvIncludeTitle;
  @BindView(R.id.tbIncludeToolbar)
  Toolbar tbIncludeToolbar;
  @BindView(R.id.tvWalletType)
  TextView tvWalletType;
  @BindView(R.id.tvMemberCode)
  TextView tvMemberCode;
  @BindView(R.id.tvStaticTradeBonus)
  TextView tvStaticTradeBonus;
  @BindView(R.id.tvBankCard)
  TextView tvBankCard;
  @BindView(R.id.edtAmount)
  EditText edtAmount;
  @BindView(R.id.edtRemark)
  EditText edtRemark;
  @BindView(R.id.tvButtonOk)
  TextView tvButtonOk;
  @BindView(R.id.layoutApplytext)
  LinearLayout layoutApplytext;
  @BindView(R.id.tvApplyCashFeeRate)
  TextView tvApplyCashFeeRate;
  /**
   * A single instance is created in onCreate; each successful validation overwrites its fields
   * before it is handed to the confirm screen.
   */
  private ApplyCashs mApplyCashs;
  /**
   * Parallel to myBankCardList: entry i labels card i, so a picker position indexes both arrays.
   */
  private String[] mBandCardStr = null;
  /**
   * -1 means no card has been chosen; it is reset on every card reload.
   */
  private int selectBankCardType = -1;
  private List<MyBankCard> myBankCardList = null;
  /**
   * Holds the amount of the wallet whose type is "2", as received from the server.
   */
  private String mMemberBalance = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("提现申请");
    enableBackPressed();
    mApplyCashs = new ApplyCashs();
    // The member code comes from the app's shared preferences, not from a server call.
    String sMemberProfileCode = SPStaticUtils.getString("sMemberProfileCode");
    tvMemberCode.setText(sMemberProfileCode +" ( " + MemberInfo.getMemberName() +" ) ");
    loadCustom();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_apply_cash;
  }

  @Override
  public void init() {
    MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both calls run on every resume, so coming back from the confirm screen reloads the cards and
    // clears the chosen card.
    loadWallet();
    loadBankCardData();
  }

  @Override
  public void load() {

  }

  private void loadBankCardData() {
    ApplyCashWebService webService = new ApplyCashWebService();
    webService.GetApplyCashBankCard().enqueue(new MyCallback<JsonBase>() {
      @Override
      public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
        loadingRefreshHide();
        JsonBase jsonBase = response.body();
        if (jsonBase == null || !jsonBase.isSuccess())
          return;
        List<MyBankCard> tempBankCardList = MyGsonUtils.onArray(jsonBase.getContent(), "BankCards", MyBankCard.class);
        // An empty list shows the server's message and leaves any earlier list and selection as
        // they were.
        if (tempBankCardList.isEmpty()) {
          CurrencyXpopup.alert(getMyBaseContext(), jsonBase.getMessage());
          return;
        }
        myBankCardList = tempBankCardList;
        // The selection is cleared because an earlier index may point at a different card in the
        // new list.
        selectBankCardType = -1;
        tvBankCard.setText("");
        mBandCardStr = new String[myBankCardList.size()];
        for (int i = 0; i < myBankCardList.size(); i++) {
          // Picker label is the bank name, a space, then the account number.
          mBandCardStr[i] = myBankCardList.get(i).getBankName() + " " + myBankCardList.get(i).getBankAccountNumber();
        }
      }
    });
  }

  private void loadWallet() {
    WalletBillWebService webService = new WalletBillWebService();
    webService.GetWalletBalance().enqueue(new MyCallback<JsonBase>() {
      @Override
      public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
        loadingRefreshHide();
        JsonBase jsonBase = response.body();
        if (jsonBase == null || !jsonBase.isSuccess())
          return;
        List<WalletBalances> tempWalletBalancesList = MyGsonUtils.onArray(jsonBase.getContent(), "WalletBalances", WalletBalances.class);
        // A null or empty list leaves the earlier balance text in place.
        if (tempWalletBalancesList == null || tempWalletBalancesList.size() <= 0)
          return;
        for (WalletBalances tempItem : tempWalletBalancesList) {
          // Only wallet type "2" is shown; if several entries match, the last one's amount stays
          // on screen.
          if (tempItem.getWalletType().equals("2")) {
            mMemberBalance = tempItem.getAmount();
            tvStaticTradeBonus.setText(mMemberBalance + "元");
          }
        }
      }
    });
  }

  @OnClick(R.id.tvButtonOk)
  public void doOK() {
    if (!doValidation())
      return;
    Intent intent = new Intent(this, ApplyCashConfirmActivity.class);
    Bundle bundle = new Bundle();
    // ApplyCashs travels as a Serializable extra, so it must remain serializable.
    bundle.putSerializable("ApplyCashs", mApplyCashs);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @OnClick(R.id.tvBankCard)
  public void selectbankCard() {
    // Before the card list has loaded, tapping the field does nothing.
    if (myBankCardList == null)
      return;
    CurrencyXpopup.selectList(getMyBaseContext(), mBandCardStr, (position, text) -> {
      selectBankCardType = position;
      tvBankCard.setText(text);
    });
  }


  //执行表单验证
  private boolean doValidation() {
    // Checks run in order: card chosen, amount not empty, amount parses as a double, amount not
    // zero. For example "abc" fails the parse and "0.00" fails the zero check.
    if (selectBankCardType == -1) {
      setToastTips(this, "请选择需要提现的银行卡号!");
      return false;
    }
    if (edtAmount.getText().length() == 0) {
      setToastTips(this, "请输入提现金额!");
      return false;
    }
    double amount;
    try {
      amount = Double.parseDouble(edtAmount.getText().toString().trim());
    } catch (NumberFormatException e) {
      setToastTips(this, "请输入正确的提现金额!");
      return false;
    }
    if (amount == 0) {
      setToastTips(this, "提现金额不能为0!");
      return false;
    }
    // The chosen index is only valid here because selectBankCardType is reset whenever
    // myBankCardList is replaced.
    mApplyCashs.setBankCardName(myBankCardList.get(selectBankCardType).getBankName());
    mApplyCashs.setBankCardId(myBankCardList.get(selectBankCardType).getBankCardId());
    // The amount is stored as trimmed text, not as the parsed number, so " 12.50 " is saved as
    // "12.50".
    mApplyCashs.setAmount(edtAmount.getText().toString().trim());
    mApplyCashs.setRemark(edtRemark.getText().toString().trim());
    return true;
  }

  private void loadCustom() {
    SystemParameterWebService webService = new SystemParameterWebService();
    webService.QuerySystemParameter("ApplyCashFeeRate").enqueue(new MyCallback<JsonBase>() {
      @Override
      public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
        JsonBase jsonBase = response.body();
        if (jsonBase == null || !jsonBase.isSuccess())
          return;
        String parametervalue = jsonBase.getParametervalue();
        // The rate is shown as a percentage in the default locale; for example "0.05" is displayed
        // as 5%.
        if (parametervalue.length() > 0) {
          Double num = Double.parseDouble(parametervalue);
          NumberFormat percent = NumberFormat.getPercentInstance();  // 获得百分比格式
          tvApplyCashFeeRate.setText(percent.format(num));
        }
        // Only the exact text "0.0" hides the fee line; "0" or "0.00" leave it visible.
        if ("0.0".equals(parametervalue)) {
          layoutApplytext.setVisibility(View.GONE);
        } else {
          layoutApplytext.setVisibility(View.VISIBLE);
        }

      }
    });
  }
}

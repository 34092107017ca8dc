/*
 * Collects a wallet transfer request and hands it to WalletExchangeConfirmActivity. onCreate
 * starts three independent requests: the transfer types, the wallet balances and the member
 * profile. The transfer types fill both mWalletExchangeTypesList and the parallel name array used
 * by the picker, the balances are kept in mWalletBalancesList, and the profile shows the sender's
 * name and code. Picking a type records its index and shows the matching balance. The confirm
 * button copies the picked type and the three text inputs into mWalletExchanges, checks them, and
 * passes that object on under the key "WalletExchanges".
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.bean.WalletExchangeTypes;
import com.welvetra.mall.bean.WalletExchanges;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.WalletBillWebService;
import com.welvetra.mall.webservice.WalletExchangeWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalletExchangeActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvButtonOk)
    TextView tvButtonOk;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.MemberCode)
    TextView MemberCode;
    @BindView(R.id.tvToMemberName)
    TextView tvToMemberName;
    @BindView(R.id.tvSelectAccountType)
    TextView tvSelectAccountType;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.edtToMemberCode)
    EditText edtToMemberCode;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.tvVerification)
    TextView tvVerification;


    /**
     * Replaced wholesale by the server's list once the types load; index i here lines up with
     * index i of mWalletExchangeTypes.
     */
    private List<WalletExchangeTypes> mWalletExchangeTypesList;
    /**
     * One instance is reused for every tap of the confirm button, so its fields hold whatever the
     * last validation pass wrote.
     */
    private WalletExchanges mWalletExchanges;
    /**
     * -1 means no type has been picked yet; any other value is an index into
     * mWalletExchangeTypesList.
     */
    private int mSelectWalletExchangeTypes = -1;

    /**
     * Display names shown by the picker. It stays null until the types request returns a non-empty
     * list, which keeps select() from opening an empty picker.
     */
    private String[] mWalletExchangeTypes;
    @BindView(R.id.layoutToMemberCode)
    LinearLayout layoutToMemberCode;
    private List<WalletBalances> mWalletBalancesList;
    private boolean isVerification = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_exchange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("申请转账");
        enableBackPressed();
        mWalletExchanges = new WalletExchanges();
        mWalletExchangeTypesList = new ArrayList<>();
        mWalletBalancesList = new ArrayList<>();
        // The three calls run with no ordering between them, so each callback fills only its own
        // fields and none waits for another.
        loadWalletExchangeType();
        loadPreservation();
        ByName();
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    private void ByName() {
        MemberProfileWebService memberProfileWebService = new MemberProfileWebService();
        memberProfileWebService.GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<MemberProfiles> memberProfiles = MyGsonUtils.onArray(jsonBase.getContent(), "MemberProfiles", MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(memberProfiles)) {
                        // Only the first profile in the response is used, and its name is wrapped
                        // in brackets, for example "(Name)".
                        MemberProfiles memberProfile = memberProfiles.get(0);
                        tvMemberName.setText("(" + memberProfile.getFullName() + ")");
                        MemberCode.setText(memberProfile.getMemberCode() + "");
                    } else {
                        tvMemberName.setText("");
                    }
                }
            }
        });
    }

    private void loadPreservation() {
        WalletBillWebService walletBillWebService = new WalletBillWebService();
        walletBillWebService.GetWalletBalance().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<WalletBalances> walletBalances = MyGsonUtils.onArray(jsonBase.getContent(), "WalletBalances", WalletBalances.class);
                    if (walletBalances != null && walletBalances.size() > 0) {
                        // Called once from onCreate, so the balances are appended to an empty
                        // list.
                        mWalletBalancesList.addAll(walletBalances);
                    }
                }
            }
        });
    }

    @Override
    public void load() {

    }

    @OnClick(R.id.tvButtonOk)
    public void doOK() {
        // A NumberFormatException from the amount shows a toast. Other exceptions from
        // doValidation end here: no screen opens and no toast is shown.
        try {
            if (!doValidation()) {
                return;
            }
            Intent intent = new Intent(this, WalletExchangeConfirmActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("WalletExchanges", mWalletExchanges);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (NumberFormatException e) {
            setToastTips(this, "请输入正确的转账金额!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvVerification)
    public void doVerification() {
        isVerification = true;
    }

    private boolean doValidation() {
        // The type check comes first because the lines after it index mWalletExchangeTypesList
        // with this value.
        if (mSelectWalletExchangeTypes == -1) {
            setToastTips(this, "请选择转账的账户类型！");
            return false;
        }
        mWalletExchanges.setWalletExchangeType(mWalletExchangeTypesList.get(mSelectWalletExchangeTypes).getWalletExchangeType());
        mWalletExchanges.setWalletExchangeTypeName(mWalletExchangeTypesList.get(mSelectWalletExchangeTypes).getWalletExchangeTypeName());
        // The inputs are stored in mWalletExchanges before they are checked, so a rejected request
        // still leaves them on the object.
        mWalletExchanges.setToMemberCode(edtToMemberCode.getText().toString().trim());
        mWalletExchanges.setAmount(edtAmount.getText().toString().trim());
        mWalletExchanges.setRemark(edtRemark.getText().toString().trim());
        if (mWalletExchanges.getAmount().trim().length() == 0) {
            setToastTips(this, "请输入转账金额!");
            return false;
        }
        // Integer.parseInt accepts whole numbers only. "50" passes and "0" is rejected here, while
        // "12.5" or "abc" throw NumberFormatException, which doOK turns into its invalid-amount
        // toast.
        if (Integer.parseInt(mWalletExchanges.getAmount().trim()) == 0) {
            setToastTips(this, "转账金额不能为0!");
            return false;
        }
        // The recipient code is checked last, so the amount messages are shown before a
        // missing-recipient message.
        if (mWalletExchanges.getToMemberCode().trim().length() == 0) {
            setToastTips(this, "请输入接受方编号!");
            return false;
        }

        return true;
    }

    @OnClick(R.id.tvSelectAccountType)
    public void select() {
        // Tapping before the types arrive, or after the server sent none, does nothing.
        if (mWalletExchangeTypes == null || mWalletExchangeTypes.length <= 0) return;
        CurrencyXpopup.selectList(getMyBaseContext(), mWalletExchangeTypes, (position, text) -> {
            mSelectWalletExchangeTypes = position;
            tvSelectAccountType.setText(text);
            // Every balance whose wallet type equals the picked transfer type's code is written to
            // tvBalance. With several matches the last one shows, and with none the previous text
            // stays.
            for (WalletBalances walletBalance : mWalletBalancesList) {
                if (walletBalance.getWalletType().equals(mWalletExchangeTypesList.get(mSelectWalletExchangeTypes).getWalletExchangeType())) {
                    tvBalance.setText(walletBalance.getAmount());
                }
            }
        });
    }

    private void loadWalletExchangeType() {
        WalletExchangeWebService walletExchangeWebService = new WalletExchangeWebService();
        walletExchangeWebService.GetWalletExchangeType().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    // Types are read straight from JsonBase rather than parsed out of the content
                    // string like the other responses.
                    List<WalletExchangeTypes> walletExchangeTypes = jsonBase.getWalletExchangeTypes();
                    if (walletExchangeTypes != null && walletExchangeTypes.size() > 0) {
                        mWalletExchangeTypesList = walletExchangeTypes;
                        mWalletExchangeTypes = new String[walletExchangeTypes.size()];

                        // Builds the name array in list order, so a picker position maps directly
                        // back to the list entry.
                        for (int i = 0; i < walletExchangeTypes.size(); i++) {
                            mWalletExchangeTypes[i] = walletExchangeTypes.get(i).getWalletExchangeTypeName();
                        }
                    }
                }
            }
        });


    }


}

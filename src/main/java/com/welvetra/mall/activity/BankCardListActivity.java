/*
 * Shows the member's saved bank cards in a list, lets the user delete a card after a confirmation
 * prompt, and opens the add-card screen only once identity verification has passed. The base class
 * calls init on each onStart, and init builds the list and adapter. onResume runs after that,
 * clears the list and reloads it from the bank card service. Each network callback updates the
 * shared mMyBankCardList and then calls notifyDataSetChanged, so the screen only reflects the
 * server after that call.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.MyBankCardAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyBankCard;
import com.welvetra.mall.bean.RealProfiles;
import com.welvetra.mall.interfaces.IConfirmUpdateView;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.BankCardWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardListActivity extends BaseActivity {
    @BindView(R.id.ablBarLayout)
    AppBarLayout ablBarLayout;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvBtnName)
    TextView tvBtnName;

    /**
     * Backing list for the adapter. Each load clears and refills it, so it never mixes old and new
     * server results.
     */
    private List<MyBankCard> mMyBankCardList = null;
    MyBankCardAdapter mMyBankCardAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.include_title_rv_loading_bottom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("银行卡记录");
        enableBackPressed();
        tvBtnName.setText("添加银行卡");

    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ablBarLayout, true);

        mMyBankCardList = new ArrayList<>();

        srlIncludeRefresh.setEnabled(false);

        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // init runs on every onStart, so each return to this screen builds a fresh list and
        // adapter before onResume loads data into them.
        mMyBankCardAdapter = new MyBankCardAdapter(mMyBankCardList);
        rvIncludeRecyclerView.setAdapter(mMyBankCardAdapter);

        // Sets the placeholder shown when the adapter has no rows, for example after a failed load
        // clears the list.
        ListNoDataView.getInstance().setEmptyView(this, mMyBankCardAdapter);


        // Any child-view click in a row asks for confirmation, then deletes the card at that row's
        // position as read from the adapter's data when the user confirms.
        mMyBankCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            CurrencyXpopup.confirm(getMyBaseContext(), "是否删除", new IConfirmUpdateView() {
                @Override
                public void confirmUpdateView() {
                    MyBankCard myBankCard = mMyBankCardAdapter.getData().get(position);
                    loadDelect(myBankCard.getBankCardId());
                }
            });


        });
    }

    @Override
    public void load() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing first removes cards from a previous visit while the reload is in flight. The
        // list is never null here because onStart's init runs before onResume.
        mMyBankCardList.clear();
        mMyBankCardAdapter.notifyDataSetChanged();
        loadBankCardData();

    }


    @OnClick(R.id.tvBtnName)
    public void onViewClicked() {
        loadRealProfile();
    }


    /**
     * 得到银行卡列表
     */
    private void loadBankCardData() {
        // Fetches the card list and rebuilds the rows. The overlay hide from loadingHide is
        // delayed, so a quick reload does not flash.
        loadingShow();

        new BankCardWebService().GetBankCard().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase mJsonBase = response.body();

                // Cleared before checking success, so an unsuccessful or empty response leaves an
                // empty list and the empty view rather than stale cards.
                mMyBankCardList.clear();

                if (mJsonBase != null && mJsonBase.isSuccess()) {
                    // Reads the "BankCards" array from the response content. Only a non-empty
                    // result is appended.
                    List<MyBankCard> resList = MyGsonUtils.onArray(mJsonBase.getContent(), "BankCards", MyBankCard.class);

                    if (!resList.isEmpty()) {
                        mMyBankCardList.addAll(resList);
                    }
                }

                mMyBankCardAdapter.notifyDataSetChanged();//必须刷新
            }
        });
    }

    /**
     * 得到实名信息登记
     */
    private void loadRealProfile() {
        loadingShow();

        new MemberProfileWebService().GetRealProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase mJsonBase = response.body();


                if (mJsonBase != null && mJsonBase.isSuccess()) {
                    List<RealProfiles> resultList = MyGsonUtils.onArray(mJsonBase.getContent(), "RealProfiles", RealProfiles.class);

                    if (CollectionUtils.isNotEmpty(resultList)) {
                        // Only the first record is considered.
                        RealProfiles realProfiles = resultList.get(0);

                        // Boolean.parseBoolean returns true only for the text "true" in any case.
                        // A null or any other value counts as false, which blocks the add-card
                        // screen.
                        boolean isValid = Boolean.parseBoolean(realProfiles.getIsValid());
                        boolean isPass = Boolean.parseBoolean(realProfiles.getIsPass());

                        if (isValid && isPass) {

                            IntentUtil.goActivity(getMyBaseContext(), BankCardActivity.class);

                        } else {
                            // Either flag false shows an alert with the record's status text
                            // appended, and the user stays here.
                            CurrencyXpopup.alert(getMyBaseContext(), "实名认证" + realProfiles.getStatus());
                        }


                    } else {
                        // With no record at all, the user is asked to confirm and is then sent to
                        // the identity verification screen.
                        CurrencyXpopup.confirm(getMyBaseContext(), "绑定银行卡需要先实名认证", () -> IntentUtil.goActivity(getMyBaseContext(), RealNameActivity.class));
                    }


                }
            }
        });
    }


    /**
     * 删除银行卡
     *
     * @param bankcardid 银行卡id
     */
    final void loadDelect(final String bankcardid) {
        // No loading overlay is shown for this call. On success it reloads the whole list from the
        // server rather than removing the row locally, then toasts the server's message. An
        // unsuccessful response changes nothing.
        new BankCardWebService().IsValidBankCard(bankcardid).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase mJsonBase = response.body();

                if (mJsonBase != null && mJsonBase.isSuccess()) {
                    loadBankCardData();
                    MyToast.getInstance().onTips(getMyBaseContext(), mJsonBase.getMessage());
                }
            }
        });
    }


}

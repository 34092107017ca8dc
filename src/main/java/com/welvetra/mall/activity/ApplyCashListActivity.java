/*
 * Lists the member's withdrawal requests page by page and starts a new request after two server
 * checks. init creates the adapter over mApplyCashsList. Both the adapter's load-more trigger and
 * onResume append to that list through loadRecyclerView, and onResume empties it first. The bottom
 * button fetches the real-name profile. Only a valid, passed profile leads to fetching bank cards,
 * and only a non-empty card list opens ApplyCashActivity; otherwise the user is offered the
 * real-name or bank-card screen. Tapping a row opens ApplyCashListContentActivity with that
 * record.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.ApplyCashAdapter;
import com.welvetra.mall.bean.ApplyCashs;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MyBankCard;
import com.welvetra.mall.bean.RealProfiles;
import com.welvetra.mall.ui.ListNoDataView;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.ApplyCashWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyCashListActivity extends BaseActivity {
    /**
     * The adapter holds this same list instance, so records are appended here and the adapter is
     * then notified. The list is only assigned once, in init.
     */
    private List<ApplyCashs> mApplyCashsList = null;
    private ApplyCashAdapter mApplyCashAdapter = null;

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.ablBarLayout)
    AppBarLayout ablBarLayout;
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.tvBtnName)
    TextView tvBtnName;

    /**
     * Confirmation text shown when the member has no bank card, before the bank-card screen is
     * offered.
     */
    private String tip = "因为你还没有填写银行卡，"
            + "需要银行卡才能进行提现，是否跳转到填写银行卡界面？";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现记录");
        enableBackPressed();
        tvBtnName.setText("提现申请");

    }

    @Override
    public int getLayoutId() {
        return R.layout.include_title_rv_loading_bottom;
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ablBarLayout, true);

        mApplyCashsList = new ArrayList<>();
        // Pull-to-refresh is disabled; records load only through onResume and the adapter's
        // load-more trigger.
        srlIncludeRefresh.setEnabled(false);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(ApplyCashListActivity.this));
        mApplyCashAdapter = new ApplyCashAdapter(mApplyCashsList);
        rvIncludeRecyclerView.setAdapter(mApplyCashAdapter);
        // Load-more calls the same loader as onResume, so every page is handled by one callback
        // that decides whether paging continues.
        mApplyCashAdapter.setOnLoadMoreListener(() -> {
            loadRecyclerView();
        }, rvIncludeRecyclerView);
        // The tapped record is taken from the shared list by position and sent as a Serializable
        // extra under "applyCashs".
        mApplyCashAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getMyBaseContext(), ApplyCashListContentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("applyCashs", mApplyCashsList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // The empty view is attached here, so an empty list shows the no-data layout instead of a
        // blank screen.
        ListNoDataView.getInstance().setEmptyView(this, mApplyCashAdapter);
    }


    @Override
    public void load() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and notifying before the request means returning from a detail or a new request
        // does not leave old rows in place ahead of the reloaded ones.
        mApplyCashsList.clear();
        mApplyCashAdapter.notifyDataSetChanged();
        loadRecyclerView();
    }

    @OnClick(R.id.tvBtnName)
    public void onViewClicked() {
        loadRealProfile();
    }

    /**
     * 加载recycler view
     */
    private void loadRecyclerView() {
        loadingRefreshShow();
        // Only the page index varies between calls; the other four arguments are fixed.
        new ApplyCashWebService().Query("", "0", "", "", String.valueOf(mPageIndex))
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(@NonNull Call<JsonBase> call, @NonNull Response<JsonBase> response) throws Exception {
                        loadingRefreshHide();
                        JsonBase mJsonBase = response.body();
                        if (mJsonBase != null && mJsonBase.isSuccess()) {

                            List<ApplyCashs> mApplyCashs = MyGsonUtils.onArray(mJsonBase.getContent(), "ApplyCashs", ApplyCashs.class);
                            // A non-empty page advances mPageIndex, appends the records and marks
                            // load-more complete. For example, if mPageIndex is 1 and ten records
                            // return, it becomes 2 and the list grows by ten. An empty page ends
                            // load-more, so the adapter stops asking for more.
                            if (!mApplyCashs.isEmpty()) {
                                mPageIndex++;
                                mApplyCashsList.addAll(mApplyCashs);
                                mApplyCashAdapter.loadMoreComplete();
                            } else {
                                mApplyCashAdapter.loadMoreEnd();
                            }

                        } else {
                            // A body that is null or not a success marks load-more as failed
                            // without touching the list or mPageIndex.
                            mApplyCashAdapter.loadMoreFail();
                        }
                        // Runs after every branch, so appended rows and the adapter's load-more
                        // state are both redrawn.
                        mApplyCashAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Call<JsonBase> call, Throwable t) {
                        loadingRefreshHide();
                        super.onFailure(call, t);
                    }
                });
    }

    /**
     * 加载获取用户银行卡资料
     */
    private void loadBankCardData() {
        // Reached only from loadRealProfile after a valid, passed real-name profile.
        loadingShow();
        new ApplyCashWebService().GetApplyCashBankCard()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(@NonNull Call<JsonBase> call, @NonNull Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase json = response.body();
                        if (json != null && json.isSuccess()) {
                            List<MyBankCard> bankcards = MyGsonUtils.onArray(json.getContent(), "BankCards", MyBankCard.class);
                            // If any card exists, the withdrawal form opens with request code 1.
                            // If there is none, a confirm offers BankCardActivity with
                            // ApplyCashActivityFlag "1" and request code 3. A non-success response
                            // only hides the spinner.
                            if (!bankcards.isEmpty()) {
                                Intent intent = new Intent(getMyBaseContext(), ApplyCashActivity.class);
                                startActivityForResult(intent, 1);
                            } else {
                                CurrencyXpopup.confirm(getMyBaseContext(), tip, () -> {
                                    Intent intent = new Intent(getMyBaseContext(), BankCardActivity.class);
                                    intent.putExtra("ApplyCashActivityFlag", "1");
                                    startActivityForResult(intent, 3);
                                });
                            }
                        }

                    }
                });
    }

    /**
     * 獲取實名認證信息
     */
    private void loadRealProfile() {
        loadingShow();
        new MemberProfileWebService().GetRealProfile()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(@NonNull Call<JsonBase> call, @NonNull Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase mJsonBase = response.body();
                        if (mJsonBase != null && mJsonBase.isSuccess()) {
                            List<RealProfiles> mRealProfiless = MyGsonUtils.onArray(mJsonBase.getContent(), "RealProfiles", RealProfiles.class);
                            // Only the first profile is checked. Boolean.parseBoolean is true only
                            // for "true" in any case, so a value such as "1" or null counts as
                            // false and leads to the status alert.
                            if (CollectionUtils.isNotEmpty(mRealProfiless)) {

                                RealProfiles mRealProfiles = mRealProfiless.get(0);
                                boolean mjIsValid = Boolean.parseBoolean(mRealProfiles.getIsValid());
                                boolean isPass = Boolean.parseBoolean(mRealProfiles.getIsPass());
                                if (mjIsValid && isPass) {
                                    loadBankCardData();
                                } else {
                                    CurrencyXpopup.alert(getMyBaseContext(), "实名认证"+mRealProfiles.getStatus());
                                }
                            } else {
                                // With no profile at all, the user is offered the real-name screen
                                // instead, and no bank-card request is made.
                                CurrencyXpopup.confirm(getMyBaseContext(), "发起提现需要先实名认证",
                                        () -> {
                                            IntentUtil.goActivity(getMyBaseContext(), RealNameActivity.class);
                                        });
                            }

                        }
                    }
                });
    }

}

/*
 * Shows the VIP red-envelope draw screen: a list header with the maximum amount, remaining draws
 * and the top three winners, above a paged list of winning records. onCreate builds the list and
 * header first, then requests the member profile, the first page of records and the VIP package
 * info. The draw button opens a popup only once the remaining count is known and non-zero. The
 * popup's created, dismiss and back callbacks reload both the count and the first page.
 * mDetailRequestSeq lets a reset discard page responses that are still in flight.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.VIPRedEnvelopesAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.TopRedPackageDetails;
import com.welvetra.mall.interfaces.IRedEnvelopesUpdateView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.RedPackageWebService;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VIPRedEnvelopesActivity extends BaseActivity implements IRedEnvelopesUpdateView {

    /*抽红包剩余次数*/
    private int mRedPackageCountBalance = -1;
    /**
     * Bound by the generated VIPRedEnvelopesActivity_ViewBinding; the header views below are
     * looked up in addHeaderView instead.
     */
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    /*总共中奖次数*/
    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;

    /*适配器*/
    private VIPRedEnvelopesAdapter mVIPRedEnvelopesAdapter;
    /**
     * The same list instance is held by the adapter, so it is only mutated in place and then
     * notified.
     */
    private List<TopRedPackageDetails> mTopRedPackageDetails;
    private RedPackageWebService mRedPackageWebService;
    private List<String> mStyleArr = new ArrayList<>();
    /**
     * Header views assigned in addHeaderView; network callbacks write to them, so initRv must run
     * first.
     */
    ImageView ivBack;
    ImageView ivHeadBg;
    ImageView ivVipImgTwo;
    TextView tvVipImgTwoName;
    ImageView ivVipImgOne;
    TextView tvVipImgOneName;
    ImageView ivVipImgThree;
    TextView tvVipImgThreeName;
    TextView tvMaxAmount;
    TextView tvImmediately;
    TextView tvNumber;
    LinearLayout layoutTopThree;
    /**
     * The total returned with each successful page, shown in tvTotalNumber.
     */
    private String mRecordCount = "0";
    /*当前列表请求序号*/
    private int mDetailRequestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRv creates the list and header views the callbacks below use, so it must precede the
        // requests.
        initRv();
        mRedPackageWebService = new RedPackageWebService();
        loadMember();
        loadQueryRedPackageDetail(false);
        loadQueryVIPRedPackage();
        // Pull-to-refresh is disabled; reloads come from load-more and the draw popup callbacks.
        srlIncludeRefresh.setEnabled(false);
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, ivBack, false);
    }

    /**
     * Reads the first profile's remaining draw count, e.g. "3" sets the balance to 3 and fills
     * tvNumber. A non-numeric value throws inside the callback and the balance stays -1.
     */
    public void loadMember() {
        new MemberProfileWebService().GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<MemberProfiles> memberProfileslist = MyGsonUtils.onArray(jsonBase.getContent(), "MemberProfiles", MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(memberProfileslist)) {
                        MemberProfiles mem = memberProfileslist.get(0);
                        mRedPackageCountBalance = Integer.parseInt(mem.getRedPackageCountBalance());
                        tvNumber.setText(String.format(getString(R.string.tip_vip_red_envelopes), mem.getRedPackageCountBalance()));
                    }
                }
            }
        });
    }

    /**
     * flag false resets to page 1 and starts a new sequence, while true loads the next page under
     * the current sequence. Example: a reset moves the sequence from 1 to 2, so any response
     * tagged 1, including a pending load-more, is ignored.
     */
    public void loadQueryRedPackageDetail(boolean flag) {
        Log.i(TAG, "loadQueryRedPackageDetail: >>>>>>>>>>>"+flag);
        final int seq = flag ? mDetailRequestSeq : ++mDetailRequestSeq;
        if(!flag){
            mPageIndex = 1;
            mTopRedPackageDetails.clear();
            mVIPRedEnvelopesAdapter.notifyDataSetChanged();
        }
        mRedPackageWebService.QueryRedPackageDetailNew(mPageIndex).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // Drops responses from a request that a later reset superseded.
                if (seq != mDetailRequestSeq) {
                    return;
                }
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<TopRedPackageDetails> tag = MyGsonUtils.onArray(jsonBase.getContent(), "TopRedPackageDetails", TopRedPackageDetails.class);
                    if (tag != null && tag.size() > 0) {
                        // The page index advances only when a non-empty page arrives, so a failed
                        // or empty load retries the same page.
                        mPageIndex++;
                        mTopRedPackageDetails.addAll(tag);
                        mVIPRedEnvelopesAdapter.notifyDataSetChanged();
                        mVIPRedEnvelopesAdapter.loadMoreComplete();
                        // Indices 0, 1 and 2 fill the first, second and third podium slots; the
                        // loop breaks at 3. It rescans the whole list after every page.
                        for (int i = 0 ; i < mTopRedPackageDetails.size(); i++){
                            TopRedPackageDetails map = mTopRedPackageDetails.get(i);
                            if (i == 0){
                                MyGlide.GlideRequest(getMyBaseContext(), map.getHeadImgUrl(), ivVipImgOne, R.mipmap.vip_no1_1);
                                tvVipImgOneName.setText(map.getFullName());
                            }else if (i == 1){
                                MyGlide.GlideRequest(getMyBaseContext(), map.getHeadImgUrl(), ivVipImgTwo, R.mipmap.vip_no1_1);
                                tvVipImgTwoName.setText(map.getFullName());
                            }else if (i == 2){
                                MyGlide.GlideRequest(getMyBaseContext(), map.getHeadImgUrl(), ivVipImgThree, R.mipmap.vip_no1_1);
                                tvVipImgThreeName.setText(map.getFullName());
                            }
                            if (i >= 3){
                                break;
                            }
                        }
                    }else {
                        // An empty page ends paging.
                        mVIPRedEnvelopesAdapter.loadMoreEnd();
                    }
                    // Updated for every successful response, including an empty page.
                    mRecordCount = jsonBase.getRecordcount();
                    tvTotalNumber.setText("总共中奖次数"+mRecordCount);
                } else {
                    mVIPRedEnvelopesAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Success reveals the draw button and counter and shows vipamount passed through
     * MyUtils.onRemoveDecimal.
     */
    public void loadQueryVIPRedPackage() {
        new RedPackageWebService().QueryVIPRedPackage().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    tvImmediately.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.VISIBLE);
                    tvMaxAmount.setText(MyUtils.onRemoveDecimal(jsonBase.getVipamount()));
                }
            }
        });
    }

    public void loadGetVIPRedPackageStyle() {
        new RedPackageWebService().GetVIPRedPackageStyle().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    // Replaces the style list each time, so a popup never receives styles from an
                    // earlier fetch.
                    mStyleArr = new ArrayList<>();
                    mStyleArr.addAll(jsonBase.getsRedPackageUrl());
                    CurrencyXpopup.doOpenRedEnvelopes(getMyBaseContext(), mStyleArr, null, new XPopupCallback() {
                        @Override
                        public void onCreated() {
                            // The created, dismiss and back callbacks all reload the balance and
                            // reset the list, so the screen reflects the draw. Back returns false.
                            loadMember();
                            loadQueryRedPackageDetail(false);
                        }

                        @Override
                        public void beforeShow() {

                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                            loadMember();
                            loadQueryRedPackageDetail(false);
                        }

                        @Override
                        public boolean onBackPressed() {
                            loadMember();
                            loadQueryRedPackageDetail(false);
                            return false;
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        // The list must exist before the adapter is built around it.
        mTopRedPackageDetails = new ArrayList<>();
        mVIPRedEnvelopesAdapter = new VIPRedEnvelopesAdapter(mTopRedPackageDetails);
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        rvIncludeRecyclerView.setAdapter(mVIPRedEnvelopesAdapter);
        mVIPRedEnvelopesAdapter.notifyDataSetChanged();
        addHeaderView();
        // Load-more passes true, appending the next page instead of resetting.
        mVIPRedEnvelopesAdapter.setOnLoadMoreListener(() -> loadQueryRedPackageDetail(true), rvIncludeRecyclerView);
    }

    private void addHeaderView(){
        mVIPRedEnvelopesAdapter.removeAllFooterView();
        // Inflated with the list's parent only for layout parameters; the adapter attaches it as a
        // header.
        View headerView = getLayoutInflater().inflate(R.layout.activity_vip_red_envelopes_head, (ViewGroup) rvIncludeRecyclerView.getParent(), false);
        ivHeadBg = headerView.findViewById(R.id.ivHeadBg);
        tvMaxAmount = headerView.findViewById(R.id.tvMaxAmount);
        tvImmediately = headerView.findViewById(R.id.tvImmediately);
        tvNumber = headerView.findViewById(R.id.tvNumber);
        ivVipImgTwo = headerView.findViewById(R.id.ivVipImgTwo);
        tvVipImgTwoName = headerView.findViewById(R.id.tvVipImgTwoName);
        ivVipImgOne = headerView.findViewById(R.id.ivVipImgOne);
        tvVipImgOneName = headerView.findViewById(R.id.tvVipImgOneName);
        ivVipImgThree = headerView.findViewById(R.id.ivVipImgThree);
        tvVipImgThreeName = headerView.findViewById(R.id.tvVipImgThreeName);
        layoutTopThree = headerView.findViewById(R.id.layoutTopThree);
        ivBack = headerView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
        tvImmediately.setOnClickListener(v -> doOpenRedEnvelopes());
        mVIPRedEnvelopesAdapter.addHeaderView(headerView);
    }

    /**
     * -1 means the profile has not loaded or could not be parsed, so taps are ignored. 0 shows an
     * alert, and any other value fetches styles and opens the draw.
     */
    private void doOpenRedEnvelopes(){

        /*次数尚未加载*/
        if (mRedPackageCountBalance == -1){
            return;
        }
        if(mRedPackageCountBalance == 0) {
            CurrencyXpopup.alert(getMyBaseContext(), "抽红包次数不足！");
        }else {
            loadGetVIPRedPackageStyle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        // The layout that holds the views bound by the generated ViewBinding.
        return R.layout.activity_vip_red_envelopes_2;
    }

    @Override
    public void load() {

    }

    @Override
    public void onRedEnvelopesUpdateView() {

    }
}

/*
 * Drives the VIP tab: a member header with avatar, band icons, invite code and growth progress,
 * above a two-column product grid that loads page by page. BaseFragment supplies the lifecycle
 * hooks used here: init builds the grid, load fetches the first product page, and getLayoutId
 * names the layout. The member profile is fetched again on every resume and whenever the fragment
 * becomes visible. A successful profile fetch sets memberProfiles and then calls
 * loadGetMemberBand, which needs that profile to compute the PV target for the next band. Product
 * pages are appended to a list shared with the adapter, and the inherited mPageIndex advances only
 * on a non-empty page.
 */
package com.welvetra.mall.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.adapter.VipProductAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberBands;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：VIP首页栏
 */

public class VipBarFragment extends BaseFragment {

    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @BindView(R.id.tvSetUp)
    ImageView tvSetUp;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ivMsg)
    ImageView ivMsg;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvLibe)
    TextView tvLibe;
    @BindView(R.id.ivVipIcon)
    ImageView ivVipIcon;
    @BindView(R.id.tvMemberBandName)
    TextView tvMemberBandName;
    @BindView(R.id.tvMemberCode)
    TextView tvMemberCode;
    @BindView(R.id.tvCope)
    TextView tvCope;
    @BindView(R.id.layoutMemberCode)
    LinearLayout layoutMemberCode;
    @BindView(R.id.tvGrowthValue)
    TextView tvGrowthValue;
    @BindView(R.id.pbExperience)
    ProgressBar pbExperience;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.ivMemberVipBandName)
    ImageView ivMemberVipBandName;
    @BindView(R.id.clGoVipLayout)
    ConstraintLayout clGoVipLayout;

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;

    //会员信息
    private MemberProfiles memberProfiles;

    //产品列表
    private List<Products> mProductsBeanList;
    //    产品列表适配器
    private VipProductAdapter mVipProductAdapter;

    public static VipBarFragment newInstance() {
        Bundle bundle = new Bundle();
        VipBarFragment fragment = new VipBarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity(), ivHeadImg, false);
        MyBarUtils.onBarSystem(getActivity(), tvSetUp, false);
        MyBarUtils.onBarSystem(getActivity(), ivMsg, false);


        // The list must exist before initRV, because the adapter keeps this reference.
        mProductsBeanList = new ArrayList<>();
        initRV();
    }

    @Override
    public void load() {
        loadProduct();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_bar;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running on every resume lets profile changes made in other screens appear when the user
        // returns.
        loadGetMember();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing a hidden fragment through a transaction does not trigger onResume, so the
        // profile is reloaded here when it becomes visible.
        if (!hidden){
            loadGetMember();
        }
    }

    @OnClick({R.id.tvSetUp, R.id.ivMsg, R.id.tvCope})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSetUp:
                IntentUtil.goActivity(getMyBaseContext(), SetupActivity.class);
                break;
            case R.id.ivMsg:
                break;
            case R.id.tvCope:
                // Before the profile has arrived, tapping copy does nothing.
                if (memberProfiles != null) {
                    ClipboardManager cm = (ClipboardManager) getMyBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", memberProfiles.getMemberCode()));
                    MyToast.getInstance().onTips(getMyBaseContext(), "已复制 " + memberProfiles.getMemberCode());
                }
                break;
        }
    }

    /**
     * 初始化列表布局 和 适配器
     */
    private void initRV() {
        //设置布局管理器
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 2));
        mVipProductAdapter = new VipProductAdapter(mProductsBeanList);
        rvIncludeRecyclerView.setAdapter(mVipProductAdapter);
        mVipProductAdapter.notifyDataSetChanged();

        // The tapped position is read from the adapter's own data, and its product code is passed
        // to the detail screen under the key "PRODUCTCODE".
        mVipProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = IntentUtil.setBundle("PRODUCTCODE", mVipProductAdapter.getData().get(position).getProductCode());
            IntentUtil.goActivity(getMyBaseContext(), ProductDetailActivity.class, bundle, false);
        });

        // Load-more reuses loadProduct, which requests whatever page mPageIndex currently points
        // to.
        mVipProductAdapter.setOnLoadMoreListener(() -> loadProduct(), rvIncludeRecyclerView);
    }

    /***
     * 加载会员基本信息
     */
    private void loadGetMember() {
        // The spinner is hidden inside onResultSuccess.
        loadingShow();

        new MemberProfileWebService().GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {

                    List<MemberProfiles> lists = MyGsonUtils.onArray(jsonBase.getContent(), "MemberProfiles", MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(lists)) {//判断是否空
                        memberProfiles = lists.get(0);
                        //更新数据
                        MyGlide.GlideRequest(getMyBaseContext(), memberProfiles.getHeadImgUrl(), ivHeadImg);
                        tvMemberName.setText(memberProfiles.getNickName());

                        String memberBandName = memberProfiles.getMemberBandName();
                        int vipIcon = MemberInfo.getMemberBandVipImg(memberProfiles.getMemberBand());
                        int vipHeadIcon = MemberInfo.getHonourBandImg(memberProfiles.getHonourBand());
                        // A result above zero is treated as an icon resource to show; zero or less
                        // hides the icon. The honour-band image below follows the same rule.
                        if (vipIcon > 0) {
                            ivVipIcon.setVisibility(View.VISIBLE);
                            MyGlide.Glide(getMyBaseContext(), vipIcon, ivVipIcon);
                        } else {
                            ivVipIcon.setVisibility(View.GONE);
                        }
                        if (vipHeadIcon > 0) {
                            ivMemberVipBandName.setVisibility(View.VISIBLE);
                            MyGlide.Glide(getMyBaseContext(), vipHeadIcon, ivMemberVipBandName);
                        } else {
                            ivMemberVipBandName.setVisibility(View.GONE);
                        }
                        tvMemberBandName.setText(memberBandName);

                        tvMemberCode.setText("邀请码：" + memberProfiles.getMemberCode());
                        // The invite-code row is hidden only when the band string is exactly "0".
                        if (!memberProfiles.getMemberBand().equals("0")) {
                            layoutMemberCode.setVisibility(View.VISIBLE);
                        } else {
                            layoutMemberCode.setVisibility(View.GONE);
                        }

                        //加载会员级别信息
                        loadGetMemberBand();
                    }
                }
            }
        });
    }

    /***
     * 查询会员级别表
     */
    private void loadGetMemberBand() {
        new MemberProfileWebService().GetMemberBand().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<MemberBands> lists = MyGsonUtils.onArray(jsonBase.getContent(), "MemberBands", MemberBands.class);
                    if (ObjectUtils.isNotEmpty(lists)) {
                        //获取当前会员的级别
                        int memberBand = Integer.parseInt(memberProfiles.getMemberBand());

                        // The target PV comes from the first band in list order whose number
                        // exceeds the member's. For example, a member at band 3 with bands listed
                        // 1 to 8 takes band 4's PV. At band 8 or above the "8" entry is used
                        // instead, which caps the target. If no entry matches, the previous
                        // memberBandPV is kept.
                        for (MemberBands mb : lists) {
                            int MemberBand = Integer.parseInt(mb.getMemberBand());//会员级别

                            //判断会员防止超过上限
                            if (memberBand >= Integer.parseInt("8")) {
                                if (mb.getMemberBand().equals("8")) {
                                    memberProfiles.setMemberBandPV(mb.getPV());
                                    break;
                                }
                            }

                            if (memberBand < MemberBand) {
                                memberProfiles.setMemberBandPV(mb.getPV());
                                break;
                            }
                        }
                    }

                    //更新PV值（星级）
                    tvGrowthValue.setText(memberProfiles.getPurchasePV() + "/" + memberProfiles.getMemberBandPV());
                    // Both PV strings are parsed as doubles and truncated toward zero, so "120.7"
                    // becomes 120.
                    int solid = Double.valueOf(memberProfiles.getPurchasePV()).intValue();
                    int grade = Double.valueOf(memberProfiles.getMemberBandPV()).intValue();

                    // The maximum is set before the progress because ProgressBar clamps progress
                    // to the current max. With 120 of 300, the bar is 40% full.
                    pbExperience.setMax(grade);
                    pbExperience.setProgress(solid);
                }
            }
        });
    }

    /***
     * 商品列表
     */
    private void loadProduct() {
        // A page that fails or comes back empty does not advance mPageIndex, so the next load-more
        // asks for the same page again.
        new ProductWebService().QueryProducts(String.valueOf(mPageIndex)).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Products> lists = MyGsonUtils.onArray(jsonBase.getContent(), "Products", Products.class);
                    if (!lists.isEmpty()) {
                        mPageIndex++;
                        mProductsBeanList.addAll(lists);
                        // Three outcomes are reported to the adapter's load-more footer: a page
                        // arrived, there is no more data, or the request was unsuccessful.
                        mVipProductAdapter.loadMoreComplete();
                    } else {
                        mVipProductAdapter.loadMoreEnd();
                    }
                } else {
                    mVipProductAdapter.loadMoreFail();
                }

                // The adapter is notified after every successful callback, including empty and
                // unsuccessful responses.
                mVipProductAdapter.notifyDataSetChanged();
            }
        });
    }
}

/*
 * Shows the member centre as a single-column list: rows built from the profile, its band and an
 * earnings summary, plus order-status entries. Each onResume, and each time the fragment is shown
 * again, starts four requests in fixed order: profile, band, earnings summary, then order counts.
 * Each request is started from the previous one's response callback. The fields memberProfiles,
 * headRevenueBeanArrayList and myModularBeanList are filled along the way, and the last step
 * rebuilds mMultipleMyBeans from them and refreshes the adapter. Taps on list children open order,
 * membership or settings screens, or copy the member code.
 */
package com.welvetra.mall.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.activity.TopLayoutMallActivity;
import com.welvetra.mall.adapter.MultipleMyAdapter;
import com.welvetra.mall.bean.HeadRevenueBean;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberBands;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.MultipleMyBean;
import com.welvetra.mall.bean.MyModularBean;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.CommissionWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyBarFragment extends BaseFragment {


    public static String ALLORDERTYPE = "ALLORDERTYPE";
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;


    /**
     * Rows of the list; each bean's getSpanSize sets its width in the grid, and
     * loadGetOrderListCount is the only place that adds to it.
     */
    private List<MultipleMyBean> mMultipleMyBeans;
    private MemberProfiles memberProfiles;
    private List<HeadRevenueBean> headRevenueBeanArrayList;

    private MultipleMyAdapter mMultipleMyAdapter;
    /**
     * Order-status entries; the adapter keeps the list created in init, so loadGetOrderListCount
     * clears and refills it in place rather than replacing it.
     */
    private List<MyModularBean> myModularBeanList = new ArrayList<>();

    public static MyBarFragment newInstance() {
        Bundle args = new Bundle();
        MyBarFragment fragment = new MyBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.include_rv_loading;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity(), rvIncludeRecyclerView, false);
        myModularBeanList = new ArrayList<>();

        initRv();
        rvOnClike();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Emptied before the reload so old rows are not shown while the requests run; this relies
        // on initRv having created the list and adapter.
        mMultipleMyBeans.clear();
        mMultipleMyAdapter.notifyDataSetChanged();
        loadGetMember();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible reloads; hiding the fragment sends no request.
        if (!hidden)
            loadGetMember();
    }

    /**
     * 初始化列表
     */
    private void initRv() {

        mMultipleMyBeans = new ArrayList<>();
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 1));
        mMultipleMyAdapter = new MultipleMyAdapter(mMultipleMyBeans, myModularBeanList);//创建适配器
        // The grid has a single span, so each row's span size is read from its bean at that
        // position.
        mMultipleMyAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mMultipleMyBeans.get(position).getSpanSize();
            }
        });
        rvIncludeRecyclerView.setAdapter(mMultipleMyAdapter);
        mMultipleMyAdapter.notifyDataSetChanged();
    }

    /**
     * rvitem点击事件
     */
    private void rvOnClike() {


        // aClass stays null for the copy and settings cases and for any other id, so the launch at
        // the end runs only for the order and membership targets; settings is opened directly
        // through IntentUtil.
        mMultipleMyAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Class aClass = null;
            switch (view.getId()) {
                case R.id.layoutAll:// 查看全部订单
                    aClass = TopLayoutMallActivity.class;
                    break;
                case R.id.clGoVipLayout://vip会员特权
                case R.id.ivVipImg://头部会员布局跳转
                    aClass = MainActivity.class;
                    // Both membership views open MainActivity with MAINTABNAME set to 2 in the
                    // extras.
                    bundle.putInt("MAINTABNAME", 2);
                    break;
                // The copied text is the member code from the last loaded profile, so this needs
                // loadGetMember to have succeeded at least once.
                case R.id.tvCope:
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getMyBaseContext().getSystemService(getMyBaseContext().CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", memberProfiles.getMemberCode());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    MyToast.getInstance().onTips(getMyBaseContext(), "已复制 " + memberProfiles.getMemberCode());
                    break;

                case R.id.tvSetUp:
                    IntentUtil.goActivity(getMyBaseContext(), SetupActivity.class);
                    break;

            }
            if (aClass != null) {
                intent.setClass(getMyBaseContext(), aClass);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 会员中心信息：会员基本信息
     */

    private void loadGetMember() {
        // Starts the chain; if the response is unsuccessful or holds no profiles, no later request
        // runs and the rows are not rebuilt.
        loadingShow();
        new MemberProfileWebService().GetMemberProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                final JsonBase result = response.body();
                if (result != null && result.isSuccess()) {
                    final List<MemberProfiles> memberProfilesList = MyGsonUtils.onArray(result.getContent(), "MemberProfiles", MemberProfiles.class);
                    if (ObjectUtils.isNotEmpty(memberProfilesList)) {
                        // Only the first profile is used; it is also stored through MemberInfo.
                        memberProfiles = memberProfilesList.get(0);

                        loadGetMemberBand();
                        //保存会员信息
                        MemberInfo.setMemberInfo(memberProfiles);
                    }
                }
            }
        });
    }

    /**
     * 会员中心信息：会员等级信息
     */

    private void loadGetMemberBand() {
        //会员中心信息：会员等级信息
        new MemberProfileWebService().GetMemberBand().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                final JsonBase result = response.body();
                if (result != null && result.isSuccess()) {

                    final List<MemberBands> memberBands = MyGsonUtils.onArray(result.getContent(), "MemberBands", MemberBands.class);
                    if (ObjectUtils.isNotEmpty(memberBands)) {
                        // Sets the profile's band PV from the band list, read in list order. When
                        // the loop reaches entry "8" with a profile band of 8 or more, that
                        // entry's PV is used and the method returns after starting loadCommission
                        // itself. Otherwise the first entry with a higher band wins: band 3
                        // against entries 1, 2, 4 takes band 4's PV. If nothing matches, the PV is
                        // unchanged. A non-numeric band string makes parseInt throw out of this
                        // callback.
                        final int memberBand = Integer.parseInt(memberProfiles.getMemberBand());
                        for (MemberBands examine : memberBands) {
                            final int band = Integer.parseInt(examine.getMemberBand());
                            //最高等级
                            if (memberBand >= Integer.parseInt("8") && examine.getMemberBand().equals("8")) {
                                memberProfiles.setMemberBandPV(examine.getPV());
                                loadCommission();
                                return;
                            }
                            if (memberBand < band) {
                                memberProfiles.setMemberBandPV(examine.getPV());
                                break;
                            }
                        }
                    }
                }
                // Reached on every other path, failed responses included, so the chain always
                // continues to the earnings summary.
                loadCommission();
            }
        });
    }

    /**
     * 佣金明细
     */


    private void loadCommission() {
        //佣金明细
        new CommissionWebService().QuerySummaryBonus().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                final JsonBase result = response.body();
                if (result != null && result.isSuccess()) {
                    // The three earnings entries come from top-level fields of the response, not
                    // its content; on failure the field keeps its previous value, null before the
                    // first success.
                    headRevenueBeanArrayList = new ArrayList<>();
                    headRevenueBeanArrayList.clear();
                    headRevenueBeanArrayList.add(new HeadRevenueBean("累计自购省钱", result.getSelfamount()));
                    headRevenueBeanArrayList.add(new HeadRevenueBean("累计预收红包", result.getYsamount()));
                    headRevenueBeanArrayList.add(new HeadRevenueBean("累计红包个数", result.getYscount()));

                }

                // Order counts are loaded whether or not the summary succeeded.
                loadGetOrderListCount();
            }
        });
    }

    /**
     * 订单数量
     */

    private void loadGetOrderListCount() {

        new OrderWebService().GetOrderQty().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                final JsonBase result = response.body();
                // Cleared before the result is checked, so the rows are rebuilt from scratch on
                // every response, successful or not.
                mMultipleMyBeans.clear();
                if (result != null && result.isSuccess()) {
                    // The content is read as a list of numbers held as Double, and each count is
                    // truncated with intValue, so 3.0 shows as "3". Indices 0 to 3 fill the
                    // pending-payment, pending-shipment, pending-receipt and pending-review
                    // entries without a guard.
                    final List<Double> orderQty = (List<Double>) result.getContent();
                    if (ObjectUtils.isNotEmpty(orderQty)) {
                        myModularBeanList.clear();

                        //待付款
                        myModularBeanList.add(new MyModularBean(R.mipmap.m_ico01, "待付款",
                                String.valueOf(orderQty.get(0).intValue()))
                        );
                        //待发货
                        myModularBeanList.add(new MyModularBean(R.mipmap.m_ico02, "待发货",
                                String.valueOf(orderQty.get(1).intValue()))
                        );
                        //待收货
                        myModularBeanList.add(new MyModularBean(R.mipmap.m_ico03, "待收货",
                                String.valueOf(orderQty.get(2).intValue()))
                        );
                        //待评价
                        myModularBeanList.add(new MyModularBean(R.mipmap.m_ico04, "待评价",
                                String.valueOf(orderQty.get(3).intValue()))
                        );
                        //售后

                        try {
                            // The after-sales count is read from index 5; if that read throws, for
                            // example on a shorter list, the entry is added without a count.
                            myModularBeanList.add(new MyModularBean(R.mipmap.m_ico05, "售后",
                                    String.valueOf(orderQty.get(5).intValue()))
                            );
                        } catch (Exception e) {
                            myModularBeanList.add(new MyModularBean(R.mipmap.m_ico05, "售后"));
                            e.printStackTrace();
                        }

                        mMultipleMyAdapter.notifyDataSetChanged();
                    }
                }

                // These rows depend only on memberProfiles, so they appear even when the order
                // counts failed; row type 1 also carries the earnings list.
                if (memberProfiles != null) {
                    mMultipleMyBeans.add(new MultipleMyBean(1, memberProfiles, headRevenueBeanArrayList));//佣金
                    mMultipleMyBeans.add(new MultipleMyBean(3, memberProfiles));
                    mMultipleMyBeans.add(new MultipleMyBean(4, memberProfiles));
                }
                mMultipleMyAdapter.notifyDataSetChanged();
            }
        });
    }



    @Override
    public void load() {

    }


}

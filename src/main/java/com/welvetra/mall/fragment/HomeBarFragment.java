/*
 * Drives the shop home screen: a pull-to-refresh, paged product list whose header holds a banner
 * and a five-icon shortcut grid, plus a sales-bonus message list. Setup runs from init: initData
 * fills the icon list, then initRV builds the product adapter, wires refresh and load-more, and
 * adds the header, which starts the banner request. loadProduct uses the shared page index and a
 * generation counter so that a refresh discards replies to older requests. Commission messages
 * reload on resume, when the fragment is shown again while logged in, and when the host activity's
 * handler gets a "Receiver" flag.
 */
package com.welvetra.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.activity.SearchActivity;
import com.welvetra.mall.activity.SuctionTopNewActivity;
import com.welvetra.mall.activity.VIPRedEnvelopesActivity;
import com.welvetra.mall.adapter.HomeBroadcastAdapter;
import com.welvetra.mall.adapter.HomeProductBottomBarAdapter;
import com.welvetra.mall.adapter.HomeSmallIconAdapter;
import com.welvetra.mall.bean.Advertisements;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.SalesBonuss;
import com.welvetra.mall.bean.SmallIcon;
import com.welvetra.mall.interfaces.IHomeFqAdapterHeight;
import com.welvetra.mall.loader.GlideImageLoader;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AdvertisementWebService;
import com.welvetra.mall.webservice.CommissionWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeBarFragment extends BaseFragment implements IHomeFqAdapterHeight, View.OnClickListener {

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Set to true in onResume.
     */
    public static boolean isForeground = false;
    public static String MESSAGE_RECEIVED_ACTION = "";

    /**
     * Layout resource returned by getLayoutId for the fragment's own view.
     */
    private int getLayoutId = R.layout.fragment_home_bar;
    private int resourceHeadView = R.layout.fragment_home_bar_head;
    /**
     * Header layout inflated by addFQHeadView; it holds the time labels, a tab strip and a pager
     * of product pages.
     */
    private int resourceHeadMadJobView = R.layout.fragment_home_bar_head_madjob_2;


    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.rvJGRecyclerView)
    RecyclerView rvJGRecyclerView;
    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;
    @BindView(R.id.tvJGTitle)
    TextView tvJGTitle;

    @BindView(R.id.layoutJGTitle)
    RelativeLayout layoutJGTitle;

    private FrameLayout flTab;
    private ViewPager vpViewpager;
    private RecyclerView rvSmallIcons;
    private TextView tvTime;
    private TextView tvBranch;
    private TextView tvSecond;
    private Banner banner;
    private ImageView ivVipImg;
    private ConstraintLayout clGoVipLayout;
    private RelativeLayout layoutTime;
    private LinearLayout layoutNews;
    private ConstraintLayout layoutTimeTitle;
    private LinearLayout layoutSearch;
    private LinearLayout layoutlassification;
    private LinearLayout layoutSearchAll;
    private HomeSmallIconAdapter mHomeSmallIconAdapter;
    private HomeProductBottomBarAdapter mHomeProductBottomBarAdapter;
    private HomeBroadcastAdapter homeBroadcastAdapter;


    private List<SmallIcon> mSmallIconList;
    private List<Advertisements> mProductsBeanList;
    private AdvertisementWebService mAdvertisementWebService;

    /**
     * Bonus entries shown by rvJGRecyclerView; loadCommission clears and refills it, and each
     * inifJGRecyclerView call builds a fresh adapter over it.
     */
    private List<SalesBonuss> mJGStringMessage = null;

    /**
     * Bumped on every pull-to-refresh; loadProduct captures it per request and ignores replies
     * whose captured value no longer matches.
     */
    private int mProductLoadGeneration = 0;

    public static HomeBarFragment newInstance() {

        Bundle args = new Bundle();

        HomeBarFragment fragment = new HomeBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return this.getLayoutId;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());

        setStyleCustom();
    }

    @Override
    public void init() {
        // Product pages start at 1; loadProduct sends this index and moves it on only when a page
        // comes back non-empty.
        mPageIndex = 1;

        mJGStringMessage = new ArrayList<>();
        mAdvertisementWebService = new AdvertisementWebService();

        // initData must come first, because initRV hands mSmallIconList and mProductsBeanList to
        // the adapters it creates.
        initData();
        initRV();
    }

    private void initData() {
        mSmallIconList = new ArrayList<>();
        mProductsBeanList = new ArrayList<>();

        String [] SmallIconsTitleText = new String[]{"上有新品","吉品极选","VIP红包","JD购","互享专区"};
        String [] SmallIconsTitleTextLabel = new String[]{"","","","6",""};
        int[] SmallIconsTitleTextIcon = new int[]{R.mipmap.nav01, R.mipmap.nav02, R.mipmap.nav03, R.mipmap.nav04, R.mipmap.nav05};

        // Runs from 1 to length and reads index i-1, so each icon pairs the mipmap and the title
        // at the same position; the icon array must be at least as long as the title array or an
        // index exception is thrown.
        for (int i = 1; i <= SmallIconsTitleText.length; i++) {
            SmallIcon smallIcon = new SmallIcon(SmallIconsTitleTextIcon[i-1], SmallIconsTitleText[i-1]);
            mSmallIconList.add(smallIcon);
        }

    }

    @Override
    public void load() {
        loadProduct();
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;

        // Bonus messages are only requested for a logged-in user, and they are refreshed on every
        // resume.
        if (RetrofitManager.isLogin()) {
            loadCommission();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment becomes visible again, for example after switching back to this
        // tab, so messages stay current without recreating the view.
        if (hidden == false && RetrofitManager.isLogin()) {
            loadCommission();

        }
    }

    private void initRV() {
        rvProductList.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        mHomeProductBottomBarAdapter = new HomeProductBottomBarAdapter(mProductsBeanList);
        rvProductList.setAdapter(mHomeProductBottomBarAdapter);
        mHomeProductBottomBarAdapter.notifyDataSetChanged();
        mHomeProductBottomBarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Items whose product code is an empty string are not clickable; any other code is
            // passed as PRODUCTCODE to the detail screen.
            if (mHomeProductBottomBarAdapter.getData().get(position).getProductCode().equals("")) {
                return;
            }
            Bundle bundle = IntentUtil.setBundle("PRODUCTCODE", mHomeProductBottomBarAdapter.getData().get(position).getProductCode());
            IntentUtil.goActivity(getMyBaseContext(), ProductDetailActivity.class, bundle, false);
        });
        // Empties the list and redraws before reloading page 1, so old rows never mix with new
        // ones; bumping the generation makes any reply still in flight from the earlier pages get
        // dropped.
        srlIncludeRefresh.setOnRefreshListener(() -> {
            mProductsBeanList.clear();
            mHomeProductBottomBarAdapter.notifyDataSetChanged();
            mPageIndex = 1;
            mProductLoadGeneration++;
            load();
        });
        // Load-more simply requests the page mPageIndex currently points to; the success callback
        // advances it.
        mHomeProductBottomBarAdapter.setOnLoadMoreListener(() -> {
            loadProduct();
        }, rvProductList);

        // Clearing headers first keeps a second initRV call from stacking a duplicate header.
        mHomeProductBottomBarAdapter.removeAllHeaderView();
        addHeadView();

    }

    /**
     * 添加头部布局
     */
    private void addHeadView() {
        // The RecyclerView's parent is passed only so the root gets proper layout params;
        // attachToRoot is false because the adapter adds the view itself.
        View headView = getActivity().getLayoutInflater().inflate(resourceHeadView, (ViewGroup) rvProductList.getParent(), false);

        layoutNews = headView.findViewById(R.id.layoutNews);
        layoutSearch = headView.findViewById(R.id.layoutSearch);
        layoutlassification = headView.findViewById(R.id.layoutlassification);
        layoutSearchAll = headView.findViewById(R.id.layoutSearchAll);
        banner = headView.findViewById(R.id.banner);
        rvSmallIcons = headView.findViewById(R.id.rvSmallIcons);
        ivVipImg = headView.findViewById(R.id.ivVipImg);
        clGoVipLayout = headView.findViewById(R.id.clGoVipLayout);

        layoutlassification.setOnClickListener(this);
        layoutSearchAll.setOnClickListener(this);
        ivVipImg.setOnClickListener(this);
        clGoVipLayout.setOnClickListener(this);

        MyBarUtils.onBarSystem(getActivity(), layoutSearchAll, false);

        // Loads the bundled VIP artwork with a 100-pixel corner radius, fitted into the view.
        Glide.with(getMyBaseContext())
                .load(R.mipmap.home_vip)
                .fitCenter()
                .transform(new RoundedCorners(100))
                .into(ivVipImg);


        // The icon grid and banner request are set up on the header views before the header is
        // handed to the adapter.
        initHeadRv();
        loadBanner();

        mHomeProductBottomBarAdapter.addHeaderView(headView);
    }


    private void addFQHeadView() {

        View headView = getActivity().getLayoutInflater().inflate(resourceHeadMadJobView, (ViewGroup) rvProductList.getParent(), false);
        tvTime = headView.findViewById(R.id.tvTime);
        tvBranch = headView.findViewById(R.id.tvBranch);
        tvSecond = headView.findViewById(R.id.tvSecond);
        layoutTime = headView.findViewById(R.id.layoutTime);
        layoutTimeTitle = headView.findViewById(R.id.layoutTimeTitle);
        flTab = headView.findViewById(R.id.flTab);
        vpViewpager = headView.findViewById(R.id.vpViewpager);

        RecyclerView rvRecyclerViews = headView.findViewById(R.id.rvRecyclerViews);

        List<Advertisements> advertisementsList = new ArrayList<>();
        Advertisements advertisements = new Advertisements();
        advertisements.setProductName("测试");
        advertisements.setDiscountPrice("1000");
        advertisements.setPrice("12000");
        advertisements.setPV("150");
        advertisements.setADImage("0000");
        advertisementsList.add(advertisements);
        advertisementsList.add(advertisements);
        advertisementsList.add(advertisements);
        advertisementsList.add(advertisements);
        advertisementsList.add(advertisements);
        advertisementsList.add(advertisements);

        rvRecyclerViews.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        HomeProductBottomBarAdapter mAdapter = new HomeProductBottomBarAdapter(advertisementsList);
        rvRecyclerViews.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        LayoutInflater inflater = LayoutInflater.from(getMyBaseContext());
        // The tab strip is inflated into flTab, and SmartTabLayout is then tied to the pager so
        // each tab title selects its page.
        View tabView = inflater.inflate(R.layout.item_basic_title_offset_auto_center, flTab, false);
        flTab.addView(tabView);

        SmartTabLayout stbViewpagertab = tabView.findViewById(R.id.stbViewpagertab);

        FragmentPagerItems pages = new FragmentPagerItems(getMyBaseContext());

        String [] sss = new String[]{"看看1", "看看2", "看看3", "看看4", "看看5", "看看6", "看看7", "看看8", "看看9", "看看10", "看看11"};

        // Builds eleven pages, each a HomeFqProductListFragment with an empty argument bundle and
        // the matching title from sss.
        for (int i = 0; i < sss.length; i++) {
            Bundle bundle = new Bundle();
            pages.add(FragmentPagerItem.of(sss[i], HomeFqProductListFragment.class, bundle));
        }

        // Registers this fragment, through a static setter, as the receiver of height reports from
        // the page fragments; onHomeFqAdapterHeight then resizes the pager.
        HomeFqProductListFragment.setmIHomeFqAdapterHeight(this);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);

        vpViewpager.setAdapter(adapter);

        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i(TAG, "onPageScrolled: >>>>>>>" + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass when the page changes, so the pager can take on the
                // height of the newly shown page.
                vpViewpager.requestLayout();
                Log.i(TAG, "onPageSelected: >>>>>>>>" + position);

                LogUtils.i(SizeUtils.getMeasuredHeight(vpViewpager) + ">>>>>>>>");

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i(TAG, "onPageScrollStateChanged: >>>>>>>>" + state);
            }
        });

        // Keeping as many offscreen pages as there are pages means every page fragment stays
        // created once built.
        vpViewpager.setOffscreenPageLimit(adapter.getCount());
        stbViewpagertab.setViewPager(vpViewpager);

        mAdapter.addHeaderView(headView, -1, LinearLayout.VERTICAL);

        mAdapter.getHeaderLayout();
    }

    @Override
    public void onHomeFqAdapterHeight(int height) {
        vpViewpager.getViewTreeObserver().removeOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
        ViewGroup.LayoutParams layoutParams = vpViewpager.getLayoutParams();
        layoutParams.height = height;
        vpViewpager.setLayoutParams(layoutParams);

        Log.i(TAG, "onHomeFqAdapterHeight: >>>>>>>>>>>>" + height);
    }

    private void initHeadRv() {
        mHomeSmallIconAdapter = new HomeSmallIconAdapter(mSmallIconList);

        // Five columns match the five icons built in initData, so they sit in one row; nested
        // scrolling is off so the grid doesn't scroll apart from the outer list.
        rvSmallIcons.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 5));
        rvSmallIcons.setNestedScrollingEnabled(false);
        rvSmallIcons.setAdapter(mHomeSmallIconAdapter);

        mHomeSmallIconAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String s = mHomeSmallIconAdapter.getData().get(position).getName();

            int iAdvType = -1;
            int iProductZone = -1;
            Class<?> aClass = null;
            Bundle bundle = new Bundle();

            // Routes by the displayed title, so editing a title in initData also needs the
            // matching case here; titles with no case keep the -1 and null defaults and fall out
            // at the check below.
            switch (s) {
                case "上有新品":
                    iAdvType = 3;
                    iProductZone = 16;
                    aClass = SuctionTopNewActivity.class;
                    break;
                case "VIP红包":
                    // A logged-out user is sent to login instead; the type stays -1, so the check
                    // below returns without opening the red-envelope screen.
                    if (RetrofitManager.isLogin()) {
                        iAdvType = 0;
                        iProductZone = 0;
                        aClass = VIPRedEnvelopesActivity.class;
                    } else {
                        IntentUtil.goActivity(getMyBaseContext(), LoginActivity.class);
                    }

                    break;
                case "JD购":
                    iAdvType = 6;
                    iProductZone = 8;
                    aClass = SuctionTopNewActivity.class;
                    break;

            }

            // Only a title that set a type, a zone and a target class reaches the launch below,
            // which carries those values and the title in the bundle.
            if (iAdvType == -1 || iProductZone == -1 || aClass == null) {
                return;
            }
            bundle.putInt("AdvertisementsType", iAdvType);
            bundle.putInt("AdvertisementsProductZone", iProductZone);
            bundle.putString("AdvertisementsTitle", s);

            IntentUtil.goActivity(getMyBaseContext(), aClass, bundle, false);
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Both branches to MainActivity pass MAINTABNAME, 1 for the classification entry and 2 for
        // either VIP view, which share one case.
        switch (v.getId()) {
            case R.id.layoutSearchAll:
                IntentUtil.goActivity(getMyBaseContext(), SearchActivity.class);
                break;
            case R.id.layoutlassification:
                bundle.putInt("MAINTABNAME", 1);
                IntentUtil.goActivity(getMyBaseContext(), MainActivity.class, bundle, false);
                break;
            case R.id.ivVipImg:
            case R.id.clGoVipLayout:
                bundle.putInt("MAINTABNAME", 2);
                IntentUtil.goActivity(getMyBaseContext(), MainActivity.class, bundle, false);
                break;
        }
    }

    private void setStyleCustom() {
        // Registers a custom JPush notification builder under builder id 2, using the icon, title
        // and text view ids as its layout slots.
        CustomPushNotificationBuilder builder = new
                CustomPushNotificationBuilder(getMyBaseContext(),0,R.id.icon,R.id.title,R.id.text);
        builder.developerArg0 = "developerArg2";
        JPushInterface.setPushNotificationBuilder(2, builder);
    }

    private void inifJGRecyclerView() {
        // Returns at once when the bound view is absent, since a reply can arrive after the views
        // are unbound.
        if (rvJGRecyclerView == null) {
            return;
        }
        homeBroadcastAdapter = new HomeBroadcastAdapter(mJGStringMessage);

        rvJGRecyclerView.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        rvJGRecyclerView.setAdapter(homeBroadcastAdapter);
        homeBroadcastAdapter.notifyDataSetChanged();
    }

    private void initBanner(List<Advertisements> advertisementsList) {
        // An empty list leaves the banner untouched and never started.
        if (advertisementsList.size() <= 0) {
            return;
        }
        List<Object> images = new ArrayList<>();
        for (Advertisements item : advertisementsList) {
            images.add(item.getADImage());
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置点击事件
        banner.setOnBannerListener(position -> {

        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * 轮播图
     */
    private void loadBanner() {

        // Requests advertisement type 2, passing 1 as the second argument, and starts the banner
        // only on a successful reply.
        int iAdvType = 2;
        int iAdvProductZoon = 1;
        mAdvertisementWebService.QueryProducts(iAdvType, iAdvProductZoon).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Advertisements> advertisementsList = MyGsonUtils.onArray(jsonBase.getContent(), "Advertisements", Advertisements.class);
                    initBanner(advertisementsList);
                }
            }
        });
    }

    /**
     * 初始化产品
     */
    private void loadProduct() {
        // Shows the loading indicator before the request; every path that handles a reply below
        // hides it again.
        loadingRefreshShow();
        int iAdvType = 1;
        final int generation = mProductLoadGeneration;
        mAdvertisementWebService.QueryProducts(iAdvType, mPageIndex).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // A response requested before the latest pull-to-refresh is dropped.
                if (generation != mProductLoadGeneration) {
                    return;
                }
                loadingRefreshHide();
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Advertisements> advertisementsList = MyGsonUtils.onArray(jsonBase.getContent(), "Advertisements", Advertisements.class);
                    // A non-empty page adds its rows, advances the page index (for example from 2
                    // to 3) and re-arms load-more; an empty page means the end of the list, and an
                    // unsuccessful reply reports a failed load.
                    if (!advertisementsList.isEmpty()) {
                        mPageIndex++;
                        mProductsBeanList.addAll(advertisementsList);
                        mHomeProductBottomBarAdapter.loadMoreComplete();
                    } else {
                        mHomeProductBottomBarAdapter.loadMoreEnd();
                    }
                } else {
                    mHomeProductBottomBarAdapter.loadMoreFail();
                }
                mHomeProductBottomBarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JsonBase> call, Throwable t) {
                loadingRefreshHide();
                super.onFailure(call, t);
            }
        });
    }

    /**
     * 加载返佣
     */
    private void loadCommission() {
        CommissionWebService commissionWebService = new CommissionWebService();
        commissionWebService.QueryNoReadSalesBonus().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                // Clearing up front means each reply replaces the previous messages, and an
                // unsuccessful reply leaves the list empty and redrawn.
                mJGStringMessage.clear();
                JsonBase jsonBase = response.body();
                if (jsonBase == null || !jsonBase.isSuccess()) {
                    inifJGRecyclerView();
                    return;
                }

                List<SalesBonuss> jgString = MyGsonUtils.onArray(jsonBase.getContent(), "SalesBonuss", SalesBonuss.class);
                // The title row is shown whenever the parsed list has entries, while entries with
                // an empty remark are skipped when filling the shown list.
                if (ObjectUtils.isNotEmpty(jgString)) {
                    layoutJGTitle.setVisibility(View.VISIBLE);
                    for (SalesBonuss item : jgString) {
                        if (item.getRemark().equals("")) {
                            continue;
                        }
                        mJGStringMessage.add(item);
                    }

                } else {
                    layoutJGTitle.setVisibility(View.GONE);
                }
                inifJGRecyclerView();
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A message whose data carries the boolean "Receiver" set to true triggers a fresh
            // commission load; a missing key reads as false.
            boolean dataB = msg.getData().getBoolean("Receiver");
            if (dataB) {
                loadCommission();
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host has to be a MainActivity, since the cast fails otherwise; the fragment's
        // handler is handed to it so the activity can post reload requests.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.setHandler(handler);

    }
}

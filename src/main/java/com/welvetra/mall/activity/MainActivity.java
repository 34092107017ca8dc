/*
 * Hosts the mall's five main tabs as fragments in one frame and switches among them from a bottom
 * navigation bar. For the three tabs that need a signed-in account, it opens the login screen
 * instead. onCreate builds the fragment list, wires the bar, picks the start tab from the
 * MAINTABNAME extra and may register a broadcast receiver that relays events to a Handler supplied
 * through setHandler. Each onResume checks for a forced update and, when logged in, asks whether
 * real-name verification is required and prefetches red-packet images. Back must be pressed twice
 * within two seconds to send the app to the home screen.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.Versions;
import com.welvetra.mall.fragment.HomeBarFragment;
import com.welvetra.mall.fragment.MyBarFragment;
import com.welvetra.mall.fragment.ShoppingBarFragment;
import com.welvetra.mall.fragment.VipBarFragment;
import com.welvetra.mall.fragment.classification.ClassificationBarFragment;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.service.JGMessageReceiver;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.RedPackageWebService;
import com.welvetra.mall.webservice.VersionWebService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    public static final String SP_MainTabName = "MAINTABNAME";//SP标记名
    /**
     * These tab constants double as indexes into mFragmentList, so the add order in initFragment
     * must match them: 0 home, 1 classification, 2 VIP, 3 cart, 4 mine.
     */
    public static final int SP_MainTab_Zero = 0;//【首页】标记
    public static final int SP_MainTab_One = 1;//【分类】标记，目的是跳转到二级菜单
    public static final int SP_MainTab_Two = 2;//【上游会】标记
    public static final int SP_MainTab_Three = 3;//【购物车】标记
    public static final int SP_MainTab_Four = 4;//【我的】标记

    /**
     * SP中存储  VIP节日领取红包变量名（存储一个当天的时间）
     */
    public static final String SP_VIP_REDENVELOPES = "SP_VIP_REDENVELOPES";
    public static final double PROVINCE_AMOUNT = 0.2;//限制领取金额，只显示超过省钱此项的红包

    @BindView(R.id.layoutFrame)
    FrameLayout layoutFrame;
    @BindView(R.id.bnveMainBar)
    BottomNavigationViewEx bnveMainBar;

    /**
     * Stays null unless onProgressBroadcast's condition holds; onDestroy relies on that null to
     * skip unregistering.
     */
    private JGMessageReceiver mMessageReceiver;//监听

    private UpdateManager updateManager;

    private HomeBarFragment mHomeBarFragment;
    private ClassificationBarFragment mClassificationBarFragment;
    private VipBarFragment mVipBarFragment;
    private ShoppingBarFragment mShoppingBarFragment;
    private MyBarFragment mMyBarFragment;

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the fragment now showing; it starts at 0 because initFragment adds and shows the
     * home fragment first.
     */
    private int mIndexFragment = 0;
    /**
     * A shared field, but each use begins a fresh transaction and commits it before returning.
     */
    private FragmentTransaction ft;
    /**
     * Set from outside through setHandler; while it is null, receiver events are dropped with only
     * a log line.
     */
    private Handler handler = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // The fragments must exist before the bar's listener can ask showFragment to switch to one
        // of them.
        initFragment();
        onClickBottomBar();
        bnveMainBar.enableShiftingMode(false);
        // A missing extra falls back to 0, the home tab.
        int tabIndex = getIntent().getIntExtra(SP_MainTabName, 0);
        bnveMainBar.setCurrentItem(tabIndex);
        bnveMainBar.enableAnimation(false);
        onProgressBroadcast();

        adjustNavigationIcoSize(bnveMainBar);//调整图标大小
    }

    /**
     * 调整底部导航栏图标大小
     */
    private void adjustNavigationIcoSize(BottomNavigationView bottomNavigationView) {
        //可以访问得到BottomNavigationMenuView（该类被google命名为final class，不能被继承）
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Each child of the menu view is one item; its icon is resized to 18dp converted to
        // pixels, for example 54 px on a screen of density 3.0.
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {


            View iconView = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
// 修改图标的大小为18dp
            int index = 18;
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, index, metrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, index, metrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 广播监听
     */
    private void onProgressBroadcast() {
        // The receiver is registered only when the action string is non-empty and this stored code
        // equals it exactly.
        String sMemberProfileCode = SPStaticUtils.getString("sMemberProfileCode");

        if (HomeBarFragment.MESSAGE_RECEIVED_ACTION != null && !HomeBarFragment.MESSAGE_RECEIVED_ACTION.equals("")) {
            if (sMemberProfileCode.equals(HomeBarFragment.MESSAGE_RECEIVED_ACTION)) {
                // Each received event becomes a Message whose data bundle carries Receiver=true,
                // sent to the handler from a newly started thread.
                mMessageReceiver = new JGMessageReceiver(bonuss -> {
                    if (handler != null) {
                        new Thread(() -> {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Receiver", true);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }).start();
                    } else {
                        Log.d("handler", "为空");
                    }
                });

                // A registration failure is logged and swallowed, so onCreate carries on.
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(HomeBarFragment.MESSAGE_RECEIVED_ACTION);
                    this.registerReceiver(mMessageReceiver, filter);
                } catch (Exception e) {
                    LogUtils.i("广播：：：" + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets another component receive the broadcast relay; until this is called, events are only
     * logged.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only at launch, so a forced update is offered again whenever
        // the user comes back.
        checkVersionUpdate();

        if (RetrofitManager.isLogin()) {//登录才检测
            loadIsforceRealProfile();//检查是否需要实名认证

            loadGetVIPRedPackageStyle();
        }
    }

    /**
     * 自动下载会员红包样式图片
     */
    public void downloadVIPRedPackageStyleImage(String url) {
        // Glide's submit().get() blocks until the file is downloaded, which is why this runs on
        // its own thread; the resulting file is only logged and any failure is printed.
        new Thread(() -> {
            try {
                File file = Glide.with(getApplicationContext())
                        .downloadOnly()
                        .load(url)
                        .submit()
                        .get();
                Log.i("TAG", "run: >>>>>>>>" + file);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * 底部导航条被点击事件
     */
    private void onClickBottomBar() {
        // Returning false leaves the previous tab highlighted. The login-gated tabs return false
        // after starting LoginActivity, so the visible page does not change.
        bnveMainBar.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.i_empty:
                    if (RetrofitManager.isLogin()) {//登录才跳转
                        showFragment(SP_MainTab_Two);//上游汇
                        MyBarUtils.onBarSystem(MainActivity.this, null, false);
                    } else {
                        IntentUtil.goActivity(MainActivity.this, LoginActivity.class);
                        return false;
                    }
                    return true;
                case R.id.tab_classification:
                    showFragment(SP_MainTab_One);//分类页
                    MyBarUtils.onBarSystem(MainActivity.this, null, true);
                    return true;
                case R.id.tab_shopping:
                    if (RetrofitManager.isLogin()) {//登录才跳转
                        showFragment(SP_MainTab_Three);//购物车
                        MyBarUtils.onBarSystem(MainActivity.this, null, true);
                    } else {
                        IntentUtil.goActivity(MainActivity.this, LoginActivity.class);
                        return false;
                    }

                    return true;
                case R.id.tab_my:
                    if (RetrofitManager.isLogin()) {//登录才跳转
                        showFragment(SP_MainTab_Four);//我的
                        MyBarUtils.onBarSystem(MainActivity.this, null, false);
                    } else {
                        IntentUtil.goActivity(MainActivity.this, LoginActivity.class);
                        return false;
                    }
                    return true;
                case R.id.tab_home:
                    showFragment(SP_MainTab_Zero);//首页
                    MyBarUtils.onBarSystem(MainActivity.this, null, false);
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * 检测版本更新
     */
    private void checkVersionUpdate() {
        VersionWebService versionWebService = new VersionWebService();
        // The first entry of the Versions array decides. A prompt appears only when its IsForce
        // parses as true and its versionCode beats the installed one, for example 105 against 104
        // prompts and 104 does not.
        versionWebService.GetLastVersionNew().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) {
                try {
                    JsonBase jsonBase = response.body();
                    if (jsonBase != null) {
                        if (jsonBase.isSuccess()) {
                            List<Versions> listVersions = MyGsonUtils.onArray(jsonBase.getContent(), "Versions", Versions.class);
                            if (CollectionUtils.isNotEmpty(listVersions)) {//是否需要更新
                                Versions versions = listVersions.get(0);
                                // Boolean.parseBoolean gives false for anything but a
                                // case-insensitive "true", null included.
                                if (Boolean.parseBoolean(versions.getIsForce())) {//仅强制升级时提示
                                    updateManager = new UpdateManager(MainActivity.this);
                                    // A versionCode that is not an integer throws here and lands
                                    // in the catch, so no prompt is shown.
                                    if (Integer.parseInt(versions.getVersionCode()) > AppUtils.getAppVersionCode()) {
                                        updateManager.toContext(MainActivity.this, "isWelcome");
                                        updateManager.checkUpdate(versions, getSupportFragmentManager());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取是否跳转实名信息
     */
    private void loadIsforceRealProfile() {
        // Opens RealNameActivity when the server flags verification as forced; the check repeats
        // on every resume while logged in.
        new MemberProfileWebService().IsforceRealProfile().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) {
                try {
                    JsonBase jsonBase = response.body();
                    if (jsonBase != null) {
                        if (jsonBase.isSuccess()) {
                            if (Boolean.parseBoolean(jsonBase.getIsforce())) {
                                IntentUtil.goActivity(getApplicationContext(), RealNameActivity.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取会员节日红包样式
     **/
    private void loadGetVIPRedPackageStyle() {
        new RedPackageWebService().GetVIPRedPackageStyle().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) {
                try {
                    JsonBase jsonBase = response.body();
                    if (jsonBase != null) {
                        if (jsonBase.isSuccess()) {
                            // Each URL gets its own download thread; a null URL list throws inside
                            // the try and is swallowed.
                            for (String url : jsonBase.getsRedPackageUrl()) {
                                downloadVIPRedPackageStyleImage(url);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 显示指定Fragment
     */
    private void showFragment(int index) {
        // Reselecting the showing tab does nothing, so the same fragment is not hidden and
        // reshown.
        if (mIndexFragment == index) {
            return;
        }
        ft = getSupportFragmentManager().beginTransaction();
        // A fragment is added on its first visit and only shown after that, so each keeps its
        // state across switches. For example, going from 0 to 3 the first time hides home and adds
        // cart; returning to 0 only hides cart and shows home.
        ft.hide(mFragmentList.get(mIndexFragment));
        if (!mFragmentList.get(index).isAdded()) {
            Fragment fragment = mFragmentList.get(index);
            ft.add(R.id.layoutFrame, fragment).show(fragment);
        } else {
            ft.show(mFragmentList.get(index));
        }
        ft.commit();
        mIndexFragment = index;
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        mHomeBarFragment = HomeBarFragment.newInstance();
        mClassificationBarFragment = ClassificationBarFragment.newInstance();
        mVipBarFragment = VipBarFragment.newInstance();
        mShoppingBarFragment = ShoppingBarFragment.newInstance();
        mMyBarFragment = MyBarFragment.newInstance();
        mFragmentList.add(mHomeBarFragment);
        mFragmentList.add(mClassificationBarFragment);
        mFragmentList.add(mVipBarFragment);
        mFragmentList.add(mShoppingBarFragment);
        mFragmentList.add(mMyBarFragment);
        // Fragments the system restored into layoutFrame after recreation are removed in the same
        // transaction, so they don't sit underneath the fresh instances created above.
        ft = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layoutFrame) {
                ft.remove(restored);
            }
        }
        // Only home is added up front; showFragment adds the others on demand.
        ft.add(R.id.layoutFrame, mHomeBarFragment).show(mHomeBarFragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bnveMainBar.setOnNavigationItemSelectedListener(null);
        bnveMainBar.setCurrentItem(0);
        // The receiver is unregistered only if onProgressBroadcast created it.
        if (mMessageReceiver != null) {
            this.unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * True during the two-second window after the first back press; a Timer thread clears it.
     */
    private boolean flag;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so it never finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 连续点2次返回退出
     */
    private void exit2Click() {
        if (!flag) {
            flag = true;
            MyToast.getInstance().onTips(this, "再按一次退出应用");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    flag = false;
                }
            }, (long) 2000);
        } else {
            // The second press brings up the home screen instead of finishing, which leaves this
            // activity in its task.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
        }
    }

    /**
     * 切换到Intent指定的页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A re-delivered intent picks the tab the same way onCreate does, defaulting to home
            // when the extra is absent.
            int tabIndex = intent.getIntExtra(SP_MainTabName, 0);
            bnveMainBar.setCurrentItem(tabIndex);
        }
    }


}

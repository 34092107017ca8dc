/*
 * Runs the member settings screen: it shows the profile, real-name status, WeChat binding state,
 * app version and cache size, and routes each row tap to another screen or an inline action. Data
 * arrives through enqueued Retrofit calls started from init and onResume, whose callbacks fill the
 * views and the fields mPhone and realProfilesList that later click handlers read. Changing the
 * avatar chains three activity-for-result steps (pick or capture, then crop, then a JPEG, Base64
 * upload), all returning through onActivityResult. WeChat binding sends an authorisation request,
 * and onResume later forwards the code held in the static Constants.sWxCode to the binding
 * service. tempFile is kept across recreation through onSaveInstanceState.
 */
package com.welvetra.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.RealProfiles;
import com.welvetra.mall.bean.Versions;
import com.welvetra.mall.clipview.ClipViewLayout;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.utils.CleanMessageUtil;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.AuthenticationWebService;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.VersionWebService;
import com.welvetra.mall.webservice.WeiXinSignInWebService;
import com.welvetra.mall.wxapi.Constants;
import com.welvetra.mall.xpopup.CurrencyXpopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SetupActivity extends BaseActivity {
    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.ivRelationWx)
    ImageView ivRelationWx;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @BindView(R.id.layoutHeadImg)
    LinearLayout layoutHeadImg;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvRelationWx)
    TextView tvRelationWx;
    @BindView(R.id.tvRealName)
    TextView tvRealName;
    @BindView(R.id.tvUpdateVersionCode)
    TextView tvUpdateVersionCode;
    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.layoutRelationWx)
    LinearLayout layoutRelationWx;
    @BindView(R.id.layoutRealName)
    LinearLayout layoutRealName;
    @BindView(R.id.layoutCommission)
    LinearLayout layoutCommission;
    @BindView(R.id.layoutCurrentApp)
    LinearLayout layoutCurrentApp;
    @BindView(R.id.layoutBankCard)
    LinearLayout layoutBankCard;
    @BindView(R.id.layoutUpdateMember)
    LinearLayout layoutUpdateMember;
    @BindView(R.id.layoutUpdatePsw)
    LinearLayout layoutUpdatePsw;
    @BindView(R.id.layoutLoginout)
    LinearLayout layoutLoginout;
    @BindView(R.id.layoutWalletBill)
    LinearLayout layoutWalletBill;
    @BindView(R.id.layoutWalletExchange)
    LinearLayout layoutWalletExchange;
    @BindView(R.id.layoutSetPsw)
    LinearLayout layoutSetPsw;
    @BindView(R.id.layoutCustomer)
    LinearLayout layoutCustomer;
    @BindView(R.id.layoutFeedback)
    LinearLayout layoutFeedback;
    @BindView(R.id.layoutSetTwoPassword)
    LinearLayout layoutSetTwoPassword;
    @BindView(R.id.layoutUpdateTwoPassword)
    LinearLayout layoutUpdateTwoPassword;

    @BindView(R.id.layoutAbout)
    LinearLayout layoutAbout;
    @BindView(R.id.tvClearCache)
    TextView tvClearCache;
    @BindView(R.id.layoutClearCache)
    LinearLayout layoutClearCache;
    @BindView(R.id.layoutUpdateVersionCode)
    LinearLayout layoutUpdateVersionCode;

    @BindView(R.id.layoutMessagePush)
    LinearLayout layoutMessagePush;
    @BindView(R.id.layoutShareApp)
    LinearLayout layoutShareApp;
    /**
     * Request code for the picture picker; onActivityResult accepts it only together with result
     * code 2 and an "imagePath" extra.
     */
    private int LOCATION_CODE = 1;// 本地图片requestCode
    /**
     * Request code for the camera; accepted only with result code -1, the platform's RESULT_OK.
     */
    private int PICTURE_CODE = 2;// 拍照requestCode
    private int mWH = 120;
    /**
     * Request code for the crop screen started by gotoClipActivity; its result is decoded and
     * uploaded.
     */
    private int CUT_OUT_PICTURES_CODE = 3;
    /**
     * The camera writes into this file. It is created in onCreate or restored from saved state, so
     * the capture result can still find the photo after the activity is recreated.
     */
    private File tempFile;// 临时文件
    /**
     * Replaced with a fresh instance on each toBandWX call.
     */
    private IWXAPI iwxapi;
    /**
     * Read from shared preferences in onCreate.
     */
    private String mMemberId = "";
    /**
     * Filled by loadMemberProfile. While it is empty, both password rows return without doing
     * anything.
     */
    private String mPhone = "";
    /**
     * Labels of the action sheet that is showing. The item listener switches on the label text at
     * the tapped position, so each label and its case string must match exactly.
     */
    private String[] operItems = null;

    public static final int CAMERA_REQUEST_CODE = 0;
    public static final int STORAGE_CODE = 1;
    /**
     * Replaced by loadRealProfile when a non-empty list comes back, then handed to
     * RealNameActivity. Until the first response arrives it stays an empty list.
     */
    private List<RealProfiles> realProfilesList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        enableBackPressed();
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
        // Reads the member id saved under "sMemberProfileId".
        mMemberId = SPStaticUtils.getString("sMemberProfileId");
        // The temp file must exist before any camera capture. If any step here throws, the version
        // and cache labels after it are left unset.
        try {
            createCameraTempFile(savedInstanceState);
            // Prefixes the version name with "v", so a name of 2.3 shows as "v2.3".
            tvVersionCode.setText("v" + AppUtils.getAppVersionName());
            // Shows the size that CleanMessageUtil reports as text; the clear-cache row refreshes
            // the same label.
            tvClearCache.setText(CleanMessageUtil.getTotalCacheSize(getMyBaseContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public void init() {
        // Passes false, so a check that finds no newer version only hides the badge and shows no
        // toast.
        checkVersionUpdate(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both profiles every time the screen comes back, so edits made in the screens it
        // opens show up here.
        loadMemberProfile();
        loadRealProfile();
        // A non-empty sWxCode means an authorisation code is waiting. goBandingWx clears it only
        // on success, so a failed bind is tried again on the next resume.
        if (!Constants.sWxCode.equals("")) {//标记有新值 刷新onResume 重新请求绑定接口
            goBandingWx();
        }
    }

    @OnClick({R.id.layoutHeadImg, R.id.layoutRealName, R.id.layoutRelationWx, R.id.layoutCurrentApp,
            R.id.layoutClearCache, R.id.layoutUpdateTwoPassword, R.id.layoutUpdatePsw, R.id.layoutFeedback,
            R.id.layoutCustomer, R.id.layoutUpdateMember, R.id.layoutWalletExchange, R.id.layoutWalletBill, R.id.layoutSetPsw, R.id.layoutLoginout,
            R.id.layoutSetTwoPassword, R.id.layoutBankCard, R.id.layoutAbout, R.id.layoutCommission,
            R.id.layoutMessagePush, R.id.layoutShareApp, R.id.layoutUpdateVersionCode})
    public void onViewClicked(View view) {
        // One intent and one bundle serve all cases. Cases that set mClass are launched together
        // at the end; the others act inline and leave mClass null.
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        Class mClass=null;
        switch (view.getId()) {
            case R.id.layoutRealName:
                 mClass = RealNameActivity.class;
                // Passes whatever list the last loadRealProfile set, which is the initial empty
                // list if no response has arrived yet.
                mBundle.putSerializable("RealProfiles", (Serializable) realProfilesList);
                break;//去实名认证
            case R.id.layoutHeadImg:
                //选择图片来源
                AlertDialog.Builder alerBuilder = new AlertDialog.Builder(SetupActivity.this);
                // Two choices: index 0 opens the in-app picker and index 1 opens the camera.
                alerBuilder.setTitle("图片选择");
                final String[] pictureList = {"本地图片", "拍照"};
                try {
                    alerBuilder.setItems(pictureList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {//本地
                                Intent intent = new Intent(getMyBaseContext(), SelectPictureActivity.class);
                                startActivityForResult(intent, LOCATION_CODE);
                            } else if (which == 1) {//拍照
                                // On API 23 and above the camera gets a content URI from this
                                // FileProvider authority, which must match the provider declared
                                // in the manifest, along with a read grant. Older versions get a
                                // plain file URI.
                                if (Build.VERSION.SDK_INT >= 23) {//API 23+ 使用 FileProvider
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    Uri uri = FileProvider.getUriForFile(SetupActivity.this, "com.welvetra.mall.fileProvider"
                                            , tempFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, PICTURE_CODE);//采用ForResult打开
                                } else {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                                    startActivityForResult(intent, PICTURE_CODE);
                                }
                            }
                        }
                    });
                    alerBuilder.create().show();
                } catch (Exception e) {
                }
                break;
            case R.id.layoutRelationWx:
                // The label text that loadMemberProfile set decides the menu. "点击关联" offers bind
                // only and "已关联" offers rebind or unbind. Any other text, such as the layout
                // default before the profile loads, offers rebind or bind.
                if (tvRelationWx.getText().toString().equals("点击关联")) {
                    operItems = new String[]{"绑定微信"};
                } else if (tvRelationWx.getText().toString().equals("已关联")) {
                    operItems = new String[]{"换绑微信", "解绑微信"};
                } else {
                    operItems = new String[]{"换绑微信", "绑定微信"};
                }
                if (operItems == null) {
                    return;
                }
                //设置——点击关联微信
                final ActionSheetDialog dialog = new ActionSheetDialog(getMyBaseContext(), operItems, null);
                // The sheet is shown before its listener is attached. Both happen on the UI thread
                // before any tap can arrive.
                dialog.titleTextSize_SP(14.5f).layoutAnimation(null).show();
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dispatches on the label text, not the position, because the same
                        // position means different actions in different menus.
                        switch (operItems[position]) {
                            case "绑定微信":
                                toBandWX();
                                break;
                            case "换绑微信":
                                goChangeWebChat();
                                break;
                            case "解绑微信":
                                goUntyingWebChat();
                                break;
                            default:
                                break;
                        }
                        // Dismisses the sheet after any choice, including labels that match no
                        // case.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.layoutCurrentApp:
                // Passes true, so a user who taps the row while already on the latest version gets
                // a toast.
                checkVersionUpdate(true);//检查版本 点击更新
                break;
            case R.id.layoutClearCache: {
                try {
                    // Clears the cache files first, then re-reads the size so the label shows the
                    // result, then clears the CacheDiskUtils store. The success toast appears only
                    // if none of these threw.
                    CleanMessageUtil.clearAllCache(getApplicationContext());
                    tvClearCache.setText(CleanMessageUtil.getTotalCacheSize(getMyBaseContext()));
                    //清除缓存库；
                    CacheDiskUtils.getInstance().clear();
                    setToastTips(getMyBaseContext(), "清除成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.layoutUpdateMember:
                mClass = ExchangeMemberInformationActivity.class;
                break;
            case R.id.layoutBankCard:
                mClass = BankCardListActivity.class;
                break;
            case R.id.layoutUpdatePsw:
                // Password changes need the phone number from loadMemberProfile; before it loads,
                // the tap is ignored.
                if (ObjectUtils.isEmpty(mPhone)) return;
                // Sets a static value on InvitationCodeActivity that stays set after this screen.
                // Going by the inline comments, 3 marks a login-password change and 4 below marks
                // the second password.
                InvitationCodeActivity.sLogin_Entrance_Type = 3;
                mClass = InputVerificationCodeActivity.class;
                mBundle.putString("mobilePhone", mPhone);//更新密码
                break;
            case R.id.layoutUpdateTwoPassword:
                if (ObjectUtils.isEmpty(mPhone)) return;
                InvitationCodeActivity.sLogin_Entrance_Type = 4;
                mClass = InputVerificationCodeActivity.class;
                mBundle.putString("mobilePhone", mPhone);//更新二级密码
                break;
            case R.id.layoutLoginout://退出登录
                // loadOut starts its own navigation, so mClass stays null here.
                loadOut();
                break;
            default:
                break;
        }
        if(mClass!=null){
            mIntent.setClass(getMyBaseContext(), mClass);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }
    }

    /**
     * Parses the "RealProfiles" array from the response content and shows only the first entry's
     * status. An empty list or a failed call leaves the previous list and label unchanged.
     */
    public void loadRealProfile() {
        MemberProfileWebService memberProfileWebService = new MemberProfileWebService();
        memberProfileWebService.GetRealProfile()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonCollect = response.body();
                        if (jsonCollect != null && jsonCollect.isSuccess()) {
                            List<RealProfiles> profiles = MyGsonUtils.onArray(jsonCollect.getContent(), "RealProfiles",
                                    RealProfiles.class);
                            if (CollectionUtils.isNotEmpty(profiles)) {
                                realProfilesList = profiles;
                                RealProfiles realProfiles = profiles.get(0);
                                tvRealName.setText(realProfiles.getStatus());
                            }
                        }
                    }
                });
    }

    public void loadOut() {
        // Cleared before the request is sent, not when it completes.
        RetrofitManager.isLoginManager = false;
        AuthenticationWebService authenticationWebService = new AuthenticationWebService();
        authenticationWebService.LoginOut().enqueue(
                new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        // Cookies are cleared only inside the success callback.
                        RetrofitManager.onCookieClear();//并清除Cookie对象！！！
                        setToastTips(getMyBaseContext(), response.body().getMessage());
                    }
                }
        );
        // Navigation to the login screen happens at once and does not wait for the logout
        // response.
        IntentUtil.goActivity(getMyBaseContext(), LoginActivity.class);
    }

    /**
     * 判断 用户是否安装微信客户端
     */
    private boolean isWXAppInstalledAndSupported(IWXAPI iwxapi) {
        // Registers the app before the check, but the registration result is only logged. The
        // return value reflects only whether the client is installed.
        boolean registerApp = iwxapi.registerApp("YOUR_WX_APP_ID");
        Log.i("TGA", "微信注册了吗！？：" + registerApp);
        return iwxapi.isWXAppInstalled();
    }

    /**
     * 打开微信API
     */
    private void toBandWX() {
        // Creates and registers a new API instance on each bind attempt.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        if (!isWXAppInstalledAndSupported(iwxapi)) {
            CurrencyXpopup.alert(getMyBaseContext(), "请先下载安装微信客户端！");
            return;
        }
        SPStaticUtils.put("", "1");//标记正在执行微信登录(因为回调页面 跳入的所在页面不同 需要微信登录的判断！)转到微信登录
        // Sends a SendAuth request with the userinfo scope. The authorisation result comes back
        // outside this activity, and onResume picks up the code.
        SendAuth.Req req = new SendAuth.Req();
        //snsapi_base 静默登录
        req.openId = "YOUR_WX_APP_ID";
        req.scope = "snsapi_userinfo";
        req.state = "qwerius#@!$@!i123456";
        iwxapi.sendReq(req);
    }

    /**
     * Sends the pending code to the binding service. On success it clears the code and reloads the
     * profile, so the label changes to "已关联", then toasts the server message.
     */
    private void goBandingWx() {
        WeiXinSignInWebService weiXinSignInWebService = new WeiXinSignInWebService();
        weiXinSignInWebService.BindingWebChat(Constants.sWxCode)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            //清空Code的值！
                            Constants.sWxCode = "";
                            loadMemberProfile();
                            setToastTips(getMyBaseContext(), jsonBase.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void goUntyingWebChat() {
        // Calls the unbind service. On success it reloads the profile, so the label returns to
        // "点击关联", which changes the next action sheet.
        WeiXinSignInWebService weiXinSignInWebService = new WeiXinSignInWebService();
        weiXinSignInWebService.UntyingWebChat()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            //清空Code的值！
                            Constants.sWxCode = "";
                            loadMemberProfile();
                            setToastTips(getMyBaseContext(), jsonBase.getMessage());
                        }
                    }
                });

    }

    /**
     * Rebinding is unbind followed by a fresh authorisation. toBandWX runs only if the unbind
     * succeeds, and the new code is bound on the next onResume.
     */
    private void goChangeWebChat() {
        WeiXinSignInWebService weiXinSignInWebService = new WeiXinSignInWebService();
        weiXinSignInWebService.UntyingWebChat()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            //清空Code的值！
                            Constants.sWxCode = "";
                            toBandWX();
                            setToastTips(getMyBaseContext(), jsonBase.getMessage());
                        }
                    }
                });
    }

    /**
     * Compares the first entry's version code, parsed as an int, with the installed version code.
     * For example, a remote "42" against an installed 41 shows the badge, while 41 against 41
     * hides it and toasts only when isClick is true. A non-numeric code throws inside the
     * callback.
     */
    void checkVersionUpdate(Boolean isClick) {
        VersionWebService versionWebService = new VersionWebService();
        versionWebService.GetLastVersionNew().enqueue(
                new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            List<Versions> versions = MyGsonUtils.onArray(jsonBase.getContent(),
                                    "Versions", Versions.class);
                            if (CollectionUtils.isNotEmpty(versions)) {
                                int versionCode = Integer.parseInt(versions.get(0).getVersionCode());//远程库
                                int mAppVersionCode = AppUtils.getAppVersionCode();//本地APK版本号
                                if (versionCode > mAppVersionCode) {
                                    tvUpdateVersionCode.setVisibility(View.VISIBLE);
                                } else {
                                    tvUpdateVersionCode.setVisibility(View.GONE);
                                    if (isClick) {
                                        setToastTips(getMyBaseContext(), "当前是最新版本");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载 会员信息
     */
    @SuppressLint("SetTextI18n")
    private void loadMemberProfile() {
        // Takes the first profile entry, stores its phone number for the password rows, and sets
        // the WeChat label from whether openId is empty.
        MemberProfileWebService memberProfileWebService = new MemberProfileWebService();
        memberProfileWebService.GetMemberProfile().enqueue(
                new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null && jsonBase.isSuccess()) {
                            List<MemberProfiles> memberProfiles = MyGsonUtils.onArray(jsonBase.getContent(), "MemberProfiles",
                                    MemberProfiles.class);
                            MemberProfiles memberProfiles1 = memberProfiles.get(0);
                            mPhone = memberProfiles1.getMobilePhone();//当前登录手机号
                            String openId = memberProfiles1.getOpenId();
                            if (!TextUtils.isEmpty(openId)) {
                                tvRelationWx.setText("已关联");
                            } else {
                                tvRelationWx.setText("点击关联");
                            }
                            //名字设置
                            String name = "";
                            // The full name wins unless it is exactly the empty string; for
                            // example, full name "" with nickname "Ann" shows "Ann". A null full
                            // name is not equal to "" and is used as it is.
                            if (!"".equals(memberProfiles1.getFullName())) {
                                name = memberProfiles1.getFullName();
                            } else if (!"".equals(memberProfiles1.getNickName())) {
                                name = memberProfiles1.getNickName();
                            }
                            //会员信息设置
                            tvMemberName.setText(name);
                            // Loads the head image from its URL, which also refreshes the avatar
                            // after an upload.
                            MyGlide.GlideRequest(getMyBaseContext(), memberProfiles1.getHeadImgUrl(),
                                    ivHeadImg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //拍照或者从相册回来后 都需要进入裁剪界面 回调截取图片
        try {
            // All three avatar steps return here. A picker result carries the chosen file path,
            // which is turned into a file URI and sent to the crop screen.
            if (requestCode == LOCATION_CODE && resultCode == 2 && data != null) {// 本地
                String imagePath = data.getStringExtra("imagePath");
                //启动裁剪页
                File mFile = new File(imagePath);
                Uri uri = Uri.fromFile(mFile);
                gotoClipActivity(uri);
            } else if (requestCode == PICTURE_CODE && resultCode == -1) {// 拍照
                // The camera returns no data, so the photo is read from tempFile, the file passed
                // as EXTRA_OUTPUT.
                gotoClipActivity(Uri.fromFile(tempFile));
            } else if (requestCode == CUT_OUT_PICTURES_CODE && resultCode == -1) {// 裁剪
                // The crop screen returns a URI. It is resolved to a file path and decoded to a
                // bitmap before upload.
                final Uri selectedUri = data.getData();
                if (selectedUri == null) {
                    return;
                }
                String name = ClipViewLayout.getRealFilePathFromUri(getApplicationContext(), selectedUri);
                final Bitmap bitmap = BitmapFactory.decodeFile(name);
                uploadHeadImage(bitmap);
            }
            // Runs after the matching branch for every request code, but it is skipped if a branch
            // throws.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传 头像接口
     */
    private void uploadHeadImage(Bitmap bitmap) {
        // Compresses the bitmap to JPEG at quality 50 and Base64-encodes it with DEFAULT flags,
        // which wrap the output in lines, before sending it as a string.
        byte[] bytes = getBitmapByte(bitmap);
        String encodedImage = Base64.encodeToString(bytes, 0, bytes.length,
                Base64.DEFAULT);
        MemberProfileWebService memberProfileWebService = new MemberProfileWebService();
        memberProfileWebService.UpdateHeadImgUrl(encodedImage)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        // Reloads the profile whatever the result, so the avatar view reflects the
                        // server state.
                        loadMemberProfile();
                        setToastTips(getMyBaseContext(), jsonBase.getMessage());
                    }
                });
    }

    /**
     * 转化图像格式
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
        // compressed bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 剪裁图片
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI starts no crop and ends the avatar flow.
        if (uri == null) {
            return;
        }
        Intent mIntent = new Intent();
        mIntent.setClass(this, ClipImageActivity.class);
        // Tells the crop screen which mode to use through the "type" extra and passes the image as
        // the intent data.
        mIntent.putExtra("type", 1);
        mIntent.setData(uri);
        startActivityForResult(mIntent, CUT_OUT_PICTURES_CODE);
    }


    private void createCameraTempFile(Bundle savedInstanceState) {
        // A saved file is reused so that a capture begun before recreation is read from the same
        // path. Otherwise a new file is made under external storage "/image/", named by the
        // current millisecond time plus ".jpg".
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            //存在SD卡目录
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                    System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * 检查目录是否存在，不存在则创建
     */
    private static String checkDirPath(String dirPath) {
        // An empty path is returned as "" without touching the file system.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Returns the input path unchanged so callers can use it inline as a parent directory.
        return dirPath;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps tempFile so the capture branch in onActivityResult reads the photo from the path
        // the camera actually wrote to.
        outState.putSerializable("tempFile", tempFile);
    }
}

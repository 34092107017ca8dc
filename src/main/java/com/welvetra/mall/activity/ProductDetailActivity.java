/*
 * Shows one product's detail page: an image banner that may open with a video, price, stock and
 * name fields, the first comment, and an HTML description in a WebView, with a cart-count badge
 * and a bottom bar to add to the cart or buy. init sets up the WebView and badge, and load starts
 * three independent requests for the product, its video and its comments. The video response then
 * chains the image request, so that a video URL can become banner item 0. The product response
 * fills mProducts and mSkuList, which showSkuDialog hands to ProductSkuDialog. The dialog reports
 * back through onAdded, which writes the choice to the local greenDAO Products table and either
 * stays on the page or opens the order page, depending on mPurchaseType. Scrolling picks one of
 * three navigation tabs, using section heights that viewHeight measures.
 */
package com.welvetra.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.EvaluateListAdapter;
import com.welvetra.mall.bean.Comments;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductImages;
import com.welvetra.mall.bean.ProductItemlist;
import com.welvetra.mall.bean.ProductVideos;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.bean.skubean.Sku;
import com.welvetra.mall.bean.skubean.SkuAttribute;
import com.welvetra.mall.bean.skubean.Specifications;
import com.welvetra.mall.fragment.ProductSkuDialog;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.helper.BeanModelHelper;
import com.welvetra.mall.interfaces.IVideoViewUpdate;
import com.welvetra.mall.loader.GlideImageLoader;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.ui.JzvdStd;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.utils.MyUtils;
import com.welvetra.mall.webservice.CommentWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailActivity extends BaseActivity implements ProductSkuDialog.Callback, IVideoViewUpdate {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.wvProduct)
    WebView wvProduct;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvObsoleteAmount)
    TextView tvObsoleteAmount;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.layoutSpecifications)
    LinearLayout layoutSpecifications;
    @BindView(R.id.layoutEvaluate)
    LinearLayout layoutEvaluate;
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.layoutComment)
    LinearLayout layoutComment;
    @BindView(R.id.tvEvaluateMore)
    TextView tvEvaluateMore;
    @BindView(R.id.vProduct)
    View vProduct;
    @BindView(R.id.vEvaluate)
    View vEvaluate;
    @BindView(R.id.vDetail)
    View vDetail;
    @BindView(R.id.rbProduct)
    Button rbProduct;
    @BindView(R.id.rbEvaluate)
    Button rbEvaluate;
    @BindView(R.id.rbDetail)
    Button rbDetail;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.ivlblimg)
    ImageView ivlblimg;
    @BindView(R.id.layoutProductDetail)
    RelativeLayout layoutProductDetail;
    @BindView(R.id.ivDateliTop)
    ImageView ivDateliTop;
    @BindView(R.id.ivLeftBack)
    ImageView ivLeftBack;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.nsvScroll)
    NestedScrollView nsvScroll;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.layoutShopping)
    LinearLayout layoutShopping;
    @BindView(R.id.tvProductCount)
    TextView tvProductCount;
    @BindView(R.id.btAddShopping)
    TextView btAddShopping;
    @BindView(R.id.btBuy)
    TextView btBuy;
    @BindView(R.id.layoutBuy)
    LinearLayout layoutBuy;
    @BindView(R.id.layoutProductTop)
    LinearLayout layoutProductTop;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.flVideoPlayer)
    FrameLayout flVideoPlayer;
    @BindView(R.id.videoPlayer)
    JzvdStd videoPlayer;
    @BindView(R.id.ivPlayVideo)
    ImageView ivPlayVideo;

    /**
     * Stays null until getSKU runs, so the dialog receives null when the product has no SKU data
     * and no non-empty SpecificationJson.
     */
    private List<Sku> mSkuList = null;

    /**
     * Set to 1 or 2 by the click handler just before the dialog opens, and read by onAdded to
     * choose its branch. While it is still -1, onAdded writes nothing and only refreshes the
     * badge.
     */
    private int mPurchaseType = -1;//1加入购物车 2 立即购买
    private String mProductCode = "";//产品Code
    /**
     * init replaces this with an empty Products, and loadProduct replaces that with the first
     * product from the server. The whole-product branch of onAdded edits and saves this same
     * object.
     */
    private Products mProducts = null;//当前产品
    private List<Comments> mCommentsList;

    private ProductSkuDialog dialog;//选择规格对话框

    //评价
    private EvaluateListAdapter mEvaluateListAdapter;

    /**
     * True when banner item 0 is the video URL rather than an image. The banner click and page
     * listeners check it before treating index 0 as the video.
     */
    private boolean isVideoImg = false;

    /**
     * Scroll offset where the evaluation section starts, which is the measured height of the top
     * section.
     */
    private int layoutProductTopheight = 0;
    /**
     * Scroll offset where the detail section starts: top height plus evaluation height. Example:
     * 1200 and 400 give 1600, so scrollY 1200–1599 selects the evaluation tab and 1600 or more
     * selects detail.
     */
    private int layoutEvaluateheight = 0;
    /**
     * The tab indicator and button chosen by the most recent scroll event. The handler reads them
     * only when a delayed message arrives, so it applies whatever the latest scroll set.
     */
    private View view = null;
    private Button button = null;
    /**
     * Created while the activity is being constructed on the main thread, so its messages are
     * handled there and it may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is acted on. The obj set by the sender is not read.
            if (msg.what == 0) {
                setRbView(view, button);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before viewHeight, which measures content height with an UNSPECIFIED spec and so
        // does not depend on a finished layout pass.
        MyBarUtils.onBarSystem(this, toolbar, true);
        // init reads this same extra again.
        mProductCode = getIntent().getStringExtra("PRODUCTCODE");
        viewHeight();
        //滚动时按位置切换导航选中项
        nsvScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Measured again on every scroll, because the sections grow as the async responses
            // fill them in.
            viewHeight();
            // The back-to-top button appears only after 1000 pixels of scrolling.
            if (scrollY > 1000) {
                ivDateliTop.setVisibility(View.VISIBLE);
            } else {
                ivDateliTop.setVisibility(View.GONE);
            }
            // If scrollY fits none of these ranges, view and button keep their earlier values.
            if (scrollY >= 0 && scrollY < layoutProductTopheight) {
                view = vProduct;
                button = rbProduct;
            } else if (scrollY >= layoutProductTopheight && scrollY < layoutEvaluateheight) {
                view = vEvaluate;
                button = rbEvaluate;
            } else if (scrollY >= layoutEvaluateheight) {
                view = vDetail;
                button = rbDetail;
            }
            //延时后在主线程刷新导航
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = 0;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        });
    }

    @SuppressLint("SwitchIntDef")
    @OnClick({R.id.btAddShopping, R.id.layoutSpecifications, R.id.ivLeftBack, R.id.rbProduct, R.id.rbEvaluate,
            R.id.rbDetail, R.id.tvEvaluateMore, R.id.ivDateliTop, R.id.layoutShopping, R.id.layoutBuy})
    public void onViewClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // The specification row and the add-to-cart button both open the dialog as purchase
            // type 1. A user who is not logged in is sent to the login page and no type is set.
            case R.id.layoutSpecifications:
            case R.id.btAddShopping:
                if (!RetrofitManager.isLogin()) {
                    IntentUtil.goActivity(getBaseContext(), LoginActivity.class);
                } else {
                    mPurchaseType = 1;
                    showSkuDialog();
                }
                break;
            case R.id.layoutBuy:
                if (!RetrofitManager.isLogin()) {
                    IntentUtil.goActivity(getBaseContext(), LoginActivity.class);
                } else {
                    // Type 2 makes onAdded save the item and go straight to the order page.
                    mPurchaseType = 2;
                    showSkuDialog();
                }
                break;
            case R.id.layoutShopping:
                // Opens MainActivity with tab extra 3. CLEAR_TOP removes activities above an
                // existing MainActivity, and this page also finishes.
                Intent gotomain = new Intent(getMyBaseContext(), MainActivity.class);
                gotomain.putExtra("MAINTABNAME", 3);
                gotomain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gotomain);
                finish();
                break;
            case R.id.ivLeftBack:
                finish();
                break;
            case R.id.ivDateliTop:
                nsvScroll.scrollTo(0, layoutProductTop.getTop());
                break;
            case R.id.rbProduct:
                // The tab is highlighted at once. The scroll also fires the listener, which
                // applies the same tab again after its delay.
                nsvScroll.scrollTo(0, layoutProductTop.getTop());
                setRbView(vProduct, rbProduct);
                break;
            case R.id.rbEvaluate:
                // Jumps to the start of the evaluation section, based on the heights last measured
                // by viewHeight.
                nsvScroll.scrollTo(0, layoutProductTopheight);
                setRbView(vEvaluate, rbEvaluate);
                break;
            case R.id.rbDetail:
                nsvScroll.scrollTo(0, layoutEvaluateheight);
                setRbView(vDetail, rbDetail);
                break;
            case R.id.tvEvaluateMore:
                bundle = new Bundle();
                bundle.putString("PRODUCTCODE", mProductCode);
                // The full comment list opens in its own activity for the same product code.
                IntentUtil.goActivity(getMyBaseContext(), EvaluateListActivity.class, bundle, false);
                break;
            default:
        }
    }

    @Override
    public void init() {
        // A placeholder, so that showSkuDialog's null check passes before the product response
        // arrives. A dialog opened that early starts with this empty product.
        mProducts = new Products();
        // The badge is read from the local database for the member code saved in preferences.
        getShoppingCount();
        mProductCode = getIntent().getStringExtra("PRODUCTCODE");
        //加载详情
        WebViewInit(wvProduct);
    }

    @Override
    public void load() {
        // The three calls are independent and their callbacks may arrive in any order. Only the
        // image request waits, since loadProductVideo starts it.
        loadProduct();
        loadProductVideo();
        //取相关评价
        loadQueryComment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the pauseTimers call at the end of WebViewInit. WebView timers are global to the
        // process, so the description's scripts stay paused until this runs.
        wvProduct.resumeTimers();
    }

    /**
     * 显示选择规格对话框
     */
    private void showSkuDialog() {
        // mProducts is null only before init has run.
        if (mProducts == null) {
            return;
        }
        // The dialog gets its product and SKU data when first created, and again when the
        // product loads.
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            // 添加相关数据
            dialog.setData(mProducts, mSkuList, this);
        }
        // Every call shows the same dialog instance, which onDestroy cancels.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 获取产品主要信息
     */
    private void loadProduct() {
        // loadingHide is called at the top of the success callback, before the body is checked.
        loadingShow();
        new ProductWebService().GetProduct(mProductCode)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase jsonBase = response.body();
                        if (null != jsonBase) {
                            if (jsonBase.isSuccess()) {
                                //产品表
                                List<Products> mProductsList = MyGsonUtils.onArray(jsonBase.getContent(), "Products", Products.class);
                                //获取SKU列表
                                List<ProductItemlist> mProductItemlist = jsonBase.getItemlist();
                                // Only the first product is used. An empty list leaves the page
                                // and mProducts as they were.
                                if (!mProductsList.isEmpty()) {
                                    mProducts = mProductsList.get(0);
                                    initProduct();
                                    // Runs after initProduct, so the UI fields are filled even if
                                    // building the SKUs fails later.
                                    initSkuItemDate(mProductsList, mProductItemlist);
                                    if (dialog != null) {
                                        dialog.setData(mProducts, mSkuList, ProductDetailActivity.this);
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 获取产品轮播图
     */
    private void loadProductsimges(final String video) {
        // The video argument is "" when no video was found.
        loadingShow();
        new ProductWebService().GetProductImage(mProductCode)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        loadingHide();
                        JsonBase jsonBase = response.body();
                        if (null != jsonBase) {
                            if (jsonBase.isSuccess()) {
                                //产品图片
                                List<ProductImages> productImagesList = MyGsonUtils.onArray(jsonBase.getContent(), "ProductImages", ProductImages.class);
                                // Stays empty, and the banner is never started, when the response
                                // has no images, even if a video URL exists.
                                List<String> imageUrls = new ArrayList<>();
                                //加载图片轮播
                                if (productImagesList != null && productImagesList.size() > 0) {
                                    // The video URL goes first, so banner index 0 is the video and
                                    // each image shifts up by one. Example: video v and images a,
                                    // b give [v, a, b].
                                    if (!video.equals("")) {
                                        isVideoImg = true;
                                        imageUrls.add(video);
                                    } else {
                                        isVideoImg = false;
                                    }
                                    for (ProductImages item : productImagesList) {
                                        imageUrls.add(item.getImage());
                                    }
                                    initBanner(imageUrls);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 加载视频
     */
    private void loadProductVideo() {
        new ProductWebService().GetProductVideo(mProductCode)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        // Stays "" when the body is null, the request reports no success, or the
                        // list is empty. The images still load in each of these cases.
                        String video = "";
                        if (null != jsonBase) {
                            if (jsonBase.isSuccess()) {
                                List<ProductVideos> productVideosList = MyGsonUtils.onArray(jsonBase.getContent(), "ProductVideos", ProductVideos.class);
                                if (!productVideosList.isEmpty()) {
                                    // Only the first video is used.
                                    video = productVideosList.get(0).getVideo();
                                }
                            }
                        }
                        // Called from inside the callback, so the image request waits for the
                        // video response.
                        loadProductsimges(video);
                    }
                });
    }

    /**
     * 获取附加评价
     */

    private void loadQueryComment() {
        // The two numeric arguments are passed to the service as they are.
        new CommentWebService().QueryComment(mProductCode, 1, 1)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        if (null != jsonBase && jsonBase.isSuccess()) {
                            List<Comments> mCommentsListPrivate = MyGsonUtils.onArray(jsonBase.getContent(), "Comments", Comments.class);
                            // Only the first comment is kept and shown.
                            if (mCommentsListPrivate != null && mCommentsListPrivate.size() > 0) {
                                layoutComment.setVisibility(View.VISIBLE);
                                layoutEvaluate.setVisibility(View.VISIBLE);
                                mCommentsList = new ArrayList<>();
                                mCommentsList.add(mCommentsListPrivate.get(0));
                                initEvaluateRv();
                            }
                        } else {
                            // Both sections are hidden only when the request itself fails. A
                            // successful but empty result leaves them as the layout defines them.
                            layoutComment.setVisibility(View.GONE);
                            layoutEvaluate.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 初始化轮播
     */
    private void initBanner(List<String> imageUrls) {
        // 设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 设置图片集合
        banner.setImages(imageUrls);
        // 设置点击事件
        banner.setOnBannerListener(position -> {
            //视频
            if (isVideoImg) {
                // Only index 0 plays the video, and only while isVideoImg is set. Clicks on image
                // items do nothing.
                if (position == 0) {
                    String video = imageUrls.get(position);
                    showVideo(video);
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isVideoImg) {
                    // An offset of 0 at position 0 means the video page is fully settled. The play
                    // icon hides as soon as a drag moves it.
                    if (position == 0 && positionOffset == 0.0) {
                        ivPlayVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivPlayVideo.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (isVideoImg) {
                    if (position == 0) {
                        ivPlayVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivPlayVideo.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come after the loader, images and listeners are set, because start is what builds
        // the banner pages.
        banner.start();
    }

    /**
     * 初始化产品信息
     */
    private void initProduct() {
        // The prices are compared as strings. When they are equal, the struck-through original
        // price is hidden.
        if (mProducts.getDiscountPrice().equals(mProducts.getPrice())) {
            tvObsoleteAmount.setVisibility(View.GONE);
        } else {
            tvObsoleteAmount.setVisibility(View.VISIBLE);
        }
        tvObsoleteAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //赋值
        //省钱
        String provincialMoney = MyUtils.onBigDecimal(Double.parseDouble(mProducts.getPV()) * 0.20);
        tvProvince.setText("省 ¥" + provincialMoney);
        // Order type "1" changes the buy label and hides the saving line.
        if (mProducts.getOrderType().equals("1")) {
            btBuy.setText("立即购买");
            tvProvince.setVisibility(View.GONE);
        }
        //赋值
        tvDiscountPrice.setText(mProducts.getDiscountPrice());
        tvObsoleteAmount.setText(getString(R.string.rmb) + mProducts.getPrice());
        tvStock.setText("库存" + mProducts.getAvailableQty());
        tvProductName.setText(mProducts.getProductName());
        // The description field is loaded as a URL.
        wvProduct.loadUrl(mProducts.getDescription());
        //延时重新加载详情
        new Handler().postDelayed(() -> {
            wvProduct.loadUrl(mProducts.getDescription());
        }, 1000);
    }

    /**
     * 初始化评价列表
     */
    private void initEvaluateRv() {
        //设置RecyclerView对齐方式
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        // A new adapter is built on each call, so it always shows the current mCommentsList.
        mEvaluateListAdapter = new EvaluateListAdapter(mCommentsList);
        rvEvaluate.setAdapter(mEvaluateListAdapter);
        mEvaluateListAdapter.notifyDataSetChanged();
        //显示评价
        layoutEvaluate.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前view高度
     */
    private void viewHeight() {
        // An UNSPECIFIED spec with size 0 lets each layout report its full content height without
        // any limit from its parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layoutProductTop.measure(w, h);
        layoutProductTopheight = layoutProductTop.getMeasuredHeight();
        layoutEvaluate.measure(w, h);
        // This is cumulative, so it marks where the detail section begins rather than the
        // evaluation section's own height.
        layoutEvaluateheight = layoutProductTopheight + layoutEvaluate.getMeasuredHeight();
    }

    /**
     * 设置导航指示view和按钮色值
     *
     * @param view
     * @param button
     */
    private void setRbView(View view, Button button) {
        // All three indicators are set to INVISIBLE, not GONE, so the tab bar keeps its size. Then
        // only the given pair is highlighted. Both arguments must be non-null.
        View[] lineViews = new View[]{vProduct, vEvaluate, vDetail};
        Button[] lineButtons = new Button[]{rbProduct, rbEvaluate, rbDetail};
        for (View item : lineViews) {
            item.setVisibility(View.INVISIBLE);
        }
        for (Button item : lineButtons) {
            item.setTextColor(getResources().getColor(R.color.color_black));
        }
        button.setTextColor(getResources().getColor(R.color.color_main));
        view.setVisibility(View.VISIBLE);
    }

    private void WebViewInit(WebView webview) {
        // With the wide viewport off and overview mode on, the page is fitted to the WebView's
        // width.
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        //启用webview中的javascript执行,默认的情况是false
        webview.getSettings().setJavaScriptEnabled(true);
        //设置不用系统浏览器打开,直接显示在当前Webview
        webview.setWebViewClient(new WebViewClient());
        // 允许JS自动打开窗口
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置出现缩放工具
        webview.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放按钮
        webview.getSettings().setDisplayZoomControls(false);

        //设置使支持缩放
        webview.getSettings().setSupportZoom(true);
        //启用DOM存储
        webview.getSettings().setDomStorageEnabled(true);
        //启用数据库存储
        webview.getSettings().setDatabaseEnabled(true);
        //自动加载图片
        webview.getSettings().setLoadsImagesAutomatically(true);
        //是否允许访问文件
        webview.getSettings().setAllowFileAccess(true);
        // 字体设为最大
        webview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // Timers stay paused until onResume calls resumeTimers.
        webview.pauseTimers();
    }

    /**
     * 获取购物车数量
     */
    private void getShoppingCount() {
        // The badge shows the sum of productCount over every local row for the current member
        // code. Example: rows with counts 2 and 3 show "5".
        QueryBuilder<Products> productsQueryBuilder = getBaseProductsDao().queryBuilder();
        //当前会员编号
        WhereCondition whereMemberCode = ProductsDao.Properties.MemberCode.eq(SPStaticUtils.getString("sMemberProfileCode"));
        // The built query is discarded. list() on the next line runs the builder with its where
        // condition.
        productsQueryBuilder.where(whereMemberCode).build();
        List<Products> mProducts = productsQueryBuilder.list();
        int shoppingAllCount = 0;
        for (Products p : mProducts) {
            shoppingAllCount += p.getProductCount();
        }
        tvProductCount.setText(shoppingAllCount + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here closes the dialog's window before the activity goes away.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }




    /**
     * 初始化Sku数据
     */
    private void initSkuItemDate(List<Products> pList, List<ProductItemlist> skuList) {
        //获取sku
        if (skuList != null && skuList.size() > 0) {
            getSKU(skuList);
        } else {
            if (skuList.size() <= 0) {
                if (!pList.get(0).getSpecificationJson().equals("{}")) {
                    //没有sku列表时用产品本身生成
                    skuList.clear();
                    // assignmentGson copies the product's fields into the item type, so getSKU can
                    // treat it like a server row.
                    ProductItemlist sku = BeanModelHelper.getInstance().assignmentGson(pList.get(0), ProductItemlist.class);
                    skuList.add(sku);
                    getSKU(skuList);
                }
            }
        }
    }

    /**
     * 生成sku
     *
     * @param pList
     */
    private void getSKU(List<ProductItemlist> pList) {
        // Each call replaces the list, so a new product response never mixes in older SKUs.
        mSkuList = new ArrayList<>();
        for (ProductItemlist pi : pList) {
            // Rows with an empty specification are skipped and produce no SKU.
            if (pi.getSpecificationJson().equals("{}")) {
                continue;
            }
            // The SKU starts as a field copy of the row, and only its SpecificationJson is rebuilt
            // below.
            Sku sku = BeanModelHelper.getInstance().assignmentGson(pi, Sku.class);
            JSONObject mSpecificationsJson = new JSONObject();
            JSONArray mArrySpecifications = new JSONArray();
            try {
                //解析规格
                String mSpecifications = pi.getSpecificationJson();
                Specifications mCurrentSpecifications = new Gson().fromJson(mSpecifications, new TypeToken<Specifications>() {
                }.getType());
                //判断规格对象是否为空
                if (mCurrentSpecifications.getSpecifications() == null || mCurrentSpecifications.getSpecifications().size() <= 0) {
                    // Thrown only to jump to the catch, leaving mSpecificationsJson as "{}". The
                    // SKU is still added.
                    throw new Exception(">> No Sku <<");
                }
                for (Specifications item : mCurrentSpecifications.getSpecifications()) {
                    // Entries with a blank name or value are dropped. Example: entries (Color,
                    // Red) and ("", X) produce
                    // {"Specifications":[{"name":"Color","value":"Red"}]}.
                    if (item.getName().equals("") || item.getValue().equals("")) {
                        continue;
                    }
                    JSONObject mSObject = new JSONObject();
                    mSObject.put("name", item.getName());
                    mSObject.put("value", item.getValue());
                    mArrySpecifications.put(mSObject);
                }
                // The key is added only when at least one entry survives, so a SKU with no usable
                // entries gets "{}".
                if (mArrySpecifications.length() > 0) {
                    mSpecificationsJson.put("Specifications", mArrySpecifications);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            LogUtils.i("TAG", "getSKU:没转之后 >>>>>>>>>>>>" + mSpecificationsJson.toString());
            LogUtils.i("TAG", "getSKU:没转之前 >>>>>>>>>>>>" + pi.getSpecificationJson());
            // Each row that reaches this point is added, including one whose parsing failed, which
            // then carries "{}".
            sku.setSpecificationJson(mSpecificationsJson.toString());
            mSkuList.add(sku);
        }
    }


    /**
     * 添加到购物车/购买
     *
     * @param sku
     * @param skuNum
     * @param isSpuNew 是否整个商品 true是 false 否
     */
    @Override
    public void onAdded(Sku sku, int skuNum, boolean isSpuNew) {
        // This guards the whole method, because both branches read mProducts.
        if (mProducts == null) {
            return;
        }
        //添加到数据库
        //获取SKU不为空并且SUK不为新，否则购买新商品
        double avaiQty = 0;
        Products lProducts = new Products();
        // A concrete SKU becomes a new Products row. The whole-product branch instead reuses
        // mProducts itself, so its count and color change on the page's own object.
        if (sku != null && !isSpuNew) {
            avaiQty = strToDouble(sku.getAvailableQty());
            //获取规格
            List<SkuAttribute> attributes = sku.getAttributes();
            StringBuilder color = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) color.append("　");
                color.append("\"" + attributes.get(i).getValue() + "\"");
            }
            tvSpecifications.setText(color.toString());
            String strColor = color.toString();
            Products mProducts = this.mProducts;
            lProducts = BeanModelHelper.getInstance().assignmentGson(sku, Products.class);
            lProducts.setProductCount(skuNum);
            lProducts.setColor(color.toString());
            lProducts.setOrderType(mProducts.getOrderType());
        } else {
            // strToDouble turns a null or empty stock into 0, which the check below rejects.
            avaiQty = strToDouble(mProducts.getAvailableQty());
            String strColor = mProducts.getSpecification();
            Products mProducts = this.mProducts;
            lProducts = mProducts;
            lProducts.setProductCount(skuNum);
            lProducts.setColor("");
            lProducts.setOrderType(mProducts.getOrderType());
        }
        //库存不大于0不处理
        if (avaiQty <= 0) {
            return;
        }
        if (lProducts == null) {
            return;
        }
        List<Products> selectProductsList = new ArrayList<>();
        //用户Code
        lProducts.setMemberCode(SPStaticUtils.getString("sMemberProfileCode"));
        //是否已选中
        lProducts.setSelected(true);
        selectProductsList.add(lProducts);
        //查询购物车库是否有相同的产品和用户
        QueryBuilder<Products> productsQueryBuilder = getBaseProductsDao().queryBuilder();
        //产品Code
        WhereCondition whereProductCode = ProductsDao.Properties.ProductCode.eq(lProducts.getProductCode());
        //当前会员编号
        WhereCondition whereMemberCode = ProductsDao.Properties.MemberCode.eq(SPStaticUtils.getString("sMemberProfileCode"));
        //会员编号&产品编号
        productsQueryBuilder.where(whereProductCode, whereMemberCode).build();
        // Type 1 (add to cart, also shared by 3) first clears the selected flag on every stored
        // row, for all members. A row matching this product code and member is then overwritten in
        // place by reusing its id, its count raised by skuNum.
        if (mPurchaseType != -1) {
            switch (mPurchaseType) {
                case 1:
                case 3:
                    //取消选择
                    List<Products> loadProductsList = getBaseProductsDao().loadAll();
                    for (Products p : loadProductsList) {
                        p.setSelected(false);
                        getBaseProductsDao().update(p);
                    }
                    //更新数据库加入购物车
                    if (productsQueryBuilder.list().size() >= 1) {
                        lProducts.setId(productsQueryBuilder.list().get(0).getId());
                        // Example: an existing row with count 2 plus skuNum 3 stores 5.
                        lProducts.setProductCount(lProducts.getProductCount() + productsQueryBuilder.list().get(0).getProductCount());
                        //更新
                        getBaseProductsDao().update(lProducts);
                    } else {
                        //新增
                        getBaseProductsDao().save(lProducts);
                    }
                    setToastTips(getMyBaseContext(), "成功加入购物车");
                    break;
                // Type 2 (buy now) saves the row before the deselect pass, so loadAll sees it. The
                // row, new or existing, gets the count skuNum.
                case 2:
                    //直接购买
                    //更新数据库加入购物车
                    if (productsQueryBuilder.list().size() >= 1) {
                        // Reusing the id overwrites the existing row. Unlike case 1, the count is
                        // not added to, so the row holds exactly skuNum.
                        lProducts.setId(productsQueryBuilder.list().get(0).getId());
                        //更新
                        getBaseProductsDao().update(lProducts);
                    } else {
                        //新增
                        getBaseProductsDao().save(lProducts);
                    }
                    //取消其他商品的选中
                    List<Products> loadProductsList1 = getBaseProductsDao().loadAll();
                    for (Products p : loadProductsList1) {
                        // Rows with this product code keep their selected flag, so the row just
                        // written stays selected when the order page opens.
                        if (!p.getProductCode().equals(lProducts.getProductCode())) {
                            p.setSelected(false);
                            //更新
                            getBaseProductsDao().update(p);
                        }
                    }
                    //选中进入购买页
                    startActivity(new Intent(getMyBaseContext(), OrderFromActivity.class));
                    break;
            }
        }
        // Runs on every path that reaches the end, so the badge matches the table after a write.
        getShoppingCount();
    }

    /**
     * 字符串转double
     *
     * @param str
     * @return
     */
    private double strToDouble(String str) {
        // Null and "" count as zero stock. Any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        if (str == null || str.equals("")) {
            str = "0";
        }
        return Double.parseDouble(str);
    }

    /**
     * 播放视频
     */

    private void showVideo(String videoPath) {
        // Only an empty path is ignored. A null path would throw here.
        if (videoPath.equals("")) {
            return;
        }
        ivPlayVideo.setVisibility(View.GONE);
        // Registers this activity for onVideoViewUpdate, which reverses everything this method
        // changes.
        videoPlayer.setiVideoViewUpdate(this);
        videoPlayer.setUp(videoPath, "");
        //开始播放
        videoPlayer.startVideo();
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        flVideoPlayer.setVisibility(View.VISIBLE);
        //停止自动轮播
        banner.stopAutoPlay();
        // The video URL itself is handed to Glide as the thumbnail source.
        Glide.with(this).load(videoPath).into(videoPlayer.thumbImageView);
    }

    @Override
    public void onVideoViewUpdate() {
        // Hides the player overlay, resumes banner auto-play, releases the player and shows the
        // play icon again.
        flVideoPlayer.setVisibility(View.GONE);
        //开启自动轮播
        banner.startAutoPlay();
        JzvdStd.releaseAllVideos();
        ivPlayVideo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // releaseAllVideos is a static call, so it releases players in general, not only this
            // page's player.
            JzvdStd.releaseAllVideos();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it used the back press, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}

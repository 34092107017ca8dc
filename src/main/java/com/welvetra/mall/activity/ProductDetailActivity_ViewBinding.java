/*
 * Binds the product-detail screen's views from a root view into the activity's fields and attaches
 * a debounced click listener to ten of them. All ten listeners call the same onViewClicked(View)
 * with the tapped view, so the activity must tell the clicks apart by the view it receives. Each
 * clickable view is also stored in its own field here, so unbind can remove the listener after it
 * nulls the activity's fields. Every lookup is required, so a layout that lacks any id, or holds a
 * view of the wrong class, fails during construction. unbind may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;
import com.welvetra.mall.ui.JzvdStd;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    private ProductDetailActivity target;

    /**
     * One field per clickable view; all ten are set in the constructor, so none is null when
     * unbind runs.
     */
    private View ivLeftBackClickView;
    private View rbProductClickView;
    private View rbDetailClickView;
    private View ivDateliTopClickView;
    private View layoutShoppingClickView;
    private View btAddShoppingClickView;
    private View layoutBuyClickView;
    private View layoutSpecificationsClickView;
    private View rbEvaluateClickView;
    private View tvEvaluateMoreClickView;

    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        // This local is reused for every clickable lookup; each value is copied into its ClickView
        // field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.ivLeftBack, "field 'ivLeftBack' and method 'onViewClicked'");
        target.ivLeftBack = Utils.castView(view, R.id.ivLeftBack, "field 'ivLeftBack'", ImageView.class);
        ivLeftBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view p0 on, because every listener in this class goes to the
                // same handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbProduct, "field 'rbProduct' and method 'onViewClicked'");
        target.rbProduct = Utils.castView(view, R.id.rbProduct, "field 'rbProduct'", Button.class);
        rbProductClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vProduct and vDetail are looked up with no type check, so any View class in the layout
        // satisfies them.
        target.vProduct = Utils.findRequiredView(source, R.id.vProduct, "field 'vProduct'");
        target.vDetail = Utils.findRequiredView(source, R.id.vDetail, "field 'vDetail'");
        view = Utils.findRequiredView(source, R.id.rbDetail, "field 'rbDetail' and method 'onViewClicked'");
        target.rbDetail = Utils.castView(view, R.id.rbDetail, "field 'rbDetail'", Button.class);
        rbDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field named toolbar must be a RelativeLayout in this layout, not a Toolbar widget,
        // or the cast check fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        // Banner is a widget class from a library, so the layout element must be that class or a
        // subclass of it.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.tvObsoleteAmount = Utils.findRequiredViewAsType(source, R.id.tvObsoleteAmount, "field 'tvObsoleteAmount'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.layoutProductTop = Utils.findRequiredViewAsType(source, R.id.layoutProductTop, "field 'layoutProductTop'", LinearLayout.class);
        target.wvProduct = Utils.findRequiredViewAsType(source, R.id.wvProduct, "field 'wvProduct'", WebView.class);
        target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsvScroll, "field 'nsvScroll'", NestedScrollView.class);
        // The id and the field keep the spelling ivDateliTop, and the layout must use that exact
        // id.
        view = Utils.findRequiredView(source, R.id.ivDateliTop, "field 'ivDateliTop' and method 'onViewClicked'");
        target.ivDateliTop = Utils.castView(view, R.id.ivDateliTop, "field 'ivDateliTop'", ImageView.class);
        ivDateliTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutProductDetail = Utils.findRequiredViewAsType(source, R.id.layoutProductDetail, "field 'layoutProductDetail'", RelativeLayout.class);
        target.ivlblimg = Utils.findRequiredViewAsType(source, R.id.ivlblimg, "field 'ivlblimg'", ImageView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutShopping, "field 'layoutShopping' and method 'onViewClicked'");
        target.layoutShopping = Utils.castView(view, R.id.layoutShopping, "field 'layoutShopping'", LinearLayout.class);
        layoutShoppingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btAddShopping, "field 'btAddShopping' and method 'onViewClicked'");
        // Cast to TextView, so the layout element may be a TextView or any subclass of it, such as
        // Button.
        target.btAddShopping = Utils.castView(view, R.id.btAddShopping, "field 'btAddShopping'", TextView.class);
        btAddShoppingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btBuy is bound without a listener; purchase taps reach the activity through layoutBuy,
        // bound just below.
        target.btBuy = Utils.findRequiredViewAsType(source, R.id.btBuy, "field 'btBuy'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutBuy, "field 'layoutBuy' and method 'onViewClicked'");
        target.layoutBuy = Utils.castView(view, R.id.layoutBuy, "field 'layoutBuy'", LinearLayout.class);
        layoutBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
        target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.ivPlayVideo, "field 'ivPlayVideo'", ImageView.class);
        // The layout must declare the JzvdStd class itself or a subclass of it, because the cast
        // is checked against that class.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JzvdStd.class);
        target.flVideoPlayer = Utils.findRequiredViewAsType(source, R.id.flVideoPlayer, "field 'flVideoPlayer'", FrameLayout.class);
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutSpecifications, "field 'layoutSpecifications' and method 'onViewClicked'");
        target.layoutSpecifications = Utils.castView(view, R.id.layoutSpecifications, "field 'layoutSpecifications'", LinearLayout.class);
        layoutSpecificationsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the RecyclerView reference is bound here; adapters and layout managers are left to
        // the activity.
        target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
        target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layoutEvaluate, "field 'layoutEvaluate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rbEvaluate, "field 'rbEvaluate' and method 'onViewClicked'");
        target.rbEvaluate = Utils.castView(view, R.id.rbEvaluate, "field 'rbEvaluate'", Button.class);
        rbEvaluateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like vProduct and vDetail, vEvaluate is bound as a plain View with no cast.
        target.vEvaluate = Utils.findRequiredView(source, R.id.vEvaluate, "field 'vEvaluate'");
        target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'layoutComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvEvaluateMore, "field 'tvEvaluateMore' and method 'onViewClicked'");
        target.tvEvaluateMore = Utils.castView(view, R.id.tvEvaluateMore, "field 'tvEvaluateMore'", TextView.class);
        tvEvaluateMoreClickView = view;
        // The last of the ten listeners; tvEvaluateMore is a TextView made clickable only by this
        // binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second call throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 37 bound fields are cleared, so the activity no longer holds the views after
        // unbinding.
        target.ivLeftBack = null;
        target.rbProduct = null;
        target.vProduct = null;
        target.vDetail = null;
        target.rbDetail = null;
        target.toolbar = null;
        target.layoutLoading = null;
        target.banner = null;
        target.tvDiscountPrice = null;
        target.tvObsoleteAmount = null;
        target.tvStock = null;
        target.tvProductName = null;
        target.tvTip = null;
        target.layoutProductTop = null;
        target.wvProduct = null;
        target.nsvScroll = null;
        target.ivDateliTop = null;
        target.layoutProductDetail = null;
        target.ivlblimg = null;
        target.tvProductCount = null;
        target.layoutShopping = null;
        target.btAddShopping = null;
        target.btBuy = null;
        target.tvProvince = null;
        target.layoutBuy = null;
        target.layoutBottom = null;
        target.ivPlayVideo = null;
        target.videoPlayer = null;
        target.flVideoPlayer = null;
        target.tvSpecifications = null;
        target.layoutSpecifications = null;
        target.rvEvaluate = null;
        target.layoutEvaluate = null;
        target.rbEvaluate = null;
        target.vEvaluate = null;
        target.layoutComment = null;
        target.tvEvaluateMore = null;

        // Each listener is removed and its field dropped, so the views stop referring to the
        // listener and, through it, to the activity.
        ivLeftBackClickView.setOnClickListener(null);
        ivLeftBackClickView = null;
        rbProductClickView.setOnClickListener(null);
        rbProductClickView = null;
        rbDetailClickView.setOnClickListener(null);
        rbDetailClickView = null;
        ivDateliTopClickView.setOnClickListener(null);
        ivDateliTopClickView = null;
        layoutShoppingClickView.setOnClickListener(null);
        layoutShoppingClickView = null;
        btAddShoppingClickView.setOnClickListener(null);
        btAddShoppingClickView = null;
        layoutBuyClickView.setOnClickListener(null);
        layoutBuyClickView = null;
        layoutSpecificationsClickView.setOnClickListener(null);
        layoutSpecificationsClickView = null;
        rbEvaluateClickView.setOnClickListener(null);
        rbEvaluateClickView = null;
        tvEvaluateMoreClickView.setOnClickListener(null);
        tvEvaluateMoreClickView = null;

    }
}

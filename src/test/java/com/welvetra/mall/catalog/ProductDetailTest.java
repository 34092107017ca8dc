/*
 * Opens ProductDetailActivity by product code, either from the home list or straight through a
 * PRODUCTCODE extra. It checks the banner, prices, stock, description page, reviews and video
 * player. detail starts the screen directly for a code, and bannerPages reaches the ViewPager
 * inside the banner to count its pages. Every check reads views or Robolectric shadows; none of
 * these tests edits the fake back end.
 */
package com.welvetra.mall.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.EvaluateListActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.ui.JzvdStd;

import org.junit.Test;

/** The product detail, its video, all its reviews. */
public class ProductDetailTest extends CatalogTestBase {

    /**
     * Starts the detail without going through the home screen, so no sign-in happens here.
     */
    private static ProductDetailActivity detail(String productCode) {
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("PRODUCTCODE", productCode));
        pass(1100);
        return detail;
    }

    private static ViewPager bannerPages(ProductDetailActivity detail) {
        // The banner keeps its pages in a ViewPager, its first child.
        return (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void theDetailShowsPicturesPriceStockDescriptionAndTheNewestReview() {
        MainActivity main = homeAsVisitor();
        RecyclerView list = main.findViewById(R.id.rvProductList);
        scrollTo(list, "纯棉圆领T恤");
        tap(list, "纯棉圆领T恤");
        ProductDetailActivity detail = follow(main, ProductDetailActivity.class);
        pass(1100);

        // the video first, then the three pictures, with a number indicator
        assertEquals(4, bannerPages(detail).getAdapter().getCount());
        assertTrue(visibleTexts(detail.findViewById(R.id.banner)).contains("1/4"));
        assertEquals("79.00", text(detail, R.id.tvDiscountPrice));
        TextView oldPrice = detail.findViewById(R.id.tvObsoleteAmount);
        assertEquals("¥99.00", oldPrice.getText().toString());
        // The old price must be both visible and drawn with the strike-through paint flag.
        assertTrue(oldPrice.isShown() && (oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("省 ¥4.00", text(detail, R.id.tvProvince));
        assertEquals("库存100", text(detail, R.id.tvStock));
        assertEquals("纯棉圆领T恤", text(detail, R.id.tvProductName));
        // tvProductCount shows 0 for a visitor.
        assertEquals("0", text(detail, R.id.tvProductCount));
        WebView description = detail.findViewById(R.id.wvProduct);
        // The description WebView loads the back end's Detail.aspx page for the product code.
        assertEquals(backend.url() + "/Product/Detail.aspx?productCode=P1001", shadowOf(description).getLastLoadedUrl());
        assertEquals("匿名用户\n2024-03-12 15:30  红色 L\n颜色正，洗后不掉色。\n",
                visibleTexts(detail.findViewById(R.id.rvEvaluate)));
    }

    @Test
    public void theDetailShowsOnlyWhatTheProductHas() {
        // a buy-now product: the button says so and no saving is shown
        ProductDetailActivity nuts = detail("P2001");
        // P2001's buy button reads 立即购买, and the saving line is hidden.
        assertEquals("立即购买", text(nuts, R.id.btBuy));
        assertFalse(nuts.findViewById(R.id.tvProvince).isShown());

        // no video: the pictures alone, no play icon; no review: no review block
        ProductDetailActivity jeans = detail("P1002");
        // P1002 has no video, so its banner holds a single page.
        assertEquals(1, bannerPages(jeans).getAdapter().getCount());
        assertFalse(jeans.findViewById(R.id.ivPlayVideo).isShown());
        assertFalse(jeans.findViewById(R.id.layoutEvaluate).isShown());
        assertEquals("购买", text(jeans, R.id.btBuy));
    }

    @Test
    public void theFirstBannerPageSetsUpTheVideoInThePlayer() {
        ProductDetailActivity detail = detail("P1001");
        View playIcon = detail.findViewById(R.id.ivPlayVideo);
        View player = detail.findViewById(R.id.flVideoPlayer);
        assertTrue(playIcon.isShown());
        assertFalse(player.isShown());

        // Clicking the first banner page, the video one, shows the player in place of the play
        // icon and loads the back end's mp4 for the product.
        bannerPages(detail).getChildAt(0).performClick();
        settle();
        JzvdStd video = detail.findViewById(R.id.videoPlayer);
        assertTrue(player.isShown());
        assertFalse(playIcon.isShown());
        assertEquals(backend.url() + "/Videos/P1001.mp4", video.jzDataSource.getCurrentUrl().toString());

        // the player's back arrow closes it and brings the play icon back
        video.backButton.performClick();
        settle();
        assertFalse(player.isShown());
        assertTrue(playIcon.isShown());
    }

    @Test
    public void allReviewsComeOneAPage() {
        ProductDetailActivity detail = detail("P1001");
        // 查看全部 in the review block opens EvaluateListActivity.
        tap(detail.findViewById(R.id.layoutEvaluate), "查看全部");
        EvaluateListActivity reviews = follow(detail, EvaluateListActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rvIncludeRecyclerView);
        // Scrolls until the end-of-list marker shows. By then both reviews are listed, newest
        // first, and the older one is followed by the shop's reply.
        scrollTo(list, "没有更多数据了");
        assertEquals("商品评价", text(reviews, R.id.tvIncludeTitle));
        assertEquals("匿名用户\n2024-03-12 15:30  红色 L\n颜色正，洗后不掉色。\n"
                        + "老王\n2024-03-10 12:00  白色 M\n面料很舒服，尺码标准。\n感谢您的支持，欢迎再次光临！\n没有更多数据了\n",
                visibleTexts(list));
    }
}

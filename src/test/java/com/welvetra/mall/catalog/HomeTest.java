/*
 * Checks what MainActivity's home page shows a visitor and a member: the banner, the recommended
 * product list with refresh and paging, and the commission ticker. Tests edit backend.state()
 * before or during a run, so each load shows what the fake back end holds at that moment. A
 * refresh, or a switch between tabs, is used to force a new load after such an edit.
 */
package com.welvetra.mall.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.ProductDetailActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/** The home banner and recommended products, the commission ticker. */
public class HomeTest extends CatalogTestBase {

    @Test
    public void homeShowsBannerAndRecommendedProductsWithRefreshAndPaging() throws Exception {
        MainActivity main = homeAsVisitor();
        // The banner's pages sit in the ViewPager that is its first child, and two pages are
        // expected.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView list = main.findViewById(R.id.rvProductList);
        scrollTo(list, "纯棉圆领T恤");
        String rows = visibleTexts(list);
        assertTrue(rows, rows.contains("纯棉圆领T恤\n¥\n79.00\n¥ 99.00\n购买省¥4.00"));
        scrollTo(list, "每日坚果礼盒");

        // to the end: the next page is asked for, comes back empty, and the list says so
        scrollToEnd(list);
        // The load-more past the last product comes back empty, so the list ends with the pan and
        // the end-of-list marker.
        assertTrue(visibleTexts(list).contains("不粘炒锅 32cm\n¥\n259.00\n¥ 299.00\n购买省¥14.00\n没有更多数据了"));

        // the back office recommends one more product; a pull to refresh starts again at page 1
        JsonObject ad = backend.state().advertisements.get(2).deepCopy();
        // The ad is a deepCopy of the third one, so changing its id to 99 and its product to P1002
        // leaves the third ad intact.
        ad.addProperty("AdvertisementId", "99");
        ad.addProperty("ProductCode", "P1002");
        backend.state().advertisements.add(ad);
        SwipeRefreshLayout refresh = main.findViewById(R.id.srlIncludeRefresh);
        // Reads the private mListener field by reflection and calls it directly, doing what a pull
        // gesture would without simulating the swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settle();
        scrollToEnd(list);
        assertEquals(1 + 5 + 1, list.getAdapter().getItemCount());
        // The refreshed list now shows the jeans that the added ad recommends.
        assertTrue(visibleTexts(list).contains("直筒牛仔裤"));

        list.scrollToPosition(0);
        scrollTo(list, "纯棉圆领T恤");
        tap(list, "纯棉圆领T恤");
        // The tap starts ProductDetailActivity, carrying P1001 in PRODUCTCODE.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1001", detail.getStringExtra("PRODUCTCODE"));
    }

    @Test
    public void aRecommendationWithoutAProductCodeOpensNothing() {
        // Keeps only the ad with id 3 and blanks its product code, so the list has one
        // recommendation that names no product.
        backend.state().advertisements.removeIf(ad -> !ad.get("AdvertisementId").getAsString().equals("3"));
        backend.state().advertisements.get(0).addProperty("ProductCode", "");
        backend.state().advertisements.get(0).addProperty("ProductName", "敬请期待");
        MainActivity main = homeAsVisitor();
        RecyclerView list = main.findViewById(R.id.rvProductList);
        scrollTo(list, "敬请期待");
        tap(list, "敬请期待");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void signedInTheHomeTickerShowsTheUnreadCommissions() {
        MainActivity visitor = homeAsVisitor();
        // A visitor gets no ticker at all.
        assertEquals(View.GONE, visitor.findViewById(R.id.layoutJGTitle).getVisibility());

        MainActivity main = homeSignedIn("800001");
        pass(50);
        assertEquals("返佣播报\n会员王五下单，您获得销售奖 18.80 元\n会员李四下单，您获得销售奖 7.90 元\n",
                visibleTexts(main.findViewById(R.id.layoutJGTitle)));
    }

    @Test
    public void theTickerSkipsEntriesWithoutTextAndHidesWhenNothingIsUnread() {
        // A blank Remark makes the first bonus entry be skipped, leaving only the 7.90 one.
        backend.state().salesBonuses.get(0).addProperty("Remark", "");
        MainActivity main = homeSignedIn("800001");
        pass(50);
        assertEquals("返佣播报\n会员李四下单，您获得销售奖 7.90 元\n", visibleTexts(main.findViewById(R.id.layoutJGTitle)));

        // Marks every bonus read, then leaves the home tab and returns, so the ticker loads again
        // and finds nothing unread.
        backend.state().salesBonuses.forEach(b -> b.addProperty("IsRead", "True"));
        main.findViewById(R.id.tab_classification).performClick();
        main.findViewById(R.id.tab_home).performClick();
        settle();
        assertFalse(main.findViewById(R.id.layoutJGTitle).isShown());
    }
}

/*
 * Walks the catalogue's browsing screens in Robolectric and checks the texts they show and the
 * product codes they pass on. Each test enters from the main screen, or from an explicit Intent,
 * and taps through the CatalogTestBase helpers. It then follows each started activity, so every
 * screen's state comes from the taps before it. Where a test opens a product detail, it checks
 * only the PRODUCTCODE extra the detail was started with. One test rebuilds MainActivity to count
 * its home fragments; another starts SuctionTopActivity as an outside app would.
 */
package com.welvetra.mall.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.activity.ProductTabListActivity;
import com.welvetra.mall.activity.SuctionTopActivity;
import com.welvetra.mall.activity.SuctionTopNewActivity;
import com.welvetra.mall.fragment.HomeBarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The special zones, browsing by category, the VIP zone, the advertised-product zone. */
public class BrowseTest extends CatalogTestBase {

    @Test
    public void theNewProductsZoneListsItsProductsByCategory() {
        MainActivity main = homeAsVisitor();
        tap(main.findViewById(R.id.rvSmallIcons), "上有新品");
        SuctionTopNewActivity zone = follow(main, SuctionTopNewActivity.class);
        pass(50);
        assertEquals("上有新品", text(zone, R.id.tvIncludeTitle));
        // The strip lists the zone's three categories in this order.
        assertEquals("服饰\n食品\n家居\n", visibleTexts(zone.findViewById(R.id.rvLibeRecyclerView)));
        // each category row holds the zone's products of that category only
        RecyclerView rows = zone.findViewById(R.id.rvBottomRecyclerView);
        // The rows are read as one newline-joined string; the first row, 服饰, shows its header, its
        // more link and the T-shirt with both prices.
        String shown = visibleTexts(rows);
        assertTrue(shown, shown.startsWith("服饰\n查看更多 >\n纯棉圆领T恤\n¥\n79.00\n¥ 99.00\n"));
        assertFalse(shown, shown.contains("直筒牛仔裤"));
        // a category in the strip lights up and takes the list to its row
        tap(zone.findViewById(R.id.rvLibeRecyclerView), "家居");
        pass(50);
        // The tapped 家居 box is checked, and the list has scrolled so that its row, with the frying
        // pan, is on screen.
        assertTrue(((CheckBox) find(zone.findViewById(R.id.rvLibeRecyclerView), "家居")).isChecked());
        assertTrue(visibleTexts(rows), visibleTexts(rows).contains("家居\n查看更多 >\n不粘炒锅 32cm\n"));
        // Returns to the top so that the T-shirt row is laid out again before tap searches for it.
        rows.scrollToPosition(0);
        pass(50);

        tap(rows, "纯棉圆领T恤");
        assertEquals("P1001", follow(zone, ProductDetailActivity.class).getIntent().getStringExtra("PRODUCTCODE"));

        // The first row's 查看更多 > opens the tab list titled 服饰 on page 0, which lists its one
        // product and the end-of-list marker.
        tap(rows, "查看更多 >");
        ProductTabListActivity tabs = follow(zone, ProductTabListActivity.class);
        pass(50);
        assertEquals("服饰", text(tabs, R.id.tvIncludeTitle));
        assertEquals(0, ((ViewPager) tabs.findViewById(R.id.vpViewpager)).getCurrentItem());
        String products = visibleTexts(tabs.findViewById(R.id.vpViewpager));
        assertTrue(products, products.startsWith("纯棉圆领T恤\n¥\n79.00\n¥ 99.00\n没有更多数据了\n"));
        assertFalse(products, products.contains("直筒牛仔裤"));
    }

    @Test
    public void aCategoryOpensTheProductTabsOfItsSubCategories() {
        MainActivity main = homeAsVisitor();
        // Switching to the category tab fills the left ListView with top categories and the right
        // frame with the sub-categories of the first one, 服饰.
        main.findViewById(R.id.tab_classification).performClick();
        settle();
        ListView left = main.findViewById(R.id.lvListView);
        assertEquals("服饰\n食品\n家居\n", visibleTexts(left));
        assertEquals("上装\n更多 >\nT恤\n衬衫\n下装\n更多 >\n牛仔裤\n", visibleTexts(main.findViewById(R.id.flFrameLayout)));

        // Choosing 食品 in the left list swaps the right frame to its sub-categories, 零食 with 坚果 and
        // 饼干, then 饮品 with 茶叶.
        tapItem(left, "食品");
        assertEquals("零食\n更多 >\n坚果\n饼干\n饮品\n更多 >\n茶叶\n", visibleTexts(main.findViewById(R.id.flFrameLayout)));
        // 饼干 is the second item under 零食, so the tab list opens titled 零食 on page 1, while 坚果 is
        // page 0.
        tap(main.findViewById(R.id.flFrameLayout), "饼干");
        ProductTabListActivity tabs = follow(main, ProductTabListActivity.class);
        pass(50);
        assertEquals("零食", text(tabs, R.id.tvIncludeTitle));
        ViewPager pages = tabs.findViewById(R.id.vpViewpager);
        assertEquals(1, pages.getCurrentItem());
        FragmentPagerItemAdapter tabPages = (FragmentPagerItemAdapter) pages.getAdapter();
        // Page 1's fragment view lists only the cookies and the end-of-list marker.
        assertEquals("黄油曲奇饼干\n¥\n29.90\n¥ 39.00\n没有更多数据了\n", visibleTexts(tabPages.getPage(1).getView()));

        tap(tabs.findViewById(R.id.flTab), "坚果");
        pass(50);
        // Tapping the 坚果 tab moves the pager back to page 0, whose product the test then opens.
        assertEquals(0, pages.getCurrentItem());
        tap(tabPages.getPage(0).getView(), "每日坚果礼盒");
        assertEquals("P2001", follow(tabs, ProductDetailActivity.class).getIntent().getStringExtra("PRODUCTCODE"));
    }

    @Test
    public void theVipZoneListsItsProductsAndMarksTheSoldOut() {
        MainActivity main = homeSignedIn("800001");
        // For the signed-in member, clicking i_empty shows the VIP zone's grid.
        main.findViewById(R.id.i_empty).performClick();
        settle();
        pass(50);
        RecyclerView grid = main.findViewById(R.id.rvIncludeRecyclerView);
        String shown = visibleTexts(grid);
        // The nuts carry the sold-out mark 已售罄, while the cookies after them carry none.
        assertTrue(shown, shown.startsWith("每日坚果礼盒\n¥\n98.00\n¥ 128.00\n已售罄\n黄油曲奇饼干\n¥\n29.90\n¥ 39.00\n"));
        scrollTo(grid, "没有更多数据了");
        assertTrue(visibleTexts(grid).contains("不粘炒锅 32cm"));

        // Scrolls back to the top so that the nuts row is on screen again before it is tapped.
        grid.scrollToPosition(0);
        pass(50);
        tap(grid, "每日坚果礼盒");
        assertEquals("P2001", follow(main, ProductDetailActivity.class).getIntent().getStringExtra("PRODUCTCODE"));
    }

    @Test
    public void theMainScreenRebuiltKeepsOneHomePageAndClosesFromAnotherTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // After the rebuild, the restored fragment manager holds exactly one HomeBarFragment, not
        // a restored one plus a newly added one.
        main.recreate();
        settle();
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeBarFragment).count());
        // Switches tabs before pause, stop and destroy. No assertion follows, so the test passes
        // only if closing from the category tab throws nothing.
        main.get().findViewById(R.id.tab_classification).performClick();
        settle();
        main.pause().stop().destroy();
    }

    @Test
    public void theAdvertisedProductZoneOpensFromOutsideTheApp() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // An explicit Intent naming the package and class, with AdvertisementsType 2 and a title,
        // as another app would send it.
        Intent outside = new Intent().setClassName(app.getPackageName(), SuctionTopActivity.class.getName())
                .putExtra("AdvertisementsType", 2).putExtra("AdvertisementsTitle", "精选推荐");
        // The manifest must declare the activity exported, or other apps could not start it.
        ActivityInfo declared = app.getPackageManager().getActivityInfo(outside.getComponent(), 0);
        assertTrue(declared.exported);
        // The field is static, so its value is not reset when a new zone activity starts.
        SuctionTopNewActivity.sHomeMultiLayoutPosition = 0; // the zones' selected category, as on a fresh start
        SuctionTopActivity zone = start(SuctionTopActivity.class, outside);
        pass(50);
        assertEquals("精选推荐", text(zone, R.id.tvIncludeTitle));
        // The head list shows the two advertised products, and the strip only the categories 服饰
        // and 食品.
        assertEquals("纯棉圆领T恤\n¥\n79.00\n¥ 99.00\n每日坚果礼盒\n¥\n98.00\n¥ 128.00\n",
                visibleTexts(zone.findViewById(R.id.rvHeadRecyclerView)));
        assertEquals("服饰\n食品\n", visibleTexts(zone.findViewById(R.id.rvLibeRecyclerView)));
        // A tapped category lights up when the strip is drawn next. (On this tall test screen the frame
        // after that finds the first row on top again and moves the light back, so the strip is drawn here.)
        RecyclerView strip = zone.findViewById(R.id.rvLibeRecyclerView);
        assertTrue(find(strip, "食品").performClick());
        // Measuring at the strip's current size in EXACTLY mode and laying it out at its current
        // bounds redraws it without resizing it.
        strip.measure(View.MeasureSpec.makeMeasureSpec(strip.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(strip.getHeight(), View.MeasureSpec.EXACTLY));
        strip.layout(strip.getLeft(), strip.getTop(), strip.getRight(), strip.getBottom());
        assertTrue(((CheckBox) find(strip, "食品")).isChecked());
        assertFalse(((CheckBox) find(strip, "服饰")).isChecked());
        RecyclerView rows = zone.findViewById(R.id.rvBottomRecyclerView);
        // Scrolls to the 食品 row first, then further down to the nuts under it.
        scrollTo(rows, "食品");
        scrollTo(rows, "每日坚果礼盒");

        tap(zone.findViewById(R.id.rvHeadRecyclerView), "纯棉圆领T恤");
        assertEquals("P1001", follow(zone, ProductDetailActivity.class).getIntent().getStringExtra("PRODUCTCODE"));
    }
}

/*
 * Checks SearchActivity: a keyword typed and sent with the search button lists the matching
 * products. The keyword history is kept in the SharedPreferences file ingoreListMALL and is shown
 * in the history block on the next opening. A repeated keyword is kept once and a blank one not at
 * all. Tests reach the screen from the home and category search bars, or start it directly.
 */
package com.welvetra.mall.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.activity.SearchActivity;

import org.junit.Test;

/** Searching products, from the home and the category search bars, with the search history. */
public class SearchTest extends CatalogTestBase {

    /**
     * Types the keyword before clicking the button, so the search runs with it.
     */
    private static void search(SearchActivity screen, String keyword) {
        type(screen, R.id.search, keyword);
        click(screen, R.id.search_but);
    }

    @Test
    public void bothSearchBarsOpenTheSearchWhichKeepsItsHistory() {
        MainActivity main = homeAsVisitor();
        tap(main.findViewById(R.id.rvProductList), "搜索商品");
        SearchActivity search = follow(main, SearchActivity.class);
        // The history starts empty, showing only its heading and 清除.
        assertEquals("历史搜索\n清除\n", visibleTexts(search.findViewById(R.id.layoutSearchs)));
        search(search, "坚果");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        scrollTo(results, "没有更多数据了");
        assertEquals("每日坚果礼盒\n¥\n98.00\n¥ 128.00\n没有更多数据了\n", visibleTexts(results));
        tap(results, "每日坚果礼盒");
        assertEquals("P2001", follow(search, ProductDetailActivity.class).getIntent().getStringExtra("PRODUCTCODE"));

        main.findViewById(R.id.tab_classification).performClick();
        settle();
        // The category tab's search bar opens a new SearchActivity, whose history already lists 坚果
        // from the first search.
        tap(main.findViewById(R.id.layoutAllSearch), "搜索商品");
        SearchActivity again = follow(main, SearchActivity.class);
        assertEquals("历史搜索\n清除\n坚果\n", visibleTexts(again.findViewById(R.id.layoutSearchs)));
        // Tapping a history entry fills the field with it and runs the search.
        tap(again.findViewById(R.id.searchlayout), "坚果");
        assertEquals("坚果", text(again, R.id.search));
        assertTrue(visibleTexts(again.findViewById(R.id.recyclerView)).startsWith("每日坚果礼盒\n"));

        type(again, R.id.search, "");
        tap(again.findViewById(R.id.layoutSearchs), "清除");
        assertEquals("历史搜索\n清除\n", visibleTexts(again.findViewById(R.id.layoutSearchs)));
        // Clearing empties both the shown history and the stored preferences.
        assertEquals(0, again.getSharedPreferences("ingoreListMALL", 0).getAll().size());
    }

    @Test
    public void theHistoryKeepsEachKeywordOnceAndNoBlankOne() {
        SearchActivity search = start(SearchActivity.class);
        search(search, "茶");
        search(search, "茶");
        // A keyword made only of spaces still lists products from the start of the catalogue.
        search(search, "  ");
        // a blank keyword lists everything, but is not remembered
        assertTrue(visibleTexts(search.findViewById(R.id.recyclerView)).startsWith("纯棉圆领T恤\n"));
        SharedPreferences saved = search.getSharedPreferences("ingoreListMALL", 0);
        assertFalse(saved.getAll().containsValue("  "));
        assertTrue(saved.getAll().containsValue("茶"));

        SearchActivity again = start(SearchActivity.class);
        // The new screen lists 茶 once, although it was searched twice, and hides the results list
        // until a search runs.
        assertEquals("历史搜索\n清除\n茶\n", visibleTexts(again.findViewById(R.id.layoutSearchs)));
        assertFalse(again.findViewById(R.id.recyclerView).isShown());
    }
}

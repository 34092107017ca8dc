/*
 * Runs the cart tab against rows saved in the greenDAO products table the way the product page
 * saves them. The first test selects rows, changes counts, deletes and submits, checking the
 * footer total and item count after each step. It also checks that selecting a row of one mall
 * deselects the other mall's row. The second test checks that counts stay at 1 or more, and that
 * submitting with nothing selected starts no screen.
 */
package com.welvetra.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.bean.Products;

import org.junit.Test;

/** The cart tab lists this member's rows by mall; select, quantities, delete, total, submit. */
public class CartTest extends OrderTestBase {

    @Test
    public void cartSelectsCountsDeletesAndSubmits() {
        signIn("800001", "123456");
        addToCart("P1001-01", 2);
        addToCart("P1001-03", 1);
        // addToCart deselects every saved row before saving its own, so only P2001-01 (98.00) is
        // selected when the cart opens.
        addToCart("P2001-01", 1);
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rvIncludeRecyclerView);
        String shown = visibleTexts(list);
        // Rows are grouped by mall, with the VIP mall group listed first.
        assertTrue(shown, shown.indexOf("VIP商城") < shown.indexOf("每日坚果礼盒") && shown.indexOf("每日坚果礼盒") < shown.indexOf("电商商城"));
        assertTotal(main, "98.00", 1);

        // The P2001-01 row must show a price after ¥ and not an empty line.
        assertFalse(visibleTexts(row(list, "P2001-01")), visibleTexts(row(list, "P2001-01")).contains("¥\n"));

        // Selecting a row of the other mall deselects the VIP row, and saves it so for the next start.
        tap(row(list, "P1001-01"), R.id.cbSelected);
        // P1001-01 is 79.00 and has a count of 2, so the total is 158.00 for 2 items. The VIP row
        // is deselected.
        assertTotal(main, "158.00", 2);
        assertFalse(((CheckBox) main.findViewById(R.id.cbAllelection)).isChecked());
        // The stored selection follows the screen: only P1001-01 has SELECTED = 1.
        assertEquals(1, DatabaseUtils.longForQuery((SQLiteDatabase) cart().getDatabase().getRawDatabase(),
                "SELECT COUNT(*) FROM PRODUCTS WHERE SELECTED = 1", null));
        tap(row(list, "P1001-01"), R.id.tvIncrease);
        // The count goes to 3: 3 × 79.00 = 237.00.
        assertTotal(main, "237.00", 3);
        tap(row(list, "P1001-01"), R.id.tvDecrease);
        tap(row(list, "P1001-03"), R.id.layoutAllCart);
        // After the decrease, P1001-01 is back to 158.00. Tapping the P1001-03 row selects it,
        // adding 85.00 for one item: 243.00 for 3 items.
        assertTotal(main, "243.00", 3);

        // The count typed in the quantity popup.
        tap(row(list, "P1001-03"), R.id.editCount);
        ((TextView) popup().findViewById(R.id.editCount)).setText("4");
        tap(popup(), R.id.tvDetermine);
        assertEquals("4", text(row(list, "P1001-03"), R.id.editCount));
        // P1001-03 now has 4 × 85.00 = 340.00, and 158.00 + 340.00 = 498.00 for 2 + 4 = 6 items.
        assertTotal(main, "498.00", 6);

        // 编辑 → 删除 removes the selected rows only.
        click(main, R.id.tvEdt);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvDeleteProduct).getVisibility());
        // Deselects P1001-01 so that only P1001-03 is deleted, leaving two of the three rows.
        tap(row(list, "P1001-01"), R.id.cbSelected);
        click(main, R.id.tvDeleteProduct);
        assertEquals(2, cart().loadAll().size());
        assertTrue(!visibleTexts(list).contains("P1001-03"));
        click(main, R.id.tvEdt);
        // Leaving edit mode shows the total bar again in place of the delete button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutToAmount).getVisibility());

        tap(row(list, "P1001-01"), R.id.cbSelected);
        assertTotal(main, "158.00", 2);
        click(main, R.id.layoutSubmission);
        OrderFromActivity form = follow(main, OrderFromActivity.class);
        assertTrue(visibleTexts(form.findViewById(R.id.rvProductList)).contains("纯棉圆领T恤"));
        // The order form receives only the selected row and its 158.00.
        assertEquals("¥ 158.00", text(form, R.id.tvTotalPrice));
    }

    @Test
    public void cartKeepsCountsAboveZeroAndSubmitsNothingUnselected() {
        signIn("800001", "123456");
        addToCart("P1001-01", 1);
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.rvIncludeRecyclerView);

        // Decreasing at a count of 1 keeps the count at 1.
        tap(row(list, "P1001-01"), R.id.tvDecrease);
        assertEquals("1", text(row(list, "P1001-01"), R.id.editCount));
        tap(row(list, "P1001-01"), R.id.editCount);
        ((TextView) popup().findViewById(R.id.editCount)).setText("0");
        tap(popup(), R.id.tvDetermine);
        Products stored = cart().loadAll().get(0);
        // The typed 0 is not saved, and the stored count stays at 1.
        assertEquals(1, stored.getProductCount());

        tap(row(list, "P1001-01"), R.id.cbSelected);
        assertTotal(main, "0.00", 0);
        click(main, R.id.layoutSubmission);
        // With no row selected, submitting starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The total is shown as "¥" plus the amount, and the item count as " ( n )" with spaces.
     */
    private static void assertTotal(MainActivity main, String amount, int items) {
        assertEquals("¥" + amount, text(main, R.id.tvToAmount));
        assertEquals(" ( " + items + " )", text(main, R.id.tvTotalProductNumber));
    }
}

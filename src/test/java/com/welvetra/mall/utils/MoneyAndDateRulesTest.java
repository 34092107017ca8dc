/*
 * Calls the cart line sum and the date formatting helpers directly, without a screen, checking
 * selected and unselected lines, empty and non-numeric prices, and several server date shapes.
 */
package com.welvetra.mall.utils;

import static org.junit.Assert.assertEquals;

import com.welvetra.mall.bean.Products;
import com.welvetra.mall.helper.DateHelper;

import org.junit.Test;

/** The cart sums and the date formats that the order, cart and wallet screens show. */
public class MoneyAndDateRulesTest {

    private static Products product(String discountPrice, int count, boolean selected) {
        Products p = new Products("P1", count, selected);
        p.setDiscountPrice(discountPrice);
        return p;
    }

    @Test
    public void cartLineCountsOnlyWhenSelected() {
        // Price times count gives 12.5 × 3 = 37.5, and an empty price counts as zero even on a
        // selected line.
        assertEquals(37.5, CalculationUtil.DiscountPrice(product("12.5", 3, true)), 0.0001);
        assertEquals(0, CalculationUtil.DiscountPrice(product("12.5", 3, false)), 0.0001);
        assertEquals(0, CalculationUtil.DiscountPrice(product("", 3, true)), 0.0001);
    }

    @Test(expected = NumberFormatException.class)
    public void cartLineRejectsANonNumericPrice() {
        // The line is unselected yet still throws, so the price is parsed before the selection is
        // checked.
        CalculationUtil.DiscountPrice(product("abc", 1, false));
    }

    @Test
    public void serverTimesAreShownInTheScreensFormats() {
        assertEquals("2020-05-06 07:08:09", DateHelper.DateTypeFormatting("2020/05/06 07:08:09", 2, 4));
        assertEquals("2020-05-06", DateHelper.DateTypeFormatting("20200506", 1, 3));
        // The date and time are split at "T" and the milliseconds are dropped.
        assertEquals("2020-05-06 07:08:09", DateHelper.DateFormatting("2020-05-06T07:08:09.123", "T"));
        // an unknown format code leaves the text as it came
        assertEquals("20200506", DateHelper.DateTypeFormatting("20200506", 1, 42));
    }
}

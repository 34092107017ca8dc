/*
 * Drives the product detail's SKU dialog in Robolectric as a signed-in member, then checks what
 * the screens show and the rows the greenDAO Products table keeps for that member. detailSignedIn
 * walks from the home list to a product's detail. skuDialog opens the dialog from a given button
 * and returns its view tree, which tap and visibleTexts then search. cart reads back the member's
 * rows. Each step reopens the dialog, so its state is checked only through its latest opening.
 */
package com.welvetra.mall.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.activity.ProductDetailActivity;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.manager.GreenDaoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Choosing a SKU and a quantity, then adding to the cart; buying now. */
public class AddToCartTest extends CatalogTestBase {

    /** The product detail as a signed-in member reaches it from the home list. */
    private static ProductDetailActivity detailSignedIn(String productName) {
        // Signs in as member 800001, the member whose cart rows the tests later read through cart.
        MainActivity main = homeSignedIn("800001");
        RecyclerView list = main.findViewById(R.id.rvProductList);
        scrollTo(list, productName);
        tap(list, productName);
        ProductDetailActivity detail = follow(main, ProductDetailActivity.class);
        pass(50);
        return detail;
    }

    /**
     * Returns the decor view of the latest shown dialog, so text lookups stay inside the dialog
     * and not the detail screen behind it; the assertion fails the test if the button opened
     * nothing.
     */
    private static View skuDialog(ProductDetailActivity detail, int opener) {
        click(detail, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Reads only one member's rows, ordered by Id ascending, so the tests can index rows in that
     * order.
     */
    private static List<Products> cart(String memberCode) {
        return GreenDaoManager.getInstance().getmDaoSession().getProductsDao().queryBuilder()
                .where(ProductsDao.Properties.MemberCode.eq(memberCode)).orderAsc(ProductsDao.Properties.Id).list();
    }

    @Test
    public void aChosenSkuAndQuantityGoIntoThisMembersCart() {
        ProductDetailActivity detail = detailSignedIn("纯棉圆领T恤");
        View sku = skuDialog(detail, R.id.btAddShopping);
        // Before any tap, the dialog shows a preselected choice of 红色 and M at 79.00, followed by
        // the colour and size options.
        assertTrue(visibleTexts(sku).startsWith("¥\n79.00\n已选：\"红色\"　\"M\"\n颜色\n红色\n白色\n尺码\n"));
        tap(sku, "白色");
        tap(sku, "+");
        tap(sku, "+");
        // Choosing 白色 moves the price to that SKU's 85.00, and the two taps on + take the quantity
        // from 1 to 3.
        assertTrue(visibleTexts(sku).startsWith("¥\n85.00\n已选：\"白色\"　\"M\"\n"));
        assertTrue(visibleTexts(sku).contains("库存30件\n-\n3\n+\n"));
        tap(sku, "确定");
        assertEquals("成功加入购物车", lastToast());
        // Once the toast confirms the add, the detail echoes the confirmed choice and its
        // quantity.
        assertEquals("\"白色\"　\"M\"", text(detail, R.id.tvSpecifications));
        assertEquals("3", text(detail, R.id.tvProductCount));
        List<Products> rows = cart("800001");
        assertEquals(1, rows.size());
        Products row = rows.get(0);
        // Code, count, selection, discounted price and order type are joined into one string, so a
        // mismatch shows all five at once.
        assertEquals("P1001-03 3 true 85.00 2", row.getProductCode() + " " + row.getProductCount() + " "
                + row.isSelected() + " " + row.getDiscountPrice() + " " + row.getOrderType());

        // the same SKU again adds to what the cart holds
        sku = skuDialog(detail, R.id.layoutSpecifications);
        // The reopened dialog starts at the last quantity, 3, and two taps on - bring it to 1.
        // Confirming adds that 1 to the row's 3, giving 4 in the same single row rather than a
        // second row.
        tap(sku, "-");
        tap(sku, "-");
        tap(sku, "确定");
        assertEquals(1, cart("800001").size());
        assertEquals(4, cart("800001").get(0).getProductCount());
        assertEquals("4", text(detail, R.id.tvProductCount));
    }

    @Test
    public void buyingNowTakesOnlyTheChoiceToTheOrderForm() {
        ProductDetailActivity detail = detailSignedIn("纯棉圆领T恤");
        // Confirms the preselected red M and then white M, one of each, so the cart holds two rows
        // before buying now.
        tap(skuDialog(detail, R.id.btAddShopping), "确定");
        View sku = skuDialog(detail, R.id.btAddShopping);
        tap(sku, "白色");
        tap(sku, "确定");
        // buying the red one now, three of it, although the cart holds one
        sku = skuDialog(detail, R.id.layoutBuy);
        // Tapping 红色 switches the choice away from the white one selected last.
        tap(sku, "红色");
        tap(sku, "+");
        tap(sku, "+");
        tap(sku, "确定");
        // Buying now sets the red row's count from 1 to 3 instead of adding to it. It selects only
        // that row and leaves the white row unselected, so the order form lists the red choice
        // alone.
        OrderFromActivity form = follow(detail, OrderFromActivity.class);
        List<Products> rows = cart("800001");
        assertEquals("P1001-01 true 3", rows.get(0).getProductCode() + " " + rows.get(0).isSelected() + " " + rows.get(0).getProductCount());
        assertEquals("P1001-03 false", rows.get(1).getProductCode() + " " + rows.get(1).isSelected());
        String shown = visibleTexts(form.findViewById(R.id.rvProductList));
        assertTrue(shown, shown.contains("纯棉圆领T恤") && shown.contains("红色") && !shown.contains("白色"));
    }

    @Test
    public void theSkuDialogChecksLoginChoiceQuantityAndStock() {
        // a visitor is sent to sign in
        ProductDetailActivity asVisitor = start(ProductDetailActivity.class, new Intent().putExtra("PRODUCTCODE", "P1001"));
        click(asVisitor, R.id.btAddShopping);
        Intent next = shadowOf(asVisitor.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Nothing has shown a dialog yet in this test, so a null latest dialog proves the tap sent
        // the visitor to LoginActivity without opening one.
        assertNull(ShadowDialog.getLatestDialog());

        ProductDetailActivity detail = detailSignedIn("纯棉圆领T恤");
        View sku = skuDialog(detail, R.id.btAddShopping);
        // an incomplete choice is refused with what is still to choose
        tap(sku, "红色");
        // Tapping the preselected 红色 a second time clears the choice, and the dialog then names
        // both colour and size as still to choose.
        assertTrue(visibleTexts(sku).contains("请选择：颜色 尺码"));
        tap(sku, "确定");
        assertEquals("请选择：颜色 尺码", lastToast());
        // The refused confirm writes no row.
        assertTrue(cart("800001").isEmpty());
        // the quantity stays between 1 and the chosen SKU's stock
        tap(sku, "红色");
        EditText quantity = sku.findViewById(R.id.et_sku_quantity_input);
        // A typed 999 is clamped to the chosen SKU's stock of 40 and + is disabled; a typed 0 is
        // raised to 1 and - is disabled.
        quantity.setText("999");
        assertEquals("40", quantity.getText().toString());
        assertFalse(sku.findViewById(R.id.btn_sku_quantity_plus).isEnabled());
        quantity.setText("0");
        assertEquals("1", quantity.getText().toString());
        assertFalse(sku.findViewById(R.id.btn_sku_quantity_minus).isEnabled());

        // a sold-out product cannot be added
        ProductDetailActivity soldOut = start(ProductDetailActivity.class, new Intent().putExtra("PRODUCTCODE", "P2002"));
        // The member is still signed in from detailSignedIn, so this product opens the dialog
        // instead of the login screen, and the dialog shows a stock of 0.
        View whole = skuDialog(soldOut, R.id.btAddShopping);
        assertTrue(visibleTexts(whole).contains("黄油曲奇饼干\n购买数量\n库存0件\n"));
        tap(whole, "确定");
        assertEquals("库存不足", lastToast());
        // The refused add leaves the cart without rows.
        assertTrue(cart("800001").isEmpty());
    }
}

/*
 * Drives the address book, the address form and its region picker as a signed-in member would,
 * then checks both the screens and the backend's stored addresses. Each test signs in member
 * 800001, whose book starts with two addresses: a default one first and a non-default one with id
 * 102 second. Taps are followed by settle or pass so queued work and the next activity are ready
 * before anything is read. The helpers openEditor and pickRegion wrap the two steps the tests
 * repeat: opening the form for a row, and walking the picker level by level.
 */
package com.welvetra.mall.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.MyShipAddressActivity;
import com.welvetra.mall.activity.OrderFromActivity;
import com.welvetra.mall.activity.ShippingAddressActivity;
import com.welvetra.mall.fragment.MyBarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.State;

/** The address book, the form with its region picker, and the default the order form takes. */
public class AddressJobsTest extends MallTestBase {

    @Test
    public void myTabOpensTheAddressBook() {
        MainActivity main = follow(signIn("800001", "123456"), MainActivity.class);
        click(main, R.id.tab_my);
        // The My tab's fragment is found by type among the attached fragments; get() fails the
        // test if it is absent.
        RecyclerView services = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBarFragment).findFirst().get().getView().findViewById(R.id.rvIncludeRecyclerView);
        // The address tile may sit below the first screenful, so the list is scrolled to its end
        // and time is passed to let it lay out.
        services.scrollToPosition(services.getAdapter().getItemCount() - 1);
        pass(100);
        // find returns the view showing the text; the loop climbs to the ancestor with id
        // layoutAll, the whole tile, which is the part that takes the click.
        View tile = find(services, "地址管理");
        while (tile.getId() != R.id.layoutAll) {
            tile = (View) tile.getParent();
        }
        assertTrue(tile.performClick());
        MyShipAddressActivity list = follow(main, MyShipAddressActivity.class);

        // visibleTexts joins the visible texts with newlines, so each row reads as name, masked
        // phone, the default badge if any, region plus detail address, then the edit label.
        String shown = visibleTexts(list.findViewById(R.id.rvIncludeRecyclerView));
        assertTrue(shown, shown.startsWith("张三\n138****0001\n默认\n广东省广州市天河区五山街道五山路 1 号\n编辑\n"));
        // The second row has no default badge.
        assertTrue(shown, shown.endsWith("张三\n138****0001\n北京市北京市朝阳区建外街道建国路 88 号\n编辑\n"));
        assertEquals("新建收货地址", text(list, R.id.tvBtnName));
    }

    @Test
    public void aNewDefaultAddressShowsInTheBookAndTheOrderForm() {
        signIn("800001", "123456");
        // The book is built with a controller rather than start so it can be paused, stopped and
        // later restarted like an activity on the back stack; that restart is what makes it reload
        // its list.
        ActivityController<MyShipAddressActivity> book = Robolectric.buildActivity(MyShipAddressActivity.class).setup();
        settle();
        click(book.get(), R.id.tvBtnName);
        ShippingAddressActivity form = follow(book.get(), ShippingAddressActivity.class);
        // Pausing and stopping the book mirrors the form covering it.
        book.pause().stop();

        type(form, R.id.Consignee, "韩梅梅");
        type(form, R.id.MobilePhone, "13900000009");
        // Four levels are picked: province, city, county and town; the button then shows their
        // names joined with nothing between.
        pickRegion(form, "广东省", "深圳市", "南山区", "粤海街道");
        assertEquals("广东省深圳市南山区粤海街道", text(form, R.id.btn_selectAddress));
        type(form, R.id.Address, "科技园 2 号");
        click(form, R.id.layoutIsDefault);
        click(form, R.id.btnSave);
        assertTrue(form.isFinishing());
        assertEquals("地址已保存", lastToast());

        // The new address is appended third, and saving it as default clears the flag on the
        // former default, which the next assertions check.
        List<State.Address> saved = backend.addresses("800001");
        assertEquals(3, saved.size());
        State.Address added = saved.get(2);
        // Region ids nest by prefix: province 44, city 4403, county 440305, town 440305001.
        assertEquals("韩梅梅 13900000009 44 4403 440305 440305001 True", added.Consignee + " " + added.MobilePhone
                + " " + added.ProvinceId + " " + added.CityId + " " + added.CountyId + " " + added.TownId + " " + added.IsDefault);
        assertEquals("False", saved.get(0).IsDefault);

        // restart, start and resume is the lifecycle path back to a stopped activity, which makes
        // the book reload.
        book.restart().start().resume();
        settle();
        String shown = visibleTexts(book.get().findViewById(R.id.rvIncludeRecyclerView));
        // The new row comes last, with its phone masked as 139****0009.
        assertTrue(shown, shown.endsWith("韩梅梅\n139****0009\n默认\n广东省深圳市南山区粤海街道科技园 2 号\n编辑\n"));

        // A freshly opened order form takes the default address, showing name and full phone
        // separated by four spaces.
        OrderFromActivity order = start(OrderFromActivity.class);
        assertEquals("韩梅梅    13900000009", text(order, R.id.tvNameAndPhone));
        assertEquals("广东省深圳市南山区粤海街道科技园 2 号", text(order, R.id.tvAddress));
    }

    @Test
    public void editingKeepsTheAddressAndItsIdAndMayEndAtACountyWithoutTowns() {
        signIn("800001", "123456");
        MyShipAddressActivity book = start(MyShipAddressActivity.class);
        // Row 1 is the second, non-default address.
        ShippingAddressActivity form = openEditor(book, 1);
        assertEquals("编辑收货地址", text(form, R.id.tvIncludeTitle));
        assertEquals("张三", text(form, R.id.Consignee));
        assertEquals("北京市北京市朝阳区建外街道", text(form, R.id.btn_selectAddress));
        assertFalse(((CheckBox) form.findViewById(R.id.IsDefault)).isChecked());

        type(form, R.id.Consignee, "李雷");
        // Only three names: picking a county that has no towns closes the picker, which pickRegion
        // asserts.
        pickRegion(form, "广东省", "广州市", "越秀区");
        assertEquals("广东省广州市越秀区", text(form, R.id.btn_selectAddress));
        click(form, R.id.btnSave);
        assertTrue(form.isFinishing());

        List<State.Address> saved = backend.addresses("800001");
        assertEquals(2, saved.size());
        State.Address edited = saved.get(1);
        // The id 102 and the detail address are kept, TownId becomes 0 since no town was picked,
        // and the address stays non-default, so the first one keeps the default.
        assertEquals("102 李雷 440104 0 建国路 88 号 False", edited.AddressId + " " + edited.Consignee + " "
                + edited.CountyId + " " + edited.TownId + " " + edited.Address + " " + edited.IsDefault);
        assertEquals("True", saved.get(0).IsDefault);
    }

    @Test
    public void deletingTheDefaultLeavesTheOrderFormWithoutOne() {
        signIn("800001", "123456");
        MyShipAddressActivity book = start(MyShipAddressActivity.class);
        // Row 0 is the default address.
        ShippingAddressActivity form = openEditor(book, 0);
        // tvEdt on the open editor asks to delete; the address goes only after the dialog is
        // confirmed.
        click(form, R.id.tvEdt);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "是否确认删除"));
        assertTrue(confirm.findViewById(R.id.tvConfirm).performClick());
        settle();
        assertTrue(form.isFinishing());
        assertEquals("地址已删除", lastToast());
        // Only 102 remains, and it does not become the default: the order form finds none and
        // shows its prompt instead of a name.
        assertEquals("102", backend.addresses("800001").get(0).AddressId);
        assertEquals(1, backend.addresses("800001").size());

        OrderFromActivity order = start(OrderFromActivity.class);
        assertEquals("选择收货地址", text(order, R.id.tvNameAndPhone));
    }

    @Test
    public void theFormRefusesIncompleteInput() {
        signIn("800001", "123456");
        ShippingAddressActivity form = start(ShippingAddressActivity.class);
        // Each row breaks one rule and repairs the row before it, so the toasts show the order in
        // which the form checks its fields.
        String[][] cases = {
                // consignee, phone, detail address, expected toast; the region is picked before the last two
                {"张", "13900000009", "科技园", "收货人姓名长度不能小于2位!"},
                {"韩梅梅", "", "科技园", "手机号码不能为空!"},
                {"韩梅梅", "1390000000", "科技园", "手机号码不能小于11位!"},
                {"韩梅梅", "13900000009", "科技园", "收货地区不能为空!"},
                {"韩梅梅", "13900000009", "园", "详情地址长度不能小于2位!"},
                // two spaces pass the length check on the name; the backend refuses and the form stays open
                {"  ", "13900000009", "科技园", "请填写完整的收货信息"},
        };
        for (int i = 0; i < cases.length; i++) {
            // The region is picked only before case 4; cases 0 to 2 lack a region too but fail an
            // earlier check, and case 3 is the one that reaches the region check.
            if (i == 4) {
                pickRegion(form, "北京市", "北京市", "东城区", "景山街道");
            }
            type(form, R.id.Consignee, cases[i][0]);
            type(form, R.id.MobilePhone, cases[i][1]);
            type(form, R.id.Address, cases[i][2]);
            click(form, R.id.btnSave);
            assertEquals(cases[i][3], lastToast());
            // Each refusal leaves the form open, so the same form instance is refilled for the
            // next case.
            assertFalse(form.isFinishing());
        }
        // No case stored anything: the book still holds two addresses.
        assertEquals(2, backend.addresses("800001").size());
    }

    /** Taps the edit icon of the given row of the address book and opens the form it asks for. */
    private static ShippingAddressActivity openEditor(MyShipAddressActivity book, int row) {
        // getChildAt counts laid-out children, so a row index matches its adapter position only
        // while the list is unscrolled.
        ViewGroup rows = book.findViewById(R.id.rvIncludeRecyclerView);
        assertTrue(rows.getChildAt(row).findViewById(R.id.ivEdit).performClick());
        settle();
        return follow(book, ShippingAddressActivity.class);
    }

    /** Opens the region picker and taps the given names, one level after another. */
    private static void pickRegion(ShippingAddressActivity form, String... names) {
        // Each tap loads the next level into the same list and settle lets it arrive; the picker
        // must show before every tap and be closed after the last, so names must end at a level
        // with no children.
        click(form, R.id.btn_selectAddress);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String name : names) {
            assertTrue(picker.isShowing());
            assertTrue(find(picker.findViewById(R.id.rvIncludeRecyclerView), name).performClick());
            settle();
        }
        assertFalse("the picker stayed open", picker.isShowing());
    }
}

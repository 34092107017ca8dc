package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.SetupActivity;
import com.welvetra.mall.fragment.MyBarFragment;
import com.welvetra.mall.fragment.VipBarFragment;

import org.junit.Test;

/** The member card on the VIP and My tabs, copying the invitation code, customer service. */
public class MemberCardTest extends ProfileTestBase {

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : "";
    }

    @Test
    public void vipTabShowsTheCardAndCopiesTheInvitationCode() {
        MainActivity main = signInToMain("800001");
        View card = tab(main, R.id.i_empty, VipBarFragment.class).getView();

        assertEquals("小张", textIn(card, R.id.tvMemberName));
        assertEquals("VIP会员", textIn(card, R.id.tvMemberBandName));
        assertEquals("邀请码：800001", textIn(card, R.id.tvMemberCode));
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutMemberCode).getVisibility());
        // Band 1's member grows towards the next band's PV, 3000.
        assertEquals("360/3000", textIn(card, R.id.tvGrowthValue));
        ProgressBar bar = card.findViewById(R.id.pbExperience);
        assertEquals(3000, bar.getMax());
        assertEquals(360, bar.getProgress());

        tap(card, R.id.tvCope);
        assertEquals("800001", clipboard());
        assertEquals("已复制 800001", lastToast());

        // The gear opens the settings screen.
        tap(card, R.id.tvSetUp);
        follow(main, SetupActivity.class);
    }

    @Test
    public void myTabShowsTheCardWithRevenueAndOrderCounts() {
        MainActivity main = signInToMain("800001");
        View my = tab(main, R.id.tab_my, MyBarFragment.class).getView();
        String shown = visibleTexts(my);
        assertTrue(shown, shown.startsWith("小张\nVIP会员\n邀请码：800001\n"));
        assertTrue(shown, shown.contains("360/3000\n"));
        // Paid orders save 20% of their PV; two red packets hold 10.56.
        assertTrue(shown, shown.contains("27.20\n累计自购省钱\n10.56\n累计预收红包\n2\n累计红包个数\n"));
        // The settings screen reads the stored profile id.
        assertEquals(backend.member("800001").MemberProfileId, SPStaticUtils.getString("sMemberProfileId"));

        tapText(my, "复制");
        assertEquals("800001", clipboard());
        assertEquals("已复制 800001", lastToast());

        RecyclerView rows = my.findViewById(R.id.rvIncludeRecyclerView);
        rows.scrollToPosition(2);
        settle();
        shown = visibleTexts(my);
        // One order awaits receipt and one a review (a tile's badge comes before its name).
        assertTrue(shown, shown.contains("待付款\n待发货\n1\n待收货\n1\n待评价\n售后\n"));

        tapText(my, "联系客服");
        assertTrue(visibleTexts(dialogView()).contains("客服热线：400-000-0000（工作日 9:00-18:00）"));
    }

    @Test
    public void nothingIsCopiedBeforeTheCardLoadsAndBandZeroHasNoInvitationCode() {
        MainActivity main = signInToMain("800002");
        // The session ends on the server before the VIP tab opens: its card cannot load.
        backend.reset();
        View card = tab(main, R.id.i_empty, VipBarFragment.class).getView();
        tap(card, R.id.tvCope);
        assertEquals("", clipboard());

        card = tab(signInToMain("800002"), R.id.i_empty, VipBarFragment.class).getView();
        assertEquals("阿四", textIn(card, R.id.tvMemberName));
        assertEquals(View.GONE, card.findViewById(R.id.layoutMemberCode).getVisibility());
    }
}

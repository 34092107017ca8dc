/*
 * Tests the VIP红包 screen reached from the home icon: the winners' podium and list, the draws left,
 * and draws whose outcome the backend state decides. A MediaPlayer hook records every sound the
 * screen plays, so a win shows up as one recorded source and no prize as none. drawOne taps 立即抽取,
 * opens the envelope in the popup and waits out its animation. Each test then checks both the
 * screen and what the backend booked: draws left, envelope records and wallet balance.
 */
package com.welvetra.mall.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.VIPRedEnvelopesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The home icon VIP红包 shows the winners, and a draw opens an envelope whose outcome the backend decides. */
public class RedEnvelopesTest extends MallTestBase {

    /**
     * Filled by the media-info provider. JUnit builds a new test instance for each test, so each
     * test starts with an empty list.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void listenToTheSpeaker() {
        // Robolectric's shadow player needs media info for a data source before it can use it.
        // This provider records each source and answers with a 260 ms clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(260, 0);
        });
    }

    private VIPRedEnvelopesActivity openFromHome(String member) {
        MainActivity main = follow(signIn(member, "123456"), MainActivity.class);
        // The label 'VIP红包' is found by its text, and the tap goes to the ivIcon view in the same
        // item.
        Screens.tap(main.getWindow().getDecorView(), "VIP红包", R.id.ivIcon);
        settle();
        return follow(main, VIPRedEnvelopesActivity.class);
    }

    /** Taps 立即抽取 and opens the envelope; returns the popup once its 3.5 s animation ended. */
    private static View drawOne(VIPRedEnvelopesActivity screen) {
        Screens.tap(screen.getWindow().getDecorView(), "立即抽取");
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View content = popup.getWindow().getDecorView();
        assertTrue(content.findViewById(R.id.ivOpen).performClick());
        settle();
        // Advances the clock 3.5 s so the opening animation has ended and tvAmount has its final
        // visibility and text.
        pass(3500);
        return content;
    }

    @Test
    public void aDrawShowsTheAmountWonAndCountsInTheWinners() {
        VIPRedEnvelopesActivity screen = openFromHome("800001");
        String shown = visibleTexts(screen.getWindow().getDecorView());
        // In the fixture, 800001 starts with three draws left and three wins counted.
        assertTrue(shown, shown.contains("剩余抽取次数：3次") && shown.contains("总共中奖次数3"));
        assertEquals("88", text(screen, R.id.tvMaxAmount));
        // the podium and the list below it: 王五 won 18.80 in all, 张三 10.56
        assertEquals("王五", text(screen, R.id.tvVipImgOneName));
        assertEquals("张三", text(screen, R.id.tvVipImgTwoName));
        RecyclerView winners = screen.findViewById(R.id.rvIncludeRecyclerView);
        winners.scrollToPosition(winners.getAdapter().getItemCount() - 1);
        settle();
        shown = visibleTexts(winners);
        assertTrue(shown, shown.contains("18.80") && shown.contains("10.56"));
        winners.scrollToPosition(0);
        settle();

        View popup = drawOne(screen);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tvAmount).getVisibility());
        assertEquals("8.88", ((TextView) popup.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(1, played.size());
        assertEquals("2", backend.member("800001").RedPackageCountBalance);
        assertEquals(3, backend.redPackages("800001").size());
        // The 8.88 won is credited to wallet 2: 1200.00 + 8.88 = 1208.88. The draws left fall from
        // 3 to 2.
        assertEquals(new BigDecimal("1208.88"), backend.balance("800001", "2"));

        // closing the envelope reloads the draws left and the winners
        assertTrue(popup.findViewById(R.id.ivCancle).performClick());
        settle();
        shown = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("剩余抽取次数：2次") && shown.contains("总共中奖次数4"));
        // The drawing member's total becomes 10.56 + 8.88 = 19.44, which passes 王五's 18.80, so 张三
        // moves to first place.
        assertEquals("张三", text(screen, R.id.tvVipImgOneName));
        int listed = winners.getAdapter().getItemCount();

        // closing the next envelope with the back key reloads the winners once, not twice over
        drawOne(screen);
        ShadowDialog.getLatestDialog().onBackPressed();
        settle();
        // If the back key reloaded the winners twice, the item count would differ from the count
        // taken after the first reload.
        assertEquals(listed, winners.getAdapter().getItemCount());
    }

    @Test
    public void noLuckShowsNoAmountAndNoDrawsLeftRefusesTheDraw() {
        // the backend's second outcome in turn is no prize
        backend.state().redPackageDraws = 1;
        VIPRedEnvelopesActivity screen = openFromHome("800003");
        View popup = drawOne(screen);
        assertEquals(View.GONE, popup.findViewById(R.id.tvAmount).getVisibility());
        // No prize plays no sound.
        assertTrue(played.isEmpty());
        // 800003 starts with one draw, so a single draw leaves 0.
        assertEquals("0", backend.member("800003").RedPackageCountBalance);
        assertEquals(1, backend.redPackages("800003").size());
        assertTrue(popup.findViewById(R.id.ivCancle).performClick());
        settle();

        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("剩余抽取次数：0次"));
        Screens.tap(screen.getWindow().getDecorView(), "立即抽取");
        settle();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("抽红包次数不足！"));
        // The refused draw books no envelope, and the count stays at the one from the first draw.
        assertEquals(1, backend.redPackages("800003").size());
    }
}

/*
 * Opens the income summary list and follows each of its links: the withdrawal and transfer
 * screens, a commission period's detail and the income detail list. The summary list puts balances
 * in row 0 and the latest period in row 2. Row 2 holds its own nested grid of earlier periods, so
 * rows are found by index and then inside other rows. The share bonus row depends on the member's
 * join time, which one test sets on the backend before signing in.
 */
package com.welvetra.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.ApplyCashListActivity;
import com.welvetra.mall.activity.CommissionContentActivity;
import com.welvetra.mall.activity.IncomeRecordActivity;
import com.welvetra.mall.activity.IncomeRecordDateilActivity;
import com.welvetra.mall.activity.WalletExchangeActivity;

import org.junit.Test;

/** The income summary, a commission period's detail and the income detail list. */
public class IncomeTest extends MoneyScreens {

    @Test
    public void theSummaryShowsBalancesAndTheLatestPeriodAndLeadsOn() throws Exception {
        // Two withdrawals, of 100 and 250, are posted as the same member before signing in, so the
        // summary has amounts to show.
        for (String amount : new String[]{"100", "250"}) {
            post("800001", "123456", "/ApplyCashWebService.asmx/SaveApplyCashOrder",
                    "bankCardId", "201", "mobilePhoneCode", "", "amount", amount, "remark", "");
        }
        signIn("800001", "123456");
        IncomeRecordActivity income = start(IncomeRecordActivity.class);
        View summary = row(income, R.id.rvIncludeRecyclerView, 0);
        assertEquals("850.00", ((TextView) summary.findViewById(R.id.tvIncomeAmount)).getText().toString());
        // The two withdrawals add up to the 350.00 shown, and 850.00 is the 1200.00 bonus balance
        // less that sum.
        assertEquals("350.00", ((TextView) summary.findViewById(R.id.tvIncomeWithdrawals)).getText().toString());
        String shown = visibleTexts(summary);
        assertTrue(shown, shown.contains("146.70") && shown.contains("5000.00") && shown.contains("300.00"));
        String latest = visibleTexts(row(income, R.id.rvIncludeRecyclerView, 2));
        // Row 2 is the latest period; its total of 1438.00 also heads its detail below.
        assertTrue(latest, latest.contains("1438.00"));

        tap(summary, R.id.tvGoCashBt);
        // Only the intent is checked; the started screen is not built.
        assertEquals(ApplyCashListActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        tap(summary, R.id.tvWalletExchange);
        assertEquals(WalletExchangeActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLatestPeriodOpensItsRedEnvelopeDetail() {
        signIn("800001", "123456");
        IncomeRecordActivity income = start(IncomeRecordActivity.class);
        // Tapping the amount in that row opens the period's detail.
        tap(row(income, R.id.rvIncludeRecyclerView, 2), R.id.tvAmount);
        CommissionContentActivity period = follow(income, CommissionContentActivity.class);
        assertEquals("202404", text(period, R.id.PeriodId));
        assertEquals("826.70", text(period, R.id.SalesBonus));
        assertEquals("320.00", text(period, R.id.LeaderBonus));
        assertEquals("1438.00", text(period, R.id.BonusAmount));
        assertEquals("1438.00", text(period, R.id.IncomeAmount));
        // 800001 joined in 2024, after the share bonus ended.
        assertEquals(View.GONE, period.findViewById(R.id.layoutShareBonus).getVisibility());

        // the period before it stands in the grid beside it and opens its own detail
        View earlier = row(row(income, R.id.rvIncludeRecyclerView, 2), R.id.rvIncludeRecyclerView, 0);
        // This is read inside row 2's own list, so index 0 here is the first grid cell, not the
        // summary row.
        assertTrue(visibleTexts(earlier), visibleTexts(earlier).contains("986.50"));
        tap(earlier, R.id.layoutAll);
        assertEquals("202403", text(follow(income, CommissionContentActivity.class), R.id.PeriodId));
    }

    @Test
    public void theShareBonusRowShowsForAMemberWhoJoinedBy2019_12_10() {
        // The last second of the cut-off day still counts, so the row shows.
        backend.member("800001").CreationTime = "2019/12/10 23:59:59";
        signIn("800001", "123456");
        IncomeRecordActivity income = start(IncomeRecordActivity.class);
        // The creation time label of the row opens the same detail as its amount.
        tap(row(income, R.id.rvIncludeRecyclerView, 2), R.id.tvCreationTime);
        CommissionContentActivity period = follow(income, CommissionContentActivity.class);
        assertEquals(View.VISIBLE, period.findViewById(R.id.layoutShareBonus).getVisibility());
        assertEquals("80.00", text(period, R.id.ShareBonus));
    }

    @Test
    public void theToolbarOpensTheIncomeDetailList() {
        signIn("800001", "123456");
        IncomeRecordActivity income = start(IncomeRecordActivity.class);
        Toolbar toolbar = income.findViewById(R.id.tbIncludeToolbar);
        // Fires the menu item directly, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.menu_detailed, 0);
        IncomeRecordDateilActivity detail = follow(income, IncomeRecordDateilActivity.class);
        assertEquals(3, rows(detail, R.id.rvIncludeRecyclerView).size());
        String first = visibleTexts(row(detail, R.id.rvIncludeRecyclerView, 0));
        // The first row is a sales bonus from member 800003.
        assertTrue(first, first.contains("销售奖") && first.contains("800003") && first.contains("18.80"));
    }
}

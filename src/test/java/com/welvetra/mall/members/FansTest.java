/*
 * Drives the My tab's fan list through the screens against the backend state the tests share.
 * openMyFans signs a member in, scrolls the My tab to its last entry, taps 我的粉丝 and returns the
 * CustomerListActivity that opens. One test adds ten fans so the list spans two pages and checks
 * each page as the list is scrolled. Another checks the empty state. The third swaps
 * RetrofitManager's HTTP client for one that fails every call and checks that the refresh spinner
 * ends up off.
 */
package com.welvetra.mall.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.CustomerListActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.adapter.CustomerRecyclerViewListbersAdapter;
import com.welvetra.mall.fragment.MyBarFragment;
import com.welvetra.mall.manager.RetrofitManager;

import org.junit.Test;

import java.net.ConnectException;

import backend.State;
import okhttp3.OkHttpClient;

/** The My tab's 我的粉丝 lists the members under me, ten a page, more as the list scrolls. */
public class FansTest extends MallTestBase {

    private static CustomerListActivity openMyFans(String member) {
        MainActivity main = follow(signIn(member, "123456"), MainActivity.class);
        click(main, R.id.tab_my);
        // the services sit below the fold of the My tab: the user scrolls to them
        RecyclerView my = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBarFragment).findFirst().get().getView().findViewById(R.id.rvIncludeRecyclerView);
        // The 我的粉丝 entry is the My tab's last item, so scrolling there lays it out for Screens.tap
        // to find.
        my.scrollToPosition(my.getAdapter().getItemCount() - 1);
        settle();
        Screens.tap(main.getWindow().getDecorView(), "我的粉丝");
        settle();
        return follow(main, CustomerListActivity.class);
    }

    @Test
    public void myFansShowsTheMembersUnderMePageByPage() {
        // ten more members join under 800001, so the fans take two pages
        for (int i = 10; i < 20; i++) {
            State.Member fan = new State.Member();
            fan.MemberCode = "8100" + i;
            fan.FullName = "粉丝" + i;
            fan.MobilePhone = "139000000" + i;
            fan.CreationTime = "2024/06/" + i + " 08:00:00";
            fan.RecommenderMemberCode = "800001";
            backend.state().members.add(fan);
        }
        CustomerListActivity fans = openMyFans("800001");
        RecyclerView list = fans.findViewById(R.id.rvIncludeRecyclerView);
        String shown = visibleTexts(list);
        assertTrue(shown, shown.contains("粉丝19") && shown.contains("13900000019") && shown.contains("普通会员"));
        // Only the first ten rows are loaded before any scroll.
        assertEquals(10, ((CustomerRecyclerViewListbersAdapter) list.getAdapter()).getData().size());

        // the user scrolls down: the second page, then the end of the list
        for (int round = 0; round < 3; round++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        shown = visibleTexts(list);
        // 王五's creation time is shown as 2024.03.01, with dots.
        assertTrue(shown, shown.contains("王五") && shown.contains("13800000003") && shown.contains("银卡会员") && shown.contains("2024.03.01"));
        assertTrue(shown, shown.contains("李四") && shown.contains("没有更多数据了"));
        // The count is the ten fans added here plus 王五 and 李四, so 10 + 2 = 12.
        assertEquals(12, ((CustomerRecyclerViewListbersAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aMemberWithoutFansSeesNoData() {
        CustomerListActivity fans = openMyFans("800002");
        String shown = visibleTexts(fans.findViewById(R.id.rvIncludeRecyclerView));
        assertTrue(shown, shown.contains("暂无数据"));
    }

    @Test
    public void theSpinnerStopsWhenTheListCannotBeFetched() throws Exception {
        // the phone has no connection: every call to the backend fails
        setStatic(RetrofitManager.class, "okHttpClientBuilder", new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new ConnectException("no network");
        }));
        // Both cached fields are cleared so that getInstance builds the manager again from the
        // failing builder instead of reusing an earlier one.
        setStatic(RetrofitManager.class, "mRetrofit", null);
        setStatic(RetrofitManager.class, "sRetrofitManager", null);
        RetrofitManager.getInstance();

        CustomerListActivity fans = start(CustomerListActivity.class);
        // The fetch fails with ConnectException, and after settling the refresh indicator must not
        // still be spinning.
        assertFalse(((SwipeRefreshLayout) fans.findViewById(R.id.srlIncludeRefresh)).isRefreshing());
    }
}

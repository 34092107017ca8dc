package com.welvetra.mall.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.fragment.HomeBarFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * Signing in sets the push alias to the member code; a custom message pushed to that alias
 * reaches MainActivity's receiver and the home ticker reloads the unread sales bonuses.
 */
public class PushTest extends MallTestBase {

    private static final String REMARK = "会员王五再次下单，您获得销售奖 9.90 元";

    private MainActivity signedInHome() {
        MainActivity main = follow(signIn("800001", "123456"), MainActivity.class);
        assertEquals("800001", JPushInterface.getAlias());
        assertTrue(ticker(main).contains("会员王五下单，您获得销售奖 18.80 元"));
        return main;
    }

    /** The backend books a new sales bonus for 800001 and returns it as the push carries it. */
    private static String newBonus() {
        JsonObject bonus = new JsonObject();
        bonus.addProperty("SalesBonusId", "803");
        bonus.addProperty("MemberCode", "800001");
        bonus.addProperty("FromMemberCode", "800003");
        bonus.addProperty("FromMemberName", "王五");
        bonus.addProperty("Amount", "9.90");
        bonus.addProperty("BonusTypeName", "销售奖");
        bonus.addProperty("IsRead", "False");
        bonus.addProperty("Remark", REMARK);
        bonus.addProperty("Image", "");
        bonus.addProperty("CreationTime", "2024/06/01 10:00:00");
        backend.state().salesBonuses.add(0, bonus);
        return bonus.toString();
    }

    /** Delivers a custom message as the push service does: a broadcast whose action is the alias. */
    private static void push(String message) {
        Intent intent = new Intent(JPushInterface.getAlias());
        intent.putExtra(HomeBarFragment.KEY_TITLE, "销售奖");
        intent.putExtra(HomeBarFragment.KEY_MESSAGE, message);
        intent.putExtra(HomeBarFragment.KEY_EXTRAS, "{}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
    }

    private static String ticker(MainActivity main) {
        View home = main.findViewById(R.id.rvJGRecyclerView);
        return visibleTexts(home);
    }

    @Test
    public void aPushedBonusReloadsTheHomeTicker() {
        MainActivity main = signedInHome();
        String message = newBonus();
        settle();
        assertFalse(ticker(main).contains(REMARK));

        push(message);
        waitFor("the ticker to reload", () -> ticker(main).contains(REMARK));
    }

    @Test
    public void aPushThatDoesNotParseReloadsNothing() {
        MainActivity main = signedInHome();
        newBonus();
        push("销售奖 9.90 元");
        pass(500);
        assertFalse(ticker(main).contains(REMARK));
    }
}

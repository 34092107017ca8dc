package com.welvetra.mall.catalog;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.MainActivity;

import org.robolectric.annotation.Config;

/**
 * Steps the catalogue tests share: reaching the main screen, finding and tapping what shows. They
 * run on a common phone screen, on which the lists show a few rows below their headers.
 */
@Config(qualifiers = "w360dp-h720dp")
public abstract class CatalogTestBase extends MallTestBase {

    /** The main screen as a visitor reaches it: 跳过 on the login screen. */
    protected static MainActivity homeAsVisitor() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvSkip);
        return follow(login, MainActivity.class);
    }

    /** The main screen after signing in with a member's password. */
    protected static MainActivity homeSignedIn(String user) {
        LoginActivity login = signIn(user, "123456");
        return follow(login, MainActivity.class);
    }

    /**
     * Taps the text as a user would: the tap lands on the nearest view around it that takes
     * clicks, or, in a list row where none does, on the row's part that does (an icon above its
     * label).
     */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " shown", view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof RecyclerView && clickable(view) != null) {
                view = clickable(view);
                break;
            }
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        settle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of a plain list that shows the text. */
    protected static void tapItem(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                int position = list.getFirstVisiblePosition() + i;
                assertTrue(list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position)));
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }

    /** Scrolls the list down, as a user swipes, until the text shows in it. */
    protected static void scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < 20 && find(list, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            pass(20);
        }
        assertTrue("no " + text + " in the list:\n" + visibleTexts(list), find(list, text) != null);
    }

    /** Scrolls the list to its last row, so that rows bind and load-more asks for the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(50);
    }
}

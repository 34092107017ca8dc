/*
 * Gives the wallet, income, withdrawal and bank card tests their shared screen steps: finding list
 * rows, tapping views, picking popup rows, typing on the pay keypad and posting web methods as
 * another member. list lays a RecyclerView out large enough for every row to bind, repeating until
 * the adapter's count stops changing, so paged lists load in full. rows and row build on list and
 * drop the load-more footer rows. Popup helpers work on the latest dialog's view, and each tap
 * settles pending work so the next assertion sees the outcome.
 */
package com.welvetra.mall.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the wallet, income, withdrawal and bank card tests do on screen: rows, popups, the keypad. */
abstract class MoneyScreens extends MallTestBase {
    /**
     * These are the texts the load-more footer row can show; rows leaves out any TextView child
     * that reads one of them.
     */
    private static final List<String> LOAD_MORE = Arrays.asList("正在加载中...", "没有更多数据了", "加载失败，点击重试");

    /** Lays the list out as a tall screen would (a shown load-more row asks for its page). */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        assertNotNull("no list " + root.getResources().getResourceEntryName(id), rv);
        // -1 never equals an item count, so the loop runs at least once.
        int shown = -1;
        // Each layout binds every row, so a shown footer asks for the next page, and settle lets
        // that page arrive. The loop stops when a pass adds nothing, with ten passes at most.
        for (int pass = 0; pass < 10 && shown != rv.getAdapter().getItemCount(); pass++) {
            shown = rv.getAdapter().getItemCount();
            layOut(rv);
            settle();
        }
        // A last layout makes the children match the final data.
        layOut(rv);
        return rv;
    }

    private static void layOut(RecyclerView rv) {
        // A width of 1080 and a height of up to 20000 let a long list lay out every row at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // The list is at least one pixel tall, so an empty list is still laid out.
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1));
    }

    /** The list's rows on screen, less the load-more row. */
    static List<View> rows(View root, int listId) {
        RecyclerView rv = list(root, listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            // A child is dropped only when it is a bare TextView showing one of the load-more
            // texts.
            if (!(r instanceof TextView && LOAD_MORE.contains(((TextView) r).getText().toString()))) {
                out.add(r);
            }
        }
        return out;
    }

    static View row(View root, int listId, int index) {
        List<View> rows = rows(root, listId);
        // Fails with the actual row count rather than an index error.
        assertTrue("the list has " + rows.size() + " rows, not " + (index + 1), index < rows.size());
        return rows.get(index);
    }

    static View row(Activity activity, int listId, int index) {
        return row(activity.getWindow().getDecorView(), listId, index);
    }

    static List<View> rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /** Taps the view of that id in the given row (or any view), then settles. */
    static void tap(View in, int id) {
        // The row itself is the target when its own id matches.
        View v = in.getId() == id ? in : in.findViewById(id);
        assertNotNull("no view " + in.getResources().getResourceEntryName(id), v);
        // performClick returns false when no click listener is set, so a view that does nothing
        // fails here.
        assertTrue(v.performClick());
        settle();
    }

    static boolean popupShows() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** Taps the row of the popup's list that shows this text. */
    static void pick(String text) {
        View p = dialogView();
        RecyclerView rv = list(p, R.id.rvIncludeRecyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (visibleTexts(r).trim().equals(text)) {
                // Clicks layoutAll when the row has one, and tvItem otherwise.
                View target = r.findViewById(R.id.layoutAll) != null ? r.findViewById(R.id.layoutAll) : r.findViewById(R.id.tvItem);
                assertTrue(target.performClick());
                settle();
                return;
            }
        }
        // Lists what the popup did show, so the failure explains itself.
        fail("the popup lists no \"" + text + "\" but:\n" + visibleTexts(rv));
    }

    /** Types the digits on the pay password keypad. */
    static void keyIn(String digits) {
        View p = dialogView();
        RecyclerView keys = list(p, R.id.rvNumber);
        for (char c : digits.toCharArray()) {
            boolean found = false;
            for (int i = 0; i < keys.getChildCount() && !found; i++) {
                TextView number = keys.getChildAt(i).findViewById(R.id.tvNumber);
                // Hidden keys are skipped even if they show the digit.
                if (number != null && number.getVisibility() == View.VISIBLE && number.getText().toString().equals(String.valueOf(c))) {
                    assertTrue(number.performClick());
                    found = true;
                }
            }
            assertTrue("no key " + c, found);
        }
        // Settles once after the last digit, not after each key.
        settle();
    }

    /** Taps the confirm button of the confirm popup. */
    static void confirm() {
        tap(dialogView(), R.id.tvConfirm);
    }

    static String popupText() {
        return visibleTexts(dialogView());
    }

    /** Another member's client: signs in on the stand-in and posts one web method's form. */
    static String post(String user, String password, String path, String... fields) throws Exception {
        OkHttpClient client = new OkHttpClient();
        String session;
        try (Response r = call(client, "", "/AuthenticationWebService.asmx/Authenticate", "userName", user, "password", password)) {
            // Keeps only the first name=value pair of the cookie and drops its attributes.
            session = r.header("Set-Cookie").split(";")[0];
        }
        try (Response r = call(client, session, path, fields)) {
            return r.body().string();
        }
    }

    private static Response call(OkHttpClient client, String cookie, String path, String... fields) throws Exception {
        // Every form carries client=2 before the given fields.
        FormBody.Builder form = new FormBody.Builder().add("client", "2");
        // Fields come as name, value pairs, so their count must be even.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return client.newCall(new Request.Builder().url(backend.url() + path).header("Cookie", cookie)
                .post(form.build()).build()).execute();
    }

    static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}

package com.welvetra.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.manager.GreenDaoManager;
import com.welvetra.mall.manager.RetrofitManager;
import com.welvetra.mall.utils.MyUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;

/**
 * The shared base of the app's tests: it starts the backend stand-in once for the whole run and
 * points the app at it through {@code mall.host} and {@code mall.terms.host}; before each test the stand-in goes back to its
 * seed and the app's process-wide singletons are dropped, as on a fresh start of the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("mall.host", backend.url());
            System.setProperty("mall.terms.host", backend.url());
        }
    }

    @Before
    public void freshProcess() throws Exception {
        backend.reset();
        for (String name : new String[]{"sRetrofitManager", "mRetrofit", "okHttpClientBuilder", "cookieJar"}) {
            setStatic(RetrofitManager.class, name, null);
        }
        RetrofitManager.isLoginManager = false;
        // ButterKnife turns clicks back on through a post to the main looper; one left unrun by an
        // earlier test would swallow every click of this one.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(GreenDaoManager.class, "sGreenDaoManager", null);
        // A fresh process has seen no tap yet, so a first quick tap is not taken for a repeat.
        setStatic(MyUtils.class, "lastClickTime", 0L);
        // SPStaticUtils keeps the preferences of the application it first saw: start from this one's.
        Utils.init(RuntimeEnvironment.getApplication());
        setStatic(SPStaticUtils.class, "sDefaultSPUtils", null);
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        // The application was created before this point, so its managers are created again here.
        GreenDaoManager.getInstance();
        RetrofitManager.getInstance();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until no call to the backend is in flight and nothing is queued. */
    protected static void settle() {
        OkHttpClient client = (OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            assertTrue("the app still waits for the backend", System.currentTimeMillis() < end);
            sleep(busy ? 20 : 5);
        }
    }

    /** Lets the given time pass on the main looper's clock (delayed posts run), then settles. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Settles until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            settle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts an activity as the system does (create, start, resume, visible), then settles. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type)
                : Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** Starts the activity that the given one asked the system to start, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started from " + from.getClass().getSimpleName(), next != null);
        assertTrue("started " + next.getComponent() + " instead of " + expected.getSimpleName(),
                next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    /** Signs in through the login screen with a member code or phone and its password. */
    protected static LoginActivity signIn(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etUserName, user);
        type(login, R.id.etPassword, password);
        click(login, R.id.cbAgreement);
        click(login, R.id.tvLogin);
        settle();
        assertTrue("not signed in as " + user, RetrofitManager.isLogin());
        return login;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        assertTrue(view.performClick());
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first shown text view under root whose text is the given one, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The window of the dialog or popup shown last, which must still show. */
    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the tree under the given view, visible ones only, in order. */
    protected static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence s = ((TextView) view).getText();
            if (s.length() == 0) {
                s = ((TextView) view).getHint() == null ? "" : ((TextView) view).getHint();
            }
            if (s.length() > 0) {
                out.append(s.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}

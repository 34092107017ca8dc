/*
 * Runs WelcomeActivity under Robolectric, with storage and camera permissions granted before each
 * test. With no newer version set, the splash opens LoginActivity after two seconds of simulated
 * time and finishes. Once the backend reports version "2" as the latest, the splash stays put and
 * shows a non-cancellable dialog tagged "update", with its confirm button visible.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welvetra.mall.MallTestBase;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.LoginActivity;
import com.welvetra.mall.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The splash checks the version, then opens the login screen; a newer version stops it there. */
public class StartUpTest extends MallTestBase {

    @Before
    public void userAllowsStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Test
    public void splashOpensLoginAfterTwoSeconds() {
        WelcomeActivity splash = start(WelcomeActivity.class);
        // peekNextStartedActivity leaves any intent in place; nothing may start before the two
        // seconds pass.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        pass(2000);
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogInstead() {
        backend.setLatestVersion("2", false);
        WelcomeActivity splash = start(WelcomeActivity.class);
        pass(2000);
        // The update dialog takes the place of the move to login, so no activity starts even after
        // the two seconds.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The dialog is found by the fragment tag "update", the same one UpdateTest uses.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("update");
        assertNotNull(dialog);
        assertTrue(!dialog.isCancelable());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.tvSure).getVisibility());
    }
}

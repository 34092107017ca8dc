/*
 * Follows the update that the splash offers through to the installer intent. Before each test,
 * storage is mounted and the folder above Versions.SAVEPATH is created and set as external
 * storage. FileProvider's cached roots are also cleared, before and after each test. One test
 * checks that tapping update shows progress and starts an ACTION_VIEW install intent through the
 * app's file provider. It also checks that the saved file equals, byte for byte, the one the
 * backend serves. The other test points the download at a missing file and expects the splash to
 * start again.
 */
package com.welvetra.mall.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.WelcomeActivity;
import com.welvetra.mall.bean.Versions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/** The update that the splash offers is downloaded from the file host and handed to the installer. */
public class UpdateTest extends AccountTestBase {

    @Before
    public void phoneWithStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app takes the storage folder once per process, as on a phone, where it stays put.
        File storage = new File(Versions.SAVEPATH).getParentFile();
        // mkdirs runs only when the folder is missing; the assertion fails if it cannot be
        // created.
        assertTrue(storage.isDirectory() || storage.mkdirs());
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Clearing here as well as after each test means the first test of a run also starts with
        // no cached roots.
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the folders it serves for the whole process; Robolectric moves the storage
     * folder from test to test, so each test starts, and leaves, with none kept.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider, reached by reflection; get(null) reads
        // it as a static field.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void updateDownloadsTheFileAndOpensTheInstaller() throws Exception {
        backend.setLatestVersion("2", true);
        WelcomeActivity splash = start(WelcomeActivity.class);
        View dialog = tapUpdate(splash);
        // The install intent comes only after the download, so the test waits for it instead of
        // checking at once.
        waitFor("the installer", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.welvetra.mall.fileProvider", install.getData().getAuthority());
        // While downloading, the dialog shows its progress layout in place of the confirm button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutProgress).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvSure).getVisibility());
        // settle lets the last progress update reach the label before 100% is checked.
        settle();
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());
        // The download is saved in SAVEPATH under the app name plus ".apk".
        File apk = new File(Versions.SAVEPATH, splash.getString(R.string.app_name) + ".apk");
        // The file served is named in the FilePath of the backend's first version record; it is
        // fetched again and compared with the saved copy.
        String served = backend.state().versions.get(0).get("FilePath").getAsString();
        try (InputStream in = new URL(served).openStream()) {
            assertArrayEquals(readAll(in), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void aFailedDownloadStartsTheSplashAgain() {
        backend.setLatestVersion("2", false);
        // FilePath is pointed at a file the backend does not have, so the download fails.
        backend.state().versions.get(0).addProperty("FilePath", backend.url() + "/Download/missing.txt");
        WelcomeActivity splash = start(WelcomeActivity.class);
        tapUpdate(splash);
        waitFor("the splash again", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // After the failed download, the splash starts another WelcomeActivity and finishes
        // itself.
        follow(splash, WelcomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Taps 更新 on the update dialog the splash shows; returns the dialog's view. */
    private static View tapUpdate(WelcomeActivity splash) {
        DialogFragment update = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("update");
        View sure = update.getDialog().findViewById(R.id.tvSure);
        // performClick returns true only when the view has a click listener, so this fails if the
        // button does nothing.
        assertTrue(sure.performClick());
        // The decor view holds the whole dialog, so the progress views can still be found in it
        // after the button hides.
        return update.getDialog().getWindow().getDecorView();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies the stream in chunks of 4096 bytes until read returns no bytes.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

/*
 * Drives the settings screen through its update check and its cache clearing, reading toasts,
 * label visibility and label text after each tap. Each test signs in first, so the screen opens as
 * a member would see it.
 */
package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.SetupActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The update check and clearing the cache on the settings screen. */
public class SettingsTest extends ProfileTestBase {

    @Test
    public void theUpdateCheckTellsOfANewerVersion() {
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        // The check on opening is silent.
        assertNull(lastToast());
        // While the installed version is the latest, the label for a newer version stays hidden.
        assertEquals(View.GONE, setup.findViewById(R.id.tvUpdateVersionCode).getVisibility());

        click(setup, R.id.layoutCurrentApp);
        assertEquals("当前是最新版本", lastToast());

        // Once the backend reports a newer version, the next tap shows the label instead of the
        // up-to-date toast.
        backend.setLatestVersion("2", false);
        click(setup, R.id.layoutCurrentApp);
        assertEquals(View.VISIBLE, setup.findViewById(R.id.tvUpdateVersionCode).getVisibility());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolders() throws IOException {
        File cached = new File(app().getCacheDir(), "images/a.bin");
        assertTrue(cached.getParentFile().mkdirs());
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        // The 2048 written bytes divided by 1024 give the 2.00KB shown.
        assertEquals("2.00KB", text(setup, R.id.tvClearCache));

        click(setup, R.id.layoutClearCache);
        assertEquals("清除成功", lastToast());
        assertEquals("0B", text(setup, R.id.tvClearCache));
        // Only the contents go: the cache folder itself must remain a directory.
        assertTrue(!cached.exists() && app().getCacheDir().isDirectory());
    }
}

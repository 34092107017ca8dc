/*
 * Covers real-name verification: two ID photos picked through the picture selector, then the name
 * and ID number, then a submission whose stored record the tests read back from the backend. The
 * settings screen shows the record's status and shows the new one after a pause and resume, which
 * is why one test keeps an activity controller. A system parameter makes the main screen send a
 * member without a record straight to the form. A member whose record passed sees it with the
 * submit button hidden.
 */
package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.RealNameActivity;
import com.welvetra.mall.activity.SetupActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.State;

/** Real-name verification from the settings screen, and the main screen's forced redirect. */
public class RealNameTest extends ProfileTestBase {

    /**
     * Taps an ID image slot and picks one photo in the picture selector, which hands back its
     * compressed copy as the served library does (PictureSelector.putIntentResult).
     */
    private static void pickPhoto(RealNameActivity form, int slot, String name, Color color) throws Exception {
        click(form, slot);
        // Captures the selector request so the built result can answer that exact request.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File photo = picture(camera, name, color);
        // The compressed copy goes under the activity's cache directory and the original under the
        // camera folder. Both are real JPEG files, so either path the form reads resolves.
        File compressed = picture(new File(form.getCacheDir(), "luban_disk_cache"), name, color);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        media.setCompressPath(compressed.getPath());
        // The selector's own helper packs the one-item list into a result intent in the format the
        // form unpacks.
        Intent result = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    @Test
    public void bothIdPhotosAndTheNameAreSubmittedAndTheSettingsShowTheStatus() throws Exception {
        signIn("800002", "123456");
        ActivityController<SetupActivity> screen = open(SetupActivity.class);
        SetupActivity setup = screen.get();
        assertEquals("", text(setup, R.id.tvRealName));

        click(setup, R.id.layoutRealName);
        RealNameActivity form = follow(setup, RealNameActivity.class);
        pickPhoto(form, R.id.ivPositive, "front.jpg", Color.CYAN);
        pickPhoto(form, R.id.ivTheOtherSide, "back.jpg", Color.MAGENTA);
        // The spaces around the name are typed on purpose, because the saved name comes back
        // trimmed.
        type(form, R.id.etFullName, " 李四 ");
        type(form, R.id.etIDCard, "110101199508150022");
        click(form, R.id.tvDetermine);

        assertTrue(form.isFinishing());
        assertEquals("实名资料已提交，请等待审核", lastToast());
        State.RealProfile saved = backend.realProfile("800002");
        assertEquals("李四", saved.FullName);
        assertEquals("110101199508150022", saved.IDCard);
        // Each image URL's path must map to a file uploaded to the backend.
        assertNotNull(backend.file(Uri.parse(saved.IDCardImage).getPath()));
        assertNotNull(backend.file(Uri.parse(saved.IDCardBackImage).getPath()));

        // After a pause and resume of the kept controller, the settings screen shows the new
        // status, under review.
        screen.pause().resume();
        settle();
        assertEquals("审核中", text(setup, R.id.tvRealName));
    }

    @Test
    public void theMainScreenSendsAMemberWithoutRealNameToVerification() {
        // With forced verification on, signing in member 800002, who has no record, lands on the
        // form.
        backend.state().systemParameters.put("IsForceRealProfile", "True");
        MainActivity main = signInToMain("800002");
        RealNameActivity form = follow(main, RealNameActivity.class);
        // The submit button is visible, so the form is editable for this member.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvDetermine).getVisibility());
    }

    @Test
    public void theFormAsksForEachMissingPartAndAPassedRecordIsOnlyShown() throws Exception {
        signIn("800002", "123456");
        SetupActivity setup = start(SetupActivity.class);
        click(setup, R.id.layoutRealName);
        RealNameActivity form = follow(setup, RealNameActivity.class);
        // Each submit checks one missing part in order: front photo, back photo, full name, then
        // ID number. Filling one part brings up the next message.
        click(form, R.id.tvDetermine);
        assertEquals("请上传身份证正面照片", lastToast());
        pickPhoto(form, R.id.ivPositive, "front.jpg", Color.CYAN);
        click(form, R.id.tvDetermine);
        assertEquals("请上传身份证反面照片", lastToast());
        pickPhoto(form, R.id.ivTheOtherSide, "back.jpg", Color.MAGENTA);
        click(form, R.id.tvDetermine);
        assertEquals("真实姓名不能为空", lastToast());
        type(form, R.id.etFullName, "李四");
        click(form, R.id.tvDetermine);
        assertEquals("身份证号不能为空", lastToast());
        assertFalse(form.isFinishing());
        // None of the refused submits stored a record.
        assertNull(backend.realProfile("800002"));

        // A member whose record passed sees it, and is not sent to verification.
        backend.state().systemParameters.put("IsForceRealProfile", "True");
        MainActivity main = signInToMain("800001");
        // Drains every activity the main screen started and checks that none of them is the
        // verification form.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        }
        setup = start(SetupActivity.class);
        assertEquals("已通过", text(setup, R.id.tvRealName));
        click(setup, R.id.layoutRealName);
        form = follow(setup, RealNameActivity.class);
        assertEquals("已通过", text(form, R.id.tvStatus));
        assertEquals("张三", text(form, R.id.etFullName));
        // A passed record hides the submit button, so the form only shows the stored data.
        assertEquals(View.GONE, form.findViewById(R.id.tvDetermine).getVisibility());
    }
}

package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.request.SingleRequest;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.ClipImageActivity;
import com.welvetra.mall.activity.SelectPictureActivity;
import com.welvetra.mall.activity.SetupActivity;

import org.junit.Test;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Field;

/** A new head image, picked from the camera folder or taken with the camera, cropped and uploaded. */
public class HeadImageTest extends ProfileTestBase {

    private static File cameraFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    /** The screen returns its result to the screen that started it for one. */
    private static void returnResult(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The head image row, then 本地图片 in its dialog: the picker of the camera folder. */
    private static SelectPictureActivity openPicker(SetupActivity setup) {
        click(setup, R.id.layoutHeadImg);
        tapText(dialogView(), "本地图片");
        return follow(setup, SelectPictureActivity.class);
    }

    /** Crops on the crop screen and hands the crop back to the settings screen. */
    private static void cropFor(SetupActivity setup) {
        ClipImageActivity clip = follow(setup, ClipImageActivity.class);
        click(clip, R.id.tvClipConfirm);
        returnResult(clip, setup);
    }

    private static void assertUploaded(SetupActivity setup, String oldUrl) throws Exception {
        String url = backend.member("800001").HeadImgUrl;
        assertNotEquals(oldUrl, url);
        // the settings screen shows the new picture: its image view's request loads the new address
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(url, model.get(setup.findViewById(R.id.ivHeadImg).getTag(R.id.glide_custom_view_target_tag)));
        byte[] jpeg = backend.file(Uri.parse(url).getPath());
        assertTrue(url, jpeg != null && jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        assertEquals("头像修改成功", lastToast());
    }

    @Test
    public void aPictureFromTheCameraFolderIsCroppedAndUploaded() throws Exception {
        picture(cameraFolder(), "IMG_0001.jpg", Color.ORANGE);
        String oldUrl = backend.member("800001").HeadImgUrl;
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);

        SelectPictureActivity picker = openPicker(setup);
        GridView grid = picker.findViewById(R.id.gvPicture);
        assertEquals(1, grid.getCount());
        tap(grid.getChildAt(0), R.id.id_item_image);
        assertEquals(2, shadowOf(picker).getResultCode());
        returnResult(picker, setup);

        cropFor(setup);
        assertUploaded(setup, oldUrl);
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndUploaded() throws Exception {
        String oldUrl = backend.member("800001").HeadImgUrl;
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);

        click(setup, R.id.layoutHeadImg);
        tapText(dialogView(), "拍照");
        Intent capture = shadowOf(setup).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.welvetra.mall.fileProvider", output.getAuthority());
        // The camera app writes its photo where the URI points, then answers OK. It writes to the file
        // the provider maps the URI to ("external" = external storage): writing through the resolver
        // would need java.io opened to Robolectric's file descriptors on this JVM.
        File target = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        picture(target.getParentFile(), target.getName(), Color.BLUE);
        shadowOf(setup).receiveResult(capture, Activity.RESULT_OK, null);
        settle();

        cropFor(setup);
        assertUploaded(setup, oldUrl);
    }

    @Test
    public void nothingIsUploadedWithoutPicturesOrFromAnUnreadableOneOrACancelledCrop() throws Exception {
        String oldUrl = backend.member("800001").HeadImgUrl;
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);

        SelectPictureActivity picker = openPicker(setup);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvNoPicture).getVisibility());
        picker.onBackPressed();
        returnResult(picker, setup);

        // The picked picture is gone by the time the crop screen opens: it cannot show it.
        File picked = picture(cameraFolder(), "IMG_0002.jpg", Color.GREEN);
        picker = openPicker(setup);
        tap(((GridView) picker.findViewById(R.id.gvPicture)).getChildAt(0), R.id.id_item_image);
        assertTrue(picked.delete());
        returnResult(picker, setup);
        ClipImageActivity clip = follow(setup, ClipImageActivity.class);
        assertTrue(clip.isFinishing());
        assertEquals("图片加载失败", lastToast());

        picture(cameraFolder(), "IMG_0002.jpg", Color.GREEN);
        picker = openPicker(setup);
        tap(((GridView) picker.findViewById(R.id.gvPicture)).getChildAt(0), R.id.id_item_image);
        returnResult(picker, setup);
        clip = follow(setup, ClipImageActivity.class);
        click(clip, R.id.tvClipCancel);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clip).getResultCode());
        returnResult(clip, setup);
        assertEquals(oldUrl, backend.member("800001").HeadImgUrl);
    }
}

/*
 * Opens the head editor from row 0, taps its camera control and checks that the intent it starts
 * asks for an image capture. The camera's answer is then delivered twice through Robolectric's
 * activity shadow. With no picture it gives a failure toast; with a bitmap under the "data" extra
 * the editor finishes.
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The head editor: the camera's thumbnail is kept as the user's head image; no picture gives a message. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserHeadTest extends LegacyScreens {

    @Test
    public void keepsTheCameraThumbnail() {
        UserHead head = openUserInfoRow(0);
        Intent camera = tap(head.getWindow().getDecorView(), R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The result is RESULT_OK yet carries no "data" extra, so success is not judged by the
        // result code alone.
        shadowOf(head).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals("图片获取失败", latestToast());
        shadowOf(head).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        assertTrue(head.isFinishing());
    }
}

package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserInfoPopupsTest extends PersonalScreens {

    /** Blood type by its popup; the avatar popup's camera uploads the photo, and its head then opens the picture. */
    @Test
    public void setsBloodTypeAndUploadsAnAvatar() {
        MainActivity main = open(signIn());
        UserInfoActivity info = openMeRow(main, 0);
        Map<String, String> user = server.store.users.get("13800000000");

        tapRow(info.viewDataBinding.infoList, 4);
        info.bloodTypePopup.contentView.findViewById(R.id.blood_type_ab).performClick();
        assertTrue(waitUntil(() -> "AB".equals(user.get("blood"))));

        tapRow(info.viewDataBinding.infoList, 0);
        info.headPopup.contentView.findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, photo);
        assertTrue(waitUntil(() -> user.get("headImgURL") != null && !user.get("headImgURL").isEmpty()));

        assertTrue(waitUntil(() -> !info.loadingDialog.isShowing()));
        tapRow(info.viewDataBinding.infoList, 0);
        info.headPopup.contentView.findViewById(R.id.user_head).performClick();
        assertTrue(startedClassName(awaitStartedScreen()).endsWith(".DisplayImageActivity"));
    }
}

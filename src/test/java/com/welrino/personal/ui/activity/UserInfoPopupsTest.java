/*
 * Works the profile's popups. The first test picks blood type AB, then takes an avatar by
 * answering the camera intent with a 4 by 4 bitmap. It waits for a head image URL on the stored
 * user and then opens the picture from the avatar popup. The second test stores a red PNG as the
 * user's avatar and checks that it reaches row 0's image. It then lays the whole window out at
 * 1080 by 2160 pixels so that every row must lie inside the list, and checks that both popups have
 * a background.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import java.io.ByteArrayOutputStream;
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
        // The camera is requested for a result, so the test takes that request and answers it
        // itself with RESULT_OK and the bitmap under "data".
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, photo);
        assertTrue(waitUntil(() -> user.get("headImgURL") != null && !user.get("headImgURL").isEmpty()));

        // The head popup is reopened only once the upload's loading dialog is gone.
        assertTrue(waitUntil(() -> !info.loadingDialog.isShowing()));
        tapRow(info.viewDataBinding.infoList, 0);
        info.headPopup.contentView.findViewById(R.id.user_head).performClick();
        assertTrue(startedClassName(awaitStartedScreen()).endsWith(".DisplayImageActivity"));
    }

    /** With an avatar kept by the server, every profile row fits the phone's screen as the list reaches it, and the avatar popup shows that picture; both popups are opaque. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    public void showsTheAvatarInItsRowAndPopup() {
        Map<String, String> user = server.store.users.get("13800000000");
        Bitmap red = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG is kept under the user's id and the head URL carries that id, so loading the
        // avatar fetches these bytes.
        server.store.avatars.put(user.get("id"), png.toByteArray());
        user.put("headImgURL", "http://service.example/clientapp/headimg?id=" + user.get("id"));
        UserInfoActivity info = openMeRow(open(signIn()), 0);
        RecyclerView list = info.viewDataBinding.infoList;
        // showsRed checks the pixel at (2, 2), which the 160 by 120 red fill covers.
        assertTrue(waitUntil(() -> rowAt(list, 0) != null && showsRed(viewOf(rowAt(list, 0), ImageView.class))));

        View decor = info.getWindow().getDecorView();
        list.requestLayout();   // rowAt laid the list out alone; lay it out in the screen again
        // 1080 by 2160 pixels is the qualifier's 360 by 720 dp at xxhdpi, three pixels per dp.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2160);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            // Each row's top and bottom must fall within the list's height, so a row laid out past
            // the screen fails the assertion with its index.
            assertTrue("row " + i, row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        }

        tapRow(list, 0);
        assertTrue(waitUntil(() -> showsRed(info.headPopup.headImage)));
        assertTrue(info.headPopup.contentView.getBackground() != null);
        // The head popup is dismissed before row 3 so that only the sex popup is open.
        info.headPopup.dismiss();
        tapRow(list, 3);
        assertTrue(info.sexPopup.contentView.getBackground() != null);
    }

    /**
     * True only for a bitmap drawable whose pixel (2, 2) is pure red; any other drawable gives
     * false.
     */
    private static boolean showsRed(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2) == Color.RED;
    }
}

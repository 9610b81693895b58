/*
 * Signs in, opens the training screen, and waits for its six video rows. It then taps the first
 * row and checks the player intent: a view action, a video mime type, and a uri under the app's
 * file provider authority.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** Training: the six bundled videos are listed; a row opens its file in a player through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class TrainScreenTest extends AppTestSupport {

    @Test
    public void listsSixVideosAndOpensOneThroughTheFileProvider() {
        open(signIn());
        ARouter.getInstance().build("/app/ui/TrainActivity").navigation();
        TrainActivity train = open(awaitStartedActivity(TrainActivity.class));
        // The adapter fills after the screen opens, so the count is polled until it reaches six.
        assertTrue(waitUntil(() -> train.adapter.getItemCount() == 6));
        View row = rowAt(train.viewDataBinding.recyclerView, 0);
        assertTrue(textsOf(row).contains("C3体脂秤测量视频.mp4"));

        row.performClick();
        Intent player = awaitStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        assertEquals("com.ralvalix.jkezuser.filepath", player.getData().getAuthority());
    }
}

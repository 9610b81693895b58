/*
 * Sends real touch events through the window's root view instead of calling the list's listener. A
 * 900 px downward drag from the list's top must start a refresh that later ends. A tap on the
 * footer must load a seventh row and leave the footer ready. Between events the root is measured
 * and laid out at a fixed size and the main looper is idled. This keeps the list's positions,
 * header and footer current with each move.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welrino.base.widget.listview.XListView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.nursing.manager.NursingHouseManager;
import core.framework.global.config.GlobalConfig;

/** The record list once its records are in: shown, not the empty view, and a finger's pull-to-refresh and load-more end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class NursingRecordRefreshTest extends NursingScreens {

    @Test
    public void loadedRecordsAreShownAndAPullToRefreshAndALoadMoreEnd() {
        MainActivity main = open(signIn());
        waitUntil(() -> NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId) != null);
        NursingRecordActivity records = open(clickHomeTile(main, 9));
        XListView list = records.binding.xListView;
        assertTrue(waitUntil(() -> records.adapter.getCount() == 6));
        assertTrue(list.isShown());

        // a finger pulls the list's top down by 900 px and lets go
        View root = records.getWindow().getDecorView();
        // Views must be laid out before getLocationInWindow and getWidth give real values.
        layOut(root);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger goes down 100 px below the list's top edge, at the list's horizontal centre.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, at[1] + 100, 0));
        // Nine moves of 100 px each give a 900 px pull. Their event times step by dy/10 ms, from
        // 10 to 90 ms, so they stay in order before the up at 100 ms.
        for (int dy = 100; dy <= 900; dy += 100) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + dy / 10, MotionEvent.ACTION_MOVE, x, at[1] + 100 + dy, 0));
            layOut(root);
        }
        // The finger lifts where the last move ended, 1000 px below the list's top.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, at[1] + 1000, 0));
        // Refreshing must be true right after release and must turn false once the reload ends.
        assertTrue(list.refreshing);
        assertTrue(waitUntil(() -> !list.refreshing));
        assertTrue(list.isShown());

        // a finger taps the footer: the next page comes in and the footer is ready for another
        list.setSelection(list.getCount() - 1);
        layOut(root);
        View footer = list.getFooterView();
        footer.getLocationInWindow(at);
        now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point, at the footer's centre, act as a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + footer.getWidth() / 2f,
                    at[1] + footer.getHeight() / 2f, 0));
        }
        assertTrue(waitUntil(() -> records.adapter.getCount() == 7));
        assertTrue(waitUntil(() -> !list.pullLoading));
    }

    private static void layOut(View root) {
        // 1080 by 2160 px is the class's 360 by 720 dp screen at xxhdpi's threefold scale. Idling
        // the main looper then runs the work the layout and touches posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

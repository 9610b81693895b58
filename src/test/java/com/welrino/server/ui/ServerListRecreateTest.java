/*
 * Loads two pages of the Service tab, then switches to the Me tab and back so the tab's view is
 * built a second time. It recreates MainActivity and checks the old fragment is gone from
 * AccountManager's CHANGE_ACCOUNT listeners and the new list shows the first six services. tap
 * measures, lays out and draws the whole window at a fixed size before sending touch events to a
 * view's on-screen centre. The taps therefore pass through the pager and list the way a finger's
 * would.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvalix.clez.R;
import com.welrino.base.widget.listview.XListView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountManager;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/**
 * After a second page, a turned phone shows the Service tab's list again from its first page, and
 * the old tab, its view made twice, is no longer held as an account listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class ServerListRecreateTest extends AppTestSupport {

    /**
     * The xxhdpi qualifier scales 360 by 720 dp by three, giving 1080 by 2160 pixels, the size tap
     * measures to.
     */
    @Test
    public void aTurnedPhoneAfterASecondPageShowsTheFirstPageAgain() {
        // Five extra services take the list past one page of six.
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> service = new LinkedHashMap<>(server.store.services.get(0));
            service.put("serviceId", "11" + i);
            service.put("serviceName", "陪诊服务" + i);
            server.store.services.add(service);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, signIn()).setup();
        ServerListFragment list = openTab(controller.get(), R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 6));
        XListView listView = list.viewDataBinding.listView;
        // Scrolls to the last row so the footer is on screen, which tap asserts.
        listView.setSelection(listView.getCount() - 1);
        tap(controller.get(), listView.getFooterView());
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 8));

        // the Me tab drops the Service tab's view and coming back makes it anew
        tap(controller.get(), controller.get().findViewById(R.id.title_user));
        tap(controller.get(), controller.get().findViewById(R.id.title_service));

        // turning the phone makes Main anew; the Service tab keeps its view model
        controller.recreate();
        // The first fragment must not stay registered once its activity is recreated.
        assertFalse(AccountManager.getInstance().listenerMap.get("CHANGE_ACCOUNT").contains(list));
        // A one-slot array lets the lambda store the fragment it finds.
        ServerListFragment[] turned = new ServerListFragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                // Only a list fragment with a view counts, and the last such fragment in the
                // manager is the one kept.
                if (f instanceof ServerListFragment && f.getView() != null) turned[0] = (ServerListFragment) f;
            }
            return turned[0] != null && turned[0].serverAdapter.getCount() == 6;
        }));
    }

    private static void tap(MainActivity main, View view) {
        View root = main.getWindow().getDecorView();
        // Exact specs force the window to exactly 1080 by 2160, whatever the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        // the pager slides to the tab as frames are drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms advance the clock one second, with a frame drawn after each.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // The view must have a height and end inside the window, or the touch would miss it.
        assertTrue("footer on screen", box.height() > 0 && box.bottom <= 2160);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, box.centerX(), box.centerY(), 0));
        }
        // Runs the click handlers the touch posted before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Signs in to the main screen and checks that its four-page pager follows the bottom navigation.
 * It also checks that the service tab's title bar hides its back area, that a tap on the bar
 * leaves the screen open, and that back asks for confirmation before leaving.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.welrino.base.widget.bar.MultiTitleView;

import app.server.listener.ServerListFragment;
import app.ui.binding2.ActivityMainBindingImpl;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    @Test
    public void mainShowsFourTabsTheServiceTabHasNoBackAndBackAsksBeforeLeaving() {
        MainActivity main = open(signIn());
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) main.viewDataBinding;
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        // Selecting the pay item moves the pager to index 2 and keeps that item selected.
        binding.navigation.setSelectedItemId(com.ralvalix.clez.R.id.title_pay);
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(com.ralvalix.clez.R.id.title_pay, binding.navigation.getSelectedItemId());
        MultiTitleView bar = openTab(main, com.ralvalix.clez.R.id.title_service, ServerListFragment.class).viewDataBinding.titleBar;
        assertFalse(bar.backLayout.isShown());
        // The touch goes to x 4, the bar's left edge, at the vertical middle of the title row. y
        // adds the row's top to half the title's height.
        float y = ((View) bar.middleView.getParent()).getTop() + bar.middleView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 4, y, 0));
        }
        // Idling runs any work the tap posted, so a finish it triggered would already show when
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否退出当前应用？"));
    }
}

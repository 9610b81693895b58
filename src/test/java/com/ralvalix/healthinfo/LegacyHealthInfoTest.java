package com.ralvalix.healthinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Health articles started by an Intent: the first page lists the server's articles of its type, a row opens its text. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHealthInfoTest extends LegacyScreens {

    @Test
    public void listsArticlesAndShowsOne() {
        HealthInfo health = open(new Intent(RuntimeEnvironment.getApplication(), HealthInfo.class));
        ListView list = health.findViewById(R.id.listview);
        assertEquals("收藏|", textsOf(health.findViewById(R.id.tv_sure)));
        // the tab bar sits on the screen's bottom edge (no empty title under it)
        android.view.View bar = (android.view.View) health.findViewById(R.id.ll_home).getParent();
        layOut(health);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals(2160, at[1] + bar.getHeight());
        assertEquals("首页|保键养生|健康饮食|老年疾病|", textsOf(health.findViewById(R.id.ll_home)) + textsOf(health.findViewById(R.id.ll_care))
                + textsOf(health.findViewById(R.id.ll_diet)) + textsOf(health.findViewById(R.id.ll_disease)));
        // rows: the list's header, the two articles of type 1 (newest first), its footer
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 4));
        assertTrue(textsOf(list.getAdapter().getView(1, null, list)).contains("高血压老人的饮食建议"));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        HealthDetailInfo detail = open(awaitStartedActivity());
        android.webkit.WebView page = detail.findViewById(R.id.webview);
        assertTrue(waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertEquals("<p>每日食盐不超过5克，定时测量血压。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pullToRefreshOfflineEndsTheRefresh() {
        HealthInfo health = open(new Intent(RuntimeEnvironment.getApplication(), HealthInfo.class));
        com.ralvalix.swipemenulistview.XListView list = health.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 4));
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        shadowOf(network).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        layOut(health);
        long now = android.os.SystemClock.uptimeMillis();
        // a finger pulls the list's top down by 900 px and lets go
        list.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 500, 300, 0));
        for (int y = 400; y <= 1200; y += 100) {
            list.onTouchEvent(android.view.MotionEvent.obtain(now, now + y / 10, android.view.MotionEvent.ACTION_MOVE, 500, y, 0));
            layOut(health);   // a frame: the header takes its new height
        }
        list.onTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, 500, 1200, 0));
        assertEquals("请先检查网络", latestToast());
        assertFalse(list.refreshing);
    }
}

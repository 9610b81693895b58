package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.ServerActivity;
import com.welrino.user.adapter.bean.OsData;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import testsupport.AppTestSupport;

/** Home tab: ten grid tiles, the organisation counts, three services and three news from the stub; a pull reloads them. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    @Test
    public void homeShowsGridCountsServicesNewsAndPullRefreshes() throws Exception {
        MainActivity main = open(signIn());
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        HomeFragment h = home;
        assertEquals(10, h.functionAdapter.getItemCount());
        assertTrue(waitUntil(() -> h.serviceAdapter.getItemCount() == 3 && h.newsAdapter.getItemCount() == 3
                && "3家服务商户".equals(tile(h, 2))));
        assertEquals("2家服务站", tile(h, 0));
        assertEquals("2家连锁", tile(h, 1));
        assertEquals("助餐配送", ((ServerData) h.serviceAdapter.dataList.get(0)).getServiceName());
        assertEquals("春季义诊活动预告", h.newsAdapter.items.get(0).getTitle());
        // the news list's "more" link is a tappable text: it shows a word
        assertTrue(h.viewDataBinding.moreNews.getText().length() > 0);
        // no empty text rows in the column (a blank band under the banner before)
        android.view.ViewGroup column = (android.view.ViewGroup) h.viewDataBinding.recyclerView.getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            android.view.View row = column.getChildAt(i);
            assertTrue(!(row instanceof android.widget.TextView) || !row.isShown() || ((android.widget.TextView) row).length() > 0);
        }
        // the service list link shows a word, and a finger's touch on it opens the service list
        assertTrue(h.viewDataBinding.moreServices.length() > 0);
        LegacyScreens.fingerTap(main, R.id.tv_more_services);
        assertNotNull(awaitStartedActivity(ServerActivity.class));

        server.store.admins.get("*").put("cashierNum", "5");
        SwipeRefreshLayout refresh = h.viewDataBinding.refreshLayout;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(waitUntil(() -> "5家连锁".equals(tile(h, 1))));
    }

    private static String tile(HomeFragment home, int position) {
        return ((OsData) home.bannerAdapter.dataList.get(position)).getContent();
    }
}

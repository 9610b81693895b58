/*
 * Runs service searches from the Service tab's header. A keyword narrows the list and is saved as
 * history, while an empty search restores all three services. Tapping the history row repeats the
 * search. Clearing history empties it both on the open screen and on a newly opened one.
 * searchFrom taps the header's search view and opens the ServerSearchActivity it starts.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;
import com.welrino.server.net.bean.ServerData;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding10.TitleListBinding;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ServerSearchActivityTest extends AppTestSupport {

    @Test
    public void searchKeepsItsHistoryWhichIsTappedAndCleared() {
        MainActivity main = open(signIn());
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));

        ServerSearchActivity search = searchFrom(list);
        search.searchBar.getSearch().setText("助浴");
        ((TitleListBinding) search.viewDataBinding).titleBar.rightView.getChildAt(0).performClick();
        // Submitting closes the search screen at once; the list updates later.
        assertTrue(search.isFinishing());
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1));
        assertEquals("上门助浴", ((ServerData) list.serverAdapter.getItem(0)).getServiceName());

        search = searchFrom(list);
        ((TitleListBinding) search.viewDataBinding).titleBar.rightView.getChildAt(0).performClick();
        // An empty search lifts the keyword, bringing back all three.
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));

        search = searchFrom(list);
        // Only one history entry after two searches, so the empty search was not saved.
        assertEquals(1, search.adapter.getItemCount());
        tapRow(((TitleListBinding) search.viewDataBinding).listView, 0);
        assertTrue(search.isFinishing());
        // The history row repeats the keyword search, giving one result again.
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1));

        search = searchFrom(list);
        ((TitleListBinding) search.viewDataBinding).iconView.performClick();
        assertEquals(0, search.adapter.getItemCount());
        // A newly opened screen is also empty, so clearing is stored.
        assertEquals(0, searchFrom(list).adapter.getItemCount());
    }

    private static ServerSearchActivity searchFrom(ServerListFragment list) {
        list.headerView.getServerSearchView().performClick();
        return open(awaitStartedActivity(ServerSearchActivity.class));
    }
}

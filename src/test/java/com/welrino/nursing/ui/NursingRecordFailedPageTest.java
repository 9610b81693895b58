/*
 * After a first page of six rows, stops the stub server so that the next load-more fails. The
 * failure must raise the warning message and keep the count at six. The server is then restarted
 * on port 80 with the same store, and one more load-more must bring in the seventh row.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.base.widget.listview.XListView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.nursing.manager.NursingHouseManager;
import core.framework.global.config.GlobalConfig;
import stubserver.StubServer;

/**
 * A later page of daily records that fails to load is asked again by the next load-more. The
 * list's own listener starts the load-more, as NursingRecordActivityTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingRecordFailedPageTest extends NursingScreens {

    @Test
    public void aFailedSecondPageIsLoadedByTheNextLoadMore() throws Exception {
        MainActivity main = open(signIn());
        waitUntil(() -> NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId) != null);
        NursingRecordActivity records = open(clickHomeTile(main, 9));
        assertTrue(waitUntil(() -> records.adapter.getCount() == 6));
        XListView list = records.binding.xListView;

        // With the server down the request fails. The adapter must keep its six rows rather than
        // being emptied.
        server.stop();
        list.listener.onLoadMore();
        assertTrue(waitUntil(() -> "加载日常记录失败".equals(records.viewModel.getWarningMessage().getValue())));
        assertEquals(6, records.adapter.getCount());

        // Reusing server.store keeps the same records, so the retry finds the seventh one.
        server = StubServer.start(80, server.store);
        list.listener.onLoadMore();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 7));
    }
}

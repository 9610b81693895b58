/*
 * Opens the daily record screen from home grid tile 9 once the signed-in user's home has loaded.
 * It then checks paging: six rows on the first page, newest first, a seventh after load-more, and
 * two leave records after switching to the second tab.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import app.nursing.manager.NursingHouseManager;
import core.framework.global.config.GlobalConfig;

@RunWith(RobolectricTestRunner.class)
public class NursingRecordActivityTest extends NursingScreens {

    /** Home grid 养老院: daily records six a page, newest first, the seventh on load-more; leave records in the second tab. */
    @Test
    public void pagesDailyAndLeaveRecords() {
        MainActivity main = open(signIn());
        // Lets the manager hold the user's home before the tile opens the records. The wait's
        // result is not asserted.
        waitUntil(() -> NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId) != null);
        NursingRecordActivity records = open(clickHomeTile(main, 9));
        assertTrue(waitUntil(() -> records.adapter.getCount() == 6));
        assertTrue(textsOf(row(records.binding.xListView, records.adapter, 0)).contains("血压 130/85，已告知医生"));
        records.binding.xListView.listener.onLoadMore();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 7));
        records.binding.tvSecond.performClick();
        assertTrue(waitUntil(() -> records.pageHelper.getCount() == 2));
        // Leave rows are read through pageHelper, which is the adapter the second tab fills.
        assertTrue(textsOf(row(records.binding.xListView, records.pageHelper, 0)).contains("外出复诊"));
    }
}

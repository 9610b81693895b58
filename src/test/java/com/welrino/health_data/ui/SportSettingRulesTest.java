/*
 * Drives the sport goal settings screen, reached by its route after sign-in, through its edit
 * dialog. A zero entry on rows 1 to 3 is refused with a toast built from that row's title. A value
 * under an hour shows in minutes, and 60 or more shows as hours and minutes. The last confirmed
 * value reaches the fake server's health settings as the raw minute count.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SportSettingRulesTest extends AppTestSupport {

    @Test
    public void eachGoalMustBeAboveZeroAndAnHourOrMoreShowsAsHoursAndMinutes() {
        signIn();
        ARouter.getInstance().build("/health/SportSettingActivity").navigation();
        SportSettingActivity sport = open(awaitStartedActivity(SportSettingActivity.class));
        assertTrue(waitUntil(() -> sport.healthSet != null));
        // Rows 1, 2 and 3 each get the zero check; row 0 is left out.
        for (int row = 1; row < 4; row++) {
            tapRow(sport.viewDataBinding.recyclerView, row);
            sport.editHelper.listener.onConfirm("0");
            assertEquals("请输入正确的" + sport.adapter.getDataList().get(row).getTitle(), latestToast());
        }
        tapRow(sport.viewDataBinding.recyclerView, 2);
        sport.editHelper.listener.onConfirm("45");
        assertTrue(waitUntil(() -> textsOf(rowAt(sport.viewDataBinding.recyclerView, 2)).contains("|45 min|")));
        // Confirms again through the listener left by the row-2 tap, and row 2 is the row checked
        // afterwards.
        sport.editHelper.listener.onConfirm("125");
        // 125 minutes shows as 2 h and 5 min, since 125 / 60 = 2 with 5 left over. On failure, the
        // message is the row's current texts.
        assertTrue(textsOf(rowAt(sport.viewDataBinding.recyclerView, 2)), waitUntil(() -> textsOf(rowAt(sport.viewDataBinding.recyclerView, 2)).contains("|2 h5min|")));
        // The settings under key "1" hold the raw minute string in sptTtt, not the formatted text.
        assertTrue(waitUntil(() -> "125".equals(server.store.healthSettings.get("1").get("sptTtt"))));
    }
}

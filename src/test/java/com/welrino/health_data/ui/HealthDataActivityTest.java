/*
 * Signs in and runs the started services until the global user data holds role id 1, then opens
 * home tile 2. The health data screen toasts the loader's message yet leaves rows 0 and 3 without
 * content. Tapping row 0 starts the history screen with health_type 0.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import core.framework.global.config.GlobalConfig;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthDataActivityTest extends AppTestSupport {

    @Test
    public void homeTileLoadsButShowsNoLatestValuesAndARowOpensItsHistory() {
        MainActivity main = open(signIn());
        runStartedServices();
        // Without a role the screen asks for one instead of loading (see HealthDataNoRoleTest), so
        // the test waits for the role first.
        assertTrue(waitUntil(() -> "1".equals(GlobalConfig.userData.roleId)));
        HealthDataActivity data = open(clickHomeTile(main, 2));
        // the reply's code is compared with a blank literal: the screen toasts the loader's message and fills no value
        assertTrue(waitUntil(() -> "加载健康数据成功".equals(latestToast())));
        assertNull(data.adapter.dataList.get(0).getContent());
        assertNull(data.adapter.dataList.get(3).getContent());
        tapRow(data.viewDataBinding.listView, 0);
        Intent history = awaitStartedActivity();
        assertEquals(HealthValueActivity.class.getName(), startedClassName(history));
        // The default is -1, so a missing health_type fails instead of passing as type 0.
        assertEquals(0, history.getIntExtra("health_type", -1));
    }
}

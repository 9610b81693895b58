package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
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
    public void homeTileShowsLatestValuesAndARowOpensItsHistory() {
        MainActivity main = open(signIn());
        runStartedServices();
        assertTrue(waitUntil(() -> "1".equals(GlobalConfig.PayConfig.roleId)));
        HealthDataActivity data = open(clickHomeTile(main, 2));
        assertTrue(waitUntil(() -> "12280".equals(data.adapter.dataList.get(0).getContent())));
        assertEquals("2025-03-05 08:05:00", data.adapter.dataList.get(0).getTime());
        assertEquals("97", data.adapter.dataList.get(3).getContent());
        assertEquals("--", data.adapter.dataList.get(2).getContent());
        tapRow(data.viewDataBinding.listView, 0);
        Intent history = awaitStartedActivity();
        assertEquals(HealthValueActivity.class.getName(), startedClassName(history));
        assertEquals(0, history.getIntExtra("health_type", -1));
    }
}

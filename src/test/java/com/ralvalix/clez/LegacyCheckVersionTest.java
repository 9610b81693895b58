package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once the app is registered, MainMenu asks vsUpd and shows the offered version; '#' in its notes breaks lines. */
@RunWith(RobolectricTestRunner.class)
public class LegacyCheckVersionTest extends LegacyScreens {

    @Test
    public void offersTheServersVersionAndStartsTheDownload() {
        RuntimeEnvironment.getApplication().getSharedPreferences("versionfile", Context.MODE_PRIVATE)
                .edit().putString("vername", "1.0").commit();
        server.store.versions.get("*").put("vsNum", "2.0");
        server.store.versions.get("*").put("desc", "修复问题#新增功能");
        startLegacy();

        CheckVersion check = open(awaitStartedActivity());
        assertEquals("v2.0", ((TextView) check.findViewById(R.id.verText)).getText().toString());
        assertEquals("修复问题\n新增功能", ((TextView) check.findViewById(R.id.verInfoText)).getText().toString());
        check.findViewById(R.id.btn_sure).performClick();
        assertTrue(check.isFinishing());
        assertEquals("com.ralvalix.server.UpdateService",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}

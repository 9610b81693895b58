/*
 * Drives the update flow against the stub server. The installed version is stored as 1.0 and the
 * server's version entry is raised to 2.0, so starting the legacy app opens CheckVersion. The test
 * checks the screen's version and notes, confirms the download, and runs the started
 * UpdateService. It then checks the installer intent and the downloaded file.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Once the app is registered, MainMenu asks vsUpd and shows the offered version; '#' in its notes breaks lines.
 * Its button downloads the version's url and opens the installer on the package.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCheckVersionTest extends LegacyScreens {

    @Test
    public void offersTheServersVersionAndStartsTheDownload() throws Exception {
        // The local version is written before startup, so the server's 2.0 is newer than the
        // installed one when the check runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("versionfile", Context.MODE_PRIVATE)
                .edit().putString("vername", "1.0").commit();
        // The versions entry keyed "*" is the one these tests edit to change what the server
        // offers; it is set before startLegacy because the check runs during startup.
        server.store.versions.get("*").put("vsNum", "2.0");
        server.store.versions.get("*").put("desc", "修复问题#新增功能");
        server.store.versions.get("*").put("url", "http://api.service.example/jkezapp/download/clez-2.0.apk");
        startLegacy();

        CheckVersion check = open(awaitStartedActivity());
        assertEquals("v2.0", ((TextView) check.findViewById(R.id.verText)).getText().toString());
        // Each '#' in the notes becomes a newline, so two notes give two lines.
        assertEquals("修复问题\n新增功能", ((TextView) check.findViewById(R.id.verInfoText)).getText().toString());
        // Confirming closes the screen and starts the download service, which is checked by class
        // name before it runs.
        check.findViewById(R.id.btn_sure).performClick();
        assertTrue(check.isFinishing());
        assertEquals("com.ralvalix.server.UpdateService",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
        // The started service is run here so its download happens within the test.
        runStartedServices();
        Intent[] installer = new Intent[1];
        // The array carries the matched intent out of the lambda, which can capture only
        // effectively final locals. Started activities are taken one by one until a VIEW intent
        // appears.
        assertTrue(waitUntil(() -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(installer[0].getAction())));
        // The package is offered through a content URI under an update path, named
        // clez_<version>.apk rather than after the url's file name.
        assertEquals("content://com.ralvalix.jkezuser.filepath/update/clez_2.0.apk", installer[0].getData().toString());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        java.io.File apk = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clez_2.0.apk");
        // The saved bytes end with the url's file name, which shows the file came from the offered
        // url.
        assertTrue(new String(java.nio.file.Files.readAllBytes(apk.toPath())).endsWith("clez-2.0.apk"));
    }
}

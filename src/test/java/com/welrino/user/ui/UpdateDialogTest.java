/*
 * Puts a newer version with a two-part description on the server. It then checks the main screen's
 * update dialog, followed by the customer About screen's tip, its dialog, and its update button.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.user.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestSupport;

/**
 * A newer version on the server: Main shows the update dialog; the customer About page says a new
 * version was found, shows its dialog, and its update button starts the download service.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest extends AppTestSupport {

    @Test
    public void newerVersionShowsDialogsAndUpdateStartsDownload() {
        server.store.versions.get("*").put("vsNum", "1.1");
        // The parts of the description are separated by #, and the dialog shows each on its own
        // line, so "Night meals#Bug fixes" becomes two lines.
        server.store.versions.get("*").put("desc", "Night meals#Bug fixes");
        MainActivity main = open(signIn());
        assertTrue(waitUntil(() -> main.updateDialog.isShowing()));
        assertEquals("Night meals\nBug fixes", main.updateDialog.descView.getText().toString());

        ARouter.getInstance().build("/app/ui/CustomerAboutActivity").navigation();
        CustomerAboutActivity about = open(awaitStartedActivity(CustomerAboutActivity.class));
        assertEquals("检测到新版本", about.viewDataBinding.versionTips.getText().toString());
        assertNotNull(((android.view.View) about.viewDataBinding.bar.getParent()).getBackground());
        assertTrue(about.versionDialog.isShowing());
        about.versionDialog.findViewById(com.ralvalix.clez.R.id.tv_sure).performClick();
        // Started service intents are taken one at a time until the update service is found or the
        // queue runs out. A null result means it was never started, which the assert below
        // reports.
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !UpdateService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue(service != null);
    }
}

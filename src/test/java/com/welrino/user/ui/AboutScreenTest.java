package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

import testsupport.AppTestSupport;

/** About: the title bar sits on its coloured band; the copyright line names the organisation; with the installed version current the check says so. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest extends AppTestSupport {

    @Test
    public void aboutShowsCopyrightAndSaysLatestVersion() {
        open(signIn());
        ARouter.getInstance().build("/app/ui/AboutActivity").navigation();
        AboutActivity about = open(awaitStartedActivity(AboutActivity.class));

        assertEquals("Copyright@" + Year.now() + " Example Home Care", about.viewDataBinding.copyright.getText().toString());
        assertEquals("已是最新版本", about.viewDataBinding.checkUpdate.getText().toString());
        assertNotNull(((android.view.View) about.viewDataBinding.aboutBar.getParent()).getBackground());
        about.viewDataBinding.checkUpdate.performClick();
        assertTrue(latestDialogMessage().contains("已是最新版本"));
    }
}

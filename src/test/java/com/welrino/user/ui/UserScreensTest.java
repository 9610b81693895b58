/*
 * Opens two routed pages without signing in, navigating from the application context. The company
 * page has a title bar with no background or title, and its back area finishes the page. The web
 * page shows the title and loads the url passed as extras.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestSupport;

/** The plain pages of the app module reached by their routes: company and web page. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest extends AppTestSupport {

    @Test
    public void companyPageHasABareTitleBarThatClosesIt() {
        // No activity has been opened yet, so navigation uses the application context.
        ARouter.getInstance().build("/app/CompanyActivity").navigation(RuntimeEnvironment.getApplication());
        CompanyActivity company = open(awaitStartedActivity());
        assertNull(company.viewDataBinding.serviceBar.getBackground());
        assertEquals("", company.viewDataBinding.serviceBar.titleText.getText().toString());
        company.viewDataBinding.serviceBar.backLayout.performClick();
        assertTrue(company.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndLoadsTheUrl() {
        // The title and url travel as string extras under these keys, and the page reads them back
        // for its title bar and web view.
        ARouter.getInstance().build("/app/WebActivity").withString("title", "隐私政策")
                .withString("url", "file:///android_asset/privacy_policy.html").navigation(RuntimeEnvironment.getApplication());
        WebActivity web = open(awaitStartedActivity());
        assertEquals("隐私政策", web.viewDataBinding.titleBar.titleText.getText().toString());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web.viewDataBinding.webView).getLastLoadedUrl());
    }
}

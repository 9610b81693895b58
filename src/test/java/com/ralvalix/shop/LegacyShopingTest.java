/*
 * Switches the static PublicData.functionType to 2, then opens the shop from the user page's row.
 * The shop's WebView must load the shop home page, and its user agent must end with the shop's UA
 * mark. An @After hook puts functionType back to 1.
 */
package com.ralvalix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In the health-info edition (functionType 2) the user page's row opens the shop, which loads its home page with the shop's UA mark. */
@RunWith(RobolectricTestRunner.class)
public class LegacyShopingTest extends LegacyScreens {

    /**
     * functionType is static, so it would otherwise carry into later tests in the same run.
     */
    @After
    public void backToTheDefaultEdition() {
        PublicData.functionType = 1;
    }

    @Test
    public void userPageOpensTheShopHomePage() {
        // The edition is set before any screen opens, so the user page builds its row for edition
        // 2.
        PublicData.functionType = 2;
        Shoping shop = open(tap(page(legacySignIn(), R.id.ll_user, UserCenter.class).getView(), R.id.tv_changemo));
        WebView web = shop.findViewById(R.id.webview);
        // getLastLoadedUrl gives the URL the WebView was last asked to load.
        assertEquals("https://shop-api.example/", shadowOf(web).getLastLoadedUrl());
        // The mark is appended to the user agent after a single space.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" " + PublicData.APP_YOUZAN_UA));
    }
}

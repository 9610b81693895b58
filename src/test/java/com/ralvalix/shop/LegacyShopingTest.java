package com.ralvalix.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop, started by an Intent, opens the shop's home page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class LegacyShopingTest extends LegacyScreens {

    @Test
    public void opensTheShopHomePage() {
        Shoping shop = open(new Intent(RuntimeEnvironment.getApplication(), Shoping.class));
        assertEquals(Shoping.shopUrl, shadowOf((WebView) shop.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}

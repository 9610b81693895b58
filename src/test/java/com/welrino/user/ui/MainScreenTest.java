package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding2.ActivityMainBindingImpl;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    @Test
    public void mainShowsFourTabsAndBackAsksBeforeLeaving() {
        MainActivity main = open(signIn());
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) main.viewDataBinding;
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        binding.navigation.setSelectedItemId(com.ralvalix.clez.R.id.title_pay);
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(com.ralvalix.clez.R.id.title_pay, binding.navigation.getSelectedItemId());
        main.onBackPressed();
        assertTrue(textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否退出当前应用？"));
    }
}

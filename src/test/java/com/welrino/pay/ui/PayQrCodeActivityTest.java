package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayQrCodeActivityTest extends PayScreens {

    /** Pay menu row 付款码 opens the pay code screen under its title; its back button closes it. */
    @Test
    public void payMenuOpensThePayCodeScreen() {
        PayQrCodeActivity code = openPayRow(1);
        assertEquals("付款码", code.viewDataBinding.payQrCodeBar.titleText.getText().toString());
        code.viewDataBinding.payQrCodeBar.backLayout.performClick();
        assertTrue(code.isFinishing());
    }
}

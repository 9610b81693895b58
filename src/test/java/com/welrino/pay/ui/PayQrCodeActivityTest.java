package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayQrCodeActivityTest extends PayScreens {

    /** Pay menu 付款码: its screen with the title and the code image. */
    @Test
    public void showsThePayCodeScreen() {
        PayQrCodeActivity code = openPayRow(1);
        assertEquals("付款码", code.viewDataBinding.payQrCodeBar.titleText.getText().toString());
        assertEquals(android.view.View.VISIBLE, code.viewDataBinding.qrCodeImage.getVisibility());
    }
}

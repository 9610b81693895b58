/*
 * Checks that the place-order form, filled for Alipay payment after the org-wide payOn setting is
 * changed in the server store, shows the pay-switch dialog and relabels its order button.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderPayOffTest extends AppTestSupport {

    /** The organisation's pay switch is off: the form says so. */
    @Test
    public void withPaymentOffTheFormSaysSo() {
        // The setting goes into the store before the form is filled, so it is already there when
        // the form loads.
        server.store.admins.get("*").put("payOn", "1");
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        assertEquals("支付开关未开启", latestDialogMessage());
        assertEquals("支付未开通", ((TextView) form.findViewById(R.id.sure_place_order)).getText().toString());
    }
}

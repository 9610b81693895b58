/*
 * Signs in, opens the invoice screen by its route and checks that its list holds exactly two rows:
 * the personal electronic invoice type first, the company one second.
 */
package com.welrino.invoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class InvoiceMainActivityTest extends AppTestSupport {

    @Test
    public void invoiceTypesAreListed() {
        open(signIn());
        ARouter.getInstance().build("/invoice/ui/InvoiceMainActivity").navigation();
        InvoiceMainActivity invoices = open(awaitStartedActivity(InvoiceMainActivity.class));
        // The count is read with no waitUntil, so both rows must be in the adapter as soon as open
        // returns.
        assertEquals(2, invoices.viewDataBinding.recyclerView.getAdapter().getItemCount());
        assertTrue(textsOf(rowAt(invoices.viewDataBinding.recyclerView, 0)).contains("个人电子普通发票"));
        assertTrue(textsOf(rowAt(invoices.viewDataBinding.recyclerView, 1)).contains("企业电子普通发票"));
    }
}

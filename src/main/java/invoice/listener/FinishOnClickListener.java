/*
 * Click listener that closes the given InvoiceMainActivity by calling its finish method on any
 * click of the view it is attached to.
 */
package invoice.listener;

import android.view.View;

import com.welrino.invoice.ui.InvoiceMainActivity;

public class FinishOnClickListener implements View.OnClickListener {

    public final InvoiceMainActivity activity;

    public FinishOnClickListener(InvoiceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

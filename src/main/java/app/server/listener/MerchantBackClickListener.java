/*
 * Back button handler that finishes the merchant info screen, returning to the screen below it.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.MerchantInfoActivity;

public class MerchantBackClickListener implements View.OnClickListener {

    public final MerchantInfoActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public MerchantBackClickListener(MerchantInfoActivity activity) {
        this.activity = activity;
    }
}

/*
 * Back button handler that finishes the address picker without choosing anything, so no
 * SELECT_ADDRESS call is made.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.SelectAddressActivity;

public class SelectAddressBackClickListener implements View.OnClickListener {

    public final SelectAddressActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public SelectAddressBackClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}

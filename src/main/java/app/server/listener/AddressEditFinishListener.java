/*
 * Click handler that closes the address edit screen by calling finish on the activity given to its
 * constructor; a click does nothing else.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.AddressEditActivity;

public class AddressEditFinishListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditFinishListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

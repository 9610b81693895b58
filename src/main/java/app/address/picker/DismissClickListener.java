/*
 * Tap handler that dismisses the StreetSelectDialog it was created with.
 */
package app.address.picker;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final StreetSelectDialog dialog;

    public DismissClickListener(StreetSelectDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

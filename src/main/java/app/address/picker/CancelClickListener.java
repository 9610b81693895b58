/*
 * Closes the address picker without calling its listener, so no selection is reported.
 */
package app.address.picker;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final AddressSelectDialog dialog;

    public CancelClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the map picker dialog when its cancel button is tapped, with no callback.
 */
package app.ui.dialog;

import android.view.View;

public class MapDialogCancelListener implements View.OnClickListener {

    public final MapSelectDialog dialog;

    public MapDialogCancelListener(MapSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

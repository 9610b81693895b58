/*
 * Sets data to 1 on BraceletSetFragment's shared heartIntervalDialog before showing it.
 * ShowPickerSecondListener shows the same dialog with 2, so the value must be set before each
 * show.
 */
package app.device.settings;

import android.view.View;

public class ShowPickerFirstListener implements View.OnClickListener {
    public final BraceletSetFragment owner;

    public ShowPickerFirstListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.heartIntervalDialog.data = 1;
        owner.heartIntervalDialog.show();
    }
}

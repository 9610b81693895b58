/*
 * Sets data to 2 on BraceletSetFragment's shared heartIntervalDialog before showing it.
 * ShowPickerFirstListener shows the same dialog with 1, so the value must be set before each show.
 */
package app.device.settings;

import android.view.View;

public class ShowPickerSecondListener implements View.OnClickListener {
    public final BraceletSetFragment owner;

    public ShowPickerSecondListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.heartIntervalDialog.data = 2;
        owner.heartIntervalDialog.show();
    }
}

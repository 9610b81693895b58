/*
 * Closes the bracelet settings screen on click by calling finish on the owning
 * BraceletSetFragment; nothing is sent first.
 */
package app.device.settings;

import android.view.View;

public class WatchSettingClickListener implements View.OnClickListener {

    public final BraceletSetFragment owner;

    public WatchSettingClickListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}

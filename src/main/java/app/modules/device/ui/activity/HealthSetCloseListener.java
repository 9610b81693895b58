/*
 * Closes the health settings screen on click by finishing its activity; nothing is saved here.
 */
package app.modules.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.HealthSetActivity;

public class HealthSetCloseListener implements View.OnClickListener {

    public final HealthSetActivity owner;

    public HealthSetCloseListener(HealthSetActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}

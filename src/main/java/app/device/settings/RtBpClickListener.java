/*
 * Sets the BraceletSetFragment's shared modifyParams func to "rt_bp" and queries the warning
 * settings for it. The func stays set on that shared object afterwards.
 */
package app.device.settings;

import android.view.View;

public class RtBpClickListener implements View.OnClickListener {
    public final BraceletSetFragment owner;

    public RtBpClickListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.modifyParams.setFunc("rt_bp");
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }
}

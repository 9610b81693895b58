/*
 * Sets the BraceletSetFragment's shared modifyParams func to "rt_tc" and queries the warning
 * settings for it. The func stays set on that shared object afterwards.
 */
package app.device.settings;

import android.view.View;

public class RtTcClickListener implements View.OnClickListener {
    public final BraceletSetFragment owner;

    public RtTcClickListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.modifyParams.setFunc("rt_tc");
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }
}

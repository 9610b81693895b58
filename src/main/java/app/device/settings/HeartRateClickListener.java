/*
 * On click, sets the owner's shared modifyParams func to rt_heart and sends that same params
 * object through warningPresenter.queryWarningSet, together with any fields earlier actions left
 * in it.
 */
package app.device.settings;

import android.view.View;

public class HeartRateClickListener implements View.OnClickListener {

    public final BraceletSetFragment owner;

    public HeartRateClickListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.modifyParams.setFunc("rt_heart");
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }
}

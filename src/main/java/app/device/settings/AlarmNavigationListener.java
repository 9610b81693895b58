/*
 * Opens the bracelet alarm screen when its view is clicked. The route built by the owner's
 * getPostCard carries the owner's userId as communicateId and its deviceType as communicateType.
 */
package app.device.settings;

import android.view.View;

public class AlarmNavigationListener implements View.OnClickListener {

    public final BraceletSetFragment owner;

    public AlarmNavigationListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getPostCard("/device/ui/activity/BraceletAlarmActivity")
                .withString("communicateId", owner.userId)
                .withInt("communicateType", owner.deviceType)
                .navigation();
    }

}

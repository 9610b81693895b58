/*
 * Opens the bracelet call screen when its view is clicked. The route built by the owner's
 * getPostCard carries the owner's userId as communicateId and its deviceType as communicateType.
 */
package app.device.settings;

import android.view.View;

public class CallNavigationListener implements View.OnClickListener {

    public final BraceletSetFragment owner;

    public CallNavigationListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getPostCard("/device/ui/activity/BraceletCallActivity")
                .withString("communicateId", owner.userId)
                .withInt("communicateType", owner.deviceType)
                .navigation();
    }

}

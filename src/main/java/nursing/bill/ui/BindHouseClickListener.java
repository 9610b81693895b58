/*
 * Opens the bind-nursing-house screen when clicked, passing its route path to the activity's
 * turnIn helper.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingHouseActivity;

public class BindHouseClickListener implements View.OnClickListener {

    public final NursingHouseActivity activity;

    public BindHouseClickListener(NursingHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.turnIn("/nursing/ui/BindNursingHouseActivity");
    }
}

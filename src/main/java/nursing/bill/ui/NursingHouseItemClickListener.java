/*
 * Handles a tap on a house in the list by storing that UserNursingHouse on the confirmation dialog
 * and showing the dialog.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.NursingHouseListActivity;

import app.adapter.BaseBindingAdapter;

public class NursingHouseItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final NursingHouseListActivity activity;

    public NursingHouseItemClickListener(NursingHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        UserNursingHouse item = (UserNursingHouse) data;
        // The extra is set before show because the confirm listener reads it to know which house
        // to bind.
        activity.dialog.extra = item;
        activity.dialog.show();
    }
}

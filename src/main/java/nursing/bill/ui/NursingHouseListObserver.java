/*
 * Gives each observed list of houses to the list adapter through setDataList and redraws. Unlike
 * the bill observers, it does not clear and refill an existing items list.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingHouseListActivity;

import java.util.List;

public class NursingHouseListObserver implements Observer<List> {

    public final NursingHouseListActivity activity;

    public NursingHouseListObserver(NursingHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List userNursingHouses) {
        activity.adapter.setDataList(userNursingHouses);
        activity.adapter.notifyDataSetChanged();
    }
}

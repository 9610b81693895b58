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
        NursingHouseListActivity.getAdapter(activity).setDataList(userNursingHouses);
        NursingHouseListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}

/*
 * Fills the house card on the nursing house screen from each observed UserNursingHouse. It binds
 * the house to the card, sets the status label's text and colour from the user state, and always
 * removes the card's arrow.
 */
package nursing.bill.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.NursingHouseActivity;

import app.nursing.databinding.NursingHouseBaseBinding;
import app.util2.CommonUtils;

public class NursingHouseObserver implements Observer<UserNursingHouse> {

    public final NursingHouseActivity activity;

    public NursingHouseObserver(NursingHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserNursingHouse userNursingHouse) {
        activity.binding.nursingHouseItem.setNursingHouse(userNursingHouse);
        activity.binding.nursingHouseItem.statusText.setText(CommonUtils.getStatusText(userNursingHouse.getUserState()));
        // State 0 makes the status label INVISIBLE, which hides it but keeps its space so the card
        // layout does not shift. Any other state shows the label.
        activity.binding.nursingHouseItem.statusText.setVisibility(userNursingHouse.getUserState() == 0 ? View.INVISIBLE : View.VISIBLE);
        activity.binding.nursingHouseItem.statusText.setTextColor(CommonUtils.getStatusColor(userNursingHouse.getUserState()));
        // GONE removes the arrow and the space it would take up.
        activity.binding.nursingHouseItem.arrowView.setVisibility(View.GONE);
    }
}

/*
 * Starts a location lookup. It disables the tapped view so it can't be tapped again, shows a
 * locating message in the history title and starts the user location service for the activity.
 */
package app.server.listener;

import android.view.View;

import app.databinding10.SelectAddressBaseBinding;

import com.welrino.common.service.UserLocationService;
import com.welrino.server.ui.SelectAddressActivity;

public class LocateClickListener implements View.OnClickListener {

    public final SelectAddressActivity activity;

    @Override
    public void onClick(View view) {
        view.setClickable(false);
        SelectAddressBaseBinding binding = (SelectAddressBaseBinding) SelectAddressActivity.getBinding(activity);
        binding.historyAddressTitle.setText("定位中...");
        UserLocationService.start(activity);
    }

    public LocateClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}

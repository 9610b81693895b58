package app.server.listener;

import android.view.View;

import com.welrino.server.ui.AddressEditActivity;

import app.databinding10.EditAddressBaseBinding;

public class AddressSelectWindowClickListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressSelectWindowClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the province/city/district window anchored to the bottomLine view of the edit form.
        activity.addressDialog.showWindow(activity.viewDataBinding.bottomLine);
    }
}

/*
 * Handles a tap on an address row's delete control by handing that row's address to the host
 * screen's delete dialog and showing it, and does nothing while the adapter has no callback.
 */
package app.server.adapter;

import android.view.View;

import com.welrino.server.net.bean.AddressInfoData;

import app.ui.dialog.WarnDialog;
import app.server.listener.AddressSelectCallback;

public class AddressDeleteListener implements View.OnClickListener {
    public final ServerAddressAdapter adapter;
    public final AddressInfoData address;

    public AddressDeleteListener(ServerAddressAdapter adapter, AddressInfoData address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectCallback != null) {
            // The adapter's callback is cast to the listener-package callback to reach its
            // activity's shared delete dialog; the address goes into the dialog's extra field
            // before show(), so it is in place when the dialog appears.
            WarnDialog warnDialog = ((AddressSelectCallback) adapter.selectCallback).activity.deleteDialog;
            warnDialog.extra = address;
            warnDialog.show();
        }
    }
}

/*
 * Forwards a tap on an address row's edit control to the host callback's onAddressSelected,
 * passing that row's address.
 */
package app.server.adapter;

import android.view.View;

import com.welrino.server.net.bean.AddressInfoData;

import app.server.listener.AddressSelectCallback;

public class AddressSelectListener implements View.OnClickListener {
    public final ServerAddressAdapter adapter;
    public final AddressInfoData address;

    public AddressSelectListener(ServerAddressAdapter adapter, AddressInfoData address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // With no callback the tap is ignored; otherwise the adapter's callback is cast to the
        // listener-package callback type, which supplies onAddressSelected.
        if (adapter.selectCallback != null) {
            ((AddressSelectCallback) adapter.selectCallback).onAddressSelected(address);
        }
    }
}

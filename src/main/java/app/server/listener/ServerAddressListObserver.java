/*
 * Observer that replaces the address adapter's data with each new List from live data and then
 * redraws the list.
 */
package app.server.listener;

import androidx.lifecycle.Observer;

import com.welrino.server.ui.ServerAddressActivity;

import java.util.List;

public class ServerAddressListObserver implements Observer {
    public final ServerAddressActivity activity;

    public ServerAddressListObserver(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.addressAdapter.setDataList((List) o);
        activity.addressAdapter.notifyDataSetChanged();
    }
}

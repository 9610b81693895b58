/*
 * Item click handler for the server list that opens ServerDetailActivity for the clicked service,
 * passing its serviceId as an intent extra.
 */
package app.server.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.ServerDetailActivity;

import app.ui.list.ItemClickListenerBase;

public class ServerItemClickListener extends ItemClickListenerBase {
    public final ServerListFragment fragment;

    public ServerItemClickListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // The list view's header takes position 0
        ServerData serverData = (ServerData) fragment.serverAdapter.items.get(position - 1);
        // The item was read at position minus one, so list position 1 gives adapter item 0 and
        // position 5 gives item 4.
        Intent intent = new Intent(fragment.getActivity(), ServerDetailActivity.class);
        intent.putExtra("serviceId", serverData.getServiceId());
        fragment.turnIn(intent, true);
    }
}

/*
 * Opens the service detail screen for a tapped service row and passes that row's service id in the
 * intent.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.ServerDetailActivity;

import app.adapter.BaseBindingAdapter;

public class ServerItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public ServerItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        ServerData serverData = (ServerData) data;
        Intent intent = new Intent(fragment.getActivity(), ServerDetailActivity.class);
        intent.putExtra("serviceId", serverData.getServiceId());
        // The finish flag true passes straight through openIntent to turnIn.
        HomeFragment.openIntent(fragment, intent, true);
    }

}

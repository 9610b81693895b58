/*
 * Replaces the home service adapter's rows with each new ServerData list from the view model, then
 * redraws the whole list.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.welrino.server.net.bean.ServerData;

import java.util.List;

public class ServiceListObserver implements Observer<List<ServerData>> {

    public final HomeFragment fragment;

    public ServiceListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ServerData> it) {
        List<ServerData> data = it;
        fragment.serviceAdapter.setDataList(data);
        fragment.serviceAdapter.notifyDataSetChanged();
    }

}

/*
 * Relays service class choices from the popup window to the server list fragment's view model. A
 * selection calls selectServiceClass and an unselection calls filterByServiceClass, each with the
 * ServiceClass wrapped in the item.
 */
package app.server.listener;

import com.welrino.server.net.bean.ServiceClass;
import com.welrino.server.ui.widget.adapter.bean.ItemData;

import app.search.popup.ServiceClassPopWindow;

public class ServiceClassSelectListener implements ServiceClassPopWindow.ServiceClassListener {
    public final ServerListFragment fragment;

    public ServiceClassSelectListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    public void onServiceClassSelected(ItemData<ServiceClass> itemData) {
        ServiceClass serviceClass = itemData.getData();
        // Both methods skip the view model call while the fragment has no view model; the item is
        // unwrapped before that check.
        if (fragment.viewModel != null) {
            fragment.viewModel.selectServiceClass(serviceClass);
        }
    }

    public void onServiceClassUnselected(ItemData<ServiceClass> itemData) {
        ServiceClass serviceClass = itemData.getData();
        if (fragment.viewModel != null) {
            fragment.viewModel.filterByServiceClass(serviceClass);
        }
    }
}

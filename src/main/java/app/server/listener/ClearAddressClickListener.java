/*
 * Deletes every stored address from the database. It then gives the activity a new empty list and
 * hands that list to the adapter, so the history view empties at once.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.greendao.ServerDaoManager;
import com.welrino.server.ui.SelectAddressActivity;
import com.welrino.server.ui.adapter.bean.Address;

import java.util.ArrayList;

public class ClearAddressClickListener implements View.OnClickListener {

    public final SelectAddressActivity activity;

    @Override
    public void onClick(View view) {
        ServerDaoManager.getInstance().deleteAll(Address.class);
        activity.savedAddresses = new ArrayList<>();
        activity.addressAdapter.setDataList(activity.savedAddresses);
        activity.addressAdapter.notifyDataSetChanged();
    }

    public ClearAddressClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}

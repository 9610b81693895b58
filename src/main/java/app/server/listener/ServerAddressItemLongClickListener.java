/*
 * Handles a long press on an address row by showing the screen's shared warning dialog for that
 * address.
 */
package app.server.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.ui.dialog.WarnDialog;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.ServerAddressActivity;

public class ServerAddressItemLongClickListener implements BaseBindingAdapter.OnItemLongClickListener {
    public final ServerAddressActivity activity;

    public ServerAddressItemLongClickListener(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {
        AddressInfoData addressInfoData = (AddressInfoData) item;
        WarnDialog dialog = activity.defaultDialog;
        // The pressed address is stored on the dialog's extra before show, so it travels with the
        // dialog that is shown. A later long press overwrites it.
        dialog.extra = addressInfoData;
        dialog.show();
    }
}

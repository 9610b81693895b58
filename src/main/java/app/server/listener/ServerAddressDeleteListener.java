/*
 * Confirm handler for the address delete dialog. The address attached to the dialog as extra is
 * removed from the adapter's list, the list is redrawn, and the same address is passed to the view
 * model.
 */
package app.server.listener;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.ServerAddressActivity;

import app.adapter.BaseBindingAdapter;
import app.ui.dialog.WarnDialog;

import java.util.List;

public class ServerAddressDeleteListener implements WarnDialog.WarnDialogListener {
    public final ServerAddressActivity activity;

    public ServerAddressDeleteListener(ServerAddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public void onConfirm() {
        Object object = activity.deleteDialog.extra;
        // Without an attached address, confirming does nothing; the extra must be an
        // AddressInfoData or the cast fails.
        if (object != null) {
            BaseBindingAdapter baseBindingAdapter = activity.addressAdapter;
            AddressInfoData addressInfoData = (AddressInfoData) object;
            List dataList = baseBindingAdapter.dataList;
            // A null data list skips the removal, but the adapter is still notified and the view
            // model still gets the address.
            if (dataList != null) {
                dataList.remove(addressInfoData);
            }
            activity.addressAdapter.notifyDataSetChanged();
            activity.viewModel.pickAddress(addressInfoData);
        }
    }

    @Override
    public void onCancel() {

    }
}

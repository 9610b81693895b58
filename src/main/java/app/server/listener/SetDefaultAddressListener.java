/*
 * Confirm handler for the set-default dialog. It makes the address attached as the dialog's extra
 * the only default in the adapter's list, redraws the list and passes the address to the view
 * model.
 */
package app.server.listener;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.ServerAddressActivity;

import app.ui.dialog.WarnDialog;

import java.util.List;

public class SetDefaultAddressListener implements WarnDialog.WarnDialogListener {
    public final ServerAddressActivity activity;

    public SetDefaultAddressListener(ServerAddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public void onConfirm() {
        Object object = activity.defaultDialog.extra;
        if (object != null) {
            AddressInfoData addressInfoData = (AddressInfoData) object;
            // An address already marked "1" only produces a toast, and nothing is sent to the view
            // model.
            if ("1".equals(addressInfoData.getDefaultAddr())) {
                activity.showToast("已经是默认地址");
                return;
            }
            addressInfoData.setDefaultAddr("1");
            // Every listed address is reset to "0", the chosen one too if it is in the list, so
            // the assignment after the loop is what leaves it as the single default.
            for (AddressInfoData addressInfoData2 : (List<AddressInfoData>) activity.addressAdapter.dataList) {
                addressInfoData2.setDefaultAddr("0");
            }
            addressInfoData.setDefaultAddr("1");
            activity.addressAdapter.notifyDataSetChanged();
            activity.viewModel.setCurrentAddress(addressInfoData);
        }
    }

    @Override
    public void onCancel() {

    }
}

/*
 * Shows four fixed device rows and fills in each row's account and bound state from one RoleData.
 * updateAccounts matches list positions 0 to 3 to four account fields and then refreshes the whole
 * list. Each bind attaches a DeviceBindClickListener, which reports taps back through the listener
 * field.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.adapter.bean.Device;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.DeviceItemBaseBinding;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseBindingAdapter {
    /**
     * Read by DeviceBindClickListener on each tap. When it is null, taps do nothing.
     */
    public DeviceActionListener listener;

    public interface DeviceActionListener {
        void onDeviceAction(int type, boolean bind);
    }

    /**
     * roleData must be non-null, since each branch reads its getters. Rows past index 3 are left
     * unchanged.
     */
    public void updateAccounts(RoleData roleData) {
        for (int i = 0; i < dataList.size(); i++) {
            Device device = (Device) dataList.get(i);
            if (i == 0) {
                // Row 0 shows the phone account, two spaces, then devstr(devmodel) when a
                // communication id exists, e.g. account A1, devstr W, model M2 gives "A1  W(M2)".
                // A blank account gives an empty string.
                device.setAccount(!CommonUtils.isBlankString(roleData.getPhoneAccount()) ? roleData.getPhoneAccount()
                        + "  " + (!CommonUtils.isBlankString(roleData.getCommunicatId())
                        ? roleData.getCommunicatDevstr() + "(" + roleData.getCommunicatDevmodel() + ")" : "") : "");
                // A row counts as bound exactly when its account field is not blank. Rows 1 to 3
                // follow the same rule for their own fields.
                device.setBind(!CommonUtils.isBlankString(roleData.getPhoneAccount()));
            } else if (i == 1) {
                device.setAccount(!CommonUtils.isBlankString(roleData.getiMacAccount()) ? roleData.getiMacAccount() : "");
                device.setBind(!CommonUtils.isBlankString(roleData.getiMacAccount()));
            } else if (i == 2) {
                device.setAccount(!CommonUtils.isBlankString(roleData.getGprsAccount()) ? roleData.getGprsAccount() : "");
                device.setBind(!CommonUtils.isBlankString(roleData.getGprsAccount()));
            } else if (i == 3) {
                device.setAccount(!CommonUtils.isBlankString(roleData.getMeasureAccount()) ? roleData.getMeasureAccount() : "");
                device.setBind(!CommonUtils.isBlankString(roleData.getMeasureAccount()));
            }
        }
        // The full refresh redraws every row, so each bind status shows the new state.
        notifyDataSetChanged();
    }

    @Override
    public List<Device> initDataList() {
        // The order of these four entries sets which RoleData account each row receives in
        // updateAccounts.
        dataList = new ArrayList<>(4);
        dataList.add(new Device("", "",
                "\u4e91\u76d1\u62a4\u624b\u673a\u3001\u667a\u80fd\u624b\u8868\u3001\u667a\u80fd\u547c\u53eb\u5668\u7b49",
                false, 1));
        dataList.add(new Device("", "",
                "\u517b\u8001\u673a\u6784\u4e00\u4f53\u673a\u8bbe\u5907\uff08\u4fbf\u643a\u5f0f/\u684c\u9762\u5f0f\uff09",
                false, 1));
        dataList.add(new Device("", "", "", false, 1));
        dataList.add(new Device("APP", "", "", false, 1));
        return dataList;
    }

    @Override
    public BindingViewHolder<DeviceItemBaseBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        final Device device = (Device) data;
        super.onBindViewHolder(holder, position, device);
        ((DeviceItemBaseBinding) holder.dataBinding).setDevice(device);
        ((DeviceItemBaseBinding) holder.dataBinding).bindStatus.setText(
                device.isBind() ? "" : "");
        ((DeviceItemBaseBinding) holder.dataBinding).bindStatus.setOnClickListener(
                new DeviceBindClickListener(this, position, device));
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.device_item;
    }
}

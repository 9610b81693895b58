/*
 * Shows stations in a list: setData hands the list to the base adapter, and bindItem fills each
 * row with the admin name, distance, phone and address.
 */
package app.core.station.ui.adapter;

import com.welrino.station.net.bean.StationData;

import app.adapter.BaseListAdapter;
import app.station.binding.StationItemBindingBase;
import app3.LayoutIds;

import java.util.List;

/**
 * 驿站列表适配器
 */
public class StationInfoAdapter extends BaseListAdapter<StationItemBindingBase, StationData> {

    /**
     * Copies the stations into the adapter's own list; the caller notifies the change.
     */
    public void setData(List<StationData> dataList) {
        setItems(dataList);
    }

    @Override
    public int getItemLayoutId() {
        // Same layout as the station rows in UnboundStationFragment.
        return LayoutIds.pension_service_station_item;
    }

    @Override
    public void bindItem(StationItemBindingBase binding, int position, StationData station) {
        binding.stationName.setText(station.getAdminName());
        binding.distance.setText(station.getDistance());
        binding.stationTelephone.setText(station.getLinkPhone());
        binding.stationAddress.setText(station.getAddress());
    }
}

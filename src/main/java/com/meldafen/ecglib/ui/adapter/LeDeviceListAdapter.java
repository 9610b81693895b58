/*
 * Keeps the scanned Bluetooth devices in a list and feeds them to a list view, one two-line row
 * per device. addDevice drops nulls and devices already listed, and both addDevice and clear tell
 * the view to redraw. getView reuses recycled rows and falls back to a fixed label for a device
 * with no name.
 */
package com.meldafen.ecglib.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices found by the scan, shown in EcgFragment's chooser by name and address. A device is
 * listed once.
 */
public class LeDeviceListAdapter extends BaseAdapter {

    public List<BluetoothDevice> devices = new ArrayList<>();
    public LayoutInflater inflater;

    public LeDeviceListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addDevice(BluetoothDevice device) {
        // contains relies on BluetoothDevice.equals, which compares addresses, so a device the
        // scan reports again and again is listed once.
        if (device != null && !devices.contains(device)) {
            devices.add(device);
            notifyDataSetChanged();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
     */
    public BluetoothDevice getDevice(int position) {
        return devices.get(position);
    }

    public void clear() {
        devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across clear or reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the simple_list_item_2 layout, so a row is only inflated when
        // none is passed in.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BluetoothDevice device = devices.get(position);
        // A null or empty name shows as "Unknown device"; the second line always shows the
        // address.
        String name = device.getName();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(name == null || name.length() == 0 ? "Unknown device" : name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(device.getAddress());
        return convertView;
    }
}

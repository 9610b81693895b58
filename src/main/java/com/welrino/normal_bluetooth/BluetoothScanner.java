/*
 * Runs classic Bluetooth discovery and turns the system's started, found and finished broadcasts
 * into ScanCallback calls. The constructor registers the receiver, stopScanning removes it, and
 * startScanning registers it again; isReceiverUnregistered prevents registering or unregistering
 * twice. Named devices build up in foundDevices across scans, and isStopped makes the receiver
 * ignore found broadcasts that arrive late.
 */
package com.welrino.normal_bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BluetoothScanner implements IScanner {

    public String TAG = BluetoothScanner.class.getSimpleName();

    /**
     * The receiver reads this flag: true drops found devices, and the value is also passed to
     * onDiscoverFinished.
     */
    public boolean isStopped;
    public ScanReceiver receiver;
    public ScanCallback scanCallback;
    public BluetoothAdapter adapter;
    /**
     * Nothing here clears this list, so it grows across repeated scans; only
     * BluetoothTools.recycle clears it.
     */
    public List<BluetoothDevice> foundDevices = new ArrayList<>();
    public Context context;
    public boolean isReceiverUnregistered = true;

    public BluetoothScanner(Context context, BluetoothAdapter adapter) {
        this.adapter = adapter;
        registerReceiver(context);
    }

    /**
     * 注册蓝牙广播扫描接收器
     *
     * @param context
     */
    public final void registerReceiver(Context context) {
        // Ensures only one registration at a time, so calling startScanning while already
        // registered adds no second receiver.
        if (!isReceiverUnregistered) {
            return;
        }
        // The application context is stored so the registration is not tied to the caller's
        // Activity and startScanning can register again later.
        this.context = context.getApplicationContext();
        receiver = new ScanReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        this.context.registerReceiver(receiver, filter);
        isReceiverUnregistered = false;
    }


    /**
     * 开始扫描蓝牙设备
     */
    @Override
    public void startScanning() {
        registerReceiver(context);
        Logger.print(TAG, "start scanning!!!");
        isStopped = false;
        // startDiscovery returns at once, and results arrive later as broadcasts.
        adapter.startDiscovery();
    }

    /**
     * 停止扫描蓝牙设备
     */
    @Override
    public void stopScanning() {
        try {
            Logger.print(TAG, "stop scanning!!!");
            isStopped = true;
            adapter.cancelDiscovery();
            // After this, no discovery broadcast reaches the receiver until startScanning
            // registers it again.
            unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void unregisterReceiver() {
        // The flag is set even when context is null, so a later registerReceiver is allowed.
        if (receiver != null && !isReceiverUnregistered) {
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
            isReceiverUnregistered = true;
        }
    }

    /**
     * 蓝牙搜索回调
     */
    public interface ScanCallback {
        void onDiscoverStart();

        void onDeviceFound(BluetoothDevice device);

        void onDiscoverFinished(boolean isStopped, List<BluetoothDevice> devices);

        void onDeviceNoFound();
    }

    /**
     * 蓝牙搜索接收器
     */
    public class ScanReceiver extends BroadcastReceiver {

        public BluetoothScanner scanner;

        public ScanReceiver(BluetoothScanner scanner) {
            this.scanner = scanner;
        }

        /**
         * As an inner class it reads scanCallback and isStopped from the enclosing scanner, which
         * is the same object held in the scanner field.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                if (scanCallback != null) {
                    scanCallback.onDiscoverStart();
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (isStopped) {
                    return;
                }
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices whose name is null or empty never reach foundDevices or onDeviceFound.
                String name = device.getName();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                Logger.print(TAG, "onFoundDevice:" + name);
                // There is no duplicate check, so a device reported twice is added twice.
                scanner.foundDevices.add(device);
                if (scanCallback != null) {
                    scanCallback.onDeviceFound(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Logger.print(TAG, "scanning finished...");
                // The list is empty only if no named device was found since it was last cleared,
                // not just in this round.
                if (scanner.foundDevices.isEmpty()) {
                    if (scanCallback != null) {
                        scanCallback.onDeviceNoFound();
                    }
                } else if (!scanner.adapter.isDiscovering()) {
                    // The callback receives foundDevices itself, so later finds change the list it
                    // holds.
                    List<BluetoothDevice> devices = scanner.foundDevices;
                    if (scanCallback != null) {
                        scanCallback.onDiscoverFinished(isStopped, devices);
                    }
                }
            }
        }
    }
}

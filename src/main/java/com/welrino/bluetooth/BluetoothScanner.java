/*
 * Receives BLE discoveries from either the legacy adapter callback or the newer scanner callback.
 * It drops devices whose name is null or empty, logs the rest and hands them to the registered
 * BluetoothScanCallback. Both callbacks funnel into the same name check and the same callback.
 * stopScanning raises the stopped flag first, so the newer callback ignores late results, then
 * stops the newer scanner. Starting a scan is not done here, so callers must pass leScanCallback
 * or scanCallback to the platform themselves.
 */
package com.welrino.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import app.format.DateFormatter;

import java.util.List;

public class BluetoothScanner {
    public String tag = BluetoothScanner.class.getSimpleName();

    public BluetoothScanCallback callback;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Set only by stopScanning and never cleared here, so after one stop this instance keeps
     * ignoring newer-API results even if a scan is started again.
     */
    public boolean stopped = false;


    public interface BluetoothScanCallback {
        void onFoundDevice(BluetoothDevice device);
    }

    public BluetoothScanner(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Shared by both newer-API callbacks. The callback field is read on each result, so it may be
     * set or replaced after scanning begins.
     */
    public final void handleScanResult(ScanResult scanResult) {
        BluetoothDevice device = scanResult.getDevice();
        String deviceName = device.getName();
        if (TextUtils.isEmpty(deviceName)) return;
        DateFormatter.log(tag, "onFoundDevice:" + deviceName);
        if (callback != null) callback.onFoundDevice(device);
    }


    /**
     * Legacy path. Unlike scanCallback it does not check stopped, so it forwards devices for as
     * long as the platform keeps calling it.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
            String deviceName = device.getName();

            if (TextUtils.isEmpty(deviceName)) {
                return;
            }

            DateFormatter.log(tag, "onFoundDevice:" + deviceName);
            if (callback != null) callback.onFoundDevice(device);
        }
    };


    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (!stopped) { // 未停止扫描
                handleScanResult(result);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            if (!stopped) { // 未停止扫描
                for (ScanResult scanResult : results) {
                    handleScanResult(scanResult);
                }
            }
        }


        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Failures are only logged; the registered callback is not told.
            DateFormatter.log(tag, "start scanning error: ErrorCode " + errorCode);
        }
    };


    public void stopScanning() {
        // The flag is set before the null check, so newer-API results are ignored even when there
        // is no adapter to stop.
        stopped = true;
        if (bluetoothAdapter == null) return;

        int sdk = Build.VERSION.SDK_INT;
        DateFormatter.log(tag, "stop scanning...");
        BluetoothLeScanner bluetoothLeScanner2 = bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null when Bluetooth is off; in that case no stop call is
        // made and only the flag takes effect.
        if (bluetoothLeScanner2 != null)
            bluetoothLeScanner2.stopScan(scanCallback);

    }
}

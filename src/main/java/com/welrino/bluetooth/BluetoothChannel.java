/*
 * Keeps one process-wide BLE GATT connection and forwards the platform's GATT events to a single
 * listener. connect reuses the held gatt when the device address matches; otherwise it closes that
 * gatt and opens a new connection through connectGatt. The anonymous callback then reports
 * connection changes, successful service discovery, and characteristic reads or notifications.
 * BluetoothProxy sets and clears its public fields directly, so they act as state shared between
 * the two classes.
 */
package com.welrino.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import app.format.DateFormatter;

public class BluetoothChannel {

    /**
     * Created lazily by getInstance; the second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static BluetoothChannel instance;

    /**
     * Null before the first connect and after the proxy disconnects or a reconnect throws; the
     * GATT callbacks drop state changes while it is null.
     */
    public BluetoothGatt gatt;
    public BluetoothAdapter adapter;
    public BluetoothConnectCallback callback;

    /**
     * Grows across connect calls; only BluetoothProxy.disconnect resets it to 0.
     */
    public int retryCount = 0;

    public String tag = BluetoothChannel.class.getSimpleName();

    public static BluetoothChannel getInstance() {
        if (null == instance) {
            synchronized (BluetoothChannel.class) {
                if (null == instance) {
                    instance = new BluetoothChannel();
                }
            }
        }
        return instance;
    }

    public void connect(Context context, BluetoothDevice bluetoothDevice, boolean autoConnect) {
        if (null != gatt && gatt.getDevice().getAddress().equals(bluetoothDevice.getAddress())) {
            try {
                gatt.connect();
            } catch (Exception e) {
                e.printStackTrace();
                // Nulling gatt makes the recursive call below take the else branch and open a
                // fresh connection with connectGatt.
                gatt = null;
                retryCount++;
                // The fourth reconnect failure since the last reset returns here, leaving gatt
                // null and no new connection started.
                if (retryCount > 3) {
                    return;
                }

                connect(context, bluetoothDevice, autoConnect);
            }
        } else {
            // Different device or no connection yet: any old gatt is disconnected and closed
            // before the field is replaced.
            if (null != gatt) {
                gatt.disconnect();
                gatt.close();
            }
            gatt = bluetoothDevice.connectGatt(context, autoConnect, new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int newState) {
                    super.onConnectionStateChange(bluetoothGatt, i, newState);
                    if (null == gatt) {
                        return;
                    }

                    // Only the connected and disconnected states are forwarded; intermediate
                    // states such as connecting are ignored.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        DateFormatter.c(tag, "bluetooth connect");
                        if (null != callback) {
                            callback.onConnect(bluetoothGatt.getDevice());
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        DateFormatter.c(tag, "bluetooth disconnect");
                        if (null != callback) {
                            callback.onDisconnect(bluetoothGatt.getDevice());
                        }
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
                    super.onServicesDiscovered(bluetoothGatt, status);
                    // A failed discovery is not reported, so the listener gets no signal in that
                    // case.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if (null != callback) {
                            callback.onServicesDiscovered();
                        }
                    }
                }

                @Override
                public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status) {
                    super.onCharacteristicRead(bluetoothGatt, characteristic, status);
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        byte[] rawValue = characteristic.getValue();
                        if (null != callback) {
                            // Reads and notifications both pass type 1, so the listener cannot
                            // tell them apart by this argument.
                            callback.onByteValues(1, bluetoothGatt.getDevice(), rawValue);
                        }
                    }

                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status) {
                    super.onCharacteristicWrite(bluetoothGatt, characteristic, status);
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
                    super.onCharacteristicChanged(bluetoothGatt, characteristic);
                    byte[] rawValue = characteristic.getValue();
                    if (null != callback) {
                        callback.onByteValues(1, bluetoothGatt.getDevice(), rawValue);
                    }
                }

                @Override
                public void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int rssi, int status) {
                    super.onReadRemoteRssi(bluetoothGatt, rssi, status);
                }

            });
        }
    }

    /**
     * Listener that the channel calls from inside its GATT callback; BluetoothProxy turns each
     * method into a handler message.
     */
    public interface BluetoothConnectCallback {
        void onConnect(BluetoothDevice device);

        void onDisconnect(BluetoothDevice device);

        void onByteValues(int types, BluetoothDevice device, byte[] rawValue);

        void onServicesDiscovered();
    }

}

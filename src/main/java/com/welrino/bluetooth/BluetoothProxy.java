/*
 * Implements the library's BLE operation interface as a process-wide singleton wrapping the
 * adapter, a reusable BluetoothScanner and the shared BluetoothChannel. initBluetooth must run
 * first, because most switch, scan and connect methods check its result and the adapter, and
 * otherwise return false or do nothing. Found devices, connections, disconnections, service
 * discovery and received bytes become Messages with the fixed what codes 101, 102, -102, 104 and
 * 103, in that order. These are posted to the handler set through setBluetoothCallback. Reads,
 * writes, discovery and notification setup go straight to the channel's gatt and return null or do
 * nothing while no connection is held.
 */
package com.welrino.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.welrino.baseblutooth.bean.BluetoothResult;
import com.welrino.baseblutooth.callback.BleBluetoothHandler;
import com.welrino.baseblutooth.callback.BluetoothCallback;
import com.welrino.baseblutooth.operate.IBleBluetoothOperate;
import com.welrino.baseblutooth.utils.BluetoothUtil;

import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothProxy implements IBleBluetoothOperate {
    /**
     * Request code passed to startActivityForResult by openBluetooth(Activity), so the caller's
     * onActivityResult can match on it.
     */
    public static final int REQUEST_ENABLE_BT = 1001;
    public static BluetoothProxy ourInstance;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Receives every event Message; while it is null, sendOperateMessage drops events.
     */
    public BleBluetoothHandler bluetoothCallback;
    public BluetoothChannel bluetoothChannel;
    public BluetoothScanner bluetoothScanner;
    /**
     * Read by isPermitted and openBluetooth(Activity); false until initBluetooth succeeds.
     */
    public boolean init;
    public Context applicationContext;

    public static BluetoothProxy getInstance() {
        if (null == ourInstance) {
            synchronized (BluetoothProxy.class) {
                if (null == ourInstance) {
                    ourInstance = new BluetoothProxy();
                }
            }
        }
        return ourInstance;
    }

    private boolean isPermitted() {
        if (!init) {
            return false;
        } else if (null == bluetoothAdapter) {
            return false;
        }
        return true;
    }

    public static void openDebug(boolean debug) {
        DateFormatter.g = debug;
    }


    private void sendOperateMessage(int type, Object obj) {
        if (null == bluetoothCallback) {
            return;
        }
        // obtainMessage takes a Message bound to this handler, normally from the shared pool; obj
        // stays null when no payload is given, as for the service-discovery event.
        Message message = bluetoothCallback.obtainMessage();
        message.what = type;
        if (null != obj) {
            message.obj = obj;
        }
        bluetoothCallback.sendMessage(message);
    }

    @Override
    public boolean initBluetooth(Context context) {
        // The application context is stored for the later connectGatt call made through connect.
        applicationContext = context.getApplicationContext();
        init = BluetoothUtil.init(context);
        bluetoothAdapter = BluetoothUtil.getBluetoothAdapter();
        // A null adapter turns a successful BluetoothUtil.init into a failure, so true here means
        // both succeeded.
        if (null == bluetoothAdapter) {
            init = false;
        }
        return init;
    }

    @Override
    public boolean openBluetooth() {
        if (!isPermitted()) {
            return false;
        } else if (!bluetoothAdapter.isEnabled()) {
            // enable() only starts switching the radio on and returns whether that request was
            // accepted, without waiting for the adapter to be ready.
            return bluetoothAdapter.enable();
        }
        return true;
    }

    @Override
    public boolean openBluetooth(Activity activity) {
        if (!init){
            return false;
        }
        // This overload asks the user through the system dialog instead, and returns true once
        // init has succeeded, before the user answers.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

        return true;
    }

    @Override
    public boolean closeBluetooth(){
        if (!isPermitted()) {
            return false;
        }
        return bluetoothAdapter.disable();
    }

    @Override
    public void startScanBluetooth() {
        if (!isPermitted()) {
            return;
        }

        // The scanner is built once and reused; each call below installs a new found-device
        // callback and clears its stopped flag before scanning.
        if (null == bluetoothScanner) {
            bluetoothScanner = new BluetoothScanner(bluetoothAdapter);
        }

        BluetoothScanner.BluetoothScanCallback foundCallback = new BluetoothScanner.BluetoothScanCallback() {
            @Override
            public void onFoundDevice(BluetoothDevice bluetoothDevice) {
                // Every found device is posted as message 101 with the device as obj, and nothing
                // here filters repeats.
                sendOperateMessage(101, bluetoothDevice);
            }
        };
        bluetoothScanner.stopped = false;
        bluetoothScanner.callback = foundCallback;
        int sdkInt = Build.VERSION.SDK_INT;
        BluetoothLeScanner bluetoothLeScanner = bluetoothScanner.bluetoothAdapter.getBluetoothLeScanner();
        if (null != bluetoothLeScanner) {
            DateFormatter.c(bluetoothScanner.tag, "start scanning...");
            // Scans with no filters in low-latency mode, and results go to the scanner's own
            // scanCallback; if getBluetoothLeScanner returns null, as Android does while Bluetooth
            // is off, nothing starts and nothing is reported.
            bluetoothLeScanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), bluetoothScanner.scanCallback);
        }
    }

    @Override
    public void stopScanBluetooth() {
        if (null != bluetoothScanner) {
            bluetoothScanner.stopScanning();
        }
    }

    @Override
    public void setBluetoothCallback(BluetoothCallback callback) {
        // The cast throws ClassCastException if the given callback is not a BleBluetoothHandler.
        bluetoothCallback = (BleBluetoothHandler) callback;
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice, boolean autoConnect) {
        if (!isPermitted()) {
            return;
        }
        // Each connect installs a new listener on the shared channel, replacing any earlier one.
        bluetoothChannel = BluetoothChannel.getInstance();
        bluetoothChannel.adapter = bluetoothAdapter;
        bluetoothChannel.callback = new BluetoothChannel.BluetoothConnectCallback() {
            @Override
            public void onConnect(BluetoothDevice device) {
                sendOperateMessage(102, device);
            }

            @Override
            public void onDisconnect(BluetoothDevice device) {
                sendOperateMessage(-102, device);
            }

            @Override
            public void onServicesDiscovered() {
                sendOperateMessage(104, null);
            }

            @Override
            public void onByteValues(int types, BluetoothDevice device, byte[] rawValue) {
                // Type, device and bytes are wrapped together so the handler gets one object in
                // message 103.
                BluetoothResult result = new BluetoothResult(types, device, rawValue);
                sendOperateMessage(103, result);
            }
        };
        // When the address matches the held gatt, the channel reconnects it instead of opening a
        // second connection.
        bluetoothChannel.connect(applicationContext, bluetoothDevice, autoConnect);
    }

    public void connect(String deviceId, boolean autoConnect) {
        // A null id yields no device and nothing happens; an id that is not a valid address makes
        // getRemoteDevice throw.
        BluetoothDevice bluetoothDevice = getBluetoothDevice(deviceId);
        if (null != bluetoothDevice) {
            connect(bluetoothDevice, autoConnect);
        }
    }

    @Override
    public void disconnect() {
        if (null == bluetoothChannel) {
            return;
        }
        BluetoothGatt gatt = bluetoothChannel.gatt;
        if (null == gatt) {
            return;
        }

        // Closing and nulling gatt here makes the channel's callback drop any later state change,
        // so no -102 message follows, and the retry count restarts for the next connect.
        gatt.disconnect();
        gatt.close();
        bluetoothChannel.gatt = null;
        bluetoothChannel.retryCount = 0;
    }

    @Override
    public void discoverServicesAndCharacteristic() {
        if (null == bluetoothChannel) {
            return;
        }
        if (null == bluetoothChannel.gatt) {
            DateFormatter.c(bluetoothChannel.tag, "discoverServicesAndCharacteristic failed!!!");
            return;
        }
        DateFormatter.c(bluetoothChannel.tag, "discoverServicesAndCharacteristic...");
        // Returns at once; the outcome arrives through the channel as message 104, and only on
        // success.
        bluetoothChannel.gatt.discoverServices();
    }

    @Override
    public BluetoothDevice getBluetoothDevice(String address) {
        // A lookup also creates the channel singleton and copies the adapter into it, even if no
        // connect follows.
        bluetoothChannel = BluetoothChannel.getInstance();
        bluetoothChannel.adapter = bluetoothAdapter;
        if (null == address) {
            DateFormatter.c(bluetoothChannel.tag, "setNotificationForCharacteristic failed!!! address is null");
        } else if (bluetoothChannel.adapter != null) {
            return bluetoothChannel.adapter.getRemoteDevice(address);
        }
        return null;
    }

    @Override
    public List<BluetoothGattCharacteristic> getCharacteristic(String serviceUuid, String... uuids) {
        if (null == bluetoothChannel) {
            return null;
        }
        if (null == bluetoothChannel.gatt) {
            return null;
        }

        // UUID.fromString throws IllegalArgumentException for a malformed string.
        UUID srUuid = UUID.fromString(serviceUuid);

        BluetoothGattService gattService = bluetoothChannel.gatt.getService(srUuid);
        if (null == gattService) {
            return null;
        }
        List<BluetoothGattCharacteristic> list = null;

        // With no uuids the service's full list is returned; with uuids the result keeps their
        // order and holds null for each one the service lacks.
        if (null == uuids || uuids.length == 0) {
            list = gattService.getCharacteristics();
        } else {
            list = new ArrayList<>(uuids.length);
            for (String uid : uuids) {
                BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(UUID.fromString(uid));
                list.add(gattCharacteristic);
            }
        }

        return list;
    }

    @Override
    public List<BluetoothGattService> getServices(String... uuids) {
        if (null == bluetoothChannel) {
            return null;
        }
        if (null == bluetoothChannel.gatt) {
            return null;
        }

        List<BluetoothGattService> list = null;

        if (null == uuids || uuids.length == 0) {
            list = bluetoothChannel.gatt.getServices();
        } else {
            list = new ArrayList<>(uuids.length);
            for (String uid : uuids) {
                // Empty ids are skipped, so the result can be shorter than the argument list,
                // while ids absent from the device still add a null entry.
                if (!TextUtils.isEmpty(uid)) {
                    BluetoothGattService bluetoothGattService = bluetoothChannel.gatt.getService(UUID.fromString(uid));
                    list.add(bluetoothGattService);
                }
            }
        }

        return list;
    }

    @Override
    public void readDataFromCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (null == bluetoothChannel) {
            return;
        }
        if (null == bluetoothChannel.gatt || null == bluetoothGattCharacteristic) {
            DateFormatter.c(bluetoothChannel.tag, "readDataFromCharacteristic failed!!!");
            return;
        }
        DateFormatter.c(bluetoothChannel.tag, "readDataFromCharacteristic:" + bluetoothGattCharacteristic.getUuid().toString());
        // The value comes back later through onCharacteristicRead and is posted as message 103.
        bluetoothChannel.gatt.readCharacteristic(bluetoothGattCharacteristic);
    }

    @Override
    public void setNotificationForCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean enabled) {
        if (null == bluetoothChannel) {
            return;
        }
        if (null == bluetoothChannel.gatt || null == bluetoothGattCharacteristic) {
            DateFormatter.c(bluetoothChannel.tag, "setNotificationForCharacteristic failed!!!");
            return;
        }
        DateFormatter.c(bluetoothChannel.tag, "setNotificationForCharacteristic:" + bluetoothGattCharacteristic.getUuid().toString());
        // A false result is only logged, and the descriptor write below still runs.
        if (!bluetoothChannel.gatt.setCharacteristicNotification(bluetoothGattCharacteristic, enabled)) {
            DateFormatter.c("------", "Setting proper notification status for characteristic failed!");
        }
        // Write the client characteristic configuration descriptor
        BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            // The notification value is kept when the characteristic has neither the notify nor
            // the indicate property.
            byte[] val = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            int property = bluetoothGattCharacteristic.getProperties();
            // A characteristic that can notify gets the notification value; one that can indicate
            // but not notify gets the indication value, whatever other bits it has.
            if ((BluetoothGattCharacteristic.PROPERTY_NOTIFY & property) != 0) {
                val = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            } else if ((BluetoothGattCharacteristic.PROPERTY_INDICATE & property) != 0) {
                val = enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            }

            descriptor.setValue(val);
            // Android runs one GATT request at a time, so a read or write started before this
            // descriptor write finishes may be refused.
            bluetoothChannel.gatt.writeDescriptor(descriptor);
        }
    }


    @Override
    public void writeDataToCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bytes) {
        if (null == bluetoothChannel) {
            return;
        }
        if (null == bluetoothChannel.gatt || null == bluetoothGattCharacteristic) {
            DateFormatter.c(bluetoothChannel.tag, "writeDataToCharacteristic failed!!!");
            return;
        }
        DateFormatter.c(bluetoothChannel.tag, "writeDataToCharacteristic:" + bluetoothGattCharacteristic.getUuid().toString());
        // setValue stores the bytes on the characteristic object, and writeCharacteristic then
        // sends them with its current write type.
        bluetoothGattCharacteristic.setValue(bytes);
        bluetoothChannel.gatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    @Override
    public void recycle() {
        // Dropping the handler first means nothing is posted while the connection and scan are
        // torn down below.
        bluetoothCallback = null;
        if (null != bluetoothChannel) {
            bluetoothChannel.callback = null;
            if (null != bluetoothChannel.gatt) {
                bluetoothChannel.gatt.disconnect();
                bluetoothChannel.gatt.close();
                // Unlike disconnect, this leaves the channel's retryCount unchanged.
                bluetoothChannel.gatt = null;
            }
        }
        if (null != bluetoothScanner) {
            bluetoothScanner.callback = null;
            bluetoothScanner.stopScanning();
        }

    }

}

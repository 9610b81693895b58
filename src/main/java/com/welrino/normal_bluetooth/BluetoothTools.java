/*
 * A single shared object that wraps the channel and the scanner for the rest of the app.
 * initBluetooth must run first: it builds both and sets isInit, and until then every operation
 * except getBluetoothDevice and setBluetoothCallback returns early. Channel events come in on the
 * channel's handler and are posted again to bluetoothCallback with the same codes, plus code 101
 * for each device found while scanning. recycle tears both down and clears isInit, so the next
 * initBluetooth builds fresh ones.
 */
package com.welrino.normal_bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.welrino.baseblutooth.bean.BluetoothResult;
import com.welrino.baseblutooth.callback.BluetoothCallback;
import com.welrino.baseblutooth.callback.BluetoothHandler;
import com.welrino.baseblutooth.operate.INormalBluetoothOperate;
import com.welrino.baseblutooth.utils.BluetoothUtil;

import java.util.List;

public class BluetoothTools implements INormalBluetoothOperate {

    /**
     * openBluetooth(Activity) passes this code to startActivityForResult, so onActivityResult can
     * match the user's answer.
     */
    public static final int REQUEST_ENABLE_BT = 1002;
    public BluetoothAdapter adapter;  //蓝牙适配器
    public BluetoothChannel bluetoothChannel; //蓝牙连接通道
    public BluetoothScanner bluetoothScanner; //蓝牙扫描器
    public boolean isInit;  //是否初始化
    public boolean isStopScanning;   //是否停止扫描

    /**
     * Created when the class loads; getInstance always returns this object.
     */
    public static final BluetoothTools ourInstance = new BluetoothTools();

    public static BluetoothTools getInstance() {
        return ourInstance;
    }

    /**
     * 初始化蓝牙
     *
     * @param context 上下文
     * @return
     */
    @Override
    public boolean initBluetooth(Context context) {
        // Repeated calls return true without rebuilding anything, so the scanner keeps the context
        // from the first call.
        if (isInit) {
            return true;
        }
        // With a null adapter isInit stays false, and every guarded operation keeps returning
        // early.
        adapter = BluetoothUtil.getBluetoothAdapter();
        if (adapter == null) {
            isInit = false;
            return isInit;
        }

        //初始化连接器
        bluetoothChannel = new BluetoothChannel();
        // A Handler built with no arguments binds to the thread that calls initBluetooth, so that
        // thread needs a Looper; channel events then arrive on it.
        bluetoothChannel.setCommunicateCallback(new BluetoothChannel.CommunicateHandler() {
            @Override
            public void onByteValues(BluetoothDevice device, byte[] values) {
                sendOperateMessage(103, new BluetoothResult(-1, device, values));
            }

            @Override
            public void onDeviceConnect(BluetoothDevice device) {
                sendOperateMessage(102, device);
            }

            @Override
            public void onDeviceDisconnect(BluetoothDevice device) {
                sendOperateMessage(-102, device);
            }
        });

        //初始化扫描器
        bluetoothScanner = new BluetoothScanner(context, adapter);
        bluetoothScanner.scanCallback = new BluetoothScanner.ScanCallback() {
            @Override
            public void onDiscoverStart() {
                //蓝牙开始扫描，若自行处理，可作无操作
            }

            @Override
            public void onDeviceFound(BluetoothDevice device) {
                //蓝牙设备扫描到回调，若自行处理，可作无操作
                if (!isStopScanning) {
                    // Code 101 is posted for every device the scanner reports, duplicates
                    // included, until stopScanBluetooth is called.
                    sendOperateMessage(101, device);
                }
            }

            @Override
            public void onDiscoverFinished(boolean isStopped, List<BluetoothDevice> devices) {
                // Starts a new round after each finished one, so scanning runs until it is
                // stopped. A round that ends with an empty list goes to onDeviceNoFound instead
                // and is not restarted.
                isStopScanning = isStopped;
                if (!isStopScanning) {
                    bluetoothScanner.startScanning();
                }
            }

            @Override
            public void onDeviceNoFound() {
                //蓝牙未扫描到设备回调，若自行处理，可作无操作
            }
        };
        isInit = true;
        return isInit;
    }

    /**
     * 更新蓝牙回调
     *
     * @param callback 蓝牙回调
     */
    @Override
    public void setBluetoothCallback(BluetoothCallback callback) {
        // Any BluetoothCallback that is not a BluetoothHandler throws ClassCastException here. It
        // can be set before initBluetooth, and recycle keeps it.
        bluetoothCallback = (BluetoothHandler) callback;
    }

    /**
     * 打开蓝牙
     *
     * @return 打开结果
     */
    @Override
    public boolean openBluetooth() {
        if (!isInit) {
            return false;
        }
        if (!adapter.isEnabled()) {
            // enable returns whether turning the adapter on was started, not that it is already
            // on.
            return adapter.enable();
        }
        return true;
    }

    /**
     * 打开蓝牙，未开启时请求用户开启
     *
     * @param activity 用于发起开启请求的 Activity
     * @return 打开结果
     */
    @Override
    public boolean openBluetooth(Activity activity) {
        if (!isInit) {
            return false;
        }
        // Returns true as soon as the request is shown; the user's answer reaches the Activity
        // only through REQUEST_ENABLE_BT.
        if (adapter == null || !adapter.isEnabled()) {
            Intent requestBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(requestBluetooth, REQUEST_ENABLE_BT);
        }
        return true;
    }

    /**
     * 关闭蓝牙
     *
     * @return
     */
    @Override
    public boolean closeBluetooth() {
        if (!isInit) {
            return false;
        }
        return adapter.disable();
    }

    /**
     * 开始扫描蓝牙
     */
    @Override
    public void startScanBluetooth() {
        if (!isInit) {
            return;
        }
        isStopScanning = false;
        bluetoothScanner.startScanning();
    }

    /**
     * 取消扫描蓝牙
     */
    @Override
    public void stopScanBluetooth() {
        if (!isInit) {
            return;
        }
        isStopScanning = true;
        bluetoothScanner.stopScanning();
    }

    /**
     * 根据设备地址获取设备
     *
     * @param address
     * @return
     */
    @Override
    public BluetoothDevice getBluetoothDevice(String address) {
        // Can be called before initBluetooth, in which case it returns null; getRemoteDevice
        // throws IllegalArgumentException for a malformed address.
        if (address == null) {
            return null;
        }
        return adapter != null ? adapter.getRemoteDevice(address) : null;
    }

    /**
     * 连接蓝牙
     *
     * @param device
     */
    @Override
    public void connect(BluetoothDevice device, boolean auto) {
        if (!isInit) {
            return;
        }
        // Returns at once; success is reported later as code 102 on bluetoothCallback.
        bluetoothChannel.connect(device);
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        if (!isInit) {
            return;
        }
        bluetoothChannel.disconnect();
    }

    /**
     * 主动读取数据
     */
    @Override
    public void readBytes() {
        if (!isInit) {
            return;
        }
        // Each call queues another read loop on the channel's single read thread, behind any loop
        // already running.
        bluetoothChannel.readBytes();
    }

    /**
     * 写入数据
     *
     * @param bytes
     */
    @Override
    public void writeBytes(byte[] bytes) {
        if (!isInit) {
            return;
        }
        bluetoothChannel.writeBytes(bytes);
    }

    /**
     * 回收资源
     */
    @Override
    public void recycle() {
        if (!isInit) {
            return;
        }
        // Discovery itself is not cancelled here, because this unregisters the receiver directly
        // instead of calling stopScanning.
        Logger.print(bluetoothScanner.TAG, "destroy bluetooth scanner socket!!!");
        bluetoothScanner.unregisterReceiver();
        bluetoothScanner.scanCallback = null;
        bluetoothScanner.isReceiverUnregistered = true;
        bluetoothScanner.isStopped = false;
        bluetoothScanner.foundDevices.clear();
        // destroy shuts down the channel's executors, so initBluetooth must run again before the
        // next use.
        bluetoothChannel.destroy();
        isInit = false;
        isStopScanning = false;
    }

    public BluetoothHandler bluetoothCallback;

    /**
     * 发送消息
     *
     * @param what
     * @param object
     */
    private void sendOperateMessage(int what, Object object) {
        // Events are dropped, not queued, while no callback is set.
        if (bluetoothCallback != null) {
            Message msg = bluetoothCallback.obtainMessage();
            msg.what = what;
            if (object != null) {
                msg.obj = object;
            }
            bluetoothCallback.sendMessage(msg);
        }
    }
}

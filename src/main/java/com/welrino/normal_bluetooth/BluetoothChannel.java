/*
 * Keeps one RFCOMM socket to a remote device and runs connect, read and write work on three
 * separate single-thread executors, so a blocking connect or read does not hold up writes.
 * readBytes and writeBytes do nothing while socket is null, so a successful connect must come
 * first. The socket and currentDevice fields are shared by all three worker threads. Events leave
 * the class only as Messages posted to communicateCallback: 102 for connect, -102 for disconnect,
 * 103 for data.
 */
package com.welrino.normal_bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import com.welrino.baseblutooth.bean.BluetoothResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BluetoothChannel implements IChannel {

    public String TAG = BluetoothChannel.class.getSimpleName();
    public static UUID PRIVATE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BluetoothSocket socket;  //蓝牙连接
    public BluetoothDevice currentDevice;  //蓝牙设备

    /**
     * While this is null, sendOperateMessage drops every event.
     */
    public CommunicateHandler communicateCallback;

    /**
     * Each executor has one thread, so tasks of one kind run in submission order and writes reach
     * the stream in the order writeBytes was called.
     */
    public ExecutorService socketExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread socketThread = new Thread(r);
            socketThread.setName("normal bluetooth socket thread");
            return socketThread;
        }
    });
    public ExecutorService readExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread readThread = new Thread(r);
            readThread.setName("normal bluetooth read thread");
            return readThread;
        }
    });
    public ExecutorService writeExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread writeThread = new Thread(r);
            writeThread.setName("normal bluetooth write thread");
            return writeThread;
        }
    });

    /**
     * 连接设备
     *
     * @param device
     */
    @Override
    public void connect(final BluetoothDevice device) {
        // The socket is created on the caller's thread, and only when none is held; the blocking
        // connect runs on the socket thread.
        createBluetoothSocket(device);
        socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (socket == null) {
                        Logger.print(TAG, "connect failed! socket is null!");
                        disconnect();
                        return;
                    }
                    Logger.print(TAG, "bluetooth connect...");
                    socket.connect();
                    // currentDevice is set only after connect succeeds, so a failed attempt
                    // reports -102 with whatever device was stored before.
                    currentDevice = device;
                    sendOperateMessage(102, currentDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                    disconnect();
                }
            }
        });
    }

    /**
     * 创建蓝牙连接
     *
     * @param device
     */
    private void createBluetoothSocket(BluetoothDevice device) {
        try {
            // disconnect and a failed write reset the field to null, which lets the next connect
            // build a fresh socket here.
            if (socket == null) {
                socket = device.createInsecureRfcommSocketToServiceRecord(PRIVATE_UUID);
            }
        } catch (IOException e) {
            socket = null;
            e.printStackTrace();
        }
    }

    /**
     * 断开设备
     */
    @Override
    public void disconnect() {
        // With no socket held, nothing is closed and no -102 is sent, so repeated calls report one
        // disconnect.
        if (socket != null) {
            Logger.print(TAG, "bluetooth disconnect...");
            sendOperateMessage(-102, currentDevice);
            try {
                socket.close();
                socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取数据
     */
    @Override
    public void readBytes() {
        readExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Each 103 message carries at most 1024 bytes, so a longer burst arrives as
                // several messages.
                byte[] buff = new byte[1024];
                InputStream in = null;
                try {
                    Logger.print(TAG, "start readBytes!!!");
                    if (socket == null) {
                        return;
                    }
                    in = socket.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // in is never reassigned inside the loop, so the loop ends only when read
                    // throws, for example after the socket is closed.
                    while (in != null) {
                        int len = in.read(buff);
                        if (len > 0) {
                            // Only the len bytes just read are copied, because buff is reused and
                            // may hold older data beyond len.
                            byte[] bytes = new byte[len];
                            for (int i = 0; i < len; i++) {
                                bytes[i] = buff[i];
                            }
                            Logger.print(TAG, "readBytes successfully!");
                            StringBuilder builder = new StringBuilder(bytes.length);
                            // Negative bytes also print as two hex digits: bytes 0x01, 0xA0, 0xFF
                            // log as 01A0FF.
                            for (byte byteChar : bytes) {
                                builder.append(String.format("%02X", byteChar));
                            }
                            Logger.print(TAG, builder.toString());
                            sendOperateMessage(103, new BluetoothResult(-1, currentDevice, bytes));
                        }
                    }
                    Logger.print(TAG, "readBytes failed! socket inputStream is null");
                } catch (IOException e) {
                    e.printStackTrace();
                    // A disconnect is reported here, but the socket is neither closed nor cleared.
                    sendOperateMessage(-102, currentDevice);
                }
            }
        });
    }

    /**
     * 写入数据
     *
     * @param bytes
     */
    @Override
    public void writeBytes(final byte[] bytes) {
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (socket == null) {
                    Logger.print(TAG, "writeBytes failed! socket is null!");
                    return;
                }
                try {
                    socket.getOutputStream().write(bytes);
                } catch (IOException e) {
                    // The field is cleared before the close so that later writes and connects see
                    // null. No -102 message is sent on this path.
                    BluetoothSocket failedSocket = socket;
                    socket = null;
                    if (failedSocket != null) {
                        try {
                            failedSocket.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置消息回调
     *
     * @param communicateCallback
     */
    public void setCommunicateCallback(CommunicateCallback communicateCallback) {
        // Any CommunicateCallback that is not a CommunicateHandler throws ClassCastException here.
        this.communicateCallback = (CommunicateHandler) communicateCallback;
    }

    /**
     * 通讯消息回调
     */
    public static abstract class CommunicateHandler extends Handler implements CommunicateCallback {

        /**
         * Runs on the Looper thread the Handler was bound to when it was built, not on the
         * executor threads. Codes other than 102, -102 and 103 are ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    onDeviceConnect((BluetoothDevice) msg.obj);
                    break;
                case -102:
                    onDeviceDisconnect((BluetoothDevice) msg.obj);
                    break;
                case 103:
                    // The BluetoothResult comes from readBytes and is unpacked into a device and a
                    // byte array.
                    BluetoothResult result = (BluetoothResult) msg.obj;
                    onByteValues(result.getDevice(), result.getValues());
                    break;
            }
        }
    }

    /**
     * 发送消息
     *
     * @param what
     * @param object
     */
    private void sendOperateMessage(int what, Object object) {
        if (communicateCallback != null) {
            Message msg = communicateCallback.obtainMessage();
            msg.what = what;
            msg.obj = object;
            communicateCallback.sendMessage(msg);
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Once shut down, the executors reject new tasks, so this channel cannot be reused;
        // BluetoothTools builds a new one on its next initBluetooth.
        Logger.print(TAG, "destroy bluetooth channel socket!!!");
        disconnect();
        communicateCallback = null;
        socketExecutor.shutdown();
        readExecutor.shutdown();
        writeExecutor.shutdown();
    }
}

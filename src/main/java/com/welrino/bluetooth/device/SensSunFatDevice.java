/*
 * Drives a body-fat scale session over BLE. sendNotification enables notifications, then queues
 * runnable, which writes a nine-byte user-profile packet built by getSensSunParam. The runnable
 * reposts itself every 10 seconds until SensSunAnalyze.isSendData turns true or the analyzer's
 * onAlreadySend callback removes it. Parsing goes to the SensSunAnalyze instance the base class
 * creates, and analyze passes on only records marked as ended.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import com.welrino.bluetooth.analyze.SensSunAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.bluetooth.device.base.BaseHealthDevice;
import com.welrino.bluetooth.utils.Messager;

import java.util.List;

public class SensSunFatDevice extends BaseHealthDevice<FatData, SensSunAnalyze> {
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the device, and that thread must have a Looper.
     */
    public Handler handler = new Handler();

    /**
     * removeCallbacks(this) clears any pending copy before a new one may be posted, so each run
     * leaves at most one copy queued. When no characteristic is found it only logs and does not
     * reschedule, which stops the loop.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Messager.print("", "----------------------write");
            List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                    "", "");

            if (characteristic == null || characteristic.isEmpty()) {
                Messager.print("", "characteristic == null || characteristic.isEmpty()");
            } else {

                byte[] valuepw = getSensSunParam();
                bluetoothProxy.writeDataToCharacteristic(characteristic.get(0), valuepw);
                handler.removeCallbacks(this);
                if(!SensSunAnalyze.isSendData){
                    Messager.print("", "----------------------write again");
                    handler.postDelayed(this,10 * 1000);
                }
            }
        }
    };

    public SensSunFatDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
        // Relies on the analyzer the base constructor created by reflection; when that analyzer
        // reports the data was already sent, the pending retry is cancelled.
        analyze.setOnSensSunAnalyzeListener(new SensSunAnalyze.OnSensSunAnalyzeListener() {
            @Override
            public void onAlreadySend() {
                handler.removeCallbacks(runnable);
            }
        });
    }

    @Override
    public void connect(BluetoothDevice device) {
        // Only a device that matches by address or name is connected, and the base connect is not
        // called.
        if (isCurrentDevice(device)) {
            //连接子设备
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // Runs after the base teardown; SensSunAnalyze keeps its state at class level, so it is
        // shared by every instance and is reinitialised here rather than per object.
        SensSunAnalyze.initData();
    }

    @Override
    public void sendNotification() {
        // Notifications are enabled before the first write is queued, and the write itself runs 10
        // ms later on the handler.
        sendNotifyUUID();
        sensSunSendStartCmd();
    }

    @Override
    public FatData analyze(byte[] data) {
        FatData fatData = super.analyze(data);

        // A null from the parser and a record that is not yet ended both give null, so callers see
        // only finished measurements.
        if (fatData == null) return null;

        if (fatData.isEnd()) {
            return fatData;
        }

        return null;
    }

    /**
     * byte[0]: 0xF5
     * byte[1]: 0xA5
     * byte[2]: 0x10
     * byte[3]: sex: SEX == 1 时 0x81，否则 0x01
     * byte[4]: age
     * byte[5]: height
     * byte[6]、byte[7]: 0
     * byte[8]: byte[2]~byte[7] 的校验和 最低的八位
     */
    private byte[] getSensSunParam() {
        byte[] valuepw = new byte[9];

        valuepw[0] = (byte) 0xF5;
        valuepw[1] = (byte) 0xA5;
        valuepw[2] = (byte) 0x10;

        int empFlag;
        if (FatData.SEX == 1) {
            empFlag = (byte) 0x81;
        } else {
            empFlag = (byte) 0x01;
        }
        valuepw[3] = (byte) empFlag;
        // The casts keep only the low eight bits, so a height of 170 is sent as 0xAA and values
        // above 255 wrap.
        valuepw[4] = (byte) FatData.AGE;
        valuepw[5] = (byte) FatData.HEIGHT;
        // The weight bytes are always zero in this packet.
        int weightH = 0;
        int weightL = 0;
        valuepw[6] = (byte) weightH;
        valuepw[7] = (byte) weightL;

        // The bytes are summed as signed ints and cast back, which keeps the same low eight bits
        // as an unsigned sum. With SEX 1, AGE 30 and HEIGHT 170 the sum is 0x10 + 0x81 + 0x1E +
        // 0xAA = 0x159, which is stored as 0x59.
        valuepw[8] = (byte) (valuepw[2] + valuepw[3] + valuepw[4] + valuepw[5] + valuepw[6] + valuepw[7]);

        String mAsciiValue = "";
        if (valuepw.length > 0) {
            final StringBuilder stringBuilder = new StringBuilder(valuepw.length);
            for (byte byteChar : valuepw) {
                stringBuilder.append(String.format("", byteChar));
            }
            mAsciiValue = "" + stringBuilder.toString();
        }

        Messager.print("---SensSun---Write---", "mAsciiValue " + mAsciiValue);
        Messager.print("---SensSun---Write---", "AGE " + FatData.AGE);
        Messager.print("---SensSun---Write---", "" + FatData.SEX);
        Messager.print("---SensSun---Write---", "HEIGHT " + FatData.HEIGHT);
        return valuepw;
    }

    /**
     * 发送notify UUID
     */
    private void sendNotifyUUID() {
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic("",
                "");
        bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
    }

    /**
     * F5：发送连接需要的命令
     */
    private void sensSunSendStartCmd() {
        // Starts the write loop after 10 ms; if this is called again, another copy is posted until
        // a run's removeCallbacks collapses them.
        handler.postDelayed(runnable, 10);
    }

}

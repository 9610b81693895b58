/*
 * Decodes pulse-oximeter frames into an SPO2HData that is reused across calls. In a frame with the
 * expected three-byte header, byte 4 selects a measurement, a version reply or an enable-parameter
 * reply. The helper methods split the packed status bytes 9 and 10 into mode, probe state, battery
 * and waveform flag. The static flags are shared by every instance: other code can use them to ask
 * for a fresh result object or to see whether the two replies arrived.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

import java.util.Date;

public class KeRuiKang_SPO2H_Analyze extends HealthAnalyze<SPO2HData> {
    public static boolean isCheckVersion = false;// 是否收到版本信息
    public static boolean isSendAuto = false;//是否收到使能参数的回复
    public SPO2HData SPO2H_data;

    /**
     * Set through clear(true). It stays set until a measurement frame is decoded, so until then
     * every call creates a new result object.
     */
    public static boolean isClear = false;//是否清空数据

    public static void clear(boolean flag) {
        isClear = flag;
    }

    @Override
    public void init() {

    }

    @Override
    public void beforeAnalyze() {

    }

    @Override
    public SPO2HData analyze(byte[] data) {

        return KeRuiKangAnalyzeMethod(data);
    }

    @Override
    public void afterAnalyze() {

    }

    public SPO2HData KeRuiKangAnalyzeMethod(byte[] mAsciiValue) {
        if (SPO2H_data == null) {
            SPO2H_data = new SPO2HData();
        }
        //通过外部调用clear()置位后，直接new一个新的data对象，不去改变原来的变量
        if(isClear){
            SPO2H_data = new SPO2HData();
        }

        // A frame that fails this header check changes only the date.
        if ((mAsciiValue[0] == -86) && (mAsciiValue[1] == 85) && mAsciiValue[2] == 15) {

            if (0x01 == mAsciiValue[4]) {

                SPO2H_data.setResult("" + StringUtils.byteToD(mAsciiValue[5]));

                // Pulse rate is built by StringUtils.byteToHex from bytes 7 and 6, in that order.
                SPO2H_data.setFrequency_result("" + StringUtils.byteToHex(mAsciiValue[7], mAsciiValue[6]));

                SPO2H_data.setPI_result("" + StringUtils.byteToD(mAsciiValue[8]));
                // Byte 9 packs the mode in its top two bits and the probe state in its low six
                // bits.
                SPO2H_data.setDevice_mode("" + getDeiveMode(mAsciiValue[9]));
                SPO2H_data.setDevice_use_type("" + getDeiveUseType(mAsciiValue[9]));
                // Stores the probe message as the error content. Normal frames get the literal
                // text "null", not a null reference.
                SPO2H_data.setErrorContent(getDeiveUseString(SPO2H_data.getDevice_use_type()));
                SPO2H_data.setElectric_quantity("" + getElectric_Quantity(mAsciiValue[10]));
                SPO2H_data.setWaveformAuto(getWaveformAuto(mAsciiValue[10]));
                SPO2H_data.setDevice_type("POD");
                SPO2H_data.setMsgType("2");
                SPO2H_data.setFactory("16");
                SPO2H_data.setFacilityType("1");
                SPO2H_data.setVoiceType("2");
                SPO2H_data.setFacilityModel("16" + "@" + "0");

                isClear = false;
            }
            if (0x03 == mAsciiValue[4]) {
                Messager.print("KeRuiKang_SPO2H_Analyze", "上行包：查询版本发送成功");

                isCheckVersion = true;
                SPO2H_data.setCheckVersion(isCheckVersion);
            }

            if (0x04 == mAsciiValue[4]) {
                Messager.print("KeRuiKang_SPO2H_Analyze", "上行包：使能参数发送成功");

                isSendAuto = true;
                SPO2H_data.setSendAuto(isSendAuto);
            }
        }
        // Stamped on every call, including frames that do not match.
        SPO2H_data.setDate(new Date());
        return SPO2H_data;
    }

    private int getDeiveMode(byte paramByte) {
        // Masks the top two bits: 0x00 gives 0, 0x40 gives 1, 0x80 (-128 as a signed byte) gives
        // 2, and 0xC0 falls through to 3.
        switch ((byte) (paramByte & 0xC0)) {
            case -128:
                return 2;
            case 0:
                return 0;
            case 64:
                return 1;
            default:
                break;
        }
        return 3;
    }

    /**
     * Maps mode codes "0", "1" and "2" to adult, neonatal and animal mode text. Other values, and
     * null, give an empty string.
     */
    public static String getDeiveModeString(String paramInt) {
        if (paramInt == null) {
            return "";
        }
        if (paramInt.equals("0")) {
            return "成人模式";
        }
        if (paramInt.equals("1")) {
            return "新生儿模式";
        }
        if (paramInt.equals("2")) {
            return "动物模式";
        }
        return "";
    }

    /**
     * 获取设备使用状态
     *
     * @param paramByte 状态字节
     */
    private int getDeiveUseType(byte paramByte) {
        // No bits set among the low six gives 0, and a single set bit from 0x02 to 0x20 gives 1 to
        // 5. Bit 0x01 alone, or any combination of bits, gives 6.
        switch ((byte) (paramByte & 0x3F)) {
            case 0:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
        }
        return 6;
    }

    public static String getDeiveUseString(String paramInt) {
        if (paramInt == null) {
            return "";
        }
        // Code 1 means the probe is off or no finger is inserted, and code 3 means a probe fault
        // or misuse.
        if (paramInt.equals("1")) {

            return "探头脱落，手指未插入！";
        }
        if (paramInt.equals("3")) {
            return "探头故障或使用不当！";
        }

        return "null";
    }

    /**
     * 获取剩余电量
     */
    private int getElectric_Quantity(byte paramByte) {// 剩余电量
        // Keeps the low five bits (0 to 31) and scales them to a truncated percentage. For
        // example, 16 gives 16/32.0 = 0.5, times 100 is 50, and the maximum 31 gives 96.
        return (int) ((float) (StringUtils.byteToD((byte) (paramByte & 0x1F)) / 32.0) * 100.0F);
    }

    /**
     * 获取是否自动波形
     */
    private boolean getWaveformAuto(byte paramByte) {
        // True when bit 0x20 of byte 10, read through byteToD, is non-zero.
        return StringUtils.byteToD((byte) (paramByte & 0x20)) != 0;
    }

}

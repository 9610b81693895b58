/*
 * Parses framed byte packets from a body-composition scale into one FatData record that is built
 * up frame by frame. analyze hands each buffer to SensSunAnanlyzeMethod, which creates the record
 * on first use. For every frame starting with 0xF5 it switches on byte 7 to fill one or two fields
 * and to set the record's type and end markers. All progress state lives in static fields, so
 * every instance shares it. init must run before a new measurement, because once isEnd is set
 * every later frame returns null.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

public class SensSunAnalyze extends HealthAnalyze<FatData> {
    /**
     * Set by the already-sent pattern frame and by every fat/water frame; initData clears it, and
     * nothing in this class reads it.
     */
    public static boolean isSendData;
    /**
     * While true, SensSunAnanlyzeMethod returns null for every frame; set by the lock frame and
     * the bmr/bmi frame, and reset by initData.
     */
    public static boolean isEnd;
    //体重只上报一次结束标记
    public static boolean isSendKgData;
    /**
     * The record returned on every call: callers receive this same mutable object each time, so
     * later frames change what they already hold.
     */
    public static FatData scaleData;
    public OnSensSunAnalyzeListener onSensSunAnalyzeListener;

    /**
     * Zeroes the measured values in place, so a caller still holding the record sees them reset;
     * metadata such as factory and type is left alone, and with no record yet nothing happens.
     */
    public static void clearData() {
        if (scaleData != null) {
            scaleData.setWeight("0");      //体重
            scaleData.setBodywater("0");   //体水分
            scaleData.setVisceralfat("0"); //内脏脂肪
            scaleData.setProtein("0");     //蛋白
            scaleData.setBmi("0");         //BMI
            scaleData.setBmr("0");         //BMR
            scaleData.setBodyAge("0");    //身体年龄
            scaleData.setScore("0");      //health score
            scaleData.setMuscle("0");     //肌肉
            scaleData.setBone("0");       //骨量
            scaleData.setBodyfat("0");     //体脂肪percent
        }
    }

    /**
     * Clears the record before dropping it; the next frame then builds a fresh record with its
     * fixed metadata.
     */
    public static void initData() {
        isEnd = false;
        isSendData = false;
        isSendKgData = false;
        clearData();
        scaleData = null;
    }

    /**
     * Needs a non-null array, and a frame starting with 0xF5 needs at least 8 bytes, or 9 when
     * bytes 3 to 7 match the already-sent pattern, otherwise indexing throws. A frame with any
     * other first byte leaves the record unchanged and still returns it.
     */
    public FatData SensSunAnanlyzeMethod(byte[] recBuf) {
        if (scaleData == null) {
            scaleData = new FatData();
            scaleData.setMsgType("2");
            scaleData.setFactory("17");
            scaleData.setFacilityType("1");
            scaleData.setVoiceType("2");
            scaleData.setFacilityModel("17@0");
            clearData();
        }
        if (isEnd) {
            return null;
        }
        //起始帧
        if (recBuf[0] == (byte) 0xF5) {
            //已经发送数据
            if (recBuf[3] == 0x10 && recBuf[4] == 0 && recBuf[5] == 0 && recBuf[6] == 0 && recBuf[7] == 0 && recBuf[8] == 0x10) {
                Messager.print("SensSunAN.....", "----------------------already get data---");
                if (onSensSunAnalyzeListener != null)
                    onSensSunAnalyzeListener.onAlreadySend();
                isSendData = true;
                scaleData.setEnd(false);
                isEnd = false;
            }
            //根据标识位确定数据
            switch (recBuf[7]) {
                case 0x00://错误数据
                    scaleData.setType(100);
                    break;
                // -66 is byte 0xBE. When bytes 3 and 4 are neither both 0xFF nor both zero, type
                // keeps its value from the previous frame, but the record is still ended.
                case -66://测量结束(lock)
                    if (recBuf[3] == (byte) 0xFF && recBuf[4] == (byte) 0xFF)
                        //锁定
                        scaleData.setType(3);
                    else if (recBuf[3] == 0 && recBuf[4] == 0)
                        scaleData.setType(3);

                    scaleData.setEnd(true);
                    isEnd = true;
                    break;
                case -48:   //基础代谢bmr，bmi
                    int bmr = StringUtils.byteToHex(recBuf[3], recBuf[4]);
                    scaleData.setBmr(bmr + "");
                    int bmi = StringUtils.byteToHex(recBuf[5], recBuf[6]);
                    // Raw readings are in tenths: a raw value of 215 is stored as "21.5".
                    scaleData.setBmi((float) (bmi * 0.1) + "");
                    scaleData.setType(1);
                    Messager.print("SensSunAN.....", "isEnd：");
                    scaleData.setEnd(true);
                    // From here every later frame returns null until init runs, so values arriving
                    // after this frame are dropped.
                    isEnd = true;
                    break;
                case -64://肌肉，骨量
                    int muscle = StringUtils.byteToHex(recBuf[3], recBuf[4]);
                    scaleData.setMuscle((float) (muscle * 0.1) + "");
                    int bone = StringUtils.byteToHex(recBuf[5], recBuf[6]);
                    scaleData.setBone((float) (bone * 0.1) + "");
                    scaleData.setType(0);
                    break;
                case -80://脂肪，水分
                    if (onSensSunAnalyzeListener != null)
                        onSensSunAnalyzeListener.onAlreadySend();
                    isSendData = true;
                    int bodyFate = StringUtils.byteToHex(recBuf[3], recBuf[4]);//体脂肪
                    scaleData.setBodyfat((float) (bodyFate * 0.1) + "");
                    int waterHex = StringUtils.byteToHex(recBuf[5], recBuf[6]);//体水分
                    scaleData.setBodywater((float) (waterHex * 0.1) + "");
                    scaleData.setType(0);
                    break;
                case -79://内脏脂肪
                    int vi = StringUtils.byteToD(recBuf[4]);
                    // The int cast truncates: a raw 95 gives 9.5, which is stored as "9".
                    scaleData.setVisceralfat((int) (vi * 0.1) + "");
                    scaleData.setType(0);
                    break;
                case -78://蛋白质
                    int protein = StringUtils.byteToHex(recBuf[5], recBuf[6]);
                    scaleData.setProtein((float) (protein * 0.1) + "");//蛋白量
                    scaleData.setType(0);
                    break;
                case -77://身体年龄，健康度
                    int bodyAgeHex = StringUtils.byteToD(recBuf[4]);
                    scaleData.setBodyAge(bodyAgeHex + "");   //体年龄
                    int scoreHex = StringUtils.byteToD(recBuf[6]);
                    scaleData.setScore(scoreHex + "");     //健康指数
                    scaleData.setType(0);
                    break;

                // Unit frames change nothing, and the record keeps the type set by the previous
                // frame.
                case -30://单位
                case -32://体重单位
                case -29://单位
                case -31://单位
                case -16:
                    break;

                // -86 is byte 0xAA. Only the first weight frame since initData sets type 1 and end
                // true; later weight frames update the weight with end false and leave type as the
                // previous frame set it.
                case -86:    //体重数据
                    isEnd = false;
                    scaleData.setEnd(false);
                    //体重
                    int weightHex = StringUtils.byteToHex(recBuf[3], recBuf[4]);
                    scaleData.setWeight((float) (weightHex * 0.1) + "");
                    if (isSendKgData) {
                        scaleData.setEnd(false);
                    } else {
                        isSendKgData = true;
                        scaleData.setType(1);
                        scaleData.setEnd(true);
                    }
                    break;

                // Unknown flags mark the record as type 100 without touching any measured value.
                default:
                    scaleData.setType(100);
                    break;
            }


        }
        return scaleData;
    }

    @Override
    public void init() {
        initData();
    }

    /**
     * Only one listener is kept; while it is null, the onAlreadySend notifications are skipped.
     */
    public void setOnSensSunAnalyzeListener(OnSensSunAnalyzeListener onSensSunAnalyzeListener) {
        this.onSensSunAnalyzeListener = onSensSunAnalyzeListener;
    }

    @Override
    public FatData analyze(byte[] buffer) {
        return SensSunAnanlyzeMethod(buffer);
    }

    @Override
    public void beforeAnalyze() {

    }

    @Override
    public void afterAnalyze() {

    }

    public interface OnSensSunAnalyzeListener {
        void onAlreadySend();
    }

}

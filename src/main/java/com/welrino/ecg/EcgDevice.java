package com.welrino.ecg;

import android.app.Activity;
import android.content.Intent;

import com.welrino.ecg.bean.EcgData;
import com.welrino.ecg.bean.UserInfo;

/**
 * One ECG device type. startEcgView launches a measurement for a result, and receiveEcgData turns
 * the returned Intent into EcgData.
 */
public interface   EcgDevice {

    /**
     *  调整到相应的 心导设备的 TabActivity。
     * @param userInfo 病人信息
     * @param activity 需要转发的Activity
     * @param REQUEST_ECG_CODE intent的请求码
     * @param RESULT_ECG_CODE 返回是接收的请求码
     */
    void startEcgView(UserInfo userInfo, Activity activity, int REQUEST_ECG_CODE, int RESULT_ECG_CODE);

    /**
     * 接收从ECGActivity 中返回的参数，这个参数是表示 心导一次检测结果的。
     * @param requestCode 请求码
     * @param resultCode 返回的结果码
     * @param data 返回的数据Intent
     */
    EcgData receiveEcgData(int requestCode, int resultCode, Intent data);

}

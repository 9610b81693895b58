/*
 * Hands a patient to a separate twelve-lead ECG app and reads its results back. startEcgView saves
 * the patient and the request and result codes, then starts the app's main activity by explicit
 * component with patient data and option flags in a Bundle. receiveEcgData accepts only a reply
 * whose codes match those saved values and builds an EcgData from its extras, while getResultJson
 * repacks the measurements as JSON through Gson. The saved fields tie the calls together, so
 * startEcgView must run first on the same instance.
 */
package com.welrino.ecg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.google.gson.Gson;
import com.welrino.ecg.bean.EcgData;
import com.welrino.ecg.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TwelveChannel extends AbstractEcgDevice {

    public UserInfo userInfo;
    /**
     * Expected result code: stored by startEcgView, compared in receiveEcgData and written into
     * the JSON as the result code.
     */
    public int resultCode;
    public int requestCode;

    public TwelveChannel() {
    }

    @Override
    public void startEcgView(UserInfo userInfo, Activity activity, int REQUEST_ECG_CODE, int RESULT_ECG_CODE) {
        this.userInfo = userInfo;
        this.resultCode = RESULT_ECG_CODE;
        this.requestCode = REQUEST_ECG_CODE;
        // Any failure from here on, such as a malformed birthday or no app to handle the intent,
        // is caught and shown to the user as a short toast.
        try {
            ComponentName componet = new ComponentName("com.ecgmac.ecgtab", "com.ecgmac.ecgtab.ECG_Main_Activity");
            Bundle bundle = new Bundle();
            bundle.putString("Patient_Name", userInfo.getName());
            bundle.putString("Patient_ID", userInfo.getIdCard());
            // Sex 1 maps to the first label; any other value maps to the second.
            bundle.putString("Patient_Gender", userInfo.getSex() == 1 ? "男" : "女");
            bundle.putInt("Patient_Age", userInfo.getAge());

            // The birthday must have year, month and day split by hyphens; parseInt drops leading
            // zeros, so "05" becomes 5, and fewer than three parts or non-numeric parts throw into
            // the catch below.
            String[] birthDates = userInfo.getBirthday().split("-");
            bundle.putInt("Birth_Year", Integer.parseInt(birthDates[0]));
            bundle.putInt("Birth_Month", Integer.parseInt(birthDates[1]));
            bundle.putInt("Birth_Day", Integer.parseInt(birthDates[2]));

            bundle.putBoolean("StartAD", false);
            bundle.putString("DataFormat", "EM-XML");
            bundle.putString("ImageFormat", "JPEG");
            bundle.putBoolean("Database_Enable", true);
            bundle.putBoolean("ReAnalysis_Enable", true);
            bundle.putBoolean("AutoAnalysis_Enable", true);
            bundle.putBoolean("DiagnoseClassify_Enable", true);
            bundle.putBoolean("Exit_Confirmation", true);
            bundle.putInt("ECG_MODE", 0);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // An explicit component sends the launch only to that package and class; if it is not
            // installed, startActivityForResult throws and the toast is shown.
            intent.setComponent(componet);
            activity.startActivityForResult(intent, REQUEST_ECG_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "打开十二导心电失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public EcgData receiveEcgData(int requestCode, int resultCode, Intent data) {
        EcgData ecgData = null;
        // A reply with any other request or result code returns null, since ecgData is still null
        // at the final return.
        if (requestCode == this.requestCode && resultCode == this.resultCode) {
            ecgData = new EcgData();
            String dgsDiagnoseResult = data.getExtras().getString("DiagnoseResult");
            String ecgFilePath = data.getExtras().getString("ImageName");
            String macAddress = data.getExtras().getString("BluetoothAddress");
            // A reply with no image name yields null even though the codes matched.
            if (TextUtils.isEmpty(ecgFilePath))
                return null;
            // An empty diagnosis is replaced by a fixed message; otherwise each "**," is removed,
            // e.g. "**,Sinus rhythm" becomes "Sinus rhythm".
            ecgData.setDGSResult(TextUtils.isEmpty(dgsDiagnoseResult)?"记录质量问题，请重新记录":dgsDiagnoseResult.replace("**,",""));
            ecgData.setJsonStr(getResultJson(data));
            ecgData.setMeaMode(2);
            ecgData.setCommMode(2);
            // fac 20 makes productMode "20@0"; meaMode is 2 here, where the single-or-eight
            // channel device uses 1.
            ecgData.setFac(20);
            ecgData.setRealRec(2);
            ecgData.setProductMode(ecgData.getFac() + "@0");
            ecgData.setResultTimes(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
            ecgData.setFileName(userInfo.getIdCard() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png" + ".png");
            ecgData.setResultImagePath(ecgFilePath);
            // The address comes from the reply extras, while the device name is fixed.
            ecgData.setBluetoothAddress(macAddress);
            ecgData.setBluetoothName("ECGMAC");
            return ecgData;
        }
        return ecgData;
    }

    /**
     * Rebuilds an EcgAnalyzeResponse from the reply extras, so both device types store JSON of the
     * same shape; int and float extras that are missing read as 0, so they serialize as "0" or
     * "0.0".
     */
    private String getResultJson(Intent data) {
        EcgAnalyzeResponse analyzeResponse = new EcgAnalyzeResponse();
        int HeartRate = data.getExtras().getInt("HeartRate");
        int Pwave = data.getExtras().getInt("PWidth");
        int PRinterval = data.getExtras().getInt("PR_Interval");
        int QRSwave = data.getExtras().getInt("QRS_Duration");
        int QTCinterval = data.getExtras().getInt("QTc_Interval");
        int QTinterval = data.getExtras().getInt("QT_Interval");
        int Paxis = data.getExtras().getInt("P_Axis");
        int QRSaxis = data.getExtras().getInt("QRS_Axis");
        int Taxis = data.getExtras().getInt("T_Axis");
        float RV5 = data.getExtras().getFloat("RV5");
        float SV1 = data.getExtras().getFloat("SV1");
        float RV5_SV1 = data.getExtras().getFloat("RV5SV1");
        String MAC = data.getExtras().getString("BluetoothAddress");
        String DataFileName = data.getExtras().getString("DataFileName");
        String ImageName = data.getExtras().getString("ImageName");
        String DiagnoseResult = data.getExtras().getString("DiagnoseResult");
        // Uses the stored resultCode, which already matched the reply; the QRS axis goes into the
        // R-wave axis field.
        analyzeResponse.setResultCode(resultCode + "");
        analyzeResponse.setHeartRate(HeartRate + "");
        analyzeResponse.setPwaveT(Pwave + "");
        analyzeResponse.setQRSwaveT(QRSwave + "");
        analyzeResponse.setPwaveAxis(Paxis + "");
        analyzeResponse.setRwaveAxis(QRSaxis + "");
        analyzeResponse.setTwaveAxis(Taxis + "");
        analyzeResponse.setPR(PRinterval + "");
        analyzeResponse.setQT(QTinterval + "");
        analyzeResponse.setQTc(QTCinterval + "");
        analyzeResponse.setRV5(RV5 + "");
        analyzeResponse.setSV1(SV1 + "");
        // Stores the raw diagnosis, before the "**," removal that receiveEcgData applies to
        // DGSResult.
        analyzeResponse.setDGSResult(DiagnoseResult);
        Gson gson = new Gson();
        return gson.toJson(analyzeResponse);
    }

    /**
     * Passes both strings to the superclass constructor; the factory uses the no-argument form.
     */
    public TwelveChannel(String s, String s1) {
        super(s, s1);
    }
}

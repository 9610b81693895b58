/*
 * Runs one ECG session through an external EcgActivity. startEcgView stores the patient and
 * launches the activity for a result, and receiveEcgData turns the returned analysis into an
 * EcgData record, with Gson turning that analysis into JSON kept on the record. The two calls
 * share the userInfo field, so startEcgView must run first on the same instance, since the output
 * file name is built from the stored patient.
 */
package com.welrino.ecg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.meldafen.ecglib.model.InstitBean;
import com.meldafen.ecglib.ui.EcgActivity;
import com.google.gson.Gson;
import com.welrino.ecg.bean.EcgData;
import com.welrino.ecg.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneOrEightChannel extends AbstractEcgDevice {

    public UserInfo userInfo;

    public OneOrEightChannel() {
    }

    @Override
    public void startEcgView(UserInfo userInfo, Activity activity, int REQUEST_ECG_CODE, int RESULT_ECG_CODE) {
        // Kept for receiveEcgData, which builds the file name from this patient's ID card.
        this.userInfo = userInfo;
        // The activity is only started for a patient with a non-empty ECG registered ID, and that
        // ID becomes the user ID passed to it.
        if (!TextUtils.isEmpty(userInfo.getEcgRegisteredId())) {
            InstitBean instBean = new InstitBean();
            instBean.setUserID(userInfo.getEcgRegisteredId());
            instBean.setAge(userInfo.getAge());
            instBean.setSex(userInfo.getSex());
            // A null name falls back to the ID card number; an empty name is passed on unchanged.
            if (userInfo.getName() == null) {
                instBean.setUserName(userInfo.getIdCard());
            } else {
                instBean.setUserName(userInfo.getName());
            }
            instBean.setMechanismNumber("YOUR_MECHANISM_NUMBER");
            instBean.setIsShowResult(0);
            instBean.setMechanismPassword("YOUR_MECHANISM_PASSWORD");
            Intent intent = new Intent(activity, EcgActivity.class);
            // The activity reads the patient data from the "InstitBean" extra, and its reply comes
            // back to the calling activity under REQUEST_ECG_CODE.
            intent.putExtra("InstitBean", instBean);
            activity.startActivityForResult(intent, REQUEST_ECG_CODE);
        } else {
            // The exception is created and caught right here, so only a stack trace is printed and
            // nothing reaches the caller.
            try {
                throw new Exception("ecgRegisterId is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EcgData receiveEcgData(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked here. A missing Intent or "result" extra
        // returns null.
        if (data == null) {
            return null;
        }
        // Null when the extra is absent; it is stored as the result image path unchanged.
        String ecgFilePath = data.getStringExtra("ReportPath");
        Gson gson = new Gson();
        EcgAnalyzeResponse ecgResult = (EcgAnalyzeResponse) data.getSerializableExtra("result");
        if (ecgResult == null) {
            return null;
        }
        String jsonString = gson.toJson(ecgResult);

        // copyData fills the measurements; the constants below tag the record with this device's
        // codes, e.g. fac 14 makes productMode "14@0".
        EcgData ecgData = copyData(ecgResult);
        ecgData.setJsonStr(jsonString);
        ecgData.setMeaMode(1);
        ecgData.setCommMode(2);
        ecgData.setFac(14);
        ecgData.setRealRec(2);
        ecgData.setProductMode(ecgData.getFac() + "@0");
        ecgData.setResultTimes(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        // The name is the stored patient's ID card, an underscore, a 14-digit timestamp of the
        // current time and ".png".
        ecgData.setFileName(userInfo.getIdCard() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png");
        ecgData.setResultImagePath(ecgFilePath);
        return ecgData;
    }

    /**
     * Copies each analysis field one by one; the argument is cast back to EcgAnalyzeResponse, so
     * any other type throws ClassCastException.
     */
    private EcgData copyData(Object ecgResult) {
        EcgAnalyzeResponse response = (EcgAnalyzeResponse) ecgResult;
        EcgData ecgData = new EcgData();
        ecgData.setResultCode(response.getResultCode());
        ecgData.setHeartRate(response.getHeartRate());
        ecgData.setPwaveT(response.getPwaveT());
        ecgData.setQRSwaveT(response.getQRSwaveT());
        ecgData.setPwaveAxis(response.getPwaveAxis());
        ecgData.setRwaveAxis(response.getRwaveAxis());
        ecgData.setTwaveAxis(response.getTwaveAxis());
        ecgData.setPR(response.getPR());
        ecgData.setQT(response.getQT());
        ecgData.setQTc(response.getQTc());
        ecgData.setRV5(response.getRV5());
        ecgData.setSV1(response.getSV1());
        ecgData.setRV6(response.getRV6());
        ecgData.setSV2(response.getSV2());
        ecgData.setDGSResult(response.getDGSResult());
        ecgData.setNormalECG(response.getNormalECG());
        return ecgData;
    }

    /**
     * Passes both strings to the superclass constructor; the factory uses the no-argument form.
     */
    public OneOrEightChannel(String s, String s1) {
        super(s, s1);
    }
}

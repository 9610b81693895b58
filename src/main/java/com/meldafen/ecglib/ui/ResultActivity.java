/*
 * Shows the server's analysis of one recorded ECG, named by the fileCode extra, and saves it as a
 * PNG report. onCreate reads the extras, falling back to AppState defaults; with an institution
 * number it starts ProgressBarAnalysisTask at once, otherwise it may first open an external login
 * screen whose returned bean starts the analysis. That task runs analysisEcg off the main thread
 * to upload the .ecg file and fills the text views. The save button renders the report from
 * ecgData and the last response, writes it with saveToFile and finishes with the result extras.
 */
package com.meldafen.ecglib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.meldafen.ecglib.R;
import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.meldafen.ecglib.model.EcgData;
import com.meldafen.ecglib.model.InstitBean;
import com.meldafen.ecglib.session.AppState;
import com.meldafen.ecglib.utils.EcgReportRenderer;
import com.meldafen.ecglib.utils.EcgStorage;
import com.meldafen.ecglib.utils.LogWriter;
import com.meldafen.ecglib.utils.PrefsHelper;
import com.meldafen.ecglib.utils.EcgUploader;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ResultActivity extends Activity implements View.OnClickListener {

    public static final String SHARE_PREF = "zrq_share.pref";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_ACCOUNT = "account";
    public TextView tv_name, tv_sex, tv_age, tv_zhibiao, tv_result;
    public Button btn_save;
    public EcgAnalyzeResponse ecgAnalyzeResponse;
    public InstitBean institBean;
    public String fileCode;
    public String collectTime;
    public EcgData ecgData;
    /**
     * 0xC2 is only an initial value; onCreate always replaces it with the extra or the AppState
     * default.
     */
    public int DEVICE_TYPE = 0xC2;
    public ProgressDialog progressDialog;

    public View rl_right;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the member picker opened from rl_right; missing extras fall back to fid 0, sex 1
        // and age 0.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            int fid = data.getIntExtra("fid", 0);
            String name = data.getStringExtra("name");
            int sex = data.getIntExtra("sex", 1);
            int age = data.getIntExtra("age", 0);

            // These setters act on whatever bean onCreate chose, which may be the shared
            // AppState.defaultInstitBean, so the change outlives this screen.
            institBean.setFid(fid + "");
            institBean.setUserName(name);
            institBean.setSex(sex);
            institBean.setAge(age);

            updateUserInfo();
        }else if(requestCode == 103 && resultCode == RESULT_OK) {
            // A missing institBean extra makes the next calls throw; the empty catch swallows that
            // and analysis is never started.
            try{
                institBean = (InstitBean) data.getSerializableExtra("institBean");
                tv_name.setText(institBean.getUserName());
                tv_sex.setText(institBean.getSex() == 1 ? "男" : "女");
                tv_age.setText(institBean.getAge() + "");

                new ProgressBarAnalysisTask().execute();
            }catch (Exception e){}
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_save) {
            new ProgressBarSaveTask().execute();
        } else if(v.getId() == R.id.rl_right) {
            Bundle bundle = new Bundle();
            {
                bundle.putBoolean("chose", true);
            }
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // Opens a member picker in the com.meldafen package with chose=true; its answer comes
            // back as request 102.
            intent.setClassName("com.meldafen", "com.meldafen.ui.activity.MemberManageActivity");
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Renders and writes the report off the main thread, then on the main thread hands the result
     * back to the caller; the Boolean is true only if the PNG was written.
     */
    public class ProgressBarSaveTask extends AsyncTask<Integer, Integer, Boolean> {

        public EcgAnalyzeResponse response;

        @Override
        public Boolean doInBackground(Integer... params) {
            try {
                // Without a finished analysis the report is drawn from an empty response, so every
                // value the renderer reads from it is null.
                if(ecgAnalyzeResponse == null) {
                    ecgAnalyzeResponse = new EcgAnalyzeResponse();
                }
                Bitmap bitmap;
                Map<String, String> params1 = new HashMap<>();
                params1.put("fileCode", fileCode);
                params1.put("collictTime", collectTime);
                params1.put("name", institBean.getUserName());
                params1.put("age", institBean.getAge()+"");
                params1.put("sex", institBean.getSex()  == 1 ? "男": "女");
                // Type 3 hands getDatas() to the renderer with the flag true; every other type
                // splits getSignData() into three rows of 2500 samples.
                if(DEVICE_TYPE == 3) {
                    bitmap = EcgReportRenderer.drawReport(ecgData.getDatas(), params1, ecgAnalyzeResponse, true);
                } else {
                    short[][] strs = new short[3][2500];
                    for(int i = 0; i < 3; i ++) {
                        for(int j = 0; j < 2500; j ++) {
                            // Row i, sample j comes from index i*2500+j, so row 1 starts at 2500
                            // and row 2 at 5000; fewer than 7500 samples throws, and the catch
                            // returns false.
                            strs[i][j] = ecgData.getSignData()[i*2500 + j];
                        }
                    }
                    bitmap = EcgReportRenderer.drawReport(strs, params1, ecgAnalyzeResponse, false);
                }
                saveToFile(bitmap);
            } catch (Exception e) {
                Log.e("", "", e);
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            progressDialog.dismiss();
            if(aBoolean) {
                Intent data = new Intent();
                // Institution mode returns the analysis as JSON under resultJson; otherwise the
                // bean goes back, so the caller gets the patient chosen here.
                if (institBean.getMechanismNumber() != null && !"".equals(institBean.getMechanismNumber())) {
                    data.putExtra("resultJson", new Gson().toJson(ecgAnalyzeResponse));
                }else{
                    data.putExtra("institBean", institBean);
                }

                // A failure attaching the Serializable response is ignored so the remaining extras
                // are still set.
                try{
                    data.putExtra("result", ecgAnalyzeResponse);
                }catch (Exception e){}
                data.putExtra("fileCode", fileCode);
                data.putExtra("collectTime", collectTime);
                data.putExtra("ReportPath", EcgStorage.storageDir + fileCode + ".png");
                setResult(RESULT_OK, data);
                finish();
            } else {
                Toast.makeText(ResultActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            // The dialog is shared with ProgressBarAnalysisTask, which shows it without setting a
            // message.
            progressDialog.setMessage("正在保存...");
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Keeps analysisEcg's result in response; onPostExecute decides by that field, not by its
     * Boolean argument, which is null.
     */
    public class ProgressBarAnalysisTask extends AsyncTask<Integer, Integer, Boolean> {

        public EcgAnalyzeResponse response;

        @Override
        public Boolean doInBackground(Integer... params) {
            response = analysisEcg();
            return null;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            progressDialog.dismiss();
            // Null covers a missing .ecg file as well as a failed upload or parse, and all of them
            // get the same network-error toast.
            if ( response != null ) {
                String zhibiao = "心率：" + response.getHeartRate() +
                                 "\nP/QRS波时限：" + response.getPwaveT() + "/" + response.getQRSwaveT() + "ms " +
                                 "\nPR/QT/QTc间期：" + response.getPR() + "/" + response.getQT() + "/" + response.getQTc() + "ms" +
                                 "\nP/QRS/T电轴：" + response.getPwaveAxis() + "/" + response.getRwaveAxis() + "/" + response.getTwaveAxis();
                tv_zhibiao.setText(zhibiao);
                tv_result.setText(response.getDGSResult());
                ecgAnalyzeResponse = response;
                tv_name.setText(institBean.getUserName());
                tv_sex.setText(institBean.getSex() == 1 ? "男" : "女");
                tv_age.setText(institBean.getAge() + "");
            }else{
                Toast.makeText(ResultActivity.this, "网络异常，请检查您的网络是否正常", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        collectTime = getIntent().getStringExtra("collectTime");
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        if(toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.mipmap.icon_white_arrow);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        rl_right = findViewById(R.id.rl_right);
        btn_save = (Button) findViewById(R.id.btn_save);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_zhibiao = (TextView) findViewById(R.id.tv_zhibiao);
        tv_result = (TextView) findViewById(R.id.tv_result);

        // A missing or zero DEVICE_TYPE extra falls back to AppState.defaultDeviceType, 1 by
        // default.
        DEVICE_TYPE = getIntent().getIntExtra("DEVICE_TYPE", 0);
        if(DEVICE_TYPE == 0) {
            DEVICE_TYPE = AppState.defaultDeviceType;
        }
        // Read under the key InstitBean, while the login result uses institBean; a missing bean
        // falls back to the shared default.
        institBean = (InstitBean)getIntent().getSerializableExtra("InstitBean");
        if(institBean == null) {
            institBean = AppState.defaultInstitBean;
        }

        // With an institution number the member picker is hidden; saving then returns JSON rather
        // than the bean.
        if( institBean.getMechanismNumber() != null && !"".equals(institBean.getMechanismNumber()) ) {
            rl_right.setVisibility(View.GONE);
        }

        ecgData = (EcgData)getIntent().getSerializableExtra("ecgData");
        tv_name.setText(institBean.getUserName());
        tv_sex.setText(institBean.getSex() == 1 ? "男" : "女");
        tv_age.setText(institBean.getAge() + "");
        fileCode = getIntent().getStringExtra("fileCode");

        // Must exist before either execute() below, since onPreExecute shows it straight away.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("");
        progressDialog.setMessage("分析中...");

        btn_save.setOnClickListener(this);
        rl_right.setOnClickListener(this);

        if( institBean.getMechanismNumber() != null && !"".equals(institBean.getMechanismNumber()) ) {
            new ProgressBarAnalysisTask().execute();
        }else{
            // has_login defaults to false, so a device that never logged in goes to the login
            // screen and analysis waits for request 103.
            if( !PrefsHelper.getBoolean(ResultActivity.this, SHARE_PREF, "has_login", false) ) {
                Intent intent = new Intent();
                intent.setClassName("com.meldafen", "com.meldafen.ui.activity.LoginActivity");
                startActivityForResult(intent, 103);
            }else{
                new ProgressBarAnalysisTask().execute();
            }
        }
    }

    /**
     * Runs on the background thread and returns the parsed reply, or null when the .ecg file is
     * absent or any step throws.
     */
    public EcgAnalyzeResponse analysisEcg() {
        String ecgFileName = EcgStorage.storageDir + fileCode + ".ecg";
        File file = new File(ecgFileName);
        if(!file.exists()) {
            return null;
        }

        try {
            Map<String, String> params = new HashMap<>();

            String account = PrefsHelper.getString(ResultActivity.this, SHARE_PREF, KEY_ACCOUNT);
            params.put("callType", "1");
            params.put("loginName", account);
            params.put("UserID",institBean.getUserID());
            params.put("patientName", institBean.getUserName());
            params.put("UserAge", institBean.getAge() + "");
            params.put("patientSex", institBean.getSex() + "");
            params.put("InstitID", institBean.getMechanismNumber());
            params.put("InstitKey", institBean.getMechanismPassword());
            params.put("Platform", "42");
            params.put("uPlatform", "42");
            String response = EcgUploader.uploadEcgFile(params, EcgStorage.storageDir + fileCode + ".ecg");
            Gson gson = new Gson();
            // Gson returns null for a null or empty body; getHeartRate then throws and the catch
            // turns that into a null result.
            EcgAnalyzeResponse ecgAnalyzeResponse = gson.fromJson(response, EcgAnalyzeResponse.class);
            // A heart rate of "0" writes the parameters and raw reply to the log file; the result
            // is still returned.
            if("0".equals(ecgAnalyzeResponse.getHeartRate())) {
                // the institution key stays out of the log
                Map<String, String> logParams = new HashMap<>(params);
                logParams.remove("InstitKey");
                LogWriter.logLine(logParams.toString() + "响应报文==" + response);
            }
            return ecgAnalyzeResponse;
        } catch (Exception e) {
            // Failures are logged by message and stack trace, and the method falls through to
            // return null.
            LogWriter.logLine("分析出现异常：" + e.getMessage());
            Log.e("", "", e);
        }
        return null;
    }


    /**
     * Writes the bitmap as PNG to fileCode.png next to the .ecg file, replacing any earlier
     * content; quality 100 has no effect on lossless PNG.
     */
    public void saveToFile(Bitmap bitmap) throws IOException {
        File file = new File(EcgStorage.storageDir + fileCode + ".png");
        file.deleteOnExit();
        file.createNewFile();
        FileOutputStream stream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.flush();
        stream.close();
    }

    public void updateUserInfo() {
        tv_name.setText(institBean.getUserName());
        tv_sex.setText(institBean.getSex() == 1 ? "男" : "女");
        tv_age.setText(institBean.getAge() + "");
    }
}

/*
 * Runs a live ECG capture screen. It binds a Bluetooth LE service, picks or reconnects to a
 * device, and learns of connection changes through broadcasts handled by mGattUpdateReceiver. A 50
 * ms acquisition timer pulls samples from EcgParser, records them while a capture runs, and feeds
 * the waveform view. For single-lead device types this goes through a shared buffer that a second
 * 60 ms draw timer drains. Work off the main thread reaches the UI only through the handler's
 * message codes. Code 4 ends a capture: it writes an .ecg file, then either opens ResultActivity
 * or runs an upload-analysis task followed by a PNG report save, and returns the results to the
 * hosting activity.
 */
package com.meldafen.ecglib.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meldafen.ecglib.R;
import com.meldafen.ecglib.session.AppState;
import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.meldafen.ecglib.model.EcgData;
import com.meldafen.ecglib.model.InstitBean;
import com.meldafen.ecglib.services.BluetoothLeService;
import com.meldafen.ecglib.ui.adapter.LeDeviceListAdapter;
import com.meldafen.ecglib.utils.EcgParser;
import com.meldafen.ecglib.utils.EcgFileHeader;
import com.meldafen.ecglib.utils.EcgReportRenderer;
import com.meldafen.ecglib.utils.EcgStorage;
import com.meldafen.ecglib.utils.EcgUploader;
import com.meldafen.ecglib.utils.EcgFileWriter;
import com.meldafen.ecglib.utils.LogWriter;
import com.meldafen.ecglib.utils.PrefsHelper;
import com.meldafen.ecglib.utils.ShortArrays;
import com.meldafen.ecglib.utils.DateTimeUtils;
import com.meldafen.ecglib.widget.ECGDynamicViewT;
import com.meldafen.ecglib.widget.EcgGirdView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Device type (AppState.defaultDeviceType) picks the data path throughout: type 3 is handled as an
 * 8-lead source drawn directly, and every other type as a single-lead source drawn through
 * SignDrawDataBuffer.
 */
public class EcgFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "EcgFragment";
    public TextView tv_ble;
    public TextView tv_hearts;
    public TextView tv_battery;// 电量值，显示为文字
    public TextView tv_refresh;
    public ProgressBar pb_battery;


    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothLeService mBluetoothLeService;
    public BluetoothDevice mdevice;
    public LeDeviceListAdapter mLeDeviceListAdapter;
    public ProgressDialog progressDialog;
    /**
     * True while a capture is recording; the acquisition task clears it when the sample target is
     * reached, and a disconnect clears it too.
     */
    public boolean isSave = false;
    public int saveUploadIndex = 0;

    public EcgData ecgData;
    public View rl_ecg;
    public View rl_box;
    public String fileCode;
    public String collectTime;
    public EcgAnalyzeResponse ecgAnalyzeResponse;

    public InstitBean institBean;
    public List<BluetoothDevice> deviceList = new ArrayList();


    /**
     * Stops both timers, disconnects and tears down the service, and unregisters the receiver and
     * service binding. Each step has its own try block, so one failure (for example, unregistering
     * a receiver that was never registered) does not skip the later steps. Clearing lastDeviceName
     * stops any later disconnect broadcast from starting an automatic reconnect.
     */
    public void closeAll() {

        try {
            if (drawEcgTimerTask != null) {
                drawEcgTimerTask.cancel();
            }
            if (drawTimer != null) {
                drawTimer.cancel();
            }
            drawEcgTimerTask = null;
            drawTimer = null;
        } catch (Exception e) {
        }
        try {
            if (m_AcqTask != null) {
                m_AcqTask.cancel();
            }
            if (m_AcqTimer != null) {
                m_AcqTimer.cancel();
            }
            m_AcqTask = null;
            m_AcqTimer = null;
        } catch (Exception e) {
        }
        try {
            // With isConn false, any timer tick that is still running returns at once instead of
            // touching the parser or views.
            isConn = false;
        } catch (Exception e) {
        }
        try {
            // Any exception here, including mBluetoothLeService still being null because the bind
            // never completed, is swallowed so the unbind below still runs.
            mBluetoothLeService.disconnectAll();
            mBluetoothLeService.onDestroy();
            mBluetoothLeService = null;
        } catch (Exception e) {
        }

        try {
            getActivity().unregisterReceiver(mGattUpdateReceiver);
            getActivity().unbindService(mServiceConnection);
        } catch (Exception e) {
        }
        AppState.lastDeviceName = "";
    }

    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult switches on them.
     */
    public static final int REQUEST_FINE_LOCATION = 0;
    public static final int WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Asks for write-storage permission on API 23 and later when it is not granted, showing a
     * short toast first if the system says a rationale should be shown. The request is
     * asynchronous, so callers continue immediately whatever the user chooses.
     */
    public void checkStore() {

        if (Build.VERSION.SDK_INT >= 23) {
            // Android 6.0以上版本，写入ecg文件需要存储权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), "需要写入ecg文件", Toast.LENGTH_SHORT).show();
                }
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
    }

    /**
     * Same pattern as checkStore for coarse location, which BLE scanning needs on API 23 and
     * later; the result comes back under REQUEST_FINE_LOCATION.
     */
    public void checkBle() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Android 6.0以上版本，连接设备需要模糊定位权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);

            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(getActivity(), "连接蓝牙需要打开定位权限", Toast.LENGTH_SHORT).show();
                }
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_FINE_LOCATION);
                return;
            }
        }
    }

    public View mrl;

    /**
     * If the adapter exists but is off, asks the user to enable it (request code 2). Nothing here
     * waits for the answer, and a device with no adapter gets no prompt.
     */
    public void conn() {
        BluetoothManager mBluetoothManager = (BluetoothManager) getActivity().getSystemService(
                Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 2);
        }
    }


    /**
     * Once the service is bound, initializes it and, if a saved device address exists, tries a
     * direct connect; if connect2 reports failure it falls back to scanning. The callback arrives
     * on the main thread after onCreateView has returned, so progressDialog and the lastDeviceName
     * loaded from preferences are already in place.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBluetoothLeService = ((BluetoothLeService.BluetoothLeBinder) iBinder).getService();
            mBluetoothLeService.initialize();
            if (AppState.lastDeviceName != null && !"".equals(AppState.lastDeviceName)) {
                progressDialog.setMessage("正在连接...");
                boolean isOk = mBluetoothLeService.connect2(AppState.lastDeviceName);
                if (!isOk) {
                    progressDialog.setMessage("正在搜索设备...");
                    mBluetoothLeService.scanLeDevice(true);
                }
                progressDialog.show();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBluetoothLeService = null;
        }
    };
    public ECGDynamicViewT eCGDynamicView;
    public EcgGirdView ecgGirdView;
    public TextView tx_cj_mins;
    public Button btn_cj;


    /**
     * Converts dp to pixels through the display metrics, e.g. 105 dp at density 2.0 gives 210 px;
     * the float result is truncated.
     */
    public int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Sizes the waveform and grid views from the display and resets the draw pipeline. mins gets
     * the countdown start for the device type. The cancelled draw timer is set to null so the next
     * acquisition tick creates a new one, and drawIndex is reset to drop samples still waiting to
     * be drawn.
     */
    public void initChart() {
        if (3 == AppState.defaultDeviceType) {
            mins = 10;
        } else {
            mins = 30;
        }
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        // As the code stands, W (from display height minus 105 dp) becomes the views' height and H
        // (from display width minus 10 px) becomes their width.
        int W = wm.getDefaultDisplay().getHeight() - dip2px(getActivity(), 105);
        int H = wm.getDefaultDisplay().getWidth() - 10;
        // Type 3 gets double the width, e.g. a 1080 px display gives 1070 px, then 2140 px.
        if (AppState.defaultDeviceType == 3) {
            H = H * 2;
        }
        ViewGroup.LayoutParams params = eCGDynamicView.getLayoutParams();
        params.width = H;
        params.height = W;
        eCGDynamicView.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = ecgGirdView.getLayoutParams();
        // Marks the waveform view's layout invalid so it recomputes for the new size.
        eCGDynamicView.setM_bLayoutInvalid(true);
        params2.width = H;
        params2.height = W;
        ecgGirdView.setLayoutParams(params2);
        try {
            if (drawEcgTimerTask != null) {
                drawEcgTimerTask.cancel();
            }
            if (drawTimer != null) {
                drawTimer.cancel();
            }
            drawEcgTimerTask = null;
            drawTimer = null;

        } catch (Exception e) {
        }
        drawIndex = 0;
    }

    public View rl_back;

    /**
     * Set to 1 on connect and resume and to 0 when 8-lead data arrives; nothing in this class
     * reads it.
     */
    public int init = 1;


    /**
     * Timer periods are in milliseconds. Sixteen samples every 60 ms is about 267 samples per
     * second, slightly faster than the 250 Hz sample rate, so a backlog in SignDrawDataBuffer
     * slowly drains.
     */
    public static final int DRAW_TASK_TIMER_PERIOD = 60;
    public static final int ECG_DATA_BUFFER_SIZE = 1024;
    public static final int ECG_DATA_BUFFER_SIZE_SIGN = 1024;

    public static int smple_rate = 250;
    public static int buf_size_s = 10;
    public static int max_lead_count = 12;
    /**
     * 10 s × 250 Hz × 12 leads = 30000 shorts. The acquisition task reads lead i from offset
     * 2500·i, so each lead has a 2500-sample slot.
     */
    public short[] m_ECGDataBuffer = new short[buf_size_s * smple_rate * max_lead_count];
    /**
     * Holds single-lead samples waiting to be drawn. The acquisition task appends at drawIndex and
     * the draw task removes from the front, and both do so only while holding this array's
     * monitor.
     */
    public short[] SignDrawDataBuffer = new short[ECG_DATA_BUFFER_SIZE_SIGN];
    public short[] dwdata = new short[16];

    /**
     * Number of valid samples at the front of SignDrawDataBuffer.
     */
    public int drawIndex = 0;
    public Timer drawTimer = null;
    public DrawEcgTimerTask drawEcgTimerTask = null;

    /**
     * Runs on drawTimer's thread and only does work for device type 1, and only when more than 16
     * samples are waiting. It takes 16 samples, or 32 when the backlog is over 128, so a growing
     * backlog is drawn twice as fast.
     */
    public class DrawEcgTimerTask extends TimerTask {
        private DrawEcgTimerTask() {
        }

        @Override
        public void run() {
            // Locks od, not the acquisition lock o. Only the inner lock on SignDrawDataBuffer
            // coordinates with the acquisition task.
            synchronized (od) {
                if (!isConn) {
                    return;
                }
                if (AppState.defaultDeviceType == 1) {
                    if (drawIndex > 16) {
                        if (drawIndex > 128) {
                            LogWriter.logLine("drawIndex========" + drawIndex);
                            dwcount = 32;
                            dwdata = new short[32];
                        } else {
                            dwcount = 16;
                            dwdata = new short[16];
                        }

                        synchronized (SignDrawDataBuffer) {
                            // Removes a chunk from the front. E.g. drawIndex 40, dwcount 16:
                            // samples 0–15 go to dwdata, drawIndex becomes 24, and samples 16–39
                            // move down to 0–23.
                            System.arraycopy(SignDrawDataBuffer, 0, dwdata, 0, dwcount);
                            drawIndex -= dwcount;
                            ShortArrays.copyShorts(SignDrawDataBuffer, dwcount,
                                    SignDrawDataBuffer, 0, drawIndex);
                        }
                        heartRate = EcgParser.getHeartRate();
                        // Heart-rate display changes must happen on the main thread, so this only
                        // posts code 100. The drawWave call below runs on this timer thread.
                        handler.sendEmptyMessage(100);
                        if (eCGDynamicView != null) {
                            eCGDynamicView.drawWave(dwdata, dwcount);
                        }
                        return;
                    }
                }
            }
        }

    }

    /**
     * Lock for the draw task; o further down is the lock for the acquisition task.
     */
    public Object od = new Object();
    public int heartRate = 90;
    /**
     * Set once the device picker has been opened automatically or a connection is made, so later
     * scan results do not keep reopening the picker.
     */
    public boolean ishow = false;


    /**
     * Shows the device picker and starts a new scan. A scan already running is stopped first so
     * scanning restarts, and the current device is listed at the top if connected. Message 114,
     * posted for 5 s later, dismisses the progress dialog. Scan results are added to the list by
     * the receiver while this dialog is showing.
     */
    public void openDevicesView() {
        conn();
        checkBle();
        mLeDeviceListAdapter.clear();
        if (mdevice != null && isConn) {
            mLeDeviceListAdapter.addDevice(mdevice);
        }
        handler.sendEmptyMessageDelayed(114, 5000);
        if (mBluetoothLeService.isScanning()) {// 正在搜索
            mBluetoothLeService.scanLeDevice(false);
        }
        mBluetoothLeService.scanLeDevice(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contents = LayoutInflater.from(getActivity()).inflate(R.layout.ble_select, null);
        builder.setView(contents);
        popupWindow = builder.create();

        ListView listView = (ListView) contents.findViewById(R.id.blelist);
        listView.setAdapter(mLeDeviceListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                progressDialog.dismiss();
                final BluetoothDevice device = mLeDeviceListAdapter.getDevice(position);
                // Tapping the current device disconnects it and clears the saved address, so no
                // automatic reconnect follows. Tapping any other device saves its address, drops
                // existing connections, and connects. The connect outcome arrives later as a
                // broadcast.
                if (mdevice != null && mdevice.getAddress().equals(device.getAddress())) {
                    AppState.lastDeviceName = "";
                    popupWindow.dismiss();
                    progressDialog.setMessage("正在断开...");
                    progressDialog.show();
                    mBluetoothLeService.disconnectAll();
                    isConn = false;
                    mdevice = null;
                    progressDialog.dismiss();
                    mLeDeviceListAdapter.notifyDataSetChanged();
                } else {
                    popupWindow.dismiss();
                    AppState.lastDeviceName = device.getAddress();
                    mBluetoothLeService.disconnectAll();
                    isConn = false;
                    progressDialog.setMessage("正在连接...");
                    progressDialog.show();
                    mdevice = device;
                    mBluetoothLeService.connect2(device.getAddress());
                }

            }
        });
        // Refresh clears the list and restarts the scan, keeping the connected device listed.
        TextView tv_refresh = (TextView) contents.findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressDialog.setMessage("正在搜索设备...");
                progressDialog.show();
                mLeDeviceListAdapter.clear();
                if (mBluetoothLeService.isScanning()) {// 正在搜索
                    mBluetoothLeService.scanLeDevice(false);
                }
                mBluetoothLeService.scanLeDevice(true);
                if (mdevice != null && isConn) {
                    mLeDeviceListAdapter.addDevice(mdevice);
                }
            }
        });
        popupWindow.show();
    }

    public AlertDialog popupWindow;
    public int saveIndex = 0;
    /**
     * Capture storage for type 3: eight rows of 7500 samples each. The recording stops once about
     * 2500 samples per row (10 s at 250 Hz) are collected.
     */
    public short[][] saveDatas = new short[8][10 * 250 * 3];
    /**
     * Single-lead capture buffer. Recording stops at 7504 samples, and 7500 of them (30 s at 250
     * Hz) are written to the file.
     */
    public short[] saveDatas_191 = new short[7504];//ecg文件存储数据

    // ----------以下按钮事件---------------
    @Override
    public void onClick(View view) {
        // Starting a capture only needs a connection. Samples are collected by the acquisition
        // task while isSave is true, and the button is swapped for the countdown text.
        if (view.getId() == R.id.btn_cj) {
            checkStore();
            if (!isConn) {
                Toast.makeText(getActivity(), "您还未连接设备", Toast.LENGTH_SHORT).show();
                return;
            }

            isSave = true;
            eCGDynamicView.setSave(isSave);
            collectTime = DateTimeUtils.now();
            btn_cj.setVisibility(View.GONE);
            tx_cj_mins.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.tv_ble) {
            // The device picker cannot be opened while a capture is recording.
            if (!isSave) {
                openDevicesView();
            }

        } else if (view.getId() == R.id.pb_battery) {
            // Shows the device clock as reported by the service's getLastTime, read as epoch
            // milliseconds.
            Toast.makeText(getActivity(), "心电盒子日期为" + DateTimeUtils.format(new Date(mBluetoothLeService.getLastTime())), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public int mins = 10;
    /**
     * Main-thread sink for messages posted from the timer tasks and from this class. The codes are
     * 1001 re-layout, 100 heart rate, 5 touch broadcast, 3 battery, 99 countdown, 114 dismiss
     * progress, and 4 capture finished.
     */
    public final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {

                case 1001:
                    initChart();
                    break;
                // Values of zero or below are not shown, so the last positive rate stays on
                // screen.
                case 100:
                    if (heartRate > 0) {
                        tv_hearts.setText(heartRate + "");
                    }
                    break;
                // Posted on every touch-down on the grid view; rebroadcasts it as an app intent.
                case 5:
                    getActivity().sendBroadcast(new Intent("com.zrq.ecg.onTouchEvent"));
                    break;
                // Shows the battery percentage, switching to the red drawable below 20%, e.g. at
                // 19 but not at 20.
                case 3:

                    tv_battery.setText(pwr_percent_bak + "%");
                    pb_battery.setProgress(pwr_percent_bak);
                    if (pwr_percent_bak < 20) {
                        pb_battery.setProgressDrawable(getResources().getDrawable(R.drawable.progree_bg_red));
                    } else {
                        pb_battery.setProgressDrawable(getResources().getDrawable(R.drawable.progree_bg_back));
                    }
                    break;
                // Countdown shows how much of the recording remains, in 250-sample (one second)
                // steps. E.g. type 3 with saveIndex 1250 shows 10 − 5 = 5. A single-lead type with
                // saveIndex 2500 shows 30 − 10 = 20.
                case 99:
                    if (3 == AppState.defaultDeviceType) {
                        mins = 10 - saveIndex / 250;
                    } else {
                        mins = 30 - saveIndex / 250;
                    }
                    tx_cj_mins.setText(mins + "");
                    break;
                // Dismisses the progress dialog; posted 5 s after openDevicesView starts scanning.
                case 114:
                    progressDialog.dismiss();
                    break;
                // Capture finished. Restores the button, writes the .ecg file under a new file
                // code, and keeps the samples in ecgData for later steps.
                case 4:
                    eCGDynamicView.setSave(false);
                    tx_cj_mins.setVisibility(View.GONE);
                    btn_cj.setVisibility(View.VISIBLE);
                    progressDialog.setMessage("采集完成，请稍候。。。。");
                    progressDialog.show();

                    ecgData = new EcgData();
                    fileCode = EcgStorage.generateFileCode();
                    boolean ecgSaved = false;
                    // Type 3 writes all eight rows with lead mode 4. Other types copy the first
                    // 7500 single-lead samples into one row, with lead mode 1, calibration 30, and
                    // a sample count of 7500.
                    if (3 == AppState.defaultDeviceType) {
                        EcgFileHeader fileHeader = new EcgFileHeader();
                        fileHeader.leadMode = 4;
                        ecgSaved = EcgFileWriter.saveEcgFile(EcgFragment.this.saveDatas, fileCode + ".ecg", fileHeader, version);
                        ecgData.setDatas(EcgFragment.this.saveDatas);
                    } else {
                        short[][] data = new short[1][7500];// 单导联，30秒
                        for (int i = 0; i < 7500; i++) {
                            data[0][i] = saveDatas_191[i];
                        }
                        EcgFileHeader fileHeader = new EcgFileHeader();
                        fileHeader.leadMode = 1;
                        fileHeader.calibrationFactor = 30;
                        fileHeader.sampleCount = 7500;
                        ecgSaved = EcgFileWriter.saveEcgFile(data, fileCode + ".ecg", fileHeader, version);
                        ecgData.setSignData(saveDatas_191);
                    }
                    // If the file is not written, handling stops here. No analysis or report runs,
                    // because analysisEcg reads the file back from disk.
                    if (!ecgSaved) {
                        Toast.makeText(getActivity(), "未能生成ecg文件,请到系统设里确认存储权限是否打开", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    progressDialog.dismiss();
                    // If the institution allows analysis, either upload and analyse here
                    // (isShowResult 0) or hand everything to ResultActivity. Otherwise a report
                    // image with an empty analysis is drawn and returned to the caller with result
                    // code 100.
                    if (institBean.getIsAnalysis() == 1) {
                        if (institBean.getIsShowResult() == 0) {
                            progressDialog.setMessage("分析中...");
                            // The analysis task shows progressDialog in its onPreExecute and
                            // chains the save task on success.
                            new ProgressBarAnalysisTask().execute();
                        } else {
                            Intent intent1 = new Intent();
                            intent1.putExtra("fileCode", fileCode);
                            intent1.putExtra("InstitBean", institBean);
                            intent1.putExtra("ecgData", ecgData);
                            intent1.putExtra("collectTime", collectTime);
                            intent1.putExtra("DEVICE_TYPE", AppState.defaultDeviceType);
                            intent1.setClass(getActivity(), ResultActivity.class);
                            startActivityForResult(intent1, 101);
                        }
                        isSave = false;
                    } else {
                        savePng();

                        Intent intent2 = new Intent();
                        intent2.putExtra("result", ecgAnalyzeResponse);
                        intent2.putExtra("institBean", institBean);
                        intent2.putExtra("fileCode", fileCode);
                        intent2.putExtra("collectTime", collectTime);
                        intent2.putExtra("ReportPath", EcgStorage.storageDirectory + fileCode + ".png");
                        // Result code 100 marks a return without analysis; ProgressBarSaveTask
                        // returns RESULT_OK instead.
                        getActivity().setResult(100, intent2);
                        getActivity().finish();
                    }
                    break;

            }
        }
    };

    /**
     * Uploads the saved .ecg file with patient and institution fields, and parses the JSON reply
     * into an EcgAnalyzeResponse. Returns null if the file is missing or if any step throws.
     * Callers must run it off the main thread because it does network work.
     */
    public EcgAnalyzeResponse analysisEcg() {
        File file = new File(EcgStorage.storageDirectory + fileCode + ".ecg");
        if (!file.exists()) {
            return null;
        }
        try {
            Map<String, String> params = new HashMap<String, String>();

            // Login name comes from the shared preferences file, under the key "account".
            String loginName = PrefsHelper.getString(getActivity(), "zrq_share.pref", "account");

            params.put("callType", "1");
            params.put("loginName", loginName);
            params.put("UserID", institBean.getUserID());
            params.put("patientName", institBean.getUserName());
            params.put("UserAge", institBean.getAge() + "");
            params.put("patientSex", institBean.getSex() + "");
            params.put("InstitID", institBean.getMechanismNumber());
            params.put("InstitKey", institBean.getMechanismPassword());

            params.put("Platform", "42");
            params.put("uPlatform", "42");

            String result = EcgUploader.uploadEcgFile(params, EcgStorage.storageDirectory + fileCode + ".ecg");

            return new Gson().fromJson(result, EcgAnalyzeResponse.class);

        } catch (Exception e) {
            Log.e("", "", e);
            return null;
        }

    }

    /**
     * Draws the report bitmap from the captured data and analysis result, saves it as a PNG on a
     * background thread, then returns the results to the hosting activity and finishes it.
     * onPostExecute also clears isAnysis, which re-enables the back button.
     */
    public class ProgressBarSaveTask extends AsyncTask<Integer, Integer, Boolean> {

        public EcgAnalyzeResponse response;

        @Override
        public void onPreExecute() {
            progressDialog.setMessage("正在保存...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... arg0) {
        }

        @Override
        public Boolean doInBackground(Integer... params) {

            try {
                // A missing analysis is replaced by an empty response, so the renderer and the
                // result intent never get null.
                if (ecgAnalyzeResponse == null) {
                    ecgAnalyzeResponse = new EcgAnalyzeResponse();
                }
                Map<String, String> param = new HashMap<String, String>();
                param.put("fileCode", fileCode);
                param.put("collictTime", collectTime);
                param.put("name", institBean.getUserName());
                param.put("age", institBean.getAge() + "");
                param.put("sex", institBean.getSex() == 1 ? "男" : "女");

                Bitmap bmp;
                if (3 == AppState.defaultDeviceType) {
                    bmp = EcgReportRenderer.drawReport(ecgData.getDatas(), param, ecgAnalyzeResponse, true);
                } else {
                    // Splits the first 7500 single-lead samples into three 10-second rows: row j
                    // sample i is signData[2500·j + i], e.g. row 1 sample 0 is index 2500.
                    short[][] ecgDatas = new short[3][250 * 10];//三段，每段10秒
                    for (int j = 0; j < 3; j++) {
                        for (int i = 0; i < 250 * 10; i++) {
                            ecgDatas[j][i] = ecgData.getSignData()[250 * 10 * j + i];
                        }
                    }
                    bmp = EcgReportRenderer.drawReport(ecgDatas, param, ecgAnalyzeResponse, false);
                }

                // Any render or file exception makes the task return false, and onPostExecute
                // shows a failure toast instead of finishing.
                saveToFile(bmp);
            } catch (Exception e) {
                return false;
            }

            return true;

        }

        @Override
        public void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            if (result) {
                Intent intent = new Intent();
                intent.putExtra("resultJson", new Gson().toJson(ecgAnalyzeResponse));
                intent.putExtra("result", ecgAnalyzeResponse);
                intent.putExtra("institBean", institBean);
                intent.putExtra("fileCode", fileCode);
                intent.putExtra("collectTime", collectTime);
                intent.putExtra("ReportPath", EcgStorage.storageDirectory + fileCode + ".png");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            } else {
                Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            isAnysis = false;
        }

    }

    /**
     * True from the start of analysis until the save task finishes; the back button does nothing
     * while it is set.
     */
    public boolean isAnysis = false;
    /**
     * Runs analysisEcg off the main thread, then, if a response came back, stores it and starts
     * ProgressBarSaveTask. doInBackground's return value is not used; success is judged by
     * response alone.
     */
    public class ProgressBarAnalysisTask extends AsyncTask<Integer, Integer, Boolean> {

        public EcgAnalyzeResponse response;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.show();
            isAnysis = true;
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... arg0) {
        }

        @Override
        public Boolean doInBackground(Integer... params) {

            response = analysisEcg();
            return null;

        }

        @Override
        public void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            if (response != null) {
                String res = "心率：" + response.getHeartRate() + "\nP/QRS波时限：" + response.getPwaveAxis() + "/" + (response.getQRSwaveT()) + "ms \nPR/QT/QTc间期：" + (response.getPR()) + "/"
                        + response.getQT() + "/" + (response.getQTc()) + "ms\nP/QRS/T电轴：" + (response.getPwaveAxis()) + "/" + (response.getRwaveAxis()) + "/"
                        + (response.getTwaveAxis());

                ecgAnalyzeResponse = response;
                new ProgressBarSaveTask().execute();
            } else {
                Toast.makeText(getActivity(), "分析失败", Toast.LENGTH_SHORT).show();

            }
        }

    }


    /**
     * Lock held by AcqTimerTask for a whole tick.
     */
    public Object o = new Object();
    public Timer m_AcqTimer;
    public AcqTimerTask m_AcqTask;
    public static final int ACQ_TASK_TIMER_PERIOD = 50;

    /**
     * Every 50 ms on m_AcqTimer's thread, and only while connected, it polls battery, handles data
     * loss, and pulls all available samples from EcgParser. It then records them if a capture is
     * on, and draws them directly (type 3) or queues them for the draw timer (other types).
     */
    public class AcqTimerTask extends TimerTask {
        private AcqTimerTask() {
        }

        @Override
        public void run() {
            synchronized (o) {

                if (!isConn) {
                    return;
                }
                // Runs before the data pull, so battery changes show even when no samples arrive.
                updateVolet();
                // After lost samples the waveform view is told to re-layout, and a running capture
                // restarts from index 0, which discards what was recorded so far.
                if (EcgParser.getLostCount() > 0) {
                    if (eCGDynamicView != null) {
                        eCGDynamicView.setM_bLayoutInvalid(true);
                    }
                    if (isSave) {
                        saveIndex = 0;
                    }
                    LogWriter.logLine("lost data!");
                }
                // Passes 2500 as the per-lead capacity. A positive result is the number of new
                // samples per lead, and -1 marks a failure.
                int count = EcgParser.getEcgData(m_ECGDataBuffer, smple_rate * buf_size_s);
                if (count > 0) {
                    // Runs only on ticks that returned data, so device-type detection advances
                    // only while samples flow.
                    getBitStatus();
                    if (AppState.defaultDeviceType == 3) {
                        heartRate = EcgParser.getHeartRate();
                        init = 0;
                        if (isSave) {
                            // The limit is checked before this batch is copied, so one batch can
                            // run past 2500. E.g. saveIndex 2490 with 16 new samples reaches 2506,
                            // and the next tick ends the capture. Rows hold 7500, which leaves
                            // room for that overrun.
                            if (saveIndex >= 2500) {
                                saveIndex = 0;
                                isSave = false;
                                handler.sendEmptyMessage(4);
                            }
                            // Lead i of sample j is read from m_ECGDataBuffer[2500·i + j].
                            for (int j = 0; isSave && j < count; j++) {
                                for (int i = 0; i < 8; i++) {
                                    saveDatas[i][saveIndex] = m_ECGDataBuffer[smple_rate * buf_size_s * (i) + j];
                                }
                                saveIndex++;
                            }
                            handler.sendEmptyMessage(99);
                        }
                        if (count > 16) {
                            LogWriter.logLine("count========" + count);
                        }
                        eCGDynamicView.drawAllLeads(m_ECGDataBuffer, count);
                        handler.sendEmptyMessage(100);
                    } else {// 心电191

                        if (isSave) {// 保存
                            int ecgsize = 7504;
                            for (int j = 0; j < count; j++) {
                                // The limit is checked for each sample: the 7505th sample ends the
                                // capture with code 4, and the rest of the batch is not recorded.
                                if (saveIndex >= ecgsize) {
                                    isSave = false;
                                    saveIndex = 0;
                                    handler.sendEmptyMessage(4);
                                    break;
                                }
                                saveDatas_191[saveIndex] = m_ECGDataBuffer[j];
                                saveIndex++;
                                // Posts a countdown update for every recorded sample.
                                handler.sendEmptyMessage(99);
                            }
                        }

                        if (count > 128) {
                            LogWriter.logLine("count========" + count);
                        }
                        synchronized (SignDrawDataBuffer) {// 绘制
                            // If the new batch would overflow the 1024-sample queue, everything
                            // still waiting is dropped and writing restarts at 0. E.g. drawIndex
                            // 1020 with count 16 resets to 0 and then holds just those 16.
                            if (drawIndex + count > ECG_DATA_BUFFER_SIZE_SIGN) {
                                LogWriter.logLine("drawIndex========" + drawIndex + "count====" + count);
                                drawIndex = 0;
                            }
                            System.arraycopy(m_ECGDataBuffer, 0, SignDrawDataBuffer, drawIndex, count);
                            drawIndex += count;
                        }
                        // The draw timer starts on the first single-lead batch and after each
                        // initChart, which nulls both the task and the timer.
                        if (drawEcgTimerTask == null) {// 在这里开启绘制轮询定时器
                            drawEcgTimerTask = new DrawEcgTimerTask();
                            if (drawTimer == null) {
                                drawTimer = new Timer();
                                drawTimer.schedule(drawEcgTimerTask, 0, DRAW_TASK_TIMER_PERIOD);
                            }
                        }
                    }

                } else if (count == -1) {// 失败
                    LogWriter.logLine("lost data!");
                }
            }

        }
    }

    /**
     * dwcount is the chunk size the draw task took last. version is the app's versionCode, written
     * into .ecg file headers.
     */
    public int dwcount = 0;
    public int pwr_percent_bak = 0;
    public int version;

    /**
     * Posts battery code 3 only when the percentage changes, e.g. 80 → 79, so the UI is not
     * redrawn every 50 ms.
     */
    public void updateVolet() {
        int percent = EcgParser.getVolt();//电量
        if (percent != pwr_percent_bak) {
            handler.sendEmptyMessage(3);
        }
        pwr_percent_bak = percent;
    }

    public int getBitStatusCount = 0;



    /**
     * Detects the device's data type from the parser's status bits and switches
     * AppState.defaultDeviceType and the parser to match. Detection is skipped when the connected
     * device reports a non-empty name. A check runs only after more than 20 calls: the counter
     * goes back to 0 only after a switch, so once the type matches, every later call checks.
     */
    public void getBitStatus() {
        if (mdevice != null && !"".equals(mdevice.getName())) {
            return;
        }
        if (getBitStatusCount > 20) {
            int bs = EcgParser.getBitStatus();
            // Reads bits 1–3. E.g. status 0b0011 gives (3 >> 1) & 7 = 1, which maps to type 3; 0
            // maps to type 1 and 2 maps to type 5.
            int datatype = (bs >> 1) & 0x7;
            if (datatype == 0 && AppState.defaultDeviceType == 1) {
                return;
            }
            if (datatype == 1 && AppState.defaultDeviceType == 3) {
                return;
            }
            if (datatype == 2 && AppState.defaultDeviceType == 5) {
                return;
            }
            if (datatype == 0) {
                AppState.defaultDeviceType = 1;
                EcgParser.initParser(1);
            } else if (datatype == 1) {
                AppState.defaultDeviceType = 3;
                EcgParser.initParser(3);
            } else if (datatype == 2) {
                AppState.defaultDeviceType = 5;
                EcgParser.initParser(5);
            }
            // Re-layout on the main thread, since initChart touches views and resets the draw
            // queue. Any other datatype value also reaches this line without a type change.
            handler.sendEmptyMessage(1001);
            getBitStatusCount = 0;
        }
        getBitStatusCount++;
    }

    /**
     * The actions mGattUpdateReceiver handles; it is registered in onResume with this filter.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zrq.ecg.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.zrq.ecg.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.meldafen.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.meldafen.bluetooth.le.ACTION_BA_BATTERY");
        intentFilter.addAction("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
        intentFilter.addAction("com.zrq.ecg.ACTION_GATT_READED");
        return intentFilter;

    }

    public boolean isSendSN = false;
    public int sendCount = 0;

    public int m_nLPHZ;
    public int m_nNotchHZ;
    public boolean m_bLPHZ;
    public boolean m_bNotchHZ;


    /**
     * Runs on the main thread for service broadcasts. The CONNECTED action only resets the chart
     * and UI. The data path starts on the READED action, which sets isConn and so enables both
     * timer tasks.
     */
    public final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.zrq.ecg.ACTION_GATT_CONNECTED".equals(action)) {
                initChart();
                // A new connection may be a different device type, so the chart is sized again.
                init = 1;
                progressDialog.dismiss();
                ishow = true;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                mdevice = intent.getParcelableExtra("com.meldafen.DEVICE");

                Toast.makeText(getActivity(), "蓝牙已连接", Toast.LENGTH_SHORT).show();
            } else if ("com.zrq.ecg.ACTION_GATT_DISCONNECTED".equals(action)) {
                progressDialog.dismiss();
                Toast.makeText(getActivity(), "设备已断开", Toast.LENGTH_SHORT).show();
                isConn = false;
                isSave = false;
                // If a saved address exists the service is asked to reconnect at once. Picking the
                // connected device in the list clears that address, so a disconnect chosen by the
                // user is not undone.
                if (AppState.lastDeviceName != null && !"".equals(AppState.lastDeviceName)) {
                    mBluetoothLeService.connect2(AppState.lastDeviceName);
                }

                isConn = false;
                isSave = false;
                // Any capture in progress is dropped, and the start button comes back.
                eCGDynamicView.setSave(false);
                tx_cj_mins.setVisibility(View.GONE);
                btn_cj.setVisibility(View.VISIBLE);

            } else if ("com.meldafen.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                progressDialog.dismiss();
                Toast.makeText(getActivity(), "获取蓝牙服务成功", Toast.LENGTH_SHORT).show();
            } else if ("com.meldafen.bluetooth.le.ACTION_BA_BATTERY".equals(action)) {
                progressDialog.dismiss();
                intent.getIntExtra("com.meldafen.bluetooth.le.BATTERY_DATA", 0);
            } else if ("com.bleapi.BLEAPI_GATT_FOUNDDEVICE".equals(action)) {// 搜索到设备
                // A scan result means Bluetooth is working, so the ECG area replaces the box
                // panel.
                rl_ecg.setVisibility(View.VISIBLE);
                rl_box.setVisibility(View.GONE);
                final BluetoothDevice device = intent.getParcelableExtra("device");

                // Connects automatically when not connected, the found address equals the saved
                // one, and the service reports connection state 0. Otherwise the picker opens, but
                // only once, because of ishow.
                String address = intent.getStringExtra("macaddress");
                // 自动连接设备
                if (!isConn && address.equals(AppState.lastDeviceName)
                        && ((mBluetoothLeService.getConnectionState() == 0))) {
                    mdevice = device;
                    mBluetoothLeService.connect2(mdevice.getAddress());// 开始连接

                } else {

                    if (!isConn && !ishow && (popupWindow == null || !popupWindow.isShowing())) {
                        openDevicesView();
                        ishow = true;
                    }
                }
                // While the picker is open, every found device is added to its list.
                if (popupWindow != null && popupWindow.isShowing()) {
                    mLeDeviceListAdapter.addDevice(device);

                }
            } else if ("com.zrq.ecg.ACTION_GATT_READED".equals(action)) {//设备已连接启动读取心电线程
                progressDialog.dismiss();
                // Setting isConn lets the acquisition and draw tasks start processing on their
                // next tick.
                isConn = true;
                init = 1;
                BluetoothDevice device = intent.getParcelableExtra("com.meldafen.DEVICE");
                mdevice = device;
                Toast.makeText(getActivity(), "连接成功开始读取心电数据", Toast.LENGTH_SHORT).show();

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_FINE_LOCATION:
                // A denied location grant is only inspected; nothing else happens and scanning is
                // not retried.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // 用户点击了拒绝，还可以提示用户怎么开通权限
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_real_time, container, false);
        mrl = view.findViewById(R.id.mrl);
        rl_back = view.findViewById(R.id.rl_back);
        // The patient and institution bean comes from the launching intent. Without one, the
        // app-wide default is used and the back control is hidden.
        institBean = (InstitBean) getActivity().getIntent().getSerializableExtra("InstitBean");
        if (institBean == null) {
            institBean = AppState.defaultInstitBean;
            rl_back.setVisibility(View.GONE);
        } else {
            rl_back.setVisibility(View.VISIBLE);

        }

        // Back is ignored while analysis is running, so the activity cannot finish mid-upload.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAnysis) {
                    getActivity().finish();
                }
            }
        });
        tv_ble = (TextView) view.findViewById(R.id.tv_ble);
        tv_hearts = (TextView) view.findViewById(R.id.tv_hearts);
        tv_battery = (TextView) view.findViewById(R.id.tv_battery);
        pb_battery = (ProgressBar) view.findViewById(R.id.pb_battery);
        rl_ecg = view.findViewById(R.id.rl_ecg);
        rl_box = view.findViewById(R.id.rl_box);
        tx_cj_mins = (TextView) view.findViewById(R.id.tx_cj_mins);
        ecgGirdView = (EcgGirdView) view.findViewById(R.id.ecgGirdView);
        eCGDynamicView = (ECGDynamicViewT) view.findViewById(R.id.eCGDynamicView);
        btn_cj = (Button) view.findViewById(R.id.btn_cj);
        btn_cj.setOnClickListener(this);
        tv_ble.setOnClickListener(this);
        // ble初始化

        conn();// 打开蓝牙

        // The bind is asynchronous, so mBluetoothLeService stays null until onServiceConnected
        // runs; code using it before then would throw.
        Intent gattServiceIntent = new Intent(getActivity(), BluetoothLeService.class);
        getActivity().bindService(gattServiceIntent, mServiceConnection,
                getActivity().BIND_AUTO_CREATE);


        // 权限处理
        checkBle();
        checkStore();

        // 设备列表适配器
        mLeDeviceListAdapter = new LeDeviceListAdapter(getActivity());
        // Created before onCreateView returns, which is in time for the service callback, the
        // receiver and the tasks that all use it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("");
        progressDialog.setMessage("加载中...");
        // Acquisition starts now but does nothing until isConn is set by the READED broadcast.
        m_AcqTimer = new Timer();
        m_AcqTask = new AcqTimerTask();
        m_AcqTimer.schedule(m_AcqTask, 0, ACQ_TASK_TIMER_PERIOD);

        initChart();


        // Loads the saved device address that the service callback uses to connect right away.
        AppState.lastDeviceName = PrefsHelper.getString(getActivity(), "zrq_share.pref", "deviceMac");

        // 文件夹
        File file = new File(EcgFileWriter.dataDirectory);
        // Creates the .ecg output folder if it is missing.
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, version 15 goes into file headers.
            version = 15;
        }

        pb_battery.setOnClickListener(this);

        view.findViewById(R.id.tv_mm).setOnClickListener(this);
        // Touch-down posts code 5, and move events are consumed, so drags on the grid do nothing
        // else.
        ecgGirdView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.sendEmptyMessage(5);
                        return false;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        return true;
                }
                return false;
            }
        });


        return view;
    }

    /**
     * Gate for both timer tasks and for starting a capture: true only after the READED broadcast,
     * false after a disconnect, a device change or closeAll.
     */
    public boolean isConn = false;

    @Override
    public void onResume() {
        super.onResume();
        // On resume the start button shows unless a capture is still recording, and the receiver
        // is registered for connection broadcasts.
        init = 1;
        if (!isSave) {
            tx_cj_mins.setVisibility(View.GONE);
            btn_cj.setVisibility(View.VISIBLE);
        }

        getActivity().registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
    }

    /**
     * All teardown (timers, service, receiver, binding) happens in closeAll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeAll();

    }

    /**
     * Draws and saves the PNG report the same way as ProgressBarSaveTask, but on the calling
     * (main) thread. Any exception is swallowed, so the caller goes on to return the report path.
     */
    public void savePng() {
        if (ecgAnalyzeResponse == null) {
            ecgAnalyzeResponse = new EcgAnalyzeResponse();
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("fileCode", fileCode);
        param.put("collictTime", collectTime);
        param.put("name", institBean.getUserName());
        param.put("age", institBean.getAge() + "");
        param.put("sex", institBean.getSex() == 1 ? "男" : "女");
        try {
            Bitmap bmp;
            if (3 == AppState.defaultDeviceType) {
                bmp = EcgReportRenderer.drawReport(ecgData.getDatas(), param, ecgAnalyzeResponse, true);
            } else {
                short[][] ecgDatas = new short[3][250 * 10];//三段，每段10秒
                for (int j = 0; j < 3; j++) {
                    for (int i = 0; i < 250 * 10; i++) {
                        ecgDatas[j][i] = ecgData.getSignData()[250 * 10 * j + i];
                    }
                }
                bmp = EcgReportRenderer.drawReport(ecgDatas, param, ecgAnalyzeResponse, false);
            }

            saveToFile(bmp);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Writes the bitmap as a PNG at quality 100 to <fileCode>.png in the storage directory. IO
     * errors go to the caller, which treats them as a failed save.
     */
    public void saveToFile(Bitmap bmp) throws IOException {
        File f = new File(EcgStorage.storageDirectory + fileCode + ".png");
        f.deleteOnExit();
        f.createNewFile();
        FileOutputStream fo = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        fo.flush();
        fo.close();
    }

}

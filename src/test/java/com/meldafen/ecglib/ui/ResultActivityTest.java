/*
 * Rebuilds what a finished 30 s single-lead recording leaves behind: an .ecg file saved under a
 * fresh file code plus the patient, recording and time extras. It then opens ResultActivity on
 * them, waits for the analysis to fill the result fields and taps save. The activity must finish
 * with RESULT_OK, return a result JSON with the heart rate and return a non-empty report file
 * path.
 */
package com.meldafen.ecglib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meldafen.ecglib.model.EcgData;
import com.meldafen.ecglib.model.InstitBean;
import com.meldafen.ecglib.utils.EcgFileHeader;
import com.meldafen.ecglib.utils.EcgFileWriter;
import com.meldafen.ecglib.utils.EcgStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest extends AppTestSupport {

    @Test
    public void aRecordingIsAnalysedItsFieldsShownAndSavingReturnsTheReport() {
        // what EcgFragment leaves when a 30 s single-lead recording ends: the .ecg file and the screen's extras
        short[] trace = new short[7504];
        // Peaks are 200 samples apart. With 200 samples taking 0.8 s the rate is 250 samples/s,
        // 7500 samples make 30 s, and 60 / 0.8 gives 75 beats per minute.
        for (int i = 0; i < trace.length; i += 200) {
            trace[i] = 1000;                                    // an R peak every 0.8 s: 75 /min
        }
        EcgFileHeader header = new EcgFileHeader();
        header.calibrationFactor = 30;
        header.sampleCount = 7500;
        // The same code names the saved file and is passed as the "fileCode" extra, which ties the
        // screen to that file.
        String fileCode = EcgStorage.generateFileCode();
        // The data directory may not exist yet in a fresh test environment, and the save needs it.
        new File(EcgFileWriter.dataDirectory).mkdirs();
        // Only the first 7500 samples are written, matching header.sampleCount. The in-memory
        // trace keeps its four extra samples.
        assertTrue(EcgFileWriter.saveEcgFile(new short[][]{Arrays.copyOf(trace, 7500)}, fileCode + ".ecg", header, 15));
        InstitBean patient = new InstitBean();
        patient.setUserID("E100001");
        patient.setUserName("Demo");
        patient.setSex(1);
        patient.setAge(60);
        patient.setMechanismNumber("YOUR_MECHANISM_NUMBER");
        EcgData recording = new EcgData();
        recording.setSignData(trace);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("fileCode", fileCode).putExtra("InstitBean", patient).putExtra("ecgData", recording)
                .putExtra("collectTime", "2026-01-02 10:00:00").putExtra("DEVICE_TYPE", 1);

        // setup drives the activity through create, start and resume, so it reads its extras and
        // starts the analysis.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // The analysis fills tv_result asynchronously, so the test waits for text before reading
        // the fields.
        assertTrue(waitUntil(() -> result.tv_result.getText().length() > 0));
        assertEquals("窦性心律", result.tv_result.getText().toString());
        assertTrue(result.tv_zhibiao.getText().toString().startsWith("心率：75\n"));
        // Sex 1 is shown as 男, and the name and age come straight from the patient extra.
        assertEquals("Demo|男|60", result.tv_name.getText() + "|" + result.tv_sex.getText() + "|" + result.tv_age.getText());

        // Saving finishes the activity; the result intent carries the JSON and the path of a
        // written report file.
        result.btn_save.performClick();
        assertTrue(waitUntil(result::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        Intent saved = shadowOf(result).getResultIntent();
        assertTrue(saved.getStringExtra("resultJson").contains("\"HeartRate\":\"75\""));
        assertTrue(new File(saved.getStringExtra("ReportPath")).length() > 0);
    }
}

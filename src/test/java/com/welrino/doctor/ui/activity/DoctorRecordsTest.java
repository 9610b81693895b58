package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import app.databinding7.CheckInfoBinding;
import app.databinding7.ReportListBinding;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DoctorRecordsTest extends AppTestSupport {

    @Test
    public void examsFollowUpsReportsAndMedicationFromTheServiceMenu() {
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.PayConfig.signUserId)));

        tapRow(doctor.viewDataBinding.recyclerView, 2);
        BodyCheckRecordActivity exams = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 1));
        exams.listHelper.listener.onDateSelected("2025", "03", "1");
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 0));
        exams.listHelper.listener.onDateSelected("2025", "02", "1");
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 1));
        ((CheckInfoBinding) exams.viewDataBinding).checkInfoList.performItemClick(null, 1, 0);
        Intent next = awaitStartedActivity();
        BCRDetailActivity exam = open(next);
        // the detail reads its id under a blank extra key: it gets none, and the server has no exam to show
        assertNull(exam.healthExaminationId);
        assertTrue(waitUntil(() -> "healthExaminationId is empty".equals(latestToast())));

        tapRow(doctor.viewDataBinding.recyclerView, 1);
        FUNDetailActivity visits = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> visits.fragment.adapter != null && visits.fragment.adapter.getDataList().size() == 1));

        tapRow(doctor.viewDataBinding.recyclerView, 4);
        BodyCheckReportActivity reports = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 1));
        ((ReportListBinding) reports.viewDataBinding).list.performItemClick(null, 1, 0);
        assertEquals("com.welrino.common.ui.DisplayImageActivity", startedClassName(awaitStartedScreen()));

        tapRow(doctor.viewDataBinding.recyclerView, 3);
        MedicalRecordActivity medication = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> medication.adapter.getCount() == 2));
        medication.loadingHelper.listener.onDateSelected("2025", "03", "1");
        assertTrue(waitUntil(() -> medication.adapter.getCount() == 1));
    }
}

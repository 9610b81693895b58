package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.doctor.net.bean.response.UserSickData;
import com.welrino.user.ui.MainActivity;

import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorActivityTest extends AppTestSupport {

    @Test
    public void doctorLoadsAndMedicalRecordsPageFilterAndOpenACase() {
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.PayConfig.signUserId)));
        assertEquals("101", GlobalConfig.PayConfig.doctorId);
        assertTrue(waitUntil(() -> doctor.viewDataBinding.recyclerView.getHeight() > 0));
        tapRow(doctor.viewDataBinding.recyclerView, 0);
        ElectronicMedicalRecordActivity records = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> records.adapter.getCount() == 2));
        records.loadingHelper.listener.onDateSelected("2025", "02", "1");
        assertTrue(waitUntil(() -> records.adapter.getCount() == 1));
        assertEquals("1", ((UserSickData) records.adapter.items.get(0)).getCaseHistoryId());
        records.viewDataBinding.list.performItemClick(null, 1, 0);
        Intent next = awaitStartedActivity();
        assertEquals("1", next.getStringExtra("caseHistoryId"));
        EMRDetailActivity detail = open(next);
        assertTrue(waitUntil(() -> "头晕两天".equals(detail.caseHistory.getChiefComplaint())));
        assertEquals("原发性高血压", detail.caseHistory.getTentativeDiagnosis());
    }
}

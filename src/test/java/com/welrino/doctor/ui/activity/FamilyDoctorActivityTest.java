/*
 * Signs in, opens home tile 6 and waits for the sign lookup to fill signUserId and doctorId. It
 * then opens the medical records, filters them to February and opens case "1" from the list. In
 * the detail it checks the case fields, the bar's background and that the closing advice gets
 * height when laid out.
 */
package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.userData.signUserId)));
        assertEquals("101", GlobalConfig.userData.doctorId);
        // Wait for the service list to have height, so the tap lands on a laid-out row.
        assertTrue(waitUntil(() -> doctor.viewDataBinding.recyclerView.getHeight() > 0));
        tapRow(doctor.viewDataBinding.recyclerView, 0);
        ElectronicMedicalRecordActivity records = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> records.adapter.getCount() == 2));
        records.loadingHelper.listener.onDateSelected("2025", "02", "1");
        // The February filter keeps one of the two records, case "1".
        assertTrue(waitUntil(() -> records.adapter.getCount() == 1));
        assertEquals("1", ((UserSickData) records.adapter.items.get(0)).getCaseHistoryId());
        records.viewDataBinding.list.performItemClick(null, 1, 0);
        Intent next = awaitStartedActivity();
        // The case id travels as the "caseHistoryId" string extra.
        assertEquals("1", next.getStringExtra("caseHistoryId"));
        EMRDetailActivity detail = open(next);
        assertTrue(waitUntil(() -> "头晕两天".equals(detail.caseHistory.getChiefComplaint())));
        assertEquals("原发性高血压", detail.caseHistory.getTentativeDiagnosis());
        // the bar's white words lie on a coloured strip, and the advice at the end of the case has room
        assertNotNull(((View) detail.viewDataBinding.bar.getParent()).getBackground());
        View screen = detail.getWindow().getDecorView();
        // Laid out at 1080 by 2160 so the end of the case gets a place.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2160);
        TextView advice = textView(screen, "低盐饮食，每日测血压");
        assertTrue(advice != null && advice.getHeight() > 0);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * contentEquals also matches styled text. Returns null when no view matches, and for a leaf
     * that is not a match the loop does not run.
     */
    static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

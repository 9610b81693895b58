/*
 * Walks four services of the family-doctor screen: body checks (row 2), follow-ups (row 1),
 * reports (row 4) and medication (row 3). It checks each list's rows and date filters and the
 * detail screen each opens. It also checks the title-bar backgrounds and, after a phone-sized
 * layout, that the follow-up card's entries have height. It runs in native graphics mode, under
 * which the background and opacity checks are made.
 */
package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;
import com.welrino.doctor.ui.widget.DetailContentView;
import com.welrino.doctor.ui.widget.DetailListView;
import com.welrino.user.ui.MainActivity;

import app.databinding7.CheckInfoBinding;
import app.databinding7.ListBinding;
import app.databinding7.ReportListBinding;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class DoctorRecordsTest extends AppTestSupport {

    @Test
    public void examsFollowUpsReportsAndMedicationFromTheServiceMenu() {
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        // The sign lookup must be done before a service row is tapped.
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.userData.signUserId)));

        tapRow(doctor.viewDataBinding.recyclerView, 2);
        BodyCheckRecordActivity exams = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 1));
        // Picking March 2025 drops the one exam, dated 2025-02-20; picking February brings it
        // back.
        exams.listHelper.listener.onDateSelected("2025", "03", "1");
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 0));
        exams.listHelper.listener.onDateSelected("2025", "02", "1");
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 1));
        // the row: check time, doctor, items checked (normal + abnormal), abnormal, normal
        assertTrue(listTexts(((CheckInfoBinding) exams.viewDataBinding).checkInfoList).contains("2025-02-20 09:00:00|王医生|11|1|10|"));
        ((CheckInfoBinding) exams.viewDataBinding).checkInfoList.performItemClick(null, 1, 0);
        Intent next = awaitStartedActivity();
        BCRDetailActivity exam = open(next);
        // the detail reads its id under a blank extra key: it gets none, and the server has no exam to show
        assertNull(exam.healthExaminationId);
        assertTrue(waitUntil(() -> "healthExaminationId is empty".equals(latestToast())));
        // The bar's parent draws a background behind it.
        assertNotNull(((View) exam.viewDataBinding.bcrDetailBar.getParent()).getBackground());

        tapRow(doctor.viewDataBinding.recyclerView, 1);
        FUNDetailActivity visits = open(awaitStartedActivity());
        // The fragment's adapter is null until its data arrives, so that is checked before the
        // count.
        assertTrue(waitUntil(() -> visits.fragment.adapter != null && visits.fragment.adapter.getDataList().size() == 2));
        assertNotNull(((View) visits.viewDataBinding.backTitleBar.getParent()).getBackground());
        // every field a follow-up's groups join is there; the front card hides the one behind it
        RecyclerView cards = ((ListBinding) visits.fragment.viewDataBinding).recyclerView;
        // Texts of both follow-up cards are joined so one check covers every field.
        String shown = textsOf(rowAt(cards, 0)) + textsOf(rowAt(cards, 1));
        assertTrue(shown, shown.contains("6522135055452.617688523.19") && !shown.contains("null"));
        assertEquals(PixelFormat.OPAQUE, viewOf(rowAt(cards, 0), DetailContentView.class).getChildAt(0).getBackground().getOpacity());
        // the front card, laid out at phone size, lays out all four of its assessment entries (the third group)
        View root = visits.getWindow().getDecorView();
        // 1080 by 2160 pixels at xxhdpi (three pixels a dp) is the 360 by 720 dp screen the
        // qualifiers give.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        // detailViews index 2 is the card's third group, the assessment.
        RecyclerView assessment = viewOf(rowAt(cards, 0), DetailListView.class).detailViews.get(2).viewDataBinding.recyclerView;
        assertEquals(4, assessment.getAdapter().getItemCount());
        // A child count of 4 means all four entries were laid out, not only present in the
        // adapter.
        assertEquals(4, assessment.getChildCount());
        for (int i = 0; i < 4; i++) assertTrue(assessment.getChildAt(i).getHeight() > 0);

        tapRow(doctor.viewDataBinding.recyclerView, 4);
        BodyCheckReportActivity reports = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 1));
        // the row: the report's name in its name view, then its upload time in its date view
        String report = listTexts(((ReportListBinding) reports.viewDataBinding).list);
        assertTrue(report, report.contains("血常规|2025-02-20 15:00"));
        ((ReportListBinding) reports.viewDataBinding).list.performItemClick(null, 1, 0);
        // Tapping the report opens the image screen, checked by class name.
        assertEquals("com.welrino.common.ui.DisplayImageActivity", startedClassName(awaitStartedScreen()));

        tapRow(doctor.viewDataBinding.recyclerView, 3);
        MedicalRecordActivity medication = open(awaitStartedActivity());
        // The first record is dated "03-03"; the March filter leaves one of the two.
        assertTrue(waitUntil(() -> medication.adapter.getCount() == 2));
        assertEquals("03-03", ((MRItemData) medication.adapter.items.get(0)).getDate());
        medication.loadingHelper.listener.onDateSelected("2025", "03", "1");
        assertTrue(waitUntil(() -> medication.adapter.getCount() == 1));
    }
}

package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.base.widget.listview.XListView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding7.ReportListBinding;
import core.framework.global.config.GlobalConfig;
import stubserver.StubServer;
import testsupport.AppTestSupport;

/**
 * Body check reports, four a page: a later page that fails to load is asked again by the next
 * load-more, and a page that the server answers with success but no report list keeps the
 * reports shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class BodyCheckReportPagingTest extends AppTestSupport {

    @Test
    public void aFailedPageIsAskedAgainAndASuccessWithNoListKeepsTheReports() throws Exception {
        for (int i = 2; i <= 5; i++) {
            Map<String, Object> report = new LinkedHashMap<>(server.store.examineReports.get(0));
            report.put("examineRecordId", "" + i);
            report.put("name", "报告" + i);
            report.put("uploadTime", "2025-02-2" + i + " 15:00:00");
            server.store.examineReports.add(report);
        }
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.userData.signUserId)));
        tapRow(doctor.viewDataBinding.recyclerView, 4);
        BodyCheckReportActivity reports = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 4));
        XListView list = ((ReportListBinding) reports.viewDataBinding).list;

        server.stop();
        tapFooter(reports, list);
        assertTrue(waitUntil(() -> !list.pullLoading));
        assertEquals(4, reports.reportAdapter.getCount());

        server = StubServer.start(80, server.store);
        tapFooter(reports, list);
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 5));

        server.route("apps.clinic.example", "/familyDoctor/findExamineRecords", (c, st) -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("msg", "success");
            c.json(reply);
        });
        tapFooter(reports, list);
        assertTrue(waitUntil(() -> !list.pullLoading));
        assertEquals(5, reports.reportAdapter.getCount());
        assertTrue(list.isShown());
    }
}

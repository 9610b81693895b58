/*
 * Grows the seeded lists beyond one page before signing in. For each list it then loads the first
 * page, makes the next page fail and checks the count holds. The following load-more must then
 * fetch that page. Failure comes either from rerouting an endpoint to an error-code reply or from
 * stopping the server. restartServer, or a new StubServer on port 80 over the same store, brings
 * normal answers back.
 */
package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.base.widget.listview.XListView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding7.CheckInfoBinding;
import app.databinding7.ReportListBinding;
import core.framework.global.config.GlobalConfig;
import stubserver.StubServer;
import testsupport.AppTestSupport;

/**
 * Medical records and body checks, ten a page: a later page that the server answers with an error
 * code shows the message, and the next load-more asks that page again. Body check reports, four a
 * page: a later page that fails to load is asked again, and a success with no report list keeps
 * the reports shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class DoctorListsFailedPageTest extends AppTestSupport {

    @Test
    public void anErrorCodeOrAFailedPageIsAskedAgainByTheNextLoadMore() throws Exception {
        // Adds reports 2 to 5, copied from the seed report, each named after its id and uploaded
        // at 2025-02-22 to 2025-02-25 15:00. With the seed's one that makes five: four on the
        // first page and one on the next.
        for (int i = 2; i <= 5; i++) {
            Map<String, Object> report = new LinkedHashMap<>(server.store.examineReports.get(0));
            report.put("examineRecordId", "" + i);
            report.put("name", "报告" + i);
            report.put("uploadTime", "2025-02-2" + i + " 15:00:00");
            server.store.examineReports.add(report);
        }
        // The seed has two case histories and one exam, so these lists hold 12 and 11: ten on page
        // 0, then 2 and 1 more.
        addRows(server.store.caseHistories, "caseHistoryId", "createTime");
        addRows(server.store.healthExams, "healthExaminationId", "createTime");
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        // The sign lookup must be done before a service row is tapped.
        assertTrue(waitUntil(() -> "S1".equals(GlobalConfig.userData.signUserId)));

        tapRow(doctor.viewDataBinding.recyclerView, 0);
        ElectronicMedicalRecordActivity records = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> records.adapter.getCount() == 10));
        // Page 0 is already in, so only the next page's request gets the error reply.
        answerWithAnErrorCode("/familyDoctor/findCaseHistorys");
        records.viewDataBinding.list.listener.onLoadMore();
        assertTrue(waitUntil(() -> "系统繁忙".equals(latestToast())));
        // The refused page adds no rows.
        assertEquals(10, records.adapter.getCount());
        restartServer();
        records.viewDataBinding.list.listener.onLoadMore();
        // 10 + 2: the same page asked again, now answered normally.
        assertTrue(waitUntil(() -> records.adapter.getCount() == 12));

        tapRow(doctor.viewDataBinding.recyclerView, 2);
        BodyCheckRecordActivity exams = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 10));
        XListView examList = ((CheckInfoBinding) exams.viewDataBinding).checkInfoList;
        answerWithAnErrorCode("/familyDoctor/findHealthExs");
        // The earlier failure left the same toast text, so it is cleared for this check to see a
        // new one.
        ShadowToast.reset();
        examList.listener.onLoadMore();
        assertTrue(waitUntil(() -> "系统繁忙".equals(latestToast())));
        assertEquals(10, exams.listAdapter.getCount());
        restartServer();
        examList.listener.onLoadMore();
        // 10 + 1.
        assertTrue(waitUntil(() -> exams.listAdapter.getCount() == 11));

        tapRow(doctor.viewDataBinding.recyclerView, 4);
        BodyCheckReportActivity reports = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 4));
        XListView list = ((ReportListBinding) reports.viewDataBinding).list;

        // With the server stopped, the footer's load fails at the connection rather than with an
        // error code.
        server.stop();
        tapFooter(reports, list);
        // pullLoading going false means the failed load has ended.
        assertTrue(waitUntil(() -> !list.pullLoading));
        assertEquals(4, reports.reportAdapter.getCount());

        server = StubServer.start(80, server.store);
        tapFooter(reports, list);
        // Four plus the one report on the next page.
        assertTrue(waitUntil(() -> reports.reportAdapter.getCount() == 5));

        // A success reply with no report list in it.
        server.route("apps.clinic.example", "/familyDoctor/findExamineRecords", (c, st) -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("msg", "success");
            c.json(reply);
        });
        tapFooter(reports, list);
        assertTrue(waitUntil(() -> !list.pullLoading));
        // The count stays 5 and the list stays on screen.
        assertEquals(5, reports.reportAdapter.getCount());
        assertTrue(list.isShown());
    }

    /** Ten more rows of the demo user's signing, older than the seed's, so the newest ten fill page 0. */
    private static void addRows(List<Map<String, Object>> rows, String idField, String timeField) {
        // Copies of the first row get ids 110 to 119 and days 10 to 19 of December 2024. Starting
        // the loop at 10 keeps each day two digits.
        Map<String, Object> first = rows.get(0);
        for (int i = 10; i < 20; i++) {
            Map<String, Object> row = new LinkedHashMap<>(first);
            row.put(idField, "" + (100 + i));
            row.put(timeField, "2024-12-" + i + " 09:00:00");
            rows.add(row);
        }
    }

    /**
     * Reroutes one endpoint to reply with code 500 and the message that shows as the toast.
     */
    private void answerWithAnErrorCode(String path) {
        server.route("apps.clinic.example", path, (c, st) -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 500);
            reply.put("msg", "系统繁忙");
            c.json(reply);
        });
    }
}

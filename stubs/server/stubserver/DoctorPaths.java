// Stand-in for the family-doctor server, apps.clinic.example, all JSON in and out (Gson):
//   /clinicapp/queryDoctorInfo              DoctorInfoParams {userId}  -> DoctorInfoEntity {code 200, msg, familyDoctorInfo}
//                                           (600 not a signed user, 601 no userId)
//   /familyDoctor/findCaseHistorys          MedicalRecordRequest       -> {code, msg, caseHistoryNum, caseHistoryInfos:[UserSickData]}
//   /familyDoctor/queryCaseHistoryDetail    MedicalRecordRequest {caseHistoryId} -> {code, msg, caseHistory, pharmacyRecords}
//   /familyDoctor/findCalendarRecords       BaseRecordRequest          -> {code, msg, calendarRecordNum, calendarRecords:[VisitRecordData]}
//   /familyDoctor/findHealthExs             BaseRecordRequest          -> {code, msg, healthExaminationNum, healthExaminations:[UserHealthData]}
//   /familyDoctor/queryHealthExDet          UserHealthRequest {healthExaminationId} -> {code, msg, healthExamination}
//   /familyDoctor/findExamineRecords        BaseRecordRequest          -> {code, msg, examineRecordNum, examineRecords:[UserCheckReport]}
//   /familyDoctor/findPharmacyRecords       BaseRecordRequest          -> {code, msg, pharmacyRecordNum, pharmacyRecords:[PharmacyRecordsBean]}
// The lists hold the rows of the signed user (signUserId, else the signing of accountId) whose time
// lies in timeQuantum "yyyyMM-yyyyMM" (both months included; blank takes all) and that contain
// condition, newest first, paged by page (from 0) and size; the count is of every row that matches;
// 600 with an empty list when the page has no rows, 601 when no signed user is named.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DoctorPaths {
    static final String CLINIC = "apps.clinic.example";
    /** Row fields that only the store uses. */
    static final String[] OWN = {"signUserId"};
    /** The fields of a case history row that the list's UserSickData has. */
    static final String[] SICK = {"caseHistoryId", "caseHistoryType", "createTime", "doctorName", "hospital"};

    private DoctorPaths() {
    }

    static void register(StubServer s) {
        s.route(CLINIC, "/clinicapp/queryDoctorInfo", DoctorPaths::doctor);
        s.route(CLINIC, "/familyDoctor/findCaseHistorys",
                (c, st) -> list(c, st, st.caseHistories, "createTime", "caseHistoryNum", "caseHistoryInfos", SICK));
        s.route(CLINIC, "/familyDoctor/queryCaseHistoryDetail", DoctorPaths::caseDetail);
        s.route(CLINIC, "/familyDoctor/findCalendarRecords",
                (c, st) -> list(c, st, st.visits, "createTime", "calendarRecordNum", "calendarRecords", null));
        s.route(CLINIC, "/familyDoctor/findHealthExs",
                (c, st) -> list(c, st, st.healthExams, "createTime", "healthExaminationNum", "healthExaminations", null));
        s.route(CLINIC, "/familyDoctor/queryHealthExDet", DoctorPaths::examDetail);
        s.route(CLINIC, "/familyDoctor/findExamineRecords",
                (c, st) -> list(c, st, st.examineReports, "uploadTime", "examineRecordNum", "examineRecords", null));
        s.route(CLINIC, "/familyDoctor/findPharmacyRecords",
                (c, st) -> list(c, st, st.pharmacyRecords, "createTime", "pharmacyRecordNum", "pharmacyRecords", null));
    }

    static void doctor(Call c, Store st) {
        String userId = c.param("userId");
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        if (userId.isEmpty()) {
            reply = Rows.baseResponse(601, "userId is empty");
        } else {
            Map<String, Object> doctor = st.signedDoctors.get(userId);
            if (doctor == null) {
                reply = Rows.baseResponse(600, "not a signed user");
            } else {
                reply.put("familyDoctorInfo", doctor);
            }
        }
        c.json(reply);
    }

    /** The signed user the request names: signUserId, else the signing of accountId; "" when none. */
    static String signUser(Call c, Store st) {
        String sign = c.param("signUserId");
        if (!sign.isEmpty()) return sign;
        Map<String, Object> doctor = st.signedDoctors.get(c.param("accountId"));
        return doctor == null ? "" : Rows.text(doctor.get("signUserId"));
    }

    /** Whether a "yyyy-MM-dd ..." time falls within "yyyyMM-yyyyMM" (blank: any time). */
    static boolean inQuantum(Object time, String quantum) {
        if (quantum.isEmpty()) return true;
        String[] ends = quantum.split("-");
        String from = Rows.month(ends[0]);
        String to = Rows.month(ends.length > 1 ? ends[1] : ends[0]);
        String month = Rows.text(time).length() >= 7 ? Rows.text(time).substring(0, 7) : "";
        return (from.isEmpty() || month.compareTo(from) >= 0) && (to.isEmpty() || month.compareTo(to) <= 0);
    }

    static boolean contains(Map<String, Object> row, String condition) {
        if (condition.isEmpty()) return true;
        for (Object v : row.values()) {
            if (Rows.text(v).contains(condition)) return true;
        }
        return false;
    }

    static void list(Call c, Store st, List<Map<String, Object>> rows, String timeField, String countName, String listName, String[] fields) {
        String sign = signUser(c, st);
        if (sign.isEmpty()) {
            c.json(Rows.baseResponse(601, "no signed user"));
            return;
        }
        String quantum = c.param("timeQuantum");
        String condition = c.param("condition");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (Rows.same(r.get("signUserId"), sign) && inQuantum(r.get(timeField), quantum) && contains(r, condition)) found.add(r);
        }
        Rows.newestFirst(found, timeField);
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page) out.add(fields == null ? Rows.without(r, OWN) : Rows.pick(r, fields));
        Map<String, Object> reply = Rows.baseResponse(page.isEmpty() ? 600 : 200, page.isEmpty() ? "no more records" : "success");
        reply.put(countName, found.size());
        reply.put(listName, out);
        c.json(reply);
    }

    /** The case history with its prescription lines; 600 no such case, 601 no caseHistoryId. */
    static void caseDetail(Call c, Store st) {
        String id = c.param("caseHistoryId");
        if (id.isEmpty()) {
            c.json(Rows.baseResponse(601, "caseHistoryId is empty"));
            return;
        }
        Map<String, Object> found = null;
        for (Map<String, Object> r : st.caseHistories) {
            if (Rows.same(r.get("caseHistoryId"), id)) found = r;
        }
        if (found == null) {
            c.json(Rows.baseResponse(600, "no such case history"));
            return;
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> p : st.pharmacyRecords) {
            if (Rows.same(p.get("caseHistoryId"), id)) lines.add(Rows.pick(p, "courseTreatment", "createTime", "pharmacyName", "usageDosage"));
        }
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("caseHistory", Rows.without(found, "signUserId", "caseHistoryId", "hospital"));
        reply.put("pharmacyRecords", lines);
        c.json(reply);
    }

    /** The health examination with its results; 600 no such examination, 601 no id. */
    static void examDetail(Call c, Store st) {
        String id = c.param("healthExaminationId");
        if (id.isEmpty()) {
            c.json(Rows.baseResponse(601, "healthExaminationId is empty"));
            return;
        }
        for (Map<String, Object> r : st.healthExams) {
            if (Rows.same(r.get("healthExaminationId"), id)) {
                Map<String, Object> reply = Rows.baseResponse(200, "success");
                reply.put("healthExamination", Rows.without(r, OWN));
                c.json(reply);
                return;
            }
        }
        c.json(Rows.baseResponse(600, "no such examination"));
    }
}

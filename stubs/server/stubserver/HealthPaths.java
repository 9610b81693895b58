// Stand-in for the health server paths: the measuring uploads, the two outside ECG
// services, and the health data read back from the readings the store holds.
//   apps.example /mobileapp/uploadbpdate, uploadbdsdata, uploadTcData, uploadBloodoxygenData, uploadEtgData,
//       uploadelsdata   form (HealthModel.post) -> XML success + bpData / bdsData / tcData / bloodoxygenData /
//       etgData / esData {createTime, id}; a re-send with bdsId (blood sugar) or dtid (body fat) changes that reading
//   apps.example /mobileapp/saveRoutineUrineData  query (UrtModel) -> XML success + data {createTime, id}
//   apps.example /mobileapp/uploadUaDataV2  JSON UaRequest -> JSON UaResponse {code, msg, uaData {id, createTime}}
//   apps.example /mobileapp/uploadEcgData   form (EcgModel) -> XML success + ecgData {createTime, id};
//       multipart uploadImage with ?dtid= -> the report PNG stored, ecgData {createTime, id, pngFile, pngfileURL, ecgPic}
//   apps.example /mobileapp/ecgimage?id=    GET -> the stored PNG
//   api.mhealthyun.com /api/PublicApi/Register  form loginName, vKey, vCode ... -> JSON EcgJsonUserData
//   api.ecg-analysis.example /api/PublicApi/EcgAnalyze  multipart (fields + ecgData file) -> JSON EcgAnalyzeResponse
//       computed from the samples of the .ecg file sent
//   service.example /healthapi/findlastequipdata  form userid -> XML success + data (the latest of each kind)
//   apps.vendor.example /healthapp/findPageList  form userId, type, page (from 0), size -> XML success + item* newest first
//   apps.vendor.example /healthapp/findMonthList form userId, type, createTime (start), minCreateTime (end) -> item* oldest first
//   apps.vendor.example /healthapp/findHealthSet form userid -> XML success + bpset (as /deviceapp/findHealthSet)
//   service.example /app/saveHealthSet           form userid + the sleep and sport fields -> XML success
// Readings are kept as the app sent them (the loaders scale them back) with kind, userid, id and
// createTime ("yyyy-MM-dd HH:mm:ss.SSS", the format the loaders parse).
package stubserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HealthPaths {
    static final String APPS = "apps.example";
    static final String VENDOR = "apps.vendor.example";
    static final String SERVICE = "service.example";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    /** The kind each findPageList type names (as the loaders send them). */
    static final Map<String, String> PAGE_TYPES = new LinkedHashMap<>();
    /** The kind each findMonthList type names. */
    static final Map<String, String> MONTH_TYPES = new LinkedHashMap<>();

    static {
        String[] page = {"1", "bp", "2", "bs", "3", "fat", "4", "fat", "5", "ua", "6", "chol", "7", "fat", "8", "tpt",
                "9", "sport", "10", "sleep", "11", "ecg", "12", "spo2h", "13", "bp", "14", "urine"};
        String[] month = {"1", "bp", "2", "bs", "3", "fat", "4", "fat", "5", "ua", "6", "chol", "7", "tpt", "8", "sport",
                "9", "sleep", "10", "ecg", "11", "spo2h", "12", "bp", "13", "urine"};
        for (int i = 0; i < page.length; i += 2) PAGE_TYPES.put(page[i], page[i + 1]);
        for (int i = 0; i < month.length; i += 2) MONTH_TYPES.put(month[i], month[i + 1]);
    }

    /** The reading fields each form upload carries. */
    static final String[] BP = {"pcp", "pdp", "pm"};
    static final String[] BS = {"bds", "mensType"};
    static final String[] CHOL = {"tc", "tg", "hdl", "ldl", "apoplexy"};
    static final String[] SPO2H = {"bloodOxygen", "pulseRate", "pi", "testingTime"};
    static final String[] TPT = {"etg"};
    static final String[] FAT = {"weight", "height", "skeleton", "fat", "muscle", "moisture", "protein", "visceralFat", "bmr",
            "healthScore", "physicalAge", "sex", "age"};
    static final String[] URINE = {"LEU", "NIT", "UBG", "PRO", "PH", "BLD", "SG", "KET", "BIL", "GLU", "VC"};
    /** The device fields every upload carries, kept with the reading. */
    static final String[] DEVICE = {"msgType", "voiceType", "facilityType", "factory", "facilityModel", "btname", "btaddr", "imei", "imsi"};
    /** Fields of a reading row that only the store uses. */
    static final String[] OWN = {"kind", "userid", "image"};

    private HealthPaths() {
    }

    static void register(StubServer s) {
        s.route(APPS, "/mobileapp/uploadbpdate", (c, st) -> upload(c, st, "bp", "bpData", BP, "userid", null));
        s.route(APPS, "/mobileapp/uploadbdsdata", (c, st) -> upload(c, st, "bs", "bdsData", BS, "userid", "bdsId"));
        s.route(APPS, "/mobileapp/uploadTcData", (c, st) -> upload(c, st, "chol", "tcData", CHOL, "userid", null));
        s.route(APPS, "/mobileapp/uploadBloodoxygenData", (c, st) -> upload(c, st, "spo2h", "bloodoxygenData", SPO2H, "userid", null));
        s.route(APPS, "/mobileapp/uploadEtgData", (c, st) -> upload(c, st, "tpt", "etgData", TPT, "userid", null));
        s.route(APPS, "/mobileapp/uploadelsdata", (c, st) -> upload(c, st, "fat", "esData", FAT, "id", "dtid"));
        s.route(APPS, "/mobileapp/saveRoutineUrineData", HealthPaths::urine);
        s.route(APPS, "/mobileapp/uploadUaDataV2", HealthPaths::uricAcid);
        s.route(APPS, "/mobileapp/uploadEcgData", HealthPaths::ecg);
        s.route(APPS, "/mobileapp/ecgimage", HealthPaths::ecgImage);
        s.route("api.mhealthyun.com", "/api/PublicApi/Register", HealthPaths::ecgRegister);
        s.route("api.ecg-analysis.example", "/api/PublicApi/EcgAnalyze", HealthPaths::ecgAnalyze);
        s.route(SERVICE, "/healthapi/findlastequipdata", HealthPaths::latest);
        s.route(VENDOR, "/healthapp/findPageList", HealthPaths::pageList);
        s.route(VENDOR, "/healthapp/findMonthList", HealthPaths::monthList);
        s.route(VENDOR, "/healthapp/findHealthSet", DevicePaths::findHealthSet);
        s.route(SERVICE, "/app/saveHealthSet", HealthPaths::saveHealthSet);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static Map<String, Object> reading(Store st, String id) {
        for (Map<String, Object> r : st.readings) {
            if (Rows.same(r.get("id"), id)) return r;
        }
        return null;
    }

    static Map<String, Object> newReading(Store st, String kind, String userid) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("kind", kind);
        r.put("userid", userid);
        r.put("id", String.valueOf(st.nextReadingId++));
        r.put("createTime", now());
        st.readings.add(r);
        return r;
    }

    static Xml created(String tag, Map<String, Object> r) {
        return Xml.status("200").record(tag, Rows.pick(r, "createTime", "id"));
    }

    /**
     * A new reading of kind from fields (601 when the user field or the first field is blank), or,
     * when the re-send field names a stored reading, that reading with the fields sent changed (600
     * when it names none).
     */
    static void upload(Call c, Store st, String kind, String tag, String[] fields, String userField, String resend) {
        if (resend != null && !c.param(resend).isEmpty()) {
            Map<String, Object> r = reading(st, c.param(resend));
            if (r == null || !kind.equals(r.get("kind"))) {
                c.xml(Xml.status("600"));
                return;
            }
            for (String f : fields) {
                if (c.params.containsKey(f)) r.put(f, c.param(f));
            }
            c.xml(created(tag, r));
            return;
        }
        String userid = c.param(userField);
        if (userid.isEmpty() || c.param(fields[0]).isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> r = newReading(st, kind, userid);
        for (String f : fields) r.put(f, c.param(f));
        for (String f : DEVICE) r.put(f, c.param(f));
        if ("spo2h".equals(kind)) r.put("bloodOxygenResult", mean(c.param("bloodOxygen")));
        // blood sugar comes in mmol/L ("7.0") and is kept, as the readers take it, in tenths ("70")
        if ("bs".equals(kind)) r.put("bds", String.valueOf(Math.round(Rows.number(c.param("bds")) * 10)));
        StubServer.log(kind + " reading " + r.get("id") + " of user " + userid + ": " + Rows.pick(r, fields));
        c.xml(created(tag, r));
    }

    /** The rounded mean of a "-"-separated series ("" when it has no number). */
    static String mean(String series) {
        double sum = 0;
        int n = 0;
        for (String p : series.split("[^0-9.]+")) {
            if (p.isEmpty()) continue;
            sum += Rows.number(p);
            n++;
        }
        return n == 0 ? "" : String.valueOf(Math.round(sum / n));
    }

    /** The urine analysis (each item's sv, st and mv); 601 no userid or no item. */
    static void urine(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty() || c.param("LEUsv").isEmpty() && c.param("LEUmv").isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> r = newReading(st, "urine", userid);
        for (String item : URINE) {
            for (String part : new String[]{"sv", "st", "mv"}) r.put(item + part, c.param(item + part));
        }
        for (String f : DEVICE) r.put(f, c.param(f));
        c.xml(Xml.status("200").open("data").tag("createTime", r.get("createTime")).tag("id", r.get("id")).close("data"));
    }

    /** The uric acid in thousandths (ua, kept as ua2, and in hundredths as ua); code 601 without userid or value. */
    static void uricAcid(Call c, Store st) {
        String userid = c.param("userid");
        String ua = c.param("ua");
        if (userid.isEmpty() || ua.isEmpty()) {
            c.json(Rows.baseResponse(601, "userid or ua is empty"));
            return;
        }
        Map<String, Object> r = newReading(st, "ua", userid);
        r.put("ua2", ua);
        r.put("ua", String.valueOf(Math.round(Rows.number(ua) / 10)));
        r.put("sex", c.param("sex"));
        for (String f : DEVICE) r.put(f, c.param(f));
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", Long.parseLong(Rows.text(r.get("id"))));
        data.put("createTime", Rows.text(r.get("createTime")).substring(0, 19));
        reply.put("uaData", data);
        c.json(reply);
    }

    /**
     * The ECG record (ecg: the analysis JSON; its DGSResult becomes ecgdsr), or, as a multipart
     * upload with ?dtid=, the report image of that record.
     */
    static void ecg(Call c, Store st) {
        if (c.contentType.startsWith("multipart/")) {
            Map<String, Object> r = reading(st, c.param("dtid"));
            byte[] image = PayPaths.part(c, "uploadImage");
            if (r == null || !"ecg".equals(r.get("kind")) || image == null || image.length == 0) {
                c.xml(Xml.status("600"));
                return;
            }
            st.ecgImages.put(Rows.text(r.get("id")), image);
            String url = "http://" + APPS + "/mobileapp/ecgimage?id=" + r.get("id");
            r.put("pngfile", r.get("id") + ".png");
            r.put("pngfileURL", url);
            r.put("ecgPic", url);
            c.xml(Xml.status("200").record("ecgData", Rows.pick(r, "createTime", "id", "pngfile", "pngfileURL", "ecgPic")));
            return;
        }
        String userid = c.param("userid");
        String json = c.param("ecg");
        if (userid.isEmpty() || userid.equals("null") || json.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> r = newReading(st, "ecg", userid);
        r.put("ecg", json);
        String dsr = "";
        try {
            dsr = Rows.text(Json.parseObject(json).get("DGSResult"));
        } catch (IllegalArgumentException ignored) {
            // not the analysis JSON: no description
        }
        r.put("ecgdsr", dsr);
        r.put("step", "");
        for (String f : DEVICE) r.put(f, c.param(f));
        c.xml(created("ecgData", r));
    }

    static void ecgImage(Call c, Store st) {
        byte[] png = st.ecgImages.get(c.param("id"));
        if (png == null) {
            c.text(404, "no image " + c.param("id"));
        } else {
            c.bytes(200, "image/png", png);
        }
    }

    /**
     * ECG account registration: vCode must be characters 0-9 and 20-29 of SHA-256(vKey) as hex
     * or as Base64 (the two clients differ); ResultCode 0 with the account's UserID (the same one
     * for a loginName already registered), 1 blank loginName, 2 wrong vCode.
     */
    static void ecgRegister(Call c, Store st) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        String login = c.param("loginName");
        String vKey = c.param("vKey");
        String vCode = c.param("vCode");
        reply.put("OrgID", c.param("orgID"));
        if (login.isEmpty()) {
            reply.put("ResultCode", 1);
            reply.put("Msg", "loginName is empty");
            reply.put("UserID", "");
            c.json(reply);
            return;
        }
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(vKey.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
        String b64 = Base64.getEncoder().encodeToString(digest);
        if (!(vCode.equals(hex.substring(0, 10) + hex.substring(20, 30)) || vCode.equals(b64.substring(0, 10) + b64.substring(20, 30)))) {
            reply.put("ResultCode", 2);
            reply.put("Msg", "vCode does not match vKey");
            reply.put("UserID", "");
            c.json(reply);
            return;
        }
        Map<String, Object> account = st.ecgAccounts.get(login);
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("UserID", "E" + (100000 + st.ecgAccounts.size() + 1));
            account.put("password", c.param("password"));
            account.put("OrgID", c.param("orgID"));
            st.ecgAccounts.put(login, account);
            reply.put("Msg", "registered");
        } else {
            reply.put("Msg", "already registered");
        }
        reply.put("ResultCode", 0);
        reply.put("UserID", account.get("UserID"));
        c.json(reply);
    }

    /** Bytes before the samples in an .ecg file (EcgFileHeader); leadMode at 14, sampleRate at 38. */
    static final int ECG_HEADER = 1536;

    /**
     * Analyses the ecgData file: its samples (16-bit little endian, leadMode channels interleaved,
     * at the header's sample rate) are searched for R peaks; the heart rate comes from the mean RR
     * interval, and the rhythm from the rate and the RR spread. What a peak search cannot measure
     * (axes, P/QRS/QT times) is left empty. ResultCode 0 analysed, 1 no file, 2 too short or no
     * beats (HeartRate "0").
     */
    static void ecgAnalyze(Call c, Store st) {
        byte[] file = PayPaths.part(c, "ecgData");
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String f : new String[]{"PAmpNegV1", "PAmpV1", "PAreaV1", "PR", "PWaveTV1", "PtfV1", "PwaveAxis", "PwaveT",
                "QRSwaveT", "QT", "QTc", "RV5", "RV6", "RwaveAxis", "SV1", "SV2", "TwaveAxis"}) reply.put(f, "");
        if (file == null || file.length <= ECG_HEADER) {
            reply.put("ResultCode", "1");
            reply.put("HeartRate", "0");
            reply.put("NormalECG", "0");
            reply.put("DGSResult", "no ECG data");
            c.json(reply);
            return;
        }
        ByteBuffer buf = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        int leads = Math.max(1, file[14]);
        int rate = buf.getShort(38);
        if (rate <= 0) rate = 250;
        int channel = leads > 1 ? 1 : 0;
        int n = (file.length - ECG_HEADER) / 2 / leads;
        double[] x = new double[n];
        for (int i = 0; i < n; i++) x[i] = buf.getShort(ECG_HEADER + 2 * (i * leads + channel));
        List<Integer> peaks = rPeaks(x, rate);
        double hr = 0;
        double spread = 0;
        if (peaks.size() >= 3) {
            double[] rr = new double[peaks.size() - 1];
            for (int i = 1; i < peaks.size(); i++) rr[i - 1] = (peaks.get(i) - peaks.get(i - 1)) / (double) rate;
            double meanRr = Arrays.stream(rr).average().orElse(0);
            double sd = Math.sqrt(Arrays.stream(rr).map(v -> (v - meanRr) * (v - meanRr)).average().orElse(0));
            hr = 60 / meanRr;
            spread = sd / meanRr;
        }
        long heartRate = Math.round(hr);
        String rhythm;
        if (heartRate == 0) rhythm = "no beats found";
        else if (heartRate > 100) rhythm = "窦性心动过速";
        else if (heartRate < 60) rhythm = "窦性心动过缓";
        else rhythm = "窦性心律";
        if (heartRate > 0 && spread > 0.15) rhythm += "，心律不齐";
        reply.put("ResultCode", heartRate == 0 ? "2" : "0");
        reply.put("HeartRate", String.valueOf(heartRate));
        reply.put("NormalECG", heartRate >= 60 && heartRate <= 100 && spread <= 0.15 ? "1" : "0");
        reply.put("DGSResult", rhythm);
        StubServer.log("ECG of " + new String(PayPaths.part(c, "patientName") == null ? new byte[0] : PayPaths.part(c, "patientName"), StandardCharsets.UTF_8) + ": " + n + " samples at " + rate + " Hz, " + peaks.size() + " beats, " + heartRate + "/min");
        c.json(reply);
    }

    /** R peaks: maxima of the baseline-free signal (its stronger polarity) above 60% of its largest swing, at least 250 ms apart. */
    static List<Integer> rPeaks(double[] x, int rate) {
        int n = x.length;
        int half = Math.max(1, rate / 10);
        double[] hp = new double[n];
        double[] prefix = new double[n + 1];
        for (int i = 0; i < n; i++) prefix[i + 1] = prefix[i] + x[i];
        for (int i = 0; i < n; i++) {
            int a = Math.max(0, i - half);
            int b = Math.min(n, i + half + 1);
            hp[i] = x[i] - (prefix[b] - prefix[a]) / (b - a);
        }
        double max = 0;
        double min = 0;
        for (double v : hp) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        if (-min > max) {
            for (int i = 0; i < n; i++) hp[i] = -hp[i];
            max = -min;
        }
        List<Integer> peaks = new ArrayList<>();
        if (max <= 0) return peaks;
        double threshold = 0.6 * max;
        int refractory = rate / 4;
        for (int i = 1; i < n - 1; i++) {
            if (hp[i] < threshold || hp[i] < hp[i - 1] || hp[i] < hp[i + 1]) continue;
            if (!peaks.isEmpty() && i - peaks.get(peaks.size() - 1) < refractory) {
                int last = peaks.get(peaks.size() - 1);
                if (hp[i] > hp[last]) peaks.set(peaks.size() - 1, i);
                continue;
            }
            peaks.add(i);
        }
        return peaks;
    }

    /** The user's readings of a kind, newest first. */
    static List<Map<String, Object>> readings(Store st, String userid, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : st.readings) {
            if (Rows.same(r.get("userid"), userid) && kind.equals(r.get("kind"))) found.add(r);
        }
        Rows.newestFirst(found, "createTime");
        return found;
    }

    /** The newest reading's fields under findlastequipdata's names: {kind, field, name, ...}; each kind adds its time field. */
    static final String[][] LATEST = {
            {"bp", "pcp", "pcp", "pdp", "pdp", "pm", "pm", "createTime", "bpcreatetime", "createTime", "hrCreateTime"},
            {"bs", "bds", "bds", "createTime", "bscreatetime"},
            {"fat", "weight", "weight", "createTime", "wcreatetime", "fat", "fat", "createTime", "fatcreatetime"},
            {"ua", "ua", "ua", "ua2", "ua2", "createTime", "uacreatetime"},
            {"chol", "tc", "tc", "createTime", "tccreatetime"},
            {"tpt", "etg", "etg", "createTime", "etgcreatetime"},
            {"sport", "step", "sportstep", "distance", "sportdist", "bc", "sportbc", "tratime", "sporttrat", "createTime", "sportcreatetime"},
            {"spo2h", "bloodOxygen", "bloodOxygen", "pi", "pi", "pulseRate", "pulseRate", "createTime", "bloodOxygencreatetime"},
            {"sleep", "dstime", "sleepdstt", "deeptime", "sleepdeept", "lighttime", "sleeplightt", "longwtime", "sleeplongwt",
                    "sleeptime", "sleepsleeptime", "waketime", "sleepwaketime", "createTime", "sleepcreatetime"},
            {"ecg", "ecgdsr", "ecgdsr", "createTime", "ecgcreatetime"},
            {"urine", "id", "routineUrineId", "LEUsv", "LEUsv", "LEUst", "LEUst", "LEUmv", "LEUmv", "createTime", "routineUrineTime"}};

    /** The latest value of each kind the user has; 601 no userid, 600 no readings at all. */
    static void latest(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String[] kind : LATEST) {
            List<Map<String, Object>> found = readings(st, userid, kind[0]);
            if (found.isEmpty()) continue;
            Map<String, Object> r = found.get(0);
            for (int i = 1; i < kind.length; i += 2) data.put(kind[i + 1], Rows.text(r.get(kind[i])));
        }
        if (data.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").record("data", data));
    }

    static void items(Call c, List<Map<String, Object>> rows) {
        if (rows.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> r : rows) x.record("item", Rows.without(r, OWN));
        c.xml(x);
    }

    /** Page page (from 0) of size (7 unless sent) of the user's readings of the type's kind, newest first; 600 an empty page, 601 no userId or unknown type. */
    static void pageList(Call c, Store st) {
        String kind = PAGE_TYPES.get(c.param("type"));
        if (c.param("userId").isEmpty() || kind == null) {
            c.xml(Xml.status("601"));
            return;
        }
        items(c, Rows.page(readings(st, c.param("userId"), kind), Rows.integer(c, "page", 0), Rows.integer(c, "size", 7)));
    }

    /** A "yyyy-M-d" day as the chart sends it ("2025-3-1"); null when unreadable. */
    static LocalDate day(String text) {
        String[] p = text.trim().split("[^0-9]+");
        if (p.length < 3) return null;
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The user's readings of the type's kind from createTime (inclusive) to minCreateTime (exclusive), oldest first. */
    static void monthList(Call c, Store st) {
        String kind = MONTH_TYPES.get(c.param("type"));
        LocalDate start = day(c.param("createTime"));
        LocalDate end = day(c.param("minCreateTime"));
        if (c.param("userId").isEmpty() || kind == null || start == null || end == null) {
            c.xml(Xml.status("601"));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : readings(st, c.param("userId"), kind)) {
            LocalDate d = day(Rows.text(r.get("createTime")));
            if (d != null && !d.isBefore(start) && d.isBefore(end)) found.add(0, r);
        }
        items(c, found);
    }

    /** Stores the sleep and sport settings sent; 601 no userid. */
    static void saveHealthSet(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        DevicePaths.storeSettings(st, userid, c.params);
        c.xml(Xml.status("200"));
    }
}

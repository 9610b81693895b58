// Stand-in for the data behind the app's servers: an in-memory store (maps and lists) that starts
// from the seed file beside this package (stubs/server/seed.json) and changes as requests come in.
// Handlers run one at a time while holding this object's lock; tests may read or change the
// public fields the same way (synchronized (server.store) { ... }).
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** Admin (organisation) records by the key the request names: a device id or cmid; "*" serves any request. */
    public final Map<String, Map<String, Object>> admins = new LinkedHashMap<>();
    /** The current version record by appType; "*" serves any app type. */
    public final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
    /** Registered users by mobile number; psd is kept as the app sends it (MD5 hex). */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** Every SMS code issued: mo, purpose (register or reset), code, time (ms), used. */
    public final List<Map<String, String>> codes = new ArrayList<>();
    /** Installs reported through /mobileapi/client, by imei. */
    public final Map<String, Map<String, String>> clients = new LinkedHashMap<>();
    /** Feedback from /mobileapi/uploadfeedback: the fields sent plus time. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /**
     * Services (serviceapp/getServiceInfoV3): ServerData's JSON fields plus customerId, abcode (area
     * code), lat, lng, bigServiceCId and smallServiceCId, which filter and sort but are not sent.
     */
    public final List<Map<String, Object>> services = new ArrayList<>();
    /** News (newsapi): HealthNewsData's fields plus customerId, categoryId and content (the page's HTML body). */
    public final List<Map<String, Object>> news = new ArrayList<>();
    /** Users' addresses (api/getDefaultAddress): AddressInfoData's fields; defaultAddr "1" marks the default. */
    public final List<Map<String, Object>> addresses = new ArrayList<>();
    /** Nursing homes: beadhouseId, beadhouseName, address, linkPhone, lat, lng. */
    public final List<Map<String, Object>> beadhouses = new ArrayList<>();
    /** Residents of the nursing homes: userBaseId, beadhouseId, name, idcard, bedInfo, phone, inTime, state. */
    public final List<Map<String, Object>> residents = new ArrayList<>();
    /** The resident each app user (by mo) is bound to: id, userBaseId, beadhouseId. */
    public final Map<String, Map<String, Object>> nursingBindings = new LinkedHashMap<>();
    /** Daily and leave records of residents (by userBaseId): Record's fields with dailyId, or LeaveRecord's. */
    public final List<Map<String, Object>> dailyRecords = new ArrayList<>();
    public final List<Map<String, Object>> leaveRecords = new ArrayList<>();
    /** Issued bills of residents (by userBaseId): PayBill's fields; state 1 to pay, 2 overdue, 3 paid. */
    public final List<Map<String, Object>> payBills = new ArrayList<>();
    /** Cost lines of residents: CostBill's fields plus userBaseId and payBillId (absent while not yet billed). */
    public final List<Map<String, Object>> costBills = new ArrayList<>();
    /** Bill payments asked for through pay/appPayWithBill: orderNum, payBillId, type, costs, state. */
    public final List<Map<String, Object>> billPayments = new ArrayList<>();
    /**
     * Points accounts by user id: customerId, cost (the balance), memCardNum, payPwd (as the app
     * sends it; empty while none is set) and govIntegral (government points).
     */
    public final Map<String, Map<String, Object>> integrals = new LinkedHashMap<>();
    /** Recharges of points (findReceiptInfosV2, integralQueryV2): userId, serialNum, payWay, state, BaseRecord's fields. */
    public final List<Map<String, Object>> receipts = new ArrayList<>();
    /** Spending of points (findConsumptionInfosV2): userId and BaseRecord's fields. */
    public final List<Map<String, Object>> consumptions = new ArrayList<>();
    /** Spending of government points (findActiveConsumptionInfosV2): userId and IntegralRecord's fields. */
    public final List<Map<String, Object>> govConsumptions = new ArrayList<>();
    /** Merchants (getMerchantInfos): merchantId, customerId, MerchantData's fields (adminName, adminType, linkPhone, address), lat, lng. */
    public final List<Map<String, Object>> merchants = new ArrayList<>();
    /** Reviews of services (getServiceEvaluateV2): serviceId, orderId, starLevel, evaluateDec, critics, time, headImage. */
    public final List<Map<String, Object>> evaluations = new ArrayList<>();
    /**
     * Service orders (OrderPaths): orderId, orderNum, userId, mo, customerId, serviceId, the order
     * form's fields, payWay, payState, orderTime, workOrderState (OrderStatus 1-9) and the detail's
     * fields (receiveTime, verifyTime, refuseOrder, isEvaluate, isComplain, complainId, complainState ...).
     */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Shops (getCashierInfos): customerId, ShopData's fields, lat, lng. */
    public final List<Map<String, Object>> cashiers = new ArrayList<>();
    /** Service stations (getUserManagerInfoV3): customerId, StationData's fields, lat, lng. */
    public final List<Map<String, Object>> stations = new ArrayList<>();
    /** Message reminders (getMessageRemindInfos): userId, type (0 health, 1 order, 2 complaint, 3 follow-up, 4 record), warnType (a health warning's kind, 1-8), tips, date. */
    public final List<Map<String, Object>> reminders = new ArrayList<>();
    /** The reminder kinds' names (getMessageRemindInfos' row title): type, title. */
    public final List<Map<String, Object>> reminderKinds = new ArrayList<>();
    /** Phone book entries (jkezapp downphonebook ...): ctid, userId, type (where it is stored), saveidx, name, number, SyncTime. */
    public final List<Map<String, Object>> contacts = new ArrayList<>();
    /** Warning thresholds and switches (jkezapp findHealthSet / saveHealthSet) by user id: the bpset fields. */
    public final Map<String, Map<String, Object>> healthSettings = new LinkedHashMap<>();
    /** Reminder clocks (jkezapp findHealthClockInfo / saveHealthClock) by user id: id, imei, imsi, clock1..clock8 ("index@name@hour@minute@type@state"). */
    public final Map<String, Map<String, Object>> healthClocks = new LinkedHashMap<>();
    /** The user's measuring device by user id: online (1 / 0); a sync with an online device completes at once. */
    public final Map<String, Map<String, Object>> devicesOnline = new LinkedHashMap<>();
    /** Sync sessions (jkezapp requestsync / querysyncstate): sessionid, userId, type, ServerTime. */
    public final List<Map<String, Object>> syncSessions = new ArrayList<>();
    /** Positions of the user's device (jkezapp findsglastdata): userId, createtime, lat, lng, address. */
    public final List<Map<String, Object>> positions = new ArrayList<>();
    /** News the user keeps (jkezapp findCollectList): userId, newsId. */
    public final List<Map<String, Object>> collections = new ArrayList<>();
    /**
     * Roles of app users (DevicePaths): bindId, userId, name, state (1 the default role) and the
     * four slots' accounts and ids (measure/measureId, communicat/communicatId with
     * communicatLoginNo, communicatDevtype, communicatDevstr, communicatDevmodel, AIO/AIOId, GPRS/GPRSId).
     */
    public final List<Map<String, Object>> roles = new ArrayList<>();
    /** Accounts a role's slot can bind: account, psd (MD5), deviceType (slot 1-4), id, devtype, devstr, devmodel, loginNo, cmid. */
    public final List<Map<String, Object>> deviceAccounts = new ArrayList<>();
    /** Bracelet settings by device id (getBraceletSetData): heartIntervalTime, tpIntervalTime, workMode. */
    public final Map<String, Map<String, Object>> braceletSets = new LinkedHashMap<>();
    /** One-key dial entries by device id: id, key1..key4 ("name@number"). */
    public final Map<String, Map<String, Object>> keyDials = new LinkedHashMap<>();
    /** Phone books of devices (deviceapp downphonebook ...): userid, id, name, number, type. */
    public final List<Map<String, Object>> phonebook = new ArrayList<>();
    /** What settings records and bracelets have before anything is saved. */
    public final Map<String, Object> healthSetDefaults = new LinkedHashMap<>();
    public final Map<String, Object> braceletDefaults = new LinkedHashMap<>();
    /** Health readings (HealthPaths): kind (bp, bs, chol, spo2h, tpt, fat, ua, urine, ecg, sport, sleep), userid, id, createTime and the fields sent. */
    public final List<Map<String, Object>> readings = new ArrayList<>();
    /** ECG service accounts by loginName: UserID, password, OrgID; and the ECG report images by reading id. */
    public final Map<String, Map<String, Object>> ecgAccounts = new LinkedHashMap<>();
    public final Map<String, byte[]> ecgImages = new LinkedHashMap<>();
    /** Communication devices by device id (LocationPaths): online (1 / 0) and where they are: lat, lng, address, locmode. */
    public final Map<String, Map<String, Object>> devicePlaces = new LinkedHashMap<>();
    /** Positions the devices reported: userid (the device id), dtid, createtime, lat, lng, address, locmode. */
    public final List<Map<String, Object>> devicePositions = new ArrayList<>();
    /** Locate requests the devices have yet to answer: device, due (ms). */
    public final List<Map<String, Object>> pendingReports = new ArrayList<>();
    /** Electronic fences: userId (device id), electronicFenceId, name, type, FenceData's fields, state. */
    public final List<Map<String, Object>> fences = new ArrayList<>();
    /** The fence alarm switch of each device ("1" on). */
    public final Map<String, String> fenceAlarms = new LinkedHashMap<>();
    /** The family doctor of each signed app user (by user id): FamilyDoctor's fields, signUserId among them. */
    public final Map<String, Map<String, Object>> signedDoctors = new LinkedHashMap<>();
    /**
     * Rows of signed users (DoctorPaths), each with signUserId: case histories (UserSickData's and
     * CaseHistoryBean's fields), follow-up visits (VisitRecordData), health examinations
     * (UserHealthData), exam reports (UserCheckReport), prescriptions (PharmacyRecordsBean, with the
     * caseHistoryId they belong to).
     */
    public final List<Map<String, Object>> caseHistories = new ArrayList<>();
    public final List<Map<String, Object>> visits = new ArrayList<>();
    public final List<Map<String, Object>> healthExams = new ArrayList<>();
    public final List<Map<String, Object>> examineReports = new ArrayList<>();
    public final List<Map<String, Object>> pharmacyRecords = new ArrayList<>();
    public int roleLimit = 5;
    /** Seconds a device takes to answer a locate request. */
    public long syncDelaySeconds = 2;
    public long nextRoleId = 1;
    public long nextContactId = 1;
    public long nextReadingId = 1;
    public long nextPositionId = 1;
    public long nextFenceId = 1;
    /** Avatars uploaded through clientapp/upuserinfo, by user id. */
    public final Map<String, byte[]> avatars = new LinkedHashMap<>();
    /** SMS messages the organisation may still send (getManagerMsgCount's count). */
    public int smsBalance;
    /** Salt the app appends in CommonUtils.buildSignature. */
    public String signSalt = "";
    /** The password /mobileapi/resetPass sets (the app tells the user it is 123456). */
    public String resetPassword = "123456";
    public long codeTtlSeconds = 300;
    public long codeIntervalSeconds = 60;
    public int codesPerDay = 3;
    public long timeWindowSeconds = 300;
    public long nextUserId = 1;

    /** The seed file: -Dstubserver.seed=..., else stubs/server/seed.json under the working directory. */
    public static Path seedPath() {
        String p = System.getProperty("stubserver.seed");
        return Paths.get(p != null ? p : "stubs/server/seed.json");
    }

    public static Store fromSeed() {
        Store store = new Store();
        Path seed = seedPath();
        if (Files.isRegularFile(seed)) {
            try {
                store.load(Json.parseObject(Files.readString(seed, StandardCharsets.UTF_8)));
                System.out.println("[stub] seed " + seed.toAbsolutePath());
            } catch (IOException | IllegalArgumentException e) {
                System.out.println("[stub] seed " + seed + " unreadable: " + e.getMessage());
            }
        } else {
            System.out.println("[stub] no seed at " + seed.toAbsolutePath() + ", starting empty");
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    public void load(Map<String, Object> seed) {
        Object a = seed.get("admins");
        if (a instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) a).entrySet()) {
                admins.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
            }
        }
        Object v = seed.get("versions");
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                versions.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
            }
        }
        Object u = seed.get("users");
        if (u instanceof List) {
            for (Object o : (List<Object>) u) {
                Map<String, String> user = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                    user.put(e.getKey(), e.getValue() == null ? "" : text(e.getValue()));
                }
                if (!user.containsKey("psd") && user.containsKey("password")) {
                    user.put("psd", md5(user.remove("password")));
                }
                addUser(user);
            }
        }
        smsBalance = (int) number(seed.get("smsBalance"), smsBalance);
        if (seed.get("signSalt") != null) signSalt = text(seed.get("signSalt"));
        if (seed.get("resetPassword") != null) resetPassword = text(seed.get("resetPassword"));
        codeTtlSeconds = number(seed.get("codeTtlSeconds"), codeTtlSeconds);
        codeIntervalSeconds = number(seed.get("codeIntervalSeconds"), codeIntervalSeconds);
        codesPerDay = (int) number(seed.get("codesPerDay"), codesPerDay);
        timeWindowSeconds = number(seed.get("timeWindowSeconds"), timeWindowSeconds);
        rows(seed.get("services"), services);
        rows(seed.get("news"), news);
        rows(seed.get("addresses"), addresses);
        rows(seed.get("beadhouses"), beadhouses);
        rows(seed.get("residents"), residents);
        rows(seed.get("dailyRecords"), dailyRecords);
        rows(seed.get("leaveRecords"), leaveRecords);
        rows(seed.get("payBills"), payBills);
        rows(seed.get("costBills"), costBills);
        rows(seed.get("receipts"), receipts);
        rows(seed.get("consumptions"), consumptions);
        rows(seed.get("govConsumptions"), govConsumptions);
        keyed(seed.get("nursingBindings"), nursingBindings);
        keyed(seed.get("integrals"), integrals);
        rows(seed.get("merchants"), merchants);
        rows(seed.get("evaluations"), evaluations);
        rows(seed.get("orders"), orders);
        rows(seed.get("cashiers"), cashiers);
        rows(seed.get("stations"), stations);
        rows(seed.get("reminders"), reminders);
        rows(seed.get("reminderKinds"), reminderKinds);
        rows(seed.get("contacts"), contacts);
        rows(seed.get("positions"), positions);
        rows(seed.get("collections"), collections);
        keyed(seed.get("healthSettings"), healthSettings);
        keyed(seed.get("healthClocks"), healthClocks);
        keyed(seed.get("devicesOnline"), devicesOnline);
        rows(seed.get("roles"), roles);
        rows(seed.get("deviceAccounts"), deviceAccounts);
        keyed(seed.get("braceletSets"), braceletSets);
        keyed(seed.get("keyDials"), keyDials);
        rows(seed.get("phonebook"), phonebook);
        if (seed.get("healthSetDefaults") instanceof Map) healthSetDefaults.putAll((Map<String, Object>) seed.get("healthSetDefaults"));
        if (seed.get("braceletDefaults") instanceof Map) braceletDefaults.putAll((Map<String, Object>) seed.get("braceletDefaults"));
        rows(seed.get("readings"), readings);
        keyed(seed.get("devicePlaces"), devicePlaces);
        rows(seed.get("devicePositions"), devicePositions);
        rows(seed.get("fences"), fences);
        if (seed.get("fenceAlarms") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("fenceAlarms")).entrySet()) fenceAlarms.put(e.getKey(), text(e.getValue()));
        }
        keyed(seed.get("signedDoctors"), signedDoctors);
        rows(seed.get("caseHistories"), caseHistories);
        rows(seed.get("visits"), visits);
        rows(seed.get("healthExams"), healthExams);
        rows(seed.get("examineReports"), examineReports);
        rows(seed.get("pharmacyRecords"), pharmacyRecords);
        roleLimit = (int) number(seed.get("roleLimit"), roleLimit);
        syncDelaySeconds = number(seed.get("syncDelaySeconds"), syncDelaySeconds);
        nextRoleId = nextId(roles, "bindId", nextRoleId);
        nextContactId = nextId(phonebook, "id", nextContactId);
        nextReadingId = nextId(readings, "id", nextReadingId);
        nextPositionId = nextId(devicePositions, "dtid", nextPositionId);
        nextFenceId = nextId(fences, "electronicFenceId", nextFenceId);
    }

    /** One more than the largest numeric id field of the rows, at least fallback. */
    private static long nextId(List<Map<String, Object>> rows, String field, long fallback) {
        long next = fallback;
        for (Map<String, Object> r : rows) {
            try {
                next = Math.max(next, Long.parseLong(text(r.get(field))) + 1);
            } catch (NumberFormatException ignored) {
                // a textual id leaves the counter as it is
            }
        }
        return next;
    }

    /** Copies each object of a seed list into rows. */
    @SuppressWarnings("unchecked")
    private static void rows(Object list, List<Map<String, Object>> rows) {
        if (!(list instanceof List)) return;
        for (Object o : (List<Object>) list) {
            rows.add(new LinkedHashMap<>((Map<String, Object>) o));
        }
    }

    /** Copies each object of a seed object into records under its key. */
    @SuppressWarnings("unchecked")
    private static void keyed(Object object, Map<String, Map<String, Object>> records) {
        if (!(object instanceof Map)) return;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) object).entrySet()) {
            records.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
        }
    }

    /** Adds a user under its mo; an id is assigned when it has none. */
    public Map<String, String> addUser(Map<String, String> user) {
        String id = user.get("id");
        if (id == null || id.isEmpty()) {
            user.put("id", String.valueOf(nextUserId));
        }
        try {
            nextUserId = Math.max(nextUserId, Long.parseLong(user.get("id")) + 1);
        } catch (NumberFormatException ignored) {
            // a textual id leaves the counter as it is
        }
        users.put(user.get("mo"), user);
        return user;
    }

    public Map<String, String> userById(String id) {
        for (Map<String, String> user : users.values()) {
            if (user.get("id").equals(id)) return user;
        }
        return null;
    }

    /** The admin record for the first key that has one, else the "*" record, else null. */
    public Map<String, Object> adminFor(String... keys) {
        for (String k : keys) {
            if (k != null && !k.isEmpty() && admins.containsKey(k)) return admins.get(k);
        }
        return admins.get("*");
    }

    public Map<String, Object> versionFor(String appType) {
        Map<String, Object> v = versions.get(appType);
        return v != null ? v : versions.get("*");
    }

    /** True when a version's url names this host and path (the package it offers). */
    public synchronized boolean offersPackage(String host, String path) {
        for (Map<String, Object> v : versions.values()) {
            java.net.URI url = java.net.URI.create(String.valueOf(v.get("url")).trim());
            if (host.equalsIgnoreCase(url.getHost()) && path.equals(url.getRawPath())) return true;
        }
        return false;
    }

    /** The newest code issued to mo for purpose, or null. */
    public Map<String, String> lastCode(String mo, String purpose) {
        for (int i = codes.size() - 1; i >= 0; i--) {
            Map<String, String> c = codes.get(i);
            if (c.get("mo").equals(mo) && c.get("purpose").equals(purpose)) return c;
        }
        return null;
    }

    /** MD5 hex in upper case, as the app's CommonUtils.md5Hex and buildSignature give it. */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02X", x & 0xff));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(Object v) {
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    private static long number(Object v, long fallback) {
        return v instanceof Number n ? n.longValue() : fallback;
    }
}

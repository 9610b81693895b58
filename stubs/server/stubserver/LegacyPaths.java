// Stand-in for the older generation's server paths (com/ralvalix): api.service.example
// /jkezapp/..., form bodies (ConnectUtils.sendHttpRequestWithPost) in, XML out: "<data><success>code</success>"
// then the records its ConnectParserLabModel names (mainlab elements with childlab fields, or the
// onelab fields straight under data). Same store as the current app's paths: users, SMS codes,
// versions, news, health readings (findPageList); plus phone book, warning settings, clocks, device state, positions.
//   login, client, vsUpd, register, resetPass, upuserinfo   as the current app's paths (AccountPaths, PayPaths)
//   verifycode, resetPassCode   form mo -> 200 sent (code in the log), 601 registered / not registered, 602 3 a day, 603 no SMS balance
//   downphonebook  id -> item {id, type, saveidx, name, number, SyncTime}; addphonebook id, type, name, number -> pbinfo {ctid, SyncTime};
//   changephonebook id, ctid, type, name, number -> pbinfo {SyncTime}; deletephonebook id, ctid "a-b-c"
//   findHealthSet userid -> bpset {...}; saveHealthSet userid + the fields sent
//   findHealthClockInfo userid -> healthClock {id, imei, imsi, clock1..8}; saveHealthClock userid, index, clockName, hour, minute, type, state
//   queryplatinfo id -> platinfo {online}; requestsync id, type, mo -> syncinfo {ServerTime, sessionid};
//   querysyncstate id, sessionid; findSysnState userid -> 200 once the device is online, else 600
//   getsystemtimeforposition -> nowtime; findsglastdata userid, createtime -> sgdata {createtime, lat, lng, address}
//     (with flag 0/1/2 and timeid: the track of the day createtime, newest first, a record sgdata each)
//   findPageList userId, type 1-4, page, size, createTime -> item {...} of the readings (older names and units);
//   findMsgList / findCollectList -> item {id, ktitle, ndate, knhit, imgUrl};
//   findMsgContent id -> id, ktitle, kcontent, kpath, ndate, source, author; appOnLine userid
//   findAKeyDialUpInfo userid -> keyNum {id, key1.. "name@number"}, 600 unknown user; saveAKeyDialUp userid, index 1-9, name, text ("" clears)
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class LegacyPaths {
    static final String HOST = "api.service.example";
    static final String P = "/jkezapp/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The bpset fields WarningSetAdapter reads (saveHealthSet keeps these when sent). */
    static final String[] SET_FIELDS = {"doctortel", "familytel", "friendtel", "bpuploadsw", "messagesw",
            "maxpcp", "minpcp", "maxpdp", "minpdp", "morningMaxBds", "morningMinBds", "pbgMaxBds", "pbgMinBds",
            "acMaxBds", "acMinBds", "qnMaxBds", "qnMinBds", "maxWeight", "minWeight", "fatMax", "fatMin", "moiMax",
            "moiMin", "vFatMax", "vFatMin", "muscleVal", "muscleGap", "bmiMax", "bmiMin", "bmrVal", "skeVal", "sgtel1",
            "sgtel2", "sgtel3", "sossw", "positionsw", "sguploadsw", "intervaltime"};
    /** The item fields of findPageList by type: 1 blood pressure, 2 blood sugar, 3 height and weight, 4 body fat. */
    static final String[][] PAGE_FIELDS = {{},
            {"id", "pm", "pcp", "pdp", "createTime"},
            {"id", "bds", "timeType", "createTime"},
            {"id", "weight", "height", "createTime"},
            {"id", "weight", "height", "createTime", "skeleton", "fat", "muscle", "moisture", "visceralFat", "bmr", "weightPct"}};

    private LegacyPaths() {
    }

    static void register(StubServer s) {
        s.route(HOST, P + "login", AccountPaths::login);
        s.route(HOST, P + "client", AccountPaths::client);
        s.route(HOST, P + "vsUpd", AccountPaths::versionCheck);
        s.route(HOST, P + "register", AccountPaths::registerUser);
        s.route(HOST, P + "resetPass", AccountPaths::resetPass);
        s.route(HOST, P + "upuserinfo", PayPaths::updateUser);
        s.route(HOST, P + "verifycode", (c, st) -> issueCode(c, st, "register"));
        s.route(HOST, P + "resetPassCode", (c, st) -> issueCode(c, st, "reset"));
        s.route(HOST, P + "downphonebook", LegacyPaths::phoneBook);
        s.route(HOST, P + "addphonebook", LegacyPaths::addContact);
        s.route(HOST, P + "changephonebook", LegacyPaths::changeContact);
        s.route(HOST, P + "deletephonebook", LegacyPaths::deleteContacts);
        s.route(HOST, P + "findHealthSet", LegacyPaths::findHealthSet);
        s.route(HOST, P + "saveHealthSet", LegacyPaths::saveHealthSet);
        s.route(HOST, P + "findHealthClockInfo", LegacyPaths::findClocks);
        s.route(HOST, P + "saveHealthClock", LegacyPaths::saveClock);
        s.route(HOST, P + "queryplatinfo", LegacyPaths::platInfo);
        s.route(HOST, P + "requestsync", LegacyPaths::requestSync);
        s.route(HOST, P + "querysyncstate", LegacyPaths::syncState);
        s.route(HOST, P + "findSysnState", LegacyPaths::settingsSyncState);
        s.route(HOST, P + "getsystemtimeforposition", (c, st) -> c.xml(Xml.status("200").tag("nowtime", now())));
        s.route(HOST, P + "findsglastdata", LegacyPaths::lastPosition);
        s.route(HOST, P + "findPageList", LegacyPaths::measurements);
        s.route(HOST, P + "findMsgList", LegacyPaths::articles);
        s.route(HOST, P + "findCollectList", LegacyPaths::collected);
        s.route(HOST, P + "findMsgContent", LegacyPaths::article);
        s.route(HOST, P + "appOnLine", LegacyPaths::appOnline);
        s.route(HOST, P + "findAKeyDialUpInfo", LegacyPaths::keyDials);
        s.route(HOST, P + "saveAKeyDialUp", LegacyPaths::saveKeyDial);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The user the request names by id (the older app sends it as id, userid or userId). */
    static Map<String, String> user(Call c, Store st) {
        for (String k : new String[]{"userid", "userId", "id"}) {
            if (!c.param(k).isEmpty()) return st.userById(c.param(k));
        }
        return null;
    }

    /**
     * An SMS code for mo (no signature in this generation): 601 registered (register) / not
     * registered (reset), 602 the day's codes used up, 603 no SMS balance, 200 issued.
     */
    static void issueCode(Call c, Store st, String purpose) {
        String mo = c.param("mo");
        if (mo.isEmpty() || "register".equals(purpose) == st.users.containsKey(mo)) {
            c.xml(Xml.status("601"));
            return;
        }
        long now = System.currentTimeMillis();
        int sentToday = 0;
        for (Map<String, String> code : st.codes) {
            if (code.get("mo").equals(mo) && code.get("purpose").equals(purpose) && LocalDate.now().equals(
                    java.time.Instant.ofEpochMilli(Long.parseLong(code.get("time"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate())) {
                sentToday++;
            }
        }
        if (sentToday >= st.codesPerDay) {
            c.xml(Xml.status("602"));
            return;
        }
        if (st.smsBalance <= 0) {
            c.xml(Xml.status("603"));
            return;
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        Map<String, String> issued = new LinkedHashMap<>();
        issued.put("mo", mo);
        issued.put("purpose", purpose);
        issued.put("code", code);
        issued.put("time", String.valueOf(now));
        issued.put("used", "false");
        st.codes.add(issued);
        st.smsBalance--;
        StubServer.log("SMS to " + mo + " (" + purpose + "): code " + code);
        c.xml(Xml.status("200"));
    }

    static List<Map<String, Object>> contactsOf(Store st, String userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : st.contacts) {
            if (Rows.same(p.get("userId"), userId)) found.add(p);
        }
        return found;
    }

    /** The user's phone book (idx and num page it), 600 no such user. */
    static void phoneBook(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        List<Map<String, Object>> all = contactsOf(st, u.get("id"));
        int from = Math.max(0, Rows.integer(c, "idx", 0));
        int num = Rows.integer(c, "num", 800);
        Xml x = Xml.status("200");
        for (int i = from; i < all.size() && i < from + num; i++) {
            Map<String, Object> p = all.get(i);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", p.get("ctid"));
            for (String f : new String[]{"type", "saveidx", "name", "number", "SyncTime"}) rec.put(f, Rows.text(p.get(f)));
            x.record("item", rec);
        }
        c.xml(x);
    }

    /** Adds a contact; 600 unknown user or blank name or number. */
    static void addContact(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null || c.param("name").isEmpty() || c.param("number").isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        long id = 1;
        for (Map<String, Object> p : st.contacts) id = Math.max(id, (long) Rows.number(p.get("ctid")) + 1);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ctid", String.valueOf(id));
        p.put("userId", u.get("id"));
        p.put("type", c.param("type").isEmpty() ? "0" : c.param("type"));
        p.put("saveidx", String.valueOf(contactsOf(st, u.get("id")).size() + 1));
        p.put("name", c.param("name"));
        p.put("number", c.param("number"));
        p.put("SyncTime", now());
        st.contacts.add(p);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("ctid", p.get("ctid"));
        rec.put("SyncTime", p.get("SyncTime"));
        c.xml(Xml.status("200").record("pbinfo", rec));
    }

    static Map<String, Object> contact(Store st, Map<String, String> u, String ctid) {
        for (Map<String, Object> p : contactsOf(st, u.get("id"))) {
            if (Rows.same(p.get("ctid"), ctid)) return p;
        }
        return null;
    }

    /** Changes the contact ctid to the type, name and number sent; 600 no such contact or blank name or number. */
    static void changeContact(Call c, Store st) {
        Map<String, String> u = user(c, st);
        Map<String, Object> p = u == null ? null : contact(st, u, c.param("ctid"));
        if (p == null || c.param("name").isEmpty() || c.param("number").isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        if (!c.param("type").isEmpty()) p.put("type", c.param("type"));
        p.put("name", c.param("name"));
        p.put("number", c.param("number"));
        p.put("SyncTime", now());
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("SyncTime", p.get("SyncTime"));
        c.xml(Xml.status("200").record("pbinfo", rec));
    }

    /** Deletes the contacts ctid ("a-b-c"); 600 when none of them is the user's. */
    static void deleteContacts(Call c, Store st) {
        Map<String, String> u = user(c, st);
        int removed = 0;
        if (u != null) {
            for (String ctid : c.param("ctid").split("-")) {
                Map<String, Object> p = contact(st, u, ctid.trim());
                if (p != null && st.contacts.remove(p)) removed++;
            }
        }
        c.xml(Xml.status(removed == 0 ? "600" : "200"));
    }

    /** The user's warning settings; 600 unknown user or none saved. */
    static void findHealthSet(Call c, Store st) {
        Map<String, String> u = user(c, st);
        Map<String, Object> set = u == null ? null : st.healthSettings.get(u.get("id"));
        if (set == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        for (String f : SET_FIELDS) rec.put(f, Rows.text(set.get(f)));
        c.xml(Xml.status("200").record("bpset", rec));
    }

    /** Keeps the settings fields sent (a new sync of settings starts: findSysnState); 600 unknown user. */
    static void saveHealthSet(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> set = st.healthSettings.computeIfAbsent(u.get("id"), k -> new LinkedHashMap<>());
        for (String f : SET_FIELDS) {
            if (c.params.containsKey(f)) set.put(f, c.param(f));
        }
        set.put("saveTime", now());
        c.xml(Xml.status("200"));
    }

    /** The user's clocks (those never saved are left out: the app fills its defaults); 600 unknown user. */
    static void findClocks(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> clocks = st.healthClocks.getOrDefault(u.get("id"), new LinkedHashMap<>());
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", u.get("id"));
        rec.put("imei", Rows.text(clocks.get("imei")));
        rec.put("imsi", Rows.text(clocks.get("imsi")));
        for (int i = 1; i <= 8; i++) {
            if (clocks.containsKey("clock" + i)) rec.put("clock" + i, clocks.get("clock" + i));
        }
        c.xml(Xml.status("200").record("healthClock", rec));
    }

    /** Saves clock index (1-8) as "index@clockName@hour@minute@type@state"; 600 unknown user or bad index or time. */
    static void saveClock(Call c, Store st) {
        Map<String, String> u = user(c, st);
        int index = Rows.integer(c, "index", 0);
        int hour = Rows.integer(c, "hour", -1);
        int minute = Rows.integer(c, "minute", -1);
        if (u == null || index < 1 || index > 8 || hour < 0 || hour > 23 || minute < 0 || minute > 59) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> clocks = st.healthClocks.computeIfAbsent(u.get("id"), k -> new LinkedHashMap<>());
        clocks.put("imei", c.param("imei"));
        clocks.put("imsi", c.param("imsi"));
        clocks.put("clock" + index, index + "@" + c.param("clockName") + "@" + hour + "@" + minute + "@"
                + Rows.integer(c, "type", 0) + "@" + Rows.integer(c, "state", 0));
        c.xml(Xml.status("200"));
    }

    /** The device paths' record of the user's keys; 600 unknown user. */
    static void keyDials(Call c, Store st) {
        if (user(c, st) == null) {
            c.xml(Xml.status("600"));
            return;
        }
        DevicePaths.keyDials(c, st);
    }

    /** Key index (1-9) of the one-key dial as "name@text" in the device paths' record (an empty text clears it); 600 unknown user or bad index. */
    static void saveKeyDial(Call c, Store st) {
        Map<String, String> u = user(c, st);
        int index = Rows.integer(c, "index", 0);
        if (u == null || index < 1 || index > 9) {
            c.xml(Xml.status("600"));
            return;
        }
        DevicePaths.keysOf(st, u.get("id")).put("key" + index, c.param("text").isEmpty() ? "" : c.param("name") + "@" + c.param("text"));
        c.xml(Xml.status("200"));
    }

    static boolean online(Store st, Map<String, String> u) {
        Map<String, Object> d = st.devicesOnline.get(u.get("id"));
        return d != null && Rows.number(d.get("online")) == 1;
    }

    /** Whether the user's device is online; 600 unknown user. */
    static void platInfo(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").open("platinfo").tag("online", online(st, u) ? 1 : 0).close("platinfo"));
    }

    /** Opens a sync session of type (1 position, 2 phone book, else settings); 600 unknown user. */
    static void requestSync(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("sessionid", Long.toHexString(System.nanoTime()) + ThreadLocalRandom.current().nextInt(1000));
        session.put("userId", u.get("id"));
        session.put("type", c.param("type"));
        session.put("ServerTime", now());
        st.syncSessions.add(session);
        c.xml(Xml.status("200").record("syncinfo", Rows.pick(session, "ServerTime", "sessionid")));
    }

    /** 200 when the session is the user's and the device is online (it syncs at once), else 600. */
    static void syncState(Call c, Store st) {
        Map<String, String> u = user(c, st);
        boolean known = false;
        for (Map<String, Object> s : st.syncSessions) {
            known |= u != null && Rows.same(s.get("sessionid"), c.param("sessionid")) && Rows.same(s.get("userId"), u.get("id"));
        }
        c.xml(Xml.status(known && online(st, u) ? "200" : "600"));
    }

    /** 200 when the saved settings reached the device (it is online), else 600. */
    static void settingsSyncState(Call c, Store st) {
        Map<String, String> u = user(c, st);
        c.xml(Xml.status(u != null && online(st, u) ? "200" : "600"));
    }

    /** The newest position of the user's device after createtime (any when not sent); 600 none. With flag: track(). */
    static void lastPosition(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (!c.param("flag").isEmpty()) {
            track(c, st, u);
            return;
        }
        Map<String, Object> last = null;
        for (Map<String, Object> p : st.positions) {
            if (u == null || !Rows.same(p.get("userId"), u.get("id"))) continue;
            if (!c.param("createtime").isEmpty() && Rows.text(p.get("createtime")).compareTo(c.param("createtime")) <= 0) continue;
            if (last == null || Rows.text(p.get("createtime")).compareTo(Rows.text(last.get("createtime"))) > 0) last = p;
        }
        if (last == null) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").record("sgdata", Rows.pick(last, "createtime", "lat", "lng", "address")));
    }

    /**
     * The track of the day createtime ("yyyy-M-d", padded or not), newest first, 20 a record page: flag 0 the
     * newest, 1 those older than timeid, 2 those newer than timeid; 600 none.
     */
    static void track(Call c, Store st, Map<String, String> u) {
        LocalDate day;
        try {
            day = LocalDate.parse(c.param("createtime").trim(), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            c.xml(Xml.status("600"));
            return;
        }
        String flag = c.param("flag");
        String timeid = c.param("timeid");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : st.positions) {
            String time = Rows.text(p.get("createtime"));
            if (u == null || !Rows.same(p.get("userId"), u.get("id")) || !time.startsWith(day.toString())) continue;
            if ("1".equals(flag) && time.compareTo(timeid) >= 0) continue;
            if ("2".equals(flag) && time.compareTo(timeid) <= 0) continue;
            found.add(p);
        }
        Rows.newestFirst(found, "createtime");
        List<Map<String, Object>> page = Rows.page(found, 0, 20);
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> p : page) x.record("sgdata", Rows.pick(p, "createtime", "lat", "lng", "address"));
        c.xml(x);
    }

    /** The readings kind each findPageList type reads (1 blood pressure, 2 blood sugar, 3 height and weight, 4 body fat). */
    static final String[] PAGE_KINDS = {"", "bp", "bs", "fat", "fat"};
    /** The body fat fields the current app sends in hundredths and the older one reads in kg / %. */
    static final String[] HUNDREDTHS = {"weight", "skeleton", "fat", "muscle", "moisture"};

    /** "yyyy-MM-dd HH:mm:ss" of a reading's time (the readings keep milliseconds, the older app stores ".0"). */
    static String second(Object time) {
        String t = Rows.text(time).trim();
        return t.length() > 19 ? t.substring(0, 19) : t;
    }

    /** A stored whole number moved places to the left ("61", 1 -> "6.1"); other text as it is. */
    static String scaled(Object value, int places) {
        try {
            return new java.math.BigDecimal(Rows.text(value).trim()).movePointLeft(places).toPlainString();
        } catch (NumberFormatException e) {
            return Rows.text(value);
        }
    }

    /**
     * The user's readings (Store.readings, as the current app's uploads keep them) of type's kind not newer
     * than createTime (when sent: the list's newest time, which anchors its history pages), newest first,
     * paged, under the older names and units: blood sugar in mmol/L (kept in tenths) with timeType 1
     * before, 2 after a meal (mensType 2 before, 1 after), body fat weights and percentages as kg / %
     * (kept in hundredths); 600 an empty page.
     */
    static void measurements(Call c, Store st) {
        Map<String, String> u = user(c, st);
        int type = Rows.integer(c, "type", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        if (u != null && type >= 1 && type <= 4) {
            for (Map<String, Object> r : HealthPaths.readings(st, u.get("id"), PAGE_KINDS[type])) {
                if (c.param("createTime").isEmpty() || second(r.get("createTime")).compareTo(second(c.param("createTime"))) <= 0) found.add(r);
            }
        }
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> r : page) {
            Map<String, Object> rec = new LinkedHashMap<>();
            for (String f : PAGE_FIELDS[type]) rec.put(f, Rows.text(r.get(f)));
            rec.put("createTime", second(r.get("createTime")));
            if (type == 2) {
                String mens = Rows.text(r.get("mensType"));
                rec.put("bds", scaled(r.get("bds"), 1));
                rec.put("timeType", "1".equals(mens) ? "2" : "2".equals(mens) ? "1" : mens);
            }
            if (type == 4) {
                for (String f : HUNDREDTHS) rec.put(f, scaled(r.get(f), 2));
            }
            x.record("item", rec);
        }
        c.xml(x);
    }

    /** Article list items of news rows, newest first, paged; 600 an empty page. */
    static void articleList(Call c, List<Map<String, Object>> found) {
        Rows.newestFirst(found, "releaseTime");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> n : page) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", Rows.text(n.get("newsId")));
            rec.put("ktitle", Rows.text(n.get("title")));
            rec.put("ndate", Rows.text(n.get("releaseTime")));
            rec.put("knhit", Rows.text(n.get("visitsNum")));
            List<?> images = n.get("imageList") instanceof List<?> l ? l : new ArrayList<>();
            rec.put("imgUrl", images.isEmpty() ? "" : Rows.text(images.get(0)));
            x.record("item", rec);
        }
        c.xml(x);
    }

    /** Published news of category type (any when 0 or not sent) released after createTime (when sent). */
    static void articles(Call c, Store st) {
        String type = c.param("type");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> n : st.news) {
            if (!Rows.same(n.get("state"), "1")) continue;
            if (!type.isEmpty() && !"0".equals(type) && !Rows.same(n.get("categoryId"), type)) continue;
            if (!c.param("createTime").isEmpty() && Rows.text(n.get("releaseTime")).compareTo(c.param("createTime")) <= 0) continue;
            found.add(n);
        }
        articleList(c, found);
    }

    /** The news the user keeps (collections), of category type when sent. */
    static void collected(Call c, Store st) {
        Map<String, String> u = user(c, st);
        String type = c.param("type");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> k : st.collections) {
            if (u == null || !Rows.same(k.get("userId"), u.get("id"))) continue;
            Map<String, Object> n = ShopPaths.news(st, Rows.text(k.get("newsId")));
            if (n == null || (!type.isEmpty() && !"0".equals(type) && !Rows.same(n.get("categoryId"), type))) continue;
            found.add(n);
        }
        articleList(c, found);
    }

    /** One article's fields straight under data; 600 no such article. */
    static void article(Call c, Store st) {
        Map<String, Object> n = ShopPaths.news(st, c.param("id"));
        if (n == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> info = ShopPaths.healthInfo(n);
        Xml x = Xml.status("200");
        for (String f : new String[]{"id", "ktitle", "kcontent", "kpath", "ndate", "source", "author"}) x.tag(f, info.get(f));
        c.xml(x);
    }

    /** Notes the app online (the user's lastOnline); 600 unknown user. */
    static void appOnline(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.xml(Xml.status("600"));
            return;
        }
        u.put("lastOnline", String.valueOf(System.currentTimeMillis()));
        c.xml(Xml.status("200"));
    }
}

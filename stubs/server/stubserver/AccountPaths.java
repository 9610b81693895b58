// Stand-in for the app's start and account server paths:
//   apps.service.example /serviceapp/getAadimId         JSON in (AdminModelImpl, Gson) -> JSON {code, message, aData}
//   apps.service.example /serviceapp/login              form in (LoginModelImpl) -> XML success + userinfo
//   apps.service.example /serviceapp/getManagerMsgCount form in (CommonUtils.requestManagerMsgCount) -> XML managerMsgInfo/count
//   apps.server.example  /mobileapi/vsUpd, /client      form in (VersionRegisterParams) -> XML success + upVs
//   apps.server.example  /mobileapi/getSystemTime       -> XML success + systemTime (ms)
//   apps.server.example  /mobileapi/verifyCode, /resetPassCode  form mo, t, p (p = MD5(t + mo + salt), upper case)
//   apps.server.example  /mobileapi/register, /resetPass, /uploadfeedback  form in -> XML success
//   any host and path a version's url names  GET (both UpdateServices) -> package bytes (StubServer.dispatch)
// The form replies are read by XmlBinder (@Status "success") or XmlListParser (ParseConfig).
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class AccountPaths {
    static final String SERVICE = "apps.service.example";
    static final String MOBILE = "apps.server.example";

    /** The user fields LoginModelImpl reads from userinfo, in its order, with devstr and devmodel. */
    static final String[] USER_FIELDS = {"id", "mo", "psd", "name", "mailbox", "tel", "sex", "height", "age",
            "headNewImg", "blood", "birthday", "address", "liveaddress", "devtype", "idCard", "headImgURL",
            "devstr", "devmodel"};
    /** Fields LoginModelImpl parses as int: an empty element would make it throw. */
    static final String[] NUMBER_FIELDS = {"sex", "age", "devtype"};

    private AccountPaths() {
    }

    static void register(StubServer s) {
        s.route(SERVICE, "/serviceapp/getAadimId", AccountPaths::admin);
        s.route(SERVICE, "/serviceapp/login", AccountPaths::login);
        s.route(SERVICE, "/serviceapp/getManagerMsgCount", AccountPaths::smsCount);
        s.route(MOBILE, "/mobileapi/vsUpd", AccountPaths::versionCheck);
        s.route(MOBILE, "/mobileapi/client", AccountPaths::client);
        s.route(MOBILE, "/mobileapi/getSystemTime", AccountPaths::systemTime);
        s.route(MOBILE, "/mobileapi/verifyCode", (c, st) -> issueCode(c, st, "register"));
        s.route(MOBILE, "/mobileapi/resetPassCode", (c, st) -> issueCode(c, st, "reset"));
        s.route(MOBILE, "/mobileapi/register", AccountPaths::registerUser);
        s.route(MOBILE, "/mobileapi/resetPass", AccountPaths::resetPass);
        s.route(MOBILE, "/mobileapi/uploadfeedback", AccountPaths::feedback);
    }

    /**
     * The admin record for the request: the record keyed by a value it sent (its device id, or
     * cmid), else the "*" record. With none, code 500, which Welcome shows as its init failure.
     */
    static void admin(Call c, Store st) {
        Map<String, Object> record = st.adminFor(c.params.values().toArray(new String[0]));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (record == null) {
            reply.put("code", 500);
            reply.put("message", "no admin record for this request");
        } else {
            reply.put("code", 200);
            reply.put("message", "success");
            reply.put("aData", record);
        }
        c.json(reply);
    }

    /** 600 no account, 601 not registered, 602 wrong password, 603 a "popular" edition user, 200 with userinfo. */
    static void login(Call c, Store st) {
        String mo = c.param("mo");
        String psd = c.param("psd");
        Map<String, String> user = st.users.get(mo);
        if (mo.isEmpty()) {
            c.xml(Xml.status("600"));
        } else if (user == null) {
            c.xml(Xml.status("601"));
        } else if (!user.getOrDefault("psd", "").equalsIgnoreCase(psd)) {
            c.xml(Xml.status("602"));
        } else if ("popular".equals(user.get("edition"))) {
            c.xml(Xml.status("603"));
        } else {
            user.put("lastLogin", String.valueOf(System.currentTimeMillis()));
            Map<String, String> info = new LinkedHashMap<>();
            for (String f : USER_FIELDS) info.put(f, user.getOrDefault(f, ""));
            for (String f : NUMBER_FIELDS) {
                if (info.get(f).isEmpty()) info.put(f, "0");
            }
            c.xml(Xml.status("200").record("userinfo", info));
        }
    }

    /** The organisation's SMS balance; 500 when the store has no admin record at all. */
    static void smsCount(Call c, Store st) {
        if (st.adminFor(c.params.values().toArray(new String[0])) == null) {
            c.xml(Xml.status("500"));
            return;
        }
        c.xml(Xml.status("200").open("managerMsgInfo").tag("count", st.smsBalance).close("managerMsgInfo"));
    }

    /**
     * The current version for the sender's appType (the app compares vsNum with its own); updateType
     * "1" (nothing to update) when the install client recorded for the imei sent runs that vsNum.
     */
    static Map<String, Object> offered(Call c, Store st) {
        Map<String, Object> v = st.versionFor(c.param("appType"));
        Map<String, String> install = st.clients.get(c.param("imei"));
        if (v == null || install == null || !Rows.same(v.get("vsNum"), install.get("vsNum"))) return v;
        Map<String, Object> newest = new LinkedHashMap<>(v);
        newest.put("updateType", "1");
        return newest;
    }

    static void versionCheck(Call c, Store st) {
        Map<String, Object> v = offered(c, st);
        if (v == null) {
            c.xml(Xml.status("500"));
        } else {
            c.xml(Xml.status("200").record("upVs", v));
        }
    }

    /** Records the install (by imei) and answers like vsUpd. */
    static void client(Call c, Store st) {
        Map<String, String> install = new LinkedHashMap<>(c.params);
        install.put("time", String.valueOf(System.currentTimeMillis()));
        st.clients.put(c.param("imei"), install);
        Map<String, Object> v = offered(c, st);
        Xml x = Xml.status("200");
        if (v != null) x.record("upVs", v);
        c.xml(x);
    }

    static void systemTime(Call c, Store st) {
        c.xml(Xml.status("200").tag("systemTime", System.currentTimeMillis()));
    }

    /**
     * verifyCode (purpose register) and resetPassCode (purpose reset): 611 time not the server's
     * recent time, 610 signature wrong, 601 already registered (register) / not registered
     * (reset), 602 the day's codes used up, 604 asked again too soon, 603 no SMS balance, 200
     * issued (the code is printed in the log).
     */
    static void issueCode(Call c, Store st, String purpose) {
        String mo = c.param("mo");
        String t = c.param("t");
        long now = System.currentTimeMillis();
        long time;
        try {
            time = Long.parseLong(t);
        } catch (NumberFormatException e) {
            c.xml(Xml.status("611"));
            return;
        }
        if (Math.abs(now - time) > st.timeWindowSeconds * 1000) {
            c.xml(Xml.status("611"));
            return;
        }
        if (mo.isEmpty() || !Store.md5(t + mo + st.signSalt).equalsIgnoreCase(c.param("p"))) {
            c.xml(Xml.status("610"));
            return;
        }
        boolean registered = st.users.containsKey(mo);
        if ("register".equals(purpose) == registered) {
            c.xml(Xml.status("601"));
            return;
        }
        LocalDate today = LocalDate.now();
        int sentToday = 0;
        for (Map<String, String> code : st.codes) {
            if (code.get("mo").equals(mo) && code.get("purpose").equals(purpose)
                    && day(Long.parseLong(code.get("time"))).equals(today)) {
                sentToday++;
            }
        }
        if (sentToday >= st.codesPerDay) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, String> last = st.lastCode(mo, purpose);
        if (last != null && now - Long.parseLong(last.get("time")) < st.codeIntervalSeconds * 1000) {
            c.xml(Xml.status("604"));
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

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** 601 when code is not the last unused one issued to mo, 602 when it is older than the TTL, else null. */
    private static String checkCode(Store st, String mo, String code, String purpose) {
        Map<String, String> issued = st.lastCode(mo, purpose);
        if (issued == null || "true".equals(issued.get("used")) || !issued.get("code").equals(code)) {
            return "601";
        }
        if (System.currentTimeMillis() - Long.parseLong(issued.get("time")) > st.codeTtlSeconds * 1000) {
            return "602";
        }
        return null;
    }

    /** 600 already registered or no password, 601 wrong code, 602 code expired, 200 stored. */
    static void registerUser(Call c, Store st) {
        String mo = c.param("mo");
        if (mo.isEmpty() || st.users.containsKey(mo)) {
            c.xml(Xml.status("600"));
            return;
        }
        String bad = checkCode(st, mo, c.param("code"), "register");
        if (bad != null) {
            c.xml(Xml.status(bad));
            return;
        }
        if (c.param("psd").isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        st.lastCode(mo, "register").put("used", "true");
        Map<String, String> user = new LinkedHashMap<>();
        user.put("mo", mo);
        user.put("psd", c.param("psd"));
        for (String f : new String[]{"imei", "imsi", "cmid", "csid", "vs"}) user.put(f, c.param(f));
        user.put("registered", String.valueOf(System.currentTimeMillis()));
        st.addUser(user);
        StubServer.log("registered " + mo + " as user " + user.get("id"));
        c.xml(Xml.status("200"));
    }

    /** 601 wrong code, 602 code expired, 600 no such user, 200 password set to the store's resetPassword. */
    static void resetPass(Call c, Store st) {
        String mo = c.param("mo");
        String bad = checkCode(st, mo, c.param("code"), "reset");
        if (bad != null) {
            c.xml(Xml.status(bad));
            return;
        }
        Map<String, String> user = st.users.get(mo);
        if (user == null) {
            c.xml(Xml.status("600"));
            return;
        }
        st.lastCode(mo, "reset").put("used", "true");
        user.put("psd", Store.md5(st.resetPassword));
        StubServer.log("password of " + mo + " reset to " + st.resetPassword);
        c.xml(Xml.status("200"));
    }

    /** The installation package a version's url names: placeholder bytes, as no real package exists here. */
    static void download(Call c, Store st) {
        c.bytes(200, "application/vnd.android.package-archive",
                ("placeholder package " + c.path).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** 200 stored when text is not blank and userId names a user, else 600. */
    static void feedback(Call c, Store st) {
        if (c.param("text").isEmpty() || st.userById(c.param("userId")) == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, String> entry = new LinkedHashMap<>(c.params);
        entry.put("time", String.valueOf(System.currentTimeMillis()));
        st.feedback.add(entry);
        c.xml(Xml.status("200"));
    }
}

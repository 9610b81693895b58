// Stand-in for the smart-device server paths: roles and their four device slots, device
// and health settings, the bracelet's settings, alarms, one-key dial and the phonebook.
//   apps.example /app/downloadBindDevice   form userId (RoleListPresenter)       -> XML success + info*   (600 none, 601 no userId)
//   apps.example /app/uploadBindDevice     form userId, name (RolePresenter)     -> XML success + data/bindId (602 name exists, 603 role limit)
//   apps.example /app/changeBindDef        form userId, bindId, name, operate 1 default / 2 rename / 3 delete -> XML success
//   apps.example /app/changeBindDevice     form userId, bindId, account, psd (MD5), deviceType 1-4, operate 1 bind / 2 unbind
//                                          -> XML success (600 wrong account or password, 602 no role, 603 wrong slot type, 604 other organisation)
//   apps.example /app/defBindingDecInfo    form userId (DefaultBindPresenter)    -> XML success (600 no user, 601 nothing to bind, 602 no userId, 603 role limit)
//   apps.example /app/saveHealthClock      form AlarmParams                      -> XML success
//   apps.devicehub.example /deviceapp/findHealthSet       form userid -> XML success + bpset (WarningSetData's fields)
//   apps.devicehub.example /deviceapp/findHealthClockInfo form userid -> XML success + healthClock {id, imei, imsi, clock1..8}
//   apps.devicehub.example /deviceapp/findAKeyDialUpInfo  form userid -> XML success + keyNum {id, key1..key4 "name@number"}
//   apps.devicehub.example /deviceapp/saveAKeyDialUp      form userid, index, name, text -> XML success + id
//   apps.devicehub.example /deviceapp/down|add|change|deletephonebook  form ContactInfoParams -> XML success (+ phonebook*)
//   apps.example and apps.devicehub.example /jkezapp/getBraceletSetData  JSON BraceletSetParams -> JSON {code, msg, braceletData}
//   apps.example and apps.devicehub.example /jkezapp/saveHealthSet  JSON BraceletSetModifyParams -> JSON {code, msg};
//                                          a form (DeviceSetParams, the older code's fields) -> XML success
// The saves of the device and health settings and of the bracelet have no known path of their own
// (the classes that made them are missing): they use /jkezapp/saveHealthSet, where the older code
// saves its settings. The same settings record (by userid) answers findHealthSet here and in HealthPaths.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DevicePaths {
    static final String APPS = "apps.example";
    static final String HUB = "apps.devicehub.example";

    /** The role fields RoleListPresenter reads from each info record, in its order. */
    static final String[] ROLE_FIELDS = {"bindId", "name", "measure", "measureId", "communicatLoginNo", "communicat",
            "communicatId", "communicatDevstr", "communicatDevtype", "AIO", "AIOId", "GPRS", "GPRSId", "state", "communicatDevmodel"};
    /** The slot accounts the presenter turns from "null" into "" (an empty element would read as null, which it takes as bound). */
    static final java.util.Set<String> ACCOUNTS = new java.util.HashSet<>(java.util.Arrays.asList("measure", "communicat", "AIO", "GPRS"));
    /** The account and id fields of each slot (deviceType 1 measure, 2 communication, 3 all-in-one, 4 GPRS). */
    static final String[][] SLOTS = {{}, {"measure", "measureId"}, {"communicat", "communicatId"}, {"AIO", "AIOId"}, {"GPRS", "GPRSId"}};
    /** The request fields that are not settings (getBaseMap, the cell ids, the device ids). */
    static final String[] NOT_SETTINGS = {"userid", "userId", "cmid", "csid", "vs", "loginType", "cid", "lac", "lat", "lng", "imei", "imsi"};
    static final int CLOCKS = 8;
    static final int KEYS = 4;

    private DevicePaths() {
    }

    static void register(StubServer s) {
        s.route(APPS, "/app/downloadBindDevice", DevicePaths::roles);
        s.route(APPS, "/app/uploadBindDevice", DevicePaths::addRole);
        s.route(APPS, "/app/changeBindDef", DevicePaths::changeRole);
        s.route(APPS, "/app/changeBindDevice", DevicePaths::bindDevice);
        s.route(APPS, "/app/defBindingDecInfo", DevicePaths::defaultBind);
        s.route(APPS, "/app/saveHealthClock", DevicePaths::saveAlarm);
        s.route(HUB, "/deviceapp/findHealthSet", DevicePaths::findHealthSet);
        s.route(HUB, "/deviceapp/findHealthClockInfo", DevicePaths::alarms);
        s.route(HUB, "/deviceapp/findAKeyDialUpInfo", DevicePaths::keyDials);
        s.route(HUB, "/deviceapp/saveAKeyDialUp", DevicePaths::saveKeyDial);
        s.route(HUB, "/deviceapp/downphonebook", DevicePaths::phonebook);
        s.route(HUB, "/deviceapp/addphonebook", DevicePaths::addContact);
        s.route(HUB, "/deviceapp/changephonebook", DevicePaths::changeContact);
        s.route(HUB, "/deviceapp/deletephonebook", DevicePaths::deleteContact);
        for (String host : new String[]{APPS, HUB}) {
            s.route(host, "/jkezapp/getBraceletSetData", DevicePaths::braceletSet);
            s.route(host, "/jkezapp/saveHealthSet", DevicePaths::saveSettings);
        }
    }

    static List<Map<String, Object>> rolesOf(Store st, String userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : st.roles) {
            if (Rows.same(r.get("userId"), userId)) found.add(r);
        }
        return found;
    }

    static Map<String, Object> role(Store st, String userId, String bindId) {
        for (Map<String, Object> r : rolesOf(st, userId)) {
            if (Rows.same(r.get("bindId"), bindId)) return r;
        }
        return null;
    }

    /** The user's roles, each with its four slots; an empty slot's account is sent as the text "null", as the presenter expects. */
    static void roles(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        List<Map<String, Object>> found = rolesOf(st, userId);
        if (found.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> r : found) {
            Map<String, Object> info = new LinkedHashMap<>();
            for (String f : ROLE_FIELDS) {
                String v = Rows.text(r.get(f));
                info.put(f, v.isEmpty() && ACCOUNTS.contains(f) ? "null" : v);
            }
            x.record("info", info);
        }
        c.xml(x);
    }

    /** The name as the user typed it: the app URL-encodes it before the form encodes it again. */
    static String roleName(Call c) {
        String name = c.param("name");
        if (name.contains("%")) {
            try {
                name = java.net.URLDecoder.decode(name, "UTF-8").trim();
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException ignored) {
                // kept as sent
            }
        }
        return name;
    }

    static boolean nameTaken(Store st, String userId, String name, Object exceptBindId) {
        for (Map<String, Object> r : rolesOf(st, userId)) {
            if (Rows.text(r.get("name")).equals(name) && !Rows.text(r.get("bindId")).equals(Rows.text(exceptBindId))) return true;
        }
        return false;
    }

    static Map<String, Object> newRole(Store st, String userId, String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("bindId", String.valueOf(st.nextRoleId++));
        r.put("userId", userId);
        r.put("name", name);
        r.put("state", rolesOf(st, userId).isEmpty() ? 1 : 0);
        st.roles.add(r);
        return r;
    }

    /** 601 blank, 602 the user has a role of that name, 603 the user has roleLimit roles, else 200 with the new bindId. */
    static void addRole(Call c, Store st) {
        String userId = c.param("userId");
        String name = roleName(c);
        if (userId.isEmpty() || name.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        if (nameTaken(st, userId, name, null)) {
            c.xml(Xml.status("602"));
            return;
        }
        if (rolesOf(st, userId).size() >= st.roleLimit) {
            c.xml(Xml.status("603"));
            return;
        }
        Map<String, Object> r = newRole(st, userId, name);
        StubServer.log("role " + r.get("bindId") + " '" + name + "' added for user " + userId);
        c.xml(Xml.status("200").open("data").tag("bindId", r.get("bindId")).close("data"));
    }

    /** operate 1 makes the role the default (state 1, the others 0), 2 renames it (602 name exists), 3 deletes it; 600 no such role. */
    static void changeRole(Call c, Store st) {
        String userId = c.param("userId");
        String operate = c.param("operate");
        if (userId.isEmpty() || c.param("bindId").isEmpty() || !("1".equals(operate) || "2".equals(operate) || "3".equals(operate))) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> r = role(st, userId, c.param("bindId"));
        if (r == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if ("1".equals(operate)) {
            for (Map<String, Object> o : rolesOf(st, userId)) o.put("state", o == r ? 1 : 0);
        } else if ("2".equals(operate)) {
            String name = roleName(c);
            if (name.isEmpty()) {
                c.xml(Xml.status("601"));
                return;
            }
            if (nameTaken(st, userId, name, r.get("bindId"))) {
                c.xml(Xml.status("602"));
                return;
            }
            r.put("name", name);
        } else {
            st.roles.remove(r);
            List<Map<String, Object>> left = rolesOf(st, userId);
            boolean hasDefault = false;
            for (Map<String, Object> o : left) hasDefault |= Rows.number(o.get("state")) == 1;
            if (!hasDefault && !left.isEmpty()) left.get(0).put("state", 1);
        }
        c.xml(Xml.status("200").open("data").tag("time", Rows.now()).close("data"));
    }

    /** The bindable account: a device account of the store, or (measure slot) a registered user. */
    static Map<String, Object> account(Store st, String account) {
        for (Map<String, Object> d : st.deviceAccounts) {
            if (Rows.same(d.get("account"), account)) return d;
        }
        Map<String, String> user = st.users.get(account);
        if (user == null) return null;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("account", account);
        d.put("psd", user.get("psd"));
        d.put("deviceType", 1);
        d.put("id", user.get("id"));
        return d;
    }

    static void bindDevice(Call c, Store st) {
        String userId = c.param("userId");
        int type = Rows.integer(c, "deviceType", 0);
        String operate = c.param("operate");
        if (userId.isEmpty() || type < 1 || type > 4 || !("1".equals(operate) || "2".equals(operate))) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> r = role(st, userId, c.param("bindId"));
        if (r == null) {
            c.xml(Xml.status("602"));
            return;
        }
        String[] slot = SLOTS[type];
        if ("2".equals(operate)) {
            r.remove(slot[0]);
            r.remove(slot[1]);
            if (type == 2) {
                for (String f : new String[]{"communicatLoginNo", "communicatDevstr", "communicatDevtype", "communicatDevmodel"}) r.remove(f);
            }
            StubServer.log("slot " + type + " of role " + r.get("bindId") + " unbound");
            c.xml(Xml.status("200").open("data").tag("time", Rows.now()).close("data"));
            return;
        }
        String account = c.param("account");
        Map<String, Object> d = account.isEmpty() ? null : account(st, account);
        if (d == null || !Rows.text(d.get("psd")).equalsIgnoreCase(c.param("psd"))) {
            c.xml(Xml.status("600"));
            return;
        }
        if ((int) Rows.number(d.get("deviceType")) != type) {
            c.xml(Xml.status("603"));
            return;
        }
        String cmid = c.param("cmid");
        if (d.containsKey("cmid") && !cmid.isEmpty() && !Rows.same(d.get("cmid"), cmid)) {
            c.xml(Xml.status("604"));
            return;
        }
        r.put(slot[0], account);
        r.put(slot[1], Rows.text(d.get("id")));
        if (type == 2) {
            r.put("communicatLoginNo", Rows.text(d.getOrDefault("loginNo", account)));
            r.put("communicatDevstr", Rows.text(d.get("devstr")));
            r.put("communicatDevtype", (long) Rows.number(d.get("devtype")));
            r.put("communicatDevmodel", Rows.text(d.get("devmodel")));
        }
        StubServer.log("account " + account + " bound to slot " + type + " of role " + r.get("bindId"));
        c.xml(Xml.status("200").open("data").tag("time", Rows.now()).close("data"));
    }

    /**
     * When the logged-in account is itself a communication device (its user record has a devtype
     * other than 0), makes sure one of its roles has it in the communication slot, creating a role
     * named after the user when none has (the default one when it is the first).
     */
    static void defaultBind(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, String> user = st.userById(userId);
        if (user == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if (Rows.number(user.get("devtype")) == 0) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> bound = null;
        for (Map<String, Object> r : rolesOf(st, userId)) {
            if (Rows.same(r.get("communicat"), user.get("mo"))) bound = r;
        }
        if (bound == null) {
            if (rolesOf(st, userId).size() >= st.roleLimit) {
                c.xml(Xml.status("603"));
                return;
            }
            String name = user.getOrDefault("name", "");
            bound = newRole(st, userId, name.isEmpty() || nameTaken(st, userId, name, null) ? user.get("mo").substring(Math.max(0, user.get("mo").length() - 4)) : name);
            bound.put("communicat", user.get("mo"));
            bound.put("communicatId", userId);
            bound.put("communicatLoginNo", user.get("mo"));
            bound.put("communicatDevtype", (long) Rows.number(user.get("devtype")));
            bound.put("communicatDevstr", user.getOrDefault("devstr", ""));
            bound.put("communicatDevmodel", user.getOrDefault("devmodel", ""));
        }
        c.xml(Xml.status("200").open("data").tag("bindId", bound.get("bindId")).close("data"));
    }

    /** The settings record of a user or device id: the stored one over the store's defaults. */
    static Map<String, Object> settings(Store st, String userid) {
        Map<String, Object> set = new LinkedHashMap<>(st.healthSetDefaults);
        Map<String, Object> own = st.healthSettings.get(userid);
        if (own != null) set.putAll(own);
        return set;
    }

    /** 601 no userid, else 200 with the bpset record. */
    static void findHealthSet(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        c.xml(Xml.status("200").record("bpset", settings(st, userid)));
    }

    /**
     * Stores every setting field sent (all but the base and device ids) under userid. The app sends
     * each save with all of its params' fields, the ones it doesn't change empty: those are kept;
     * "null" (what the health settings send for a number taken out) clears a field.
     */
    static void storeSettings(Store st, String userid, Map<String, String> fields) {
        Map<String, Object> own = st.healthSettings.computeIfAbsent(userid, k -> new LinkedHashMap<>());
        outer:
        for (Map.Entry<String, String> e : fields.entrySet()) {
            for (String n : NOT_SETTINGS) {
                if (n.equals(e.getKey())) continue outer;
            }
            String v = e.getValue() == null ? "" : e.getValue().trim();
            if (v.isEmpty()) continue;
            own.put(e.getKey(), "null".equals(v) ? "" : v);
        }
    }

    /**
     * A JSON body (BraceletSetModifyParams) changes the bracelet by its func; a form body (the
     * watch's and the health settings' fields, as the older code sends them) is stored in the
     * settings record of userid.
     */
    static void saveSettings(Call c, Store st) {
        if (c.json != null) {
            braceletModify(c, st);
            return;
        }
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        String interval = c.param("intervaltime");
        if (!interval.isEmpty() && Rows.number(interval) <= 0) {
            c.xml(Xml.status("602"));
            return;
        }
        storeSettings(st, userid, c.params);
        StubServer.log("settings of " + userid + " now " + st.healthSettings.get(userid));
        c.xml(Xml.status("200"));
    }

    static Map<String, Object> bracelet(Store st, String userId) {
        Map<String, Object> set = new LinkedHashMap<>(st.braceletDefaults);
        Map<String, Object> own = st.braceletSets.get(userId);
        if (own != null) set.putAll(own);
        return set;
    }

    /** BraceletSetResponse: 200 with braceletData, 601 no userId. */
    static void braceletSet(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.baseResponse(601, "userId is empty"));
            return;
        }
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("braceletData", bracelet(st, userId));
        c.json(reply);
    }

    /** Whether an interval in minutes is one the bracelet takes (10 to 720). */
    static boolean interval(String v) {
        double n = Rows.number(v);
        return !v.isEmpty() && n >= 10 && n <= 720;
    }

    /**
     * func heart / temperature: the interval (10-720 minutes, else 602); workmode: workModeSet;
     * "" (the guardian phones): sgtel1-3; alarm: the alarms replace the bracelet's clocks;
     * keynumber: sgtel1-3 become the numbers of keys 1-3 (their names stay);
     * factory: settings, phones and alarms back to the defaults; rt_bp, rt_tc, rt_heart: a
     * measure-now command for the bracelet (logged). 601 no userId, 603 unknown func.
     */
    @SuppressWarnings("unchecked")
    static void braceletModify(Call c, Store st) {
        String userId = c.param("userId");
        String func = c.param("func");
        if (userId.isEmpty()) {
            c.json(Rows.baseResponse(601, "userId is empty"));
            return;
        }
        Map<String, Object> own = st.braceletSets.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        switch (func) {
            case "heart":
            case "temperature": {
                String v = c.param("heart".equals(func) ? "heartIntervalTime" : "tcIntervalTime");
                if (!interval(v)) {
                    c.json(Rows.baseResponse(602, "interval must be 10 to 720 minutes"));
                    return;
                }
                own.put("heart".equals(func) ? "heartIntervalTime" : "tpIntervalTime", v);
                break;
            }
            case "workmode":
                if (c.param("workModeSet").isEmpty()) {
                    c.json(Rows.baseResponse(601, "workModeSet is empty"));
                    return;
                }
                own.put("workMode", c.param("workModeSet"));
                break;
            case "":
                Map<String, String> phones = new LinkedHashMap<>();
                for (String f : new String[]{"sgtel1", "sgtel2", "sgtel3"}) {
                    if (c.params.containsKey(f)) phones.put(f, c.param(f));
                }
                storeSettings(st, userId, phones);
                break;
            case "alarm": {
                Map<String, Object> clock = clockOf(st, userId);
                Object list = c.json.get("alarms");
                if (list instanceof List) {
                    for (Object o : (List<Object>) list) {
                        Map<String, Object> a = (Map<String, Object>) o;
                        int index = (int) Rows.number(a.get("index"));
                        if (index < 1 || index > CLOCKS) continue;
                        int type = (int) Rows.number(a.get("type"));
                        int ringMode = type <= 2 ? 1 : type - 1;
                        clock.put("clock" + index, index + "@" + Rows.text(a.get("clockName")) + "@" + Rows.text(a.get("hour"))
                                + "@" + Rows.text(a.get("minute")) + "@" + ringMode + "@" + Rows.text(a.get("state")));
                    }
                }
                break;
            }
            case "factory":
                st.braceletSets.remove(userId);
                st.healthClocks.remove(userId);
                Map<String, Object> set = st.healthSettings.get(userId);
                if (set != null) {
                    set.remove("sgtel1");
                    set.remove("sgtel2");
                    set.remove("sgtel3");
                }
                break;
            case "keynumber": {
                Map<String, Object> keys = keysOf(st, userId);
                for (int i = 1; i <= 3; i++) {
                    if (!c.params.containsKey("sgtel" + i)) continue;
                    String key = Rows.text(keys.get("key" + i));
                    keys.put("key" + i, (key.contains("@") ? key.substring(0, key.indexOf('@')) : "") + "@" + c.param("sgtel" + i));
                }
                break;
            }
            case "rt_bp":
            case "rt_tc":
            case "rt_heart":
                StubServer.log("bracelet " + userId + ": measure now (" + func + ")");
                break;
            default:
                c.json(Rows.baseResponse(603, "unknown func " + func));
                return;
        }
        c.json(Rows.baseResponse(200, "success"));
    }

    /** The healthClock record of a device, made with empty clocks when it has none. */
    static Map<String, Object> clockOf(Store st, String userid) {
        return st.healthClocks.computeIfAbsent(userid, k -> {
            Map<String, Object> clock = new LinkedHashMap<>();
            clock.put("id", userid);
            for (int i = 1; i <= CLOCKS; i++) clock.put("clock" + i, "");
            return clock;
        });
    }

    static void alarms(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> clock = new LinkedHashMap<>(clockOf(st, userid));
        clock.put("imei", c.param("imei"));
        clock.put("imsi", c.param("imsi"));
        c.xml(Xml.status("200").record("healthClock", clock));
    }

    /** Sets clock{index} to "index@clockName@hour@minute@type@state"; 601 no userid, 602 index not 1-8 or time out of range. */
    static void saveAlarm(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        int index = Rows.integer(c, "index", 0);
        int hour = Rows.integer(c, "hour", -1);
        int minute = Rows.integer(c, "minute", -1);
        if (index < 1 || index > CLOCKS || hour < 0 || hour > 23 || minute < 0 || minute > 59) {
            c.xml(Xml.status("602"));
            return;
        }
        clockOf(st, userid).put("clock" + index, index + "@" + c.param("clockName") + "@" + hour + "@" + minute
                + "@" + c.param("type") + "@" + c.param("state"));
        c.xml(Xml.status("200"));
    }

    static Map<String, Object> keysOf(Store st, String userid) {
        return st.keyDials.computeIfAbsent(userid, k -> {
            Map<String, Object> keys = new LinkedHashMap<>();
            keys.put("id", userid);
            for (int i = 1; i <= KEYS; i++) keys.put("key" + i, "");
            return keys;
        });
    }

    static void keyDials(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        c.xml(Xml.status("200").record("keyNum", keysOf(st, userid)));
    }

    /** Sets key{index} to "name@text"; 601 no userid, 602 index not 1-4 or no number. */
    static void saveKeyDial(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        int index = Rows.integer(c, "index", 0);
        if (index < 1 || index > KEYS || c.param("text").isEmpty()) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, Object> keys = keysOf(st, userid);
        keys.put("key" + index, c.param("name") + "@" + c.param("text"));
        c.xml(Xml.status("200").tag("id", keys.get("id")));
    }

    static void phonebook(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> p : st.phonebook) {
            if (Rows.same(p.get("userid"), userid)) x.record("phonebook", Rows.pick(p, "id", "name", "number", "type"));
        }
        c.xml(x);
    }

    static Map<String, Object> contact(Store st, String userid, String id) {
        for (Map<String, Object> p : st.phonebook) {
            if (Rows.same(p.get("id"), id) && (userid.isEmpty() || Rows.same(p.get("userid"), userid))) return p;
        }
        return null;
    }

    static boolean numberTaken(Store st, String userid, String number, Object exceptId) {
        for (Map<String, Object> p : st.phonebook) {
            if (Rows.same(p.get("userid"), userid) && Rows.same(p.get("number"), number)
                    && !Rows.text(p.get("id")).equals(Rows.text(exceptId))) return true;
        }
        return false;
    }

    /** 601 no userid, name or number, 602 the number is already in the book, else 200. */
    static void addContact(Call c, Store st) {
        String userid = c.param("userid");
        if (userid.isEmpty() || c.param("name").isEmpty() || c.param("number").isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        if (numberTaken(st, userid, c.param("number"), null)) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userid", userid);
        p.put("id", String.valueOf(st.nextContactId++));
        p.put("name", c.param("name"));
        p.put("number", c.param("number"));
        p.put("type", c.param("type"));
        st.phonebook.add(p);
        c.xml(Xml.status("200"));
    }

    /** 600 no such contact, 601 blank name or number, 602 the number is another contact's, else 200. */
    static void changeContact(Call c, Store st) {
        Map<String, Object> p = contact(st, c.param("userid"), c.param("id"));
        if (p == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if (c.param("name").isEmpty() || c.param("number").isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        if (numberTaken(st, Rows.text(p.get("userid")), c.param("number"), p.get("id"))) {
            c.xml(Xml.status("602"));
            return;
        }
        p.put("name", c.param("name"));
        p.put("number", c.param("number"));
        if (!c.param("type").isEmpty()) p.put("type", c.param("type"));
        c.xml(Xml.status("200"));
    }

    /** Deletes the contact id (or each of a comma-separated list); 600 when none of them exists. */
    static void deleteContact(Call c, Store st) {
        int removed = 0;
        for (String id : c.param("id").split(",")) {
            Map<String, Object> p = contact(st, c.param("userid"), id.trim());
            if (p != null && st.phonebook.remove(p)) removed++;
        }
        c.xml(Xml.status(removed > 0 ? "200" : "600"));
    }
}

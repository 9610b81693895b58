// Stand-in for the location server paths: the locate chain, the electronic fences and the
// day track, from each communication device's place, positions and fences in the store.
//   server.example /mobileapp/queryplatinfo         form id (device)  -> XML success + platinfo/online (1 online, 0 offline)
//   server.example /TcpDev/sendDevCommand            JSON LocationRequest -> JSON BraceletLocationResponse {code, msg}
//   api.server.example /portal/requestsync           form id, type, mainId, mo -> XML success + syncinfo {ServerTime, sessionid};
//       the device then reports its place as a new position syncDelaySeconds later
//   server.example /api/getsystemtimeforposition     form -> XML success + nowtime ("yyyy-MM-dd HH:mm:ss.SSS")
//   server.example /mobileapp/findsglastdata          form userid (device), createtime -> XML success + sgdata
//       (the newest position, only when newer than createtime), 600 none
//   server.example /mobileapp/findsgonedaydata        form LocusParams (userid, createtime day padded or not, flag page from 0, count 150)
//       -> XML success + sgdata* oldest first, 600 an empty page
//   server.example /api/findElectronicFenceInfo       form userId -> XML code + electronicFenceData*
//   server.example /api/getElectronicFenceSetInfo    form userId -> XML code + sendMessage (fence alarm "1" on)
//   api.server.example /portal/createElectronicFenceInfo  form userId, name, electronicFenceType 1 (latlng, radius) or 2
//       (address, sizeLevel, abcode), desr -> XML code 200 (201 device never located) + data; 202 district exists,
//       500 five fences already, 602 name exists
//   server.example /mobileapp/modifyElectronicFenceInfo   form userId, electronicFenceId, name, radius -> code 200 + data,
//       500 nothing changed, 602 name exists, 600 no such fence
//   server.example /mobileapp/removeElectronicFenceInfo   form userId, electronicFenceId -> code 200, 600
// /serviceapp/getManagerMsgCount (the SMS balance asked first) is in AccountPaths.
package stubserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocationPaths {
    static final String SERVER = "server.example";
    static final String API = "api.server.example";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    static final int FENCE_LIMIT = 5;
    static final String[] POS_FIELDS = {"createtime", "dtid", "lat", "lng", "address", "locmode"};

    private LocationPaths() {
    }

    static void register(StubServer s) {
        s.route(SERVER, "/mobileapp/queryplatinfo", LocationPaths::online);
        s.route(SERVER, "/TcpDev/sendDevCommand", LocationPaths::devCommand);
        s.route(API, "/portal/requestsync", LocationPaths::requestSync);
        s.route(SERVER, "/api/getsystemtimeforposition", LocationPaths::systemTime);
        s.route(SERVER, "/mobileapp/findsglastdata", LocationPaths::lastPosition);
        s.route(SERVER, "/mobileapp/findsgonedaydata", LocationPaths::dayTrack);
        s.route(SERVER, "/api/findElectronicFenceInfo", LocationPaths::fences);
        s.route(SERVER, "/api/getElectronicFenceSetInfo", LocationPaths::fenceSwitch);
        s.route(API, "/portal/createElectronicFenceInfo", LocationPaths::createFence);
        s.route(SERVER, "/mobileapp/modifyElectronicFenceInfo", LocationPaths::modifyFence);
        s.route(SERVER, "/mobileapp/removeElectronicFenceInfo", LocationPaths::removeFence);
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    /** Turns the reports that are due into positions of their devices (at their due time). */
    static void deliverReports(Store st) {
        long now = System.currentTimeMillis();
        for (Iterator<Map<String, Object>> it = st.pendingReports.iterator(); it.hasNext(); ) {
            Map<String, Object> report = it.next();
            long due = (long) Rows.number(report.get("due"));
            if (due > now) continue;
            it.remove();
            String device = Rows.text(report.get("device"));
            Map<String, Object> place = st.devicePlaces.get(device);
            if (place == null) continue;
            Map<String, Object> pos = new LinkedHashMap<>();
            pos.put("userid", device);
            pos.put("dtid", String.valueOf(st.nextPositionId++));
            pos.put("createtime", time(due));
            for (String f : new String[]{"lat", "lng", "address", "locmode"}) pos.put(f, place.get(f));
            st.devicePositions.add(pos);
            StubServer.log("device " + device + " reported its position " + pos);
        }
    }

    static boolean isOnline(Map<String, Object> place) {
        return place != null && Rows.number(place.get("online")) == 1;
    }

    static void online(Call c, Store st) {
        String id = c.param("id");
        if (id.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        Map<String, Object> place = st.devicePlaces.get(id);
        if (place == null) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").open("platinfo").tag("online", isOnline(place) ? 1 : 0).close("platinfo"));
    }

    /** Schedules the device's report; false when the device is unknown or offline. */
    static boolean askDevice(Store st, String device) {
        if (!isOnline(st.devicePlaces.get(device))) return false;
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("device", device);
        report.put("due", System.currentTimeMillis() + st.syncDelaySeconds * 1000);
        st.pendingReports.add(report);
        return true;
    }

    /** The bracelet's locate command: 200 sent (the device reports later), 601 no device id, 600 unknown or offline device. */
    static void devCommand(Call c, Store st) {
        String device = c.param("communicateId");
        if (device.isEmpty()) {
            c.json(Rows.baseResponse(601, "communicateId is empty"));
        } else if (!askDevice(st, device)) {
            c.json(Rows.baseResponse(600, "device offline or unknown"));
        } else {
            c.json(Rows.baseResponse(200, "command sent"));
        }
    }

    static void requestSync(Call c, Store st) {
        String device = c.param("id");
        if (device.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        if (!askDevice(st, device)) {
            c.xml(Xml.status("600"));
            return;
        }
        String session = Long.toHexString(System.nanoTime());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ServerTime", time(System.currentTimeMillis()));
        info.put("sessionid", session);
        StubServer.log("sync " + session + " asked of device " + device + " by " + c.param("mo"));
        c.xml(Xml.status("200").record("syncinfo", info));
    }

    static void systemTime(Call c, Store st) {
        c.xml(Xml.status("200").tag("nowtime", time(System.currentTimeMillis())));
    }

    static List<Map<String, Object>> positionsOf(Store st, String device) {
        deliverReports(st);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : st.devicePositions) {
            if (Rows.same(p.get("userid"), device)) found.add(p);
        }
        found.sort((a, b) -> Rows.text(a.get("createtime")).compareTo(Rows.text(b.get("createtime"))));
        return found;
    }

    /** The newest position; when createtime (a time) is sent, only one newer than it. */
    static void lastPosition(Call c, Store st) {
        String device = c.param("userid");
        if (device.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        List<Map<String, Object>> found = positionsOf(st, device);
        String after = c.param("createtime");
        Map<String, Object> last = found.isEmpty() ? null : found.get(found.size() - 1);
        if (last != null && after.matches("\\d{4}-.*") && Rows.text(last.get("createtime")).compareTo(after) <= 0) last = null;
        if (last == null) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").record("sgdata", Rows.pick(last, POS_FIELDS)));
    }

    /** The positions of the day createtime ("yyyy-MM-dd"), oldest first, page flag (from 0) of count (150). */
    static void dayTrack(Call c, Store st) {
        String device = c.param("userid");
        String day = c.param("createtime");
        if (device.isEmpty() || day.isEmpty()) {
            c.xml(Xml.status("601"));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : positionsOf(st, device)) {
            if (Rows.text(p.get("createtime")).startsWith(dayOf(day))) found.add(p);
        }
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "flag", 0), Rows.integer(c, "count", 150));
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> p : page) x.record("sgdata", Rows.pick(p, POS_FIELDS));
        c.xml(x);
    }

    /** The day of a date the app sends, padded or not ("2025-3-5", "2025-03-05 10:00"), as "yyyy-MM-dd". */
    static String dayOf(String date) {
        String[] ymd = date.trim().split("[ T]")[0].split("-");
        if (ymd.length != 3 || !(ymd[0] + ymd[1] + ymd[2]).matches("\\d+")) return date;
        return String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    static Xml code(String code) {
        return new Xml().tag("code", code);
    }

    static List<Map<String, Object>> fencesOf(Store st, String device) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> f : st.fences) {
            if (Rows.same(f.get("userId"), device)) found.add(f);
        }
        return found;
    }

    static Map<String, Object> fence(Store st, String device, String id) {
        for (Map<String, Object> f : fencesOf(st, device)) {
            if (Rows.same(f.get("electronicFenceId"), id)) return f;
        }
        return null;
    }

    /** A fence as the create and modify replies carry it (lat, lng, time in place of the list's names). */
    static Map<String, Object> reply(Map<String, Object> f) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("electronicFenceId", f.get("electronicFenceId"));
        d.put("name", f.get("name"));
        d.put("type", f.get("type"));
        d.put("lat", f.get("electronicFenceLat"));
        d.put("lng", f.get("electronicFenceLng"));
        d.put("radius", f.get("radius"));
        d.put("abcode", f.get("abcode"));
        d.put("sizeLevel", f.get("sizeLevel"));
        d.put("circleAddress", f.get("circleAddress"));
        d.put("kreisAddress", f.get("kreisAddress"));
        d.put("time", f.get("createTime"));
        d.put("state", f.get("state"));
        return d;
    }

    static void fences(Call c, Store st) {
        String device = c.param("userId");
        if (device.isEmpty()) {
            c.xml(code("601"));
            return;
        }
        List<Map<String, Object>> found = fencesOf(st, device);
        if (found.isEmpty()) {
            c.xml(code("600"));
            return;
        }
        Xml x = code("200");
        for (Map<String, Object> f : found) {
            x.record("electronicFenceData", Rows.pick(f, "electronicFenceId", "name", "electronicFenceLat", "electronicFenceLng",
                    "circleAddress", "kreisAddress", "radius", "abcode", "type", "createTime", "state"));
        }
        c.xml(x);
    }

    /** The fence alarm switch of the device ("1" on); 601 no userId. */
    static void fenceSwitch(Call c, Store st) {
        String device = c.param("userId");
        if (device.isEmpty()) {
            c.xml(code("601"));
            return;
        }
        c.xml(code("200").tag("sendMessage", st.fenceAlarms.getOrDefault(device, "0")));
    }

    static boolean nameTaken(Store st, String device, String name, Object exceptId) {
        for (Map<String, Object> f : fencesOf(st, device)) {
            if (Rows.same(f.get("name"), name) && !Rows.text(f.get("electronicFenceId")).equals(Rows.text(exceptId))) return true;
        }
        return false;
    }

    /**
     * Circle (type 1): centre latlng "lat,lng", radius, desr as its address. District (type 2):
     * address, sizeLevel, abcode (202 when the device has a fence of that district). 601 missing
     * fields, 602 name exists, 500 the device has five fences; 201 when the device has never
     * reported a position (the fence is kept with state 2), else 200 (state 1).
     */
    static void createFence(Call c, Store st) {
        String device = c.param("userId");
        String name = c.param("name");
        int type = Rows.integer(c, "electronicFenceType", 0);
        if (device.isEmpty() || name.isEmpty() || (type != 1 && type != 2)) {
            c.xml(code("601"));
            return;
        }
        Map<String, Object> f = new LinkedHashMap<>();
        if (type == 1) {
            String[] latlng = c.param("latlng").split(",");
            if (latlng.length != 2 || Rows.integer(c, "radius", 0) <= 0 || !Rows.located(latlng[0], latlng[1])) {
                c.xml(code("601"));
                return;
            }
            f.put("electronicFenceLat", Rows.number(latlng[0].trim()));
            f.put("electronicFenceLng", Rows.number(latlng[1].trim()));
            f.put("radius", Rows.integer(c, "radius", 0));
            f.put("circleAddress", c.param("desr"));
            f.put("kreisAddress", "");
            f.put("abcode", "");
            f.put("sizeLevel", 0);
        } else {
            if (c.param("abcode").isEmpty()) {
                c.xml(code("601"));
                return;
            }
            for (Map<String, Object> o : fencesOf(st, device)) {
                if (Rows.same(o.get("abcode"), c.param("abcode"))) {
                    c.xml(code("202"));
                    return;
                }
            }
            f.put("electronicFenceLat", 0.0);
            f.put("electronicFenceLng", 0.0);
            f.put("radius", 0);
            f.put("circleAddress", "");
            f.put("kreisAddress", c.param("address"));
            f.put("abcode", c.param("abcode"));
            f.put("sizeLevel", Rows.integer(c, "sizeLevel", 0));
        }
        if (nameTaken(st, device, name, null)) {
            c.xml(code("602"));
            return;
        }
        if (fencesOf(st, device).size() >= FENCE_LIMIT) {
            c.xml(code("500"));
            return;
        }
        boolean located = !positionsOf(st, device).isEmpty();
        f.put("userId", device);
        f.put("electronicFenceId", String.valueOf(st.nextFenceId++));
        f.put("name", name);
        f.put("type", type);
        f.put("desr", c.param("desr"));
        f.put("createTime", Rows.now());
        f.put("state", located ? 1 : 2);
        st.fences.add(f);
        StubServer.log("fence " + f.get("electronicFenceId") + " '" + name + "' created for device " + device);
        c.xml(code(located ? "200" : "201").record("data", reply(f)));
    }

    static void modifyFence(Call c, Store st) {
        Map<String, Object> f = fence(st, c.param("userId"), c.param("electronicFenceId"));
        if (f == null) {
            c.xml(code("600"));
            return;
        }
        String name = c.param("name");
        boolean changed = false;
        if (!name.isEmpty() && !Rows.same(f.get("name"), name)) {
            if (nameTaken(st, c.param("userId"), name, f.get("electronicFenceId"))) {
                c.xml(code("602"));
                return;
            }
            f.put("name", name);
            changed = true;
        }
        int radius = Rows.integer(c, "radius", 0);
        if (Rows.number(f.get("type")) == 1 && radius > 0 && radius != (int) Rows.number(f.get("radius"))) {
            f.put("radius", radius);
            changed = true;
        }
        if (!changed) {
            c.xml(code("500"));
            return;
        }
        c.xml(code("200").record("data", reply(f)));
    }

    static void removeFence(Call c, Store st) {
        Map<String, Object> f = fence(st, c.param("userId"), c.param("electronicFenceId"));
        if (f == null) {
            c.xml(code("600"));
            return;
        }
        st.fences.remove(f);
        c.xml(code("200"));
    }
}

// Stand-in for the home-service server paths (and the station list):
//   apps.service.example /serviceapp/getManagerServiceInfoV2  JSON DataRequest (ServiceClassModel) -> JSON
//       ServiceClassResponse {data {success "200" | "601", serviceClass [ServiceClass]}}: the classes of the customer's services
//   apps.service.example /serviceapp/findServiceDetailV2      JSON ServiceInfoParams (ServiceDetailModel) -> JSON
//       ServiceDetailResponse {code "200" | "600", message, dataInfo ServerData}
//   apps.service.example /serviceapp/getServiceEvaluateV2     form serviceId, page, size (ServiceEvaluateModel) -> XML
//       success 200 | 600 + evaluateInfo {starLevel, evaluateDec, critics, time, countNum, headImage}
//   apps.service.example /serviceapp/getMerchantInfos         JSON ManagerInfoParams (MerchantInfoLoader) -> JSON
//       MerchantInfoResponse {code 200 | 600 (the last page), msg, merchantData [MerchantData]}
//   apps.service.example /serviceapp/checkServiceAddress      form AddressCheckParams (AddressCheckPresenter) -> XML
//       success 200 | 600 + isenable true | false
//   apps.service.example /serviceapp/getUserManagerInfoV3     JSON ManagerInfoParams (StationInfoModelImpl) -> JSON
//       StationInfoResponse {code 200 | 600 (the last page), msg, managerData [StationData]}
//   apps.service.example /serviceapp/getDistrictInfo         form keywords (a region's name or adcode), subdistrict
//       (AddressPresenter) -> JSON AddressResult {status 1, info, count, districts [{adcode, name, center, level, districts}]}
//       from a small region table (China > Zhejiang > Hangzhou > its districts > streets; Guangdong > Shenzhen > its districts)
//   apps.example         /api/getAddressInfos                 JSON AddressInfoRequest (AddressInfoPresenter) -> JSON
//       AddressInfoResponse {code 200 | 600 (none), msg, addressData [AddressInfoData]}
//   apps.service.example /serviceapp/addAddress, editAddress, deleteAddress  JSON AddressInfoData
//       (AddressOperatePresenter) -> JSON BaseResponse {code 200 | 600 | 601, msg}
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServicePaths {
    static final String SERVICE = "apps.service.example";
    static final String APPS = "apps.example";

    /** AddressInfoData's fields: what add and edit keep of the body. */
    static final String[] ADDRESS_FIELDS = {"id", "userId", "name", "phone", "province", "city", "district", "street",
            "detailAddress", "address", "abcode", "adcodeRole", "location", "lat", "lng", "defaultAddr"};

    private ServicePaths() {
    }

    static void register(StubServer s) {
        s.route(SERVICE, "/serviceapp/getManagerServiceInfoV2", ServicePaths::classes);
        s.route(SERVICE, "/serviceapp/findServiceDetailV2", ServicePaths::detail);
        s.route(SERVICE, "/serviceapp/getServiceEvaluateV2", ServicePaths::evaluations);
        s.route(SERVICE, "/serviceapp/getMerchantInfos", (c, st) -> nearby(c, st, st.merchants,
                new String[]{"adminName", "address"}, new String[]{"adminName", "adminType", "distance", "linkPhone", "address"},
                "merchantData"));
        s.route(SERVICE, "/serviceapp/checkServiceAddress", ServicePaths::checkAddress);
        s.route(SERVICE, "/serviceapp/getUserManagerInfoV3", (c, st) -> nearby(c, st, st.stations,
                new String[]{"adminName", "address"},
                new String[]{"adminId", "adminName", "address", "createTime", "linkPhone", "mainImage", "distance"},
                "managerData"));
        s.route(SERVICE, "/serviceapp/getDistrictInfo", ServicePaths::districts);
        s.route(APPS, "/api/getAddressInfos", ServicePaths::addresses);
        s.route(SERVICE, "/serviceapp/addAddress", ServicePaths::addAddress);
        s.route(SERVICE, "/serviceapp/editAddress", ServicePaths::editAddress);
        s.route(SERVICE, "/serviceapp/deleteAddress", ServicePaths::deleteAddress);
    }

    static Map<String, Object> service(Store st, String serviceId) {
        for (Map<String, Object> s : st.services) {
            if (Rows.same(s.get("serviceId"), serviceId)) return s;
        }
        return null;
    }

    /**
     * The big classes (role 1, parentId "") and small classes (role 2, parentId its big class) of
     * the customer's services; success "601" when customerId or userId is blank.
     */
    static void classes(Call c, Store st) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> classes = new ArrayList<>();
        if (c.param("customerId").isEmpty() || c.param("userId").isEmpty()) {
            data.put("success", "601");
        } else {
            Set<String> seen = new LinkedHashSet<>();
            for (int role = 1; role <= 2; role++) {
                for (Map<String, Object> s : st.services) {
                    if (!Rows.same(s.get("customerId"), c.param("customerId"))) continue;
                    String id = Rows.text(s.get(role == 1 ? "bigServiceCId" : "smallServiceCId"));
                    if (id.isEmpty() || !seen.add(role + " " + id)) continue;
                    Map<String, Object> k = new LinkedHashMap<>();
                    k.put("parentId", role == 1 ? "" : Rows.text(s.get("bigServiceCId")));
                    k.put("serviceCId", id);
                    k.put("serviceCName", Rows.text(s.get(role == 1 ? "bigServiceCName" : "smallServiceCName")));
                    k.put("role", role);
                    classes.add(k);
                }
            }
            data.put("success", "200");
        }
        data.put("serviceClass", classes);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        c.json(reply);
    }

    /** The service serviceId of the customer sent; "600" when it has none. */
    static void detail(Call c, Store st) {
        Map<String, Object> s = service(st, c.param("serviceId"));
        if (s == null || (!c.param("customerId").isEmpty() && !Rows.same(s.get("customerId"), c.param("customerId")))) {
            c.json(Rows.publicResponse("600", "no such service", null));
            return;
        }
        c.json(Rows.publicResponse("200", "success", Rows.without(s, HomePaths.SERVICE_OWN)));
    }

    /** The service's reviews, newest first, paged (5 unless size is sent); countNum is their number; 600 an empty page. */
    static void evaluations(Call c, Store st) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : st.evaluations) {
            if (Rows.same(e.get("serviceId"), c.param("serviceId"))) found.add(e);
        }
        Rows.newestFirst(found, "time");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 5));
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> e : page) {
            Map<String, Object> rec = Rows.pick(e, "starLevel", "evaluateDec", "critics", "time");
            rec.put("countNum", found.size());
            rec.put("headImage", Rows.text(e.get("headImage")));
            x.record("evaluateInfo", rec);
        }
        c.xml(x);
    }

    /**
     * A page of the customer's rows (merchants, stations) matching condition in the text fields
     * named, nearest first when lat and lng name a place (distance in km, one decimal), paged by
     * page and size (7 unless sent). Code 600 on the last page (shorter than size), 601 without customerId.
     */
    static void nearby(Call c, Store st, List<Map<String, Object>> rows, String[] searched, String[] fields, String listField) {
        String customerId = c.param("customerId");
        if (customerId.isEmpty()) {
            c.json(Rows.baseResponse(601, "customerId is empty"));
            return;
        }
        String condition = c.param("condition");
        String lat = c.param("lat");
        String lng = c.param("lng");
        boolean located = Rows.located(lat, lng);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (!Rows.same(r.get("customerId"), customerId)) continue;
            if (!condition.isEmpty()) {
                boolean hit = false;
                for (String f : searched) hit |= Rows.text(r.get(f)).contains(condition);
                if (!hit) continue;
            }
            Map<String, Object> out = new LinkedHashMap<>(r);
            out.put("distance", located ? String.format("%.1f", Rows.km(Rows.number(lat), Rows.number(lng),
                    Rows.number(r.get("lat")), Rows.number(r.get("lng")))) : "");
            found.add(out);
        }
        if (located) found.sort((a, b) -> Double.compare(Rows.number(a.get("distance")), Rows.number(b.get("distance"))));
        int size = Rows.integer(c, "size", 7);
        if (size <= 0) size = 7;
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), size);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String f : fields) item.put(f, Rows.text(r.get(f)));
            out.add(item);
        }
        Map<String, Object> reply = page.size() < size
                ? Rows.baseResponse(600, "no more data") : Rows.baseResponse(200, "success");
        reply.put(listField, out);
        c.json(reply);
    }

    /**
     * Whether the address lies in the service's area: its adcode starts with the service's area
     * code (abcode). 600 no such service (or not the merchant's), 602 no adcode.
     */
    static void checkAddress(Call c, Store st) {
        Map<String, Object> s = service(st, c.param("serviceId"));
        if (s == null || (!c.param("merchantId").isEmpty() && !Rows.same(s.get("merchantId"), c.param("merchantId")))) {
            c.xml(Xml.status("600"));
            return;
        }
        if (c.param("adcode").isEmpty()) {
            c.xml(Xml.status("602"));
            return;
        }
        String area = Rows.text(s.get("abcode"));
        c.xml(Xml.status("200").tag("isenable", String.valueOf(c.param("adcode").startsWith(area))));
    }

    /** The region table: adcode, name, level, center, parent adcode. */
    static final String[][] REGIONS = {
            {"100000", "中国", "country", "116.39,39.90", ""},
            {"330000", "浙江省", "province", "120.15,30.27", "100000"},
            {"330100", "杭州市", "city", "120.16,30.28", "330000"},
            {"330106", "西湖区", "district", "120.13,30.26", "330100"},
            {"330102", "上城区", "district", "120.17,30.24", "330100"},
            {"330105", "拱墅区", "district", "120.14,30.32", "330100"},
            {"330106001", "文新街道", "street", "120.10,30.29", "330106"},
            {"330106002", "翠苑街道", "street", "120.12,30.29", "330106"},
            {"330102001", "湖滨街道", "street", "120.17,30.26", "330102"},
            {"440000", "广东省", "province", "113.27,23.13", "100000"},
            {"440300", "深圳市", "city", "114.06,22.54", "440000"},
            {"440305", "南山区", "district", "113.93,22.53", "440300"},
            {"440304", "福田区", "district", "114.06,22.52", "440300"},
    };

    static Map<String, Object> region(String[] r, int depth) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("adcode", r[0]);
        d.put("name", r[1]);
        d.put("center", r[3]);
        d.put("level", r[2]);
        List<Map<String, Object>> children = new ArrayList<>();
        if (depth > 0) {
            for (String[] k : REGIONS) {
                if (k[4].equals(r[0])) children.add(region(k, depth - 1));
            }
        }
        d.put("districts", children);
        return d;
    }

    /** The regions named keywords (by name or adcode) with subdistrict levels of children; count 0 when none. */
    static void districts(Call c, Store st) {
        String key = c.param("keywords");
        int depth = Rows.integer(c, "subdistrict", 1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] r : REGIONS) {
            if (!key.isEmpty() && (r[0].equals(key) || r[1].equals(key))) found.add(region(r, depth));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 1);
        reply.put("info", "OK");
        reply.put("infocode", "10000");
        reply.put("count", String.valueOf(found.size()));
        reply.put("districts", found);
        c.json(reply);
    }

    static List<Map<String, Object>> addressesOf(Store st, String userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : st.addresses) {
            if (Rows.same(a.get("userId"), userId)) found.add(a);
        }
        return found;
    }

    /** The user's addresses, the default first; 601 no userId, 600 none. */
    static void addresses(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.baseResponse(601, "userId is empty"));
            return;
        }
        List<Map<String, Object>> found = addressesOf(st, userId);
        found.sort((a, b) -> Boolean.compare(Rows.same(b.get("defaultAddr"), "1"), Rows.same(a.get("defaultAddr"), "1")));
        Map<String, Object> reply = found.isEmpty()
                ? Rows.baseResponse(600, "no address") : Rows.baseResponse(200, "success");
        reply.put("addressData", Rows.without(found));
        c.json(reply);
    }

    /** Copies AddressInfoData's fields that the body carries (all but id) into the row. */
    private static void copyAddress(Call c, Map<String, Object> row) {
        for (String f : ADDRESS_FIELDS) {
            if (!"id".equals(f) && c.json != null && c.json.containsKey(f)) {
                Object v = c.json.get(f);
                row.put(f, v == null ? "" : "adcodeRole".equals(f) ? (Object) (long) Rows.number(v) : Rows.text(v));
            }
        }
        placeAddress(row);
    }

    /** An address sent without its area code gets the code of its street (else district, city, province) named in its address text. */
    private static void placeAddress(Map<String, Object> row) {
        if (!Rows.text(row.get("abcode")).isEmpty()) return;
        String[] parts = Rows.text(row.get("address")).split("#", -1);
        for (int i = Math.min(3, parts.length - 1); i >= 0; i--) {
            for (String[] r : REGIONS) {
                if (!parts[i].isEmpty() && r[1].equals(parts[i])) {
                    row.put("abcode", r[0]);
                    return;
                }
            }
        }
    }

    /** Makes row the user's only default address. */
    private static void makeDefault(Store st, Map<String, Object> row) {
        for (Map<String, Object> a : addressesOf(st, Rows.text(row.get("userId")))) a.put("defaultAddr", "0");
        row.put("defaultAddr", "1");
    }

    /** Stores a new address of userId (the user's first becomes the default); 601 no userId or no detail address. */
    static void addAddress(Call c, Store st) {
        if (c.param("userId").isEmpty() || c.param("detailAddress").isEmpty()) {
            c.json(Rows.baseResponse(601, "userId or detailAddress is empty"));
            return;
        }
        long id = 1;
        for (Map<String, Object> a : st.addresses) id = Math.max(id, (long) Rows.number(a.get("id")) + 1);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(id));
        copyAddress(c, row);
        boolean first = addressesOf(st, c.param("userId")).isEmpty();
        st.addresses.add(row);
        if (first || Rows.same(row.get("defaultAddr"), "1")) makeDefault(st, row);
        else row.put("defaultAddr", "0");
        c.json(Rows.baseResponse(200, "success"));
    }

    static Map<String, Object> address(Call c, Store st) {
        for (Map<String, Object> a : st.addresses) {
            if (Rows.same(a.get("id"), c.param("id"))
                    && (c.param("userId").isEmpty() || Rows.same(a.get("userId"), c.param("userId")))) return a;
        }
        return null;
    }

    /** Changes the address id to the fields sent (defaultAddr "1" makes it the default); 600 no such address. */
    static void editAddress(Call c, Store st) {
        Map<String, Object> row = address(c, st);
        if (row == null) {
            c.json(Rows.baseResponse(600, "no such address"));
            return;
        }
        Object userId = row.get("userId");
        copyAddress(c, row);
        row.put("userId", userId);
        if (Rows.same(row.get("defaultAddr"), "1")) makeDefault(st, row);
        c.json(Rows.baseResponse(200, "success"));
    }

    /** Removes the address id (when it was the default, the user's first other address becomes it); 600 no such address. */
    static void deleteAddress(Call c, Store st) {
        Map<String, Object> row = address(c, st);
        if (row == null) {
            c.json(Rows.baseResponse(600, "no such address"));
            return;
        }
        st.addresses.remove(row);
        List<Map<String, Object>> left = addressesOf(st, Rows.text(row.get("userId")));
        if (Rows.same(row.get("defaultAddr"), "1") && !left.isEmpty()) makeDefault(st, left.get(0));
        c.json(Rows.baseResponse(200, "success"));
    }
}

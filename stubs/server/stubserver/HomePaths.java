// Stand-in for the server paths of the main screen and its home tab:
//   apps.service.example /serviceapp/getServiceInfoV3  JSON ServiceInfoParams (ServiceListModel) -> JSON
//       ServiceInfoResponse {code "200" | "600" (no services on that page), message, dataInfo [ServerData]}
//   apps.server.example  /mobileapi/getManagerNum      JSON ManagerInfoParams (ManagerNumViewModel) -> JSON
//       ManagerNumResponse {code 200 | 600, msg, managerData AdminData}
//   apps.example         /api/getDefaultAddress        JSON AddressInfoRequest (AddressInfoPresenter) -> JSON
//       AddressInfoResponse {code 200 | 600 (none), msg, addressData [AddressInfoData]}
// MainActivity's bound nursing home (/beadhouseapi/binding/getBindingUserInfo) is in NursingPaths.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomePaths {
    static final String SERVICE = "apps.service.example";
    static final String MOBILE = "apps.server.example";
    static final String APPS = "apps.example";

    /** The fields of a service row that only the store uses (ServerData has none of them). */
    static final String[] SERVICE_OWN = {"customerId", "abcode", "lat", "lng", "bigServiceCId", "smallServiceCId"};

    private HomePaths() {
    }

    static void register(StubServer s) {
        s.route(SERVICE, "/serviceapp/getServiceInfoV3", HomePaths::services);
        s.route(MOBILE, "/mobileapi/getManagerNum", HomePaths::managerNum);
        s.route(APPS, "/api/getDefaultAddress", HomePaths::defaultAddress);
    }

    /**
     * The customer's services in the area (abcode: its first 2, 4 or 6 digits for abcodeRole 2, 3,
     * 4), of the class (bigServiceCId, smallServiceCId), merchant type ("0" any), keyword (condition) and
     * price range sent; sortType "2" puts the best-selling first, else the nearest first when lat
     * and lng name a place. Paged by page (from 0) and size.
     */
    static void services(Call c, Store st) {
        String customerId = c.param("customerId");
        if (customerId.isEmpty()) {
            c.json(Rows.publicResponse("601", "customerId is empty", null));
            return;
        }
        String abcode = c.param("abcode");
        int role = Rows.integer(c, "abcodeRole", 0);
        int digits = role >= 2 ? Math.min((role - 1) * 2, 6) : 6;
        String area = abcode.length() >= digits ? abcode.substring(0, digits) : abcode;
        String big = c.param("bigServiceCId");
        String small = c.param("smallServiceCId");
        String merchantType = c.param("merchantType");
        String condition = c.param("condition");
        String min = c.param("minPrice");
        String max = c.param("maxPrice");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : st.services) {
            if (!Rows.same(s.get("customerId"), customerId)) continue;
            if (!area.isEmpty() && !Rows.text(s.get("abcode")).startsWith(area)) continue;
            if (!big.isEmpty() && !Rows.same(s.get("bigServiceCId"), big)) continue;
            if (!small.isEmpty() && !Rows.same(s.get("smallServiceCId"), small)) continue;
            if (!merchantType.isEmpty() && !"0".equals(merchantType) && !Rows.same(s.get("merchantType"), merchantType)) continue;
            if (!condition.isEmpty() && !(Rows.text(s.get("serviceName")) + " " + Rows.text(s.get("merchantName"))
                    + " " + Rows.text(s.get("bigServiceCName")) + " " + Rows.text(s.get("smallServiceCName")))
                    .contains(condition)) continue;
            double cost = Rows.number(s.get("serviceCost"));
            if (!min.isEmpty() && cost < Rows.number(min)) continue;
            if (!max.isEmpty() && cost > Rows.number(max)) continue;
            found.add(s);
        }
        String lat = c.param("lat");
        String lng = c.param("lng");
        if ("2".equals(c.param("sortType"))) {
            found.sort((a, b) -> Double.compare(Rows.number(b.get("salesVolume")), Rows.number(a.get("salesVolume"))));
        } else if (Rows.located(lat, lng)) {
            double la = Rows.number(lat);
            double ln = Rows.number(lng);
            found.sort((a, b) -> Double.compare(
                    Rows.km(la, ln, Rows.number(a.get("lat")), Rows.number(a.get("lng"))),
                    Rows.km(la, ln, Rows.number(b.get("lat")), Rows.number(b.get("lng")))));
        }
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        if (page.isEmpty()) {
            c.json(Rows.publicResponse("600", "no more services", page));
        } else {
            c.json(Rows.publicResponse("200", "success", Rows.without(page, SERVICE_OWN)));
        }
    }

    /**
     * The organisation record of customerId with its counts: service stations (the distinct
     * managers) and merchants (the distinct merchants) of its services; chains (cashierNum) as the
     * record holds them. 600 when no organisation has that customerId.
     */
    static void managerNum(Call c, Store st) {
        String customerId = c.param("customerId");
        Map<String, Object> record = null;
        for (Map<String, Object> a : st.admins.values()) {
            if (Rows.same(a.get("customerId"), customerId)) {
                record = a;
                break;
            }
        }
        if (customerId.isEmpty() || record == null) {
            c.json(Rows.baseResponse(600, "no organisation for this customerId"));
            return;
        }
        Set<String> managers = new LinkedHashSet<>();
        Set<String> merchants = new LinkedHashSet<>();
        for (Map<String, Object> s : st.services) {
            if (!Rows.same(s.get("customerId"), customerId)) continue;
            if (!Rows.text(s.get("managerId")).isEmpty()) managers.add(Rows.text(s.get("managerId")));
            if (!Rows.text(s.get("merchantId")).isEmpty()) merchants.add(Rows.text(s.get("merchantId")));
        }
        Map<String, Object> data = Rows.without(record);
        data.put("dManagerNum", String.valueOf(managers.size()));
        data.put("merchantNum", String.valueOf(merchants.size()));
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("managerData", data);
        c.json(reply);
    }

    /** The user's address marked default (defaultAddr "1"); 600 with an empty list when there is none. */
    static void defaultAddress(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.baseResponse(601, "userId is empty"));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : st.addresses) {
            if (Rows.same(a.get("userId"), userId) && Rows.same(a.get("defaultAddr"), "1")) {
                found.add(a);
                break;
            }
        }
        Map<String, Object> reply = found.isEmpty()
                ? Rows.baseResponse(600, "no default address") : Rows.baseResponse(200, "success");
        reply.put("addressData", Rows.without(found));
        c.json(reply);
    }
}

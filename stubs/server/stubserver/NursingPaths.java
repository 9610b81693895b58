// Stand-in for the nursing-home server paths (and MainActivity's bound home):
// the Retrofit services NursingService, RecordService and BillService on RetrofitClient's base URL
// (apps.service.example), JSON bodies in (Gson), JSON PublicResponse out {code "200" | "6xx",
// message, dataInfo}:
//   /beadhouseapi/binding/getBindingUserInfo    NursingHouseRequest (mo) -> UserNursingHouse; 600 not bound
//   /beadhouseapi/binding/getBindingUserInfos   NursingHouseRequest (idcard) -> [UserNursingHouse]; 600 none
//   /beadhouseapi/binding/addBindingUserInfo    BindNursingHouseRequest -> no dataInfo
//   /beadhouseapi/userRecord/getDailyRecords    RecordRequest (userBaseId, page, size) -> [DailyRecord] + count
//   /beadhouseapi/userRecord/getLeaveRecords    RecordRequest -> [LeaveRecord] + count
//   /beadhouseapi/payBill/getPayBillInfos       BillRequest -> PayBillInfo {count, total, payBillData}
//   /beadhouseapi/payBill/getPayBillDetailInfos BillRequest (payBillId) -> CostBillInfo (the bill's lines)
//   /beadhouseapi/costBill/getCostBillInfos     BillRequest -> CostBillInfo (lines not yet billed)
//   /beadhouseapi/pay/appPayWithBill            PayBillRequest -> PaymentBill (null when paid in points)
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class NursingPaths {
    static final String SERVICE = "apps.service.example";

    /** UserNursingHouse's fields. */
    static final String[] HOUSE_FIELDS = {"address", "beadhouseId", "beadhouseName", "distance", "id", "idcard",
            "inTime", "linkPhone", "state", "userBaseId"};
    /** The fields of record, bill and line rows that only the store uses. */
    static final String[] OWN = {"userBaseId", "beadhouseId", "payBillId"};
    /** The pay types of PayBillRequest: 1 Alipay, 2 WeChat, 3 points, 4 points + Alipay, 5 points + WeChat. */
    static final int ALIPAY = 1, WECHAT = 2, POINTS = 3, POINTS_ALIPAY = 4, POINTS_WECHAT = 5;
    /** PayBill.state: 1 to pay, 2 overdue, 3 paid (CommonUtils.getPaymentStatusText). */
    static final int PAID = 3;

    private NursingPaths() {
    }

    static void register(StubServer s) {
        s.route(SERVICE, "/beadhouseapi/binding/getBindingUserInfo", NursingPaths::boundHouse);
        s.route(SERVICE, "/beadhouseapi/binding/getBindingUserInfos", NursingPaths::housesForCard);
        s.route(SERVICE, "/beadhouseapi/binding/addBindingUserInfo", NursingPaths::bind);
        s.route(SERVICE, "/beadhouseapi/userRecord/getDailyRecords", (c, st) -> records(c, st, st.dailyRecords));
        s.route(SERVICE, "/beadhouseapi/userRecord/getLeaveRecords", (c, st) -> records(c, st, st.leaveRecords));
        s.route(SERVICE, "/beadhouseapi/payBill/getPayBillInfos", NursingPaths::payBills);
        s.route(SERVICE, "/beadhouseapi/payBill/getPayBillDetailInfos", NursingPaths::billLines);
        s.route(SERVICE, "/beadhouseapi/costBill/getCostBillInfos", NursingPaths::costBills);
        s.route(SERVICE, "/beadhouseapi/pay/appPayWithBill", NursingPaths::pay);
    }

    static Map<String, Object> house(Store st, Object beadhouseId) {
        for (Map<String, Object> h : st.beadhouses) {
            if (Rows.same(h.get("beadhouseId"), Rows.text(beadhouseId))) return h;
        }
        return null;
    }

    static Map<String, Object> resident(Store st, String userBaseId) {
        for (Map<String, Object> r : st.residents) {
            if (Rows.same(r.get("userBaseId"), userBaseId)) return r;
        }
        return null;
    }

    /**
     * A UserNursingHouse of the resident in its home: the distance (km, one decimal) from the lat
     * and lng sent, "" when they name no place; id is the binding's id when mo is bound to this
     * resident, else 0.
     */
    static Map<String, Object> userHouse(Store st, Map<String, Object> resident, Call c) {
        Map<String, Object> h = house(st, resident.get("beadhouseId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("address", h == null ? "" : h.get("address"));
        out.put("beadhouseId", resident.get("beadhouseId"));
        out.put("beadhouseName", h == null ? "" : h.get("beadhouseName"));
        String lat = c.param("lat");
        String lng = c.param("lng");
        out.put("distance", h == null || !Rows.located(lat, lng) ? ""
                : String.format("%.1f", Rows.km(Rows.number(lat), Rows.number(lng),
                Rows.number(h.get("lat")), Rows.number(h.get("lng")))));
        Map<String, Object> binding = st.nursingBindings.get(c.param("mo"));
        out.put("id", binding != null && Rows.same(binding.get("userBaseId"), Rows.text(resident.get("userBaseId")))
                ? binding.get("id") : 0);
        out.put("idcard", resident.get("idcard"));
        out.put("inTime", resident.get("inTime"));
        out.put("linkPhone", h == null ? "" : h.get("linkPhone"));
        out.put("state", resident.get("state"));
        out.put("userBaseId", resident.get("userBaseId"));
        return out;
    }

    /** The home mo is bound to; 600 when mo is bound to none. */
    static void boundHouse(Call c, Store st) {
        Map<String, Object> binding = st.nursingBindings.get(c.param("mo"));
        Map<String, Object> resident = binding == null ? null : resident(st, Rows.text(binding.get("userBaseId")));
        if (resident == null) {
            c.json(Rows.publicResponse("600", "no nursing home bound", null));
            return;
        }
        c.json(Rows.publicResponse("200", "success", userHouse(st, resident, c)));
    }

    /** The homes where a resident has the ID card sent; 601 blank card, 600 none. */
    static void housesForCard(Call c, Store st) {
        String idcard = c.param("idcard");
        if (idcard.isEmpty()) {
            c.json(Rows.publicResponse("601", "ID card is empty", null));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : st.residents) {
            if (Rows.text(r.get("idcard")).equalsIgnoreCase(idcard)) found.add(userHouse(st, r, c));
        }
        if (found.isEmpty()) {
            c.json(Rows.publicResponse("600", "no nursing home for this ID card", found));
        } else {
            c.json(Rows.publicResponse("200", "success", found));
        }
    }

    /**
     * Binds mo to the resident (userBaseId in beadhouseId) whose ID card was sent, in place of any
     * earlier binding; 601 blank mo or card, 602 mo is no user, 600 no such resident.
     */
    static void bind(Call c, Store st) {
        String mo = c.param("mo");
        String idcard = c.param("idcard");
        if (mo.isEmpty() || idcard.isEmpty()) {
            c.json(Rows.publicResponse("601", "mo or ID card is empty", null));
            return;
        }
        if (!st.users.containsKey(mo)) {
            c.json(Rows.publicResponse("602", "no user with this mo", null));
            return;
        }
        Map<String, Object> resident = resident(st, c.param("userBaseId"));
        if (resident == null || !Rows.same(resident.get("beadhouseId"), c.param("beadhouseId"))
                || !Rows.text(resident.get("idcard")).equalsIgnoreCase(idcard)) {
            c.json(Rows.publicResponse("600", "no resident with this ID card in that nursing home", null));
            return;
        }
        long id = 1;
        for (Map<String, Object> b : st.nursingBindings.values()) id = Math.max(id, (long) Rows.number(b.get("id")) + 1);
        Map<String, Object> binding = new LinkedHashMap<>();
        binding.put("id", id);
        binding.put("userBaseId", resident.get("userBaseId"));
        binding.put("beadhouseId", resident.get("beadhouseId"));
        binding.put("customerId", c.param("customerId"));
        binding.put("time", Rows.now());
        st.nursingBindings.put(mo, binding);
        StubServer.log("bound " + mo + " to resident " + resident.get("userBaseId"));
        c.json(Rows.publicResponse("200", "success", null));
    }

    /** The resident's records, newest first, paged by page (from 0) and size, with count = all of them; 601 no userBaseId. */
    static void records(Call c, Store st, List<Map<String, Object>> rows) {
        String userBaseId = c.param("userBaseId");
        if (userBaseId.isEmpty() || "0".equals(userBaseId)) {
            c.json(Rows.publicResponse("601", "userBaseId is empty", null));
            return;
        }
        String beadhouseId = c.param("beadhouseId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (!Rows.same(r.get("userBaseId"), userBaseId)) continue;
            if (!beadhouseId.isEmpty() && r.containsKey("beadhouseId") && !Rows.same(r.get("beadhouseId"), beadhouseId)) continue;
            found.add(r);
        }
        Rows.newestFirst(found, "createTime");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 6));
        Map<String, Object> reply = Rows.publicResponse("200", page.isEmpty() ? "no more records" : "success",
                Rows.without(page, OWN));
        reply.put("count", found.size());
        c.json(reply);
    }

    /** Whether the row belongs to the resident and home the BillRequest names. */
    static boolean ofResident(Map<String, Object> row, Call c) {
        String beadhouseId = c.param("beadhouseId");
        return Rows.same(row.get("userBaseId"), c.param("userBaseId"))
                && (beadhouseId.isEmpty() || !row.containsKey("beadhouseId") || Rows.same(row.get("beadhouseId"), beadhouseId));
    }

    /**
     * The resident's issued bills whose payDate lies between startTime and endTime (both optional),
     * newest first, paged by page and size (5 unless sent); count and total (the sum of their
     * costs) cover every bill that matches.
     */
    static void payBills(Call c, Store st) {
        if (c.param("userBaseId").isEmpty()) {
            c.json(Rows.publicResponse("601", "userBaseId is empty", null));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> b : st.payBills) {
            if (!ofResident(b, c) || !Rows.between(b.get("payDate"), c.param("startTime"), c.param("endTime"))) continue;
            found.add(b);
            total += Rows.number(b.get("cost"));
        }
        Rows.newestFirst(found, "payDate");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", found.size());
        info.put("payBillData", Rows.without(Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 5)),
                "userBaseId", "beadhouseId"));
        info.put("total", Rows.money(total));
        c.json(Rows.publicResponse("200", "success", info));
    }

    /** The cost lines of one issued bill (all of them; the detail screen does not page), total = the bill's cost; 600 no such bill. */
    static void billLines(Call c, Store st) {
        String payBillId = c.param("payBillId");
        Map<String, Object> bill = null;
        for (Map<String, Object> b : st.payBills) {
            if (Rows.same(b.get("payBillId"), payBillId) && ofResident(b, c)) bill = b;
        }
        if (bill == null) {
            c.json(Rows.publicResponse("600", "no such bill", null));
            return;
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : st.costBills) {
            if (Rows.same(l.get("payBillId"), payBillId)) lines.add(l);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("costBillData", Rows.without(lines, OWN));
        info.put("count", lines.size());
        info.put("total", Rows.money(Rows.number(bill.get("cost"))));
        c.json(Rows.publicResponse("200", "success", info));
    }

    /**
     * The resident's cost lines not yet on a bill whose chargeTime lies between startTime and
     * endTime, newest first, paged; count and total cover every line that matches.
     */
    static void costBills(Call c, Store st) {
        if (c.param("userBaseId").isEmpty()) {
            c.json(Rows.publicResponse("601", "userBaseId is empty", null));
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> l : st.costBills) {
            if (!ofResident(l, c) || !Rows.text(l.get("payBillId")).isEmpty()
                    || !Rows.between(l.get("chargeTime"), c.param("startTime"), c.param("endTime"))) continue;
            found.add(l);
            total += Rows.number(l.get("totalCost"));
        }
        Rows.newestFirst(found, "chargeTime");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("costBillData", Rows.without(Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 5)), OWN));
        info.put("count", found.size());
        info.put("total", Rows.money(total));
        c.json(Rows.publicResponse("200", "success", info));
    }

    /**
     * Pays a bill. Type 3 (points only): the pay password must match the user's, the balance must
     * cover the bill; then the points drop by the bill's cost, a consumption is recorded and the
     * bill is paid (state 3), dataInfo null. Types 1, 2, 4, 5 (an online part): an order is
     * recorded and answered with what the channel needs (payWay 2 Alipay orderInfo, payWay 1 WeChat
     * fields); the bill stays unpaid, since no channel reports back here.
     * 600 no such bill, 601 already paid, 602 unknown pay type, 603 no points account, 604 no pay
     * password set, 605 wrong pay password, 606 not enough points.
     */
    static void pay(Call c, Store st) {
        Map<String, Object> bill = null;
        for (Map<String, Object> b : st.payBills) {
            if (Rows.same(b.get("payBillId"), c.param("payBillId"))) bill = b;
        }
        if (bill == null) {
            c.json(Rows.publicResponse("600", "no such bill", null));
            return;
        }
        if (Rows.number(bill.get("state")) == PAID) {
            c.json(Rows.publicResponse("601", "the bill is already paid", null));
            return;
        }
        int type = Rows.integer(c, "type", 0);
        if (type < ALIPAY || type > POINTS_WECHAT) {
            c.json(Rows.publicResponse("602", "unknown pay type", null));
            return;
        }
        double cost = Rows.number(bill.get("cost"));
        Map<String, String> user = st.users.get(c.param("mo"));
        Map<String, Object> account = user == null ? null : st.integrals.get(user.get("id"));
        if (type >= POINTS) {
            if (account == null) {
                c.json(Rows.publicResponse("603", "no points account", null));
                return;
            }
            if (Rows.text(account.get("payPwd")).isEmpty()) {
                c.json(Rows.publicResponse("604", "no pay password set", null));
                return;
            }
            if (!PayPaths.payPasswordMatches(account, c.param("payPassword"))) {
                c.json(Rows.publicResponse("605", "wrong pay password", null));
                return;
            }
        }
        String orderNum = "B" + System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(100, 1000);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("orderNum", orderNum);
        payment.put("payBillId", bill.get("payBillId"));
        payment.put("mo", c.param("mo"));
        payment.put("type", type);
        payment.put("integralCost", c.param("integralCost"));
        payment.put("thirdCost", c.param("thirdCost"));
        payment.put("time", Rows.now());
        if (type == POINTS) {
            double balance = Rows.number(account.get("cost"));
            if (balance < cost) {
                c.json(Rows.publicResponse("606", "not enough points", null));
                return;
            }
            account.put("cost", Double.parseDouble(Rows.money(balance - cost)));
            bill.put("state", PAID);
            bill.put("payType", POINTS);
            bill.put("payResultTime", Rows.now());
            Map<String, Object> spent = new LinkedHashMap<>();
            spent.put("userId", user.get("id"));
            spent.put("createTime", Rows.now());
            spent.put("cost", Rows.money(cost));
            spent.put("desction", c.param("body").isEmpty() ? "nursing home bill" : c.param("body"));
            spent.put("tradeType", "nursing bill");
            st.consumptions.add(spent);
            payment.put("state", "paid");
            st.billPayments.add(payment);
            StubServer.log("bill " + bill.get("payBillId") + " paid with " + Rows.money(cost) + " points by " + c.param("mo"));
            c.json(Rows.publicResponse("200", "success", null));
            return;
        }
        payment.put("state", "unpaid");
        st.billPayments.add(payment);
        Map<String, Object> order = new LinkedHashMap<>();
        String third = c.param("thirdCost").isEmpty() ? Rows.money(cost) : c.param("thirdCost");
        if (type == ALIPAY || type == POINTS_ALIPAY) {
            order.put("payWay", 2);
            order.put("orderInfo", "out_trade_no=" + orderNum + "&total_amount=" + third
                    + "&subject=" + c.param("body") + "&key=" + c.param("key"));
        } else {
            String nonce = Long.toHexString(ThreadLocalRandom.current().nextLong());
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            order.put("payWay", 1);
            order.put("appId", "stub-wechat-app");
            order.put("partnerId", c.param("customerId"));
            order.put("prepayId", orderNum);
            order.put("nonceStr", nonce);
            order.put("timeStamp", time);
            order.put("packageValue", "Sign=WXPay");
            order.put("sign", Store.md5(orderNum + nonce + time + third));
        }
        c.json(Rows.publicResponse("200", "success", order));
    }
}

// Stand-in for the service-order server paths and the points recharge:
//   service.example /app/createWorkerOrderNoPay   form (OrderPresenter.placeOrder) -> XML success 200 + orderId, time | 602 | 610
//   server.example  /serviceapp/createWorkerOrderV4  (https) form (PlaceOrderActivity) -> JSON PlaceOrderEntity
//       {code, message, orderNum, payWay, wxPayInfo | aliPay | cash | integral}
//   apps.service.example /serviceapp/getUserOrderCount  JSON DataRequest (OrderCountPresenter) -> JSON
//       OrderCountResponse {code, msg, data {currentOrderCount, complainCount}}
//   apps.jkez.net /jkezapp/getUserOrderInfoV2       form customerId, mo, orderType, page, size (OrderListLoader) -> XML
//       success 200 | 600 + userOrderInfo {orderId, orderNum, orderState, serviceTime, serviceAddress, serviceCost, orderInfoType, complainId}
//   apps.jkez.net /jkezapp/findUserOrderDetailInfo  form orderId, orderType, complainId (OrderDetailLoader) -> XML
//       success 200 | 600 ("该订单不存在") + userOrderDetailInfo
//   service.example /app/userOperateOrder           form orderId, type 1 cancel (cause) | 2 confirm -> XML success
//   service.example /app/userCancelOrderV2          form orderNum, cause -> JSON OrderCancelInfoEntity {code, msg}
//   server.example  /serviceapp/queryWorkerOrderPayV4 (https) form orderNum, customerId, payWay, userId (PayResultPresenter)
//       -> JSON OrderPayResultEntity {code 200 paid | 601 unpaid | 600 no such order, message, payWay, orderInfo, aliPayInfo | wxPayInfo}
//   service.example /app/userDescOrderV2            form orderId, userName, type 1 complaint | 2 evaluation, desc, starLevel -> XML success
//   api.example     /app/integralRechargeV2         form userId, customerId, integral, payWay, payDesc, merchantType,
//       profitSharing (IntegralRechargeRequest) -> JSON IntegralRechargeEntity {code, message, payWay, orderNum, wxPayInfo | aliPay}
// Order states are OrderStatus's: a new order is 3 (待处理); cancel takes 3/4 to 7, confirm takes 8 to 9.
// A cancel less than 30 minutes before the service time (serviceDate serviceTime) answers 500.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class OrderPaths {
    static final String CLIENT = "service.example";
    static final String SERVER = "server.example";
    static final String SERVICE = "apps.service.example";
    static final String JKEZ = "apps.jkez.net";
    static final String API = "api.example";

    static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /** Pay ways of an order: 1 WeChat, 2 Alipay, 3 cash, 4 wallet (points). */
    static final int WECHAT = 1, ALIPAY = 2, CASH = 3, WALLET = 4;
    /** States of the current list (OrderType 1); the others are history (OrderType 2). */
    static final List<Integer> CURRENT = Arrays.asList(3, 4, 5, 6, 8);
    /** The order form fields a new order keeps as sent. */
    static final String[] FORM = {"customerId", "userId", "mo", "merchantId", "serviceId", "serviceNum", "payWay",
            "payDesc", "userName", "phone", "serviceDemand", "serviceDate", "serviceTime", "serviceAddress",
            "emergencyDegree", "userBaseId", "managerId", "totalFee", "personFee", "subsidyFee"};
    /** The fields of userOrderDetailInfo, as OrderDetailLoader reads them. */
    static final String[] DETAIL = {"orderNum", "orderTime", "serviceDemand", "userName", "phone", "workOrderState",
            "serviceId", "serviceName", "serviceExplain", "serviceCost", "servicePic", "serviceAddress", "serviceDate",
            "receiveTime", "overTime", "verifyTime", "verifyType", "complainTime", "complainReason", "complainState",
            "processMode", "refuseOrder", "orderInfoType", "bigServiceCName", "smallServiceCName", "workersName",
            "workersPhone", "isEvaluate", "isComplain", "serviceResImg", "tradingManner", "serviceNum", "subsidyFee",
            "personFee"};

    private OrderPaths() {
    }

    static void register(StubServer s) {
        s.route(CLIENT, "/app/createWorkerOrderNoPay", OrderPaths::createNoPay);
        s.route(SERVER, "/serviceapp/createWorkerOrderV4", OrderPaths::createV4);
        s.route(SERVICE, "/serviceapp/getUserOrderCount", OrderPaths::count);
        s.route(JKEZ, "/jkezapp/getUserOrderInfoV2", OrderPaths::list);
        s.route(JKEZ, "/jkezapp/findUserOrderDetailInfo", OrderPaths::detail);
        s.route(CLIENT, "/app/userOperateOrder", OrderPaths::operate);
        s.route(CLIENT, "/app/userCancelOrderV2", OrderPaths::cancelV2);
        s.route(CLIENT, "/app/userDescOrderV2", OrderPaths::describe);
        s.route(SERVER, "/serviceapp/queryWorkerOrderPayV4", OrderPaths::payState);
        s.route(API, "/app/integralRechargeV2", OrderPaths::recharge);
    }

    static String nowMillis() {
        return LocalDateTime.now().format(MILLIS);
    }

    static Map<String, Object> order(Store st, String field, String value) {
        if (value.isEmpty()) return null;
        for (Map<String, Object> o : st.orders) {
            if (Rows.same(o.get(field), value)) return o;
        }
        return null;
    }

    /** The number of the order's state (workOrderState). */
    static int state(Map<String, Object> o) {
        return (int) Rows.number(o.get("workOrderState"));
    }

    /**
     * Checks and stores a new order from the form; null with the failure code set, or the order.
     * 602 missing ids or an unknown service (or not the merchant's), 610 no pay way.
     */
    static Map<String, Object> newOrder(Call c, Store st, String[] failure) {
        if (c.param("userId").isEmpty() || c.param("mo").isEmpty() || c.param("customerId").isEmpty()) {
            failure[0] = "602";
            return null;
        }
        Map<String, Object> s = ServicePaths.service(st, c.param("serviceId"));
        if (s == null || !Rows.same(s.get("customerId"), c.param("customerId"))
                || (!c.param("merchantId").isEmpty() && !Rows.same(s.get("merchantId"), c.param("merchantId")))) {
            failure[0] = "602";
            return null;
        }
        int payWay = Rows.integer(c, "payWay", 0);
        if (payWay < WECHAT || payWay > WALLET) {
            failure[0] = "610";
            return null;
        }
        long id = 1;
        for (Map<String, Object> o : st.orders) id = Math.max(id, (long) Rows.number(o.get("orderId")) + 1);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", String.valueOf(id));
        o.put("orderNum", "S" + System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(100, 1000));
        for (String f : FORM) o.put(f, c.param(f));
        int count = Math.max(1, Rows.integer(c, "serviceNum", 1));
        double total = Rows.number(s.get("serviceCost")) * count;
        o.put("serviceNum", String.valueOf(count));
        if (c.param("totalFee").isEmpty()) o.put("totalFee", Rows.money(total));
        if (c.param("personFee").isEmpty()) o.put("personFee", Rows.money(total));
        if (c.param("emergencyDegree").isEmpty()) o.put("emergencyDegree", "1");
        o.put("payState", payWay == CASH ? "cash" : "unpaid");
        o.put("orderTime", nowMillis());
        o.put("workOrderState", 3);
        o.put("orderInfoType", 1);
        o.put("isEvaluate", 0);
        o.put("isComplain", 0);
        return o;
    }

    static void remind(Store st, Map<String, Object> o, int type, String tips) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userId", Rows.text(o.get("userId")));
        r.put("type", type);
        r.put("tips", tips);
        r.put("date", nowMillis());
        st.reminders.add(r);
    }

    /** Places an order without online pay (free, cash or as the older flow): XML data orderId and time. */
    static void createNoPay(Call c, Store st) {
        String[] failure = new String[1];
        Map<String, Object> o = newOrder(c, st, failure);
        if (o == null) {
            c.xml(Xml.status(failure[0]));
            return;
        }
        st.orders.add(o);
        remind(st, o, 1, "订单已提交：" + Rows.text(ServicePaths.service(st, c.param("serviceId")).get("serviceName")));
        StubServer.log("order " + o.get("orderNum") + " placed by " + c.param("mo") + " (no pay)");
        c.xml(Xml.status("200").tag("orderId", o.get("orderId")).tag("time", o.get("orderTime")));
    }

    /**
     * Places an order paid as payWay says: 1 WeChat and 2 Alipay answer what the channel needs
     * and leave the order unpaid; 3 cash answers the order id; 4 wallet checks the pay password
     * (integralPayPwd, as PayPaths compares it), takes personFee from the points, records the
     * spending and answers the balance left. 602 missing ids or unknown service, 610 no pay way,
     * 603 no points account, 604 no pay password set, 605 wrong pay password, 606 too few points.
     */
    static void createV4(Call c, Store st) {
        String[] failure = new String[1];
        Map<String, Object> o = newOrder(c, st, failure);
        if (o == null) {
            Map<String, Object> reply = Rows.codeMessage(Integer.parseInt(failure[0]), "bad order parameters");
            c.json(reply);
            return;
        }
        int payWay = Rows.integer(c, "payWay", 0);
        double fee = Rows.number(o.get("personFee"));
        Map<String, Object> reply = Rows.codeMessage(200, "success");
        Map<String, Object> info = new LinkedHashMap<>();
        if (payWay == WALLET) {
            Map<String, Object> account = st.integrals.get(c.param("userId"));
            if (account == null) {
                c.json(Rows.codeMessage(603, "no points account"));
                return;
            }
            if (Rows.text(account.get("payPwd")).isEmpty()) {
                c.json(Rows.codeMessage(604, "no pay password set"));
                return;
            }
            if (!PayPaths.payPasswordMatches(account, c.param("integralPayPwd"))) {
                c.json(Rows.codeMessage(605, "wrong pay password"));
                return;
            }
            double balance = Rows.number(account.get("cost"));
            if (balance < fee) {
                c.json(Rows.codeMessage(606, "not enough points"));
                return;
            }
            account.put("cost", Double.parseDouble(Rows.money(balance - fee)));
            Map<String, Object> spent = new LinkedHashMap<>();
            spent.put("userId", c.param("userId"));
            spent.put("createTime", Rows.now());
            spent.put("cost", Rows.money(fee));
            spent.put("desction", c.param("payDesc").isEmpty() ? "service order" : c.param("payDesc"));
            spent.put("tradeType", "service order");
            st.consumptions.add(spent);
            o.put("payState", "paid");
            info.put("orderId", o.get("orderId"));
            info.put("integralBalance", Rows.money(balance - fee));
            reply.put("integral", info);
        } else if (payWay == CASH) {
            info.put("orderId", o.get("orderId"));
            reply.put("cash", info);
        } else if (payWay == ALIPAY) {
            info.put("orderInfoStr", "out_trade_no=" + o.get("orderNum") + "&total_amount=" + Rows.money(fee)
                    + "&subject=" + c.param("payDesc") + "&key=" + c.param("key"));
            reply.put("aliPay", info);
        } else {
            reply.put("wxPayInfo", weChat(Rows.text(o.get("orderNum")), c.param("customerId"), fee));
        }
        reply.put("orderNum", o.get("orderNum"));
        reply.put("payWay", payWay);
        st.orders.add(o);
        remind(st, o, 1, "订单已提交：" + Rows.text(ServicePaths.service(st, c.param("serviceId")).get("serviceName")));
        StubServer.log("order " + o.get("orderNum") + " placed by " + c.param("mo") + ", pay way " + payWay
                + ", " + o.get("payState"));
        c.json(reply);
    }

    /** What the WeChat pay request needs (the field names of WxPayInfoBean, "package" included). */
    static Map<String, Object> weChat(String orderNum, String partner, double fee) {
        String nonce = Long.toHexString(ThreadLocalRandom.current().nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "stub-wechat-app");
        wx.put("noncestr", nonce);
        wx.put("package", "Sign=WXPay");
        wx.put("partnerid", partner);
        wx.put("prepayid", orderNum);
        wx.put("sign", Store.md5(orderNum + nonce + time + Rows.money(fee)));
        wx.put("timestamp", time);
        return wx;
    }

    /** The user named by userId, else by mo as an id (OrderCountPresenter sends the id there), else by mo as a number. */
    static Map<String, String> user(Call c, Store st) {
        Map<String, String> u = st.userById(c.param("userId"));
        if (u == null) u = st.userById(c.param("mo"));
        if (u == null) u = st.users.get(c.param("mo"));
        return u;
    }

    static boolean ofUser(Map<String, Object> o, Map<String, String> u, String customerId) {
        return (Rows.same(o.get("userId"), u.get("id")) || Rows.same(o.get("mo"), u.get("mo")))
                && (customerId.isEmpty() || Rows.same(o.get("customerId"), customerId));
    }

    /** The user's current orders and open complaints (complainState below 4); 601 no such user. */
    static void count(Call c, Store st) {
        Map<String, String> u = user(c, st);
        if (u == null) {
            c.json(Rows.baseResponse(601, "no such user"));
            return;
        }
        int current = 0;
        int complaints = 0;
        for (Map<String, Object> o : st.orders) {
            if (!ofUser(o, u, c.param("customerId"))) continue;
            if (CURRENT.contains(state(o))) current++;
            if (!Rows.text(o.get("complainId")).isEmpty() && Rows.number(o.get("complainState")) < 4) complaints++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentOrderCount", String.valueOf(current));
        data.put("complainCount", String.valueOf(complaints));
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("data", data);
        c.json(reply);
    }

    /**
     * The user's (mo) orders of the customer of one type (1 current, 2 history, 3 with a
     * complaint; orderState is then the complaint's state), newest first, paged; 600 an empty page.
     */
    static void list(Call c, Store st) {
        Map<String, String> u = st.users.get(c.param("mo"));
        int type = Rows.integer(c, "orderType", 1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : u == null ? new ArrayList<Map<String, Object>>() : st.orders) {
            if (!ofUser(o, u, c.param("customerId"))) continue;
            boolean in = type == 3 ? !Rows.text(o.get("complainId")).isEmpty()
                    : type == 1 ? CURRENT.contains(state(o)) : !CURRENT.contains(state(o));
            if (in) found.add(o);
        }
        Rows.newestFirst(found, type == 3 ? "complainTime" : "orderTime");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        if (page.isEmpty()) {
            c.xml(Xml.status("600"));
            return;
        }
        Xml x = Xml.status("200");
        for (Map<String, Object> o : page) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("orderId", o.get("orderId"));
            rec.put("orderNum", o.get("orderNum"));
            rec.put("orderState", type == 3 ? Rows.text(o.get("complainState")) : String.valueOf(state(o)));
            rec.put("serviceTime", (Rows.text(o.get("serviceDate")) + " " + Rows.text(o.get("serviceTime"))).trim());
            rec.put("serviceAddress", Rows.text(o.get("serviceAddress")));
            rec.put("serviceCost", Rows.text(o.get("totalFee")));
            rec.put("orderInfoType", Rows.text(o.get("orderInfoType")));
            rec.put("complainId", Rows.text(o.get("complainId")));
            x.record("userOrderInfo", rec);
        }
        c.xml(x);
    }

    /** One order with its service's fields; 600 ("该订单不存在") when there is no such order. */
    static void detail(Call c, Store st) {
        Map<String, Object> o = order(st, "orderId", c.param("orderId"));
        if (o == null) {
            c.xml(Xml.status("600"));
            return;
        }
        Map<String, Object> s = ServicePaths.service(st, Rows.text(o.get("serviceId")));
        Map<String, Object> all = new LinkedHashMap<>();
        if (s != null) {
            all.putAll(s);
            all.put("serviceCost", Rows.text(s.get("serviceCost")));
        }
        all.putAll(o);
        all.put("serviceDate", (Rows.text(o.get("serviceDate")) + " " + Rows.text(o.get("serviceTime"))).trim());
        all.put("tradingManner", Rows.text(o.get("payWay")));
        Map<String, Object> rec = new LinkedHashMap<>();
        for (String f : DETAIL) rec.put(f, Rows.text(all.get(f)));
        c.xml(Xml.status("200").record("userOrderDetailInfo", rec));
    }

    /** Whether the order's service starts in less than 30 minutes (false when its time cannot be read). */
    static boolean tooLateToCancel(Map<String, Object> o) {
        String when = (Rows.text(o.get("serviceDate")) + " " + Rows.text(o.get("serviceTime"))).trim();
        try {
            // The app sends an unscrolled time picker's time unpadded ("7:54"), a scrolled one padded ("07:54").
            LocalDateTime start = LocalDateTime.parse(when, DateTimeFormatter.ofPattern("yyyy-M-d H:m[:s]"));
            return LocalDateTime.now().plusMinutes(30).isAfter(start);
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** Cancels the order: "200", or 603 not in state 3/4, 500 the 30-minute rule. */
    static String cancel(Store st, Map<String, Object> o, String cause) {
        int state = state(o);
        if (state != 3 && state != 4) return "603";
        if (tooLateToCancel(o)) return "500";
        o.put("workOrderState", 7);
        o.put("refuseOrder", cause);
        o.put("verifyTime", nowMillis());
        StubServer.log("order " + o.get("orderNum") + " cancelled: " + cause);
        return "200";
    }

    /** type 1 cancels (cause), type 2 confirms an order in state 8 (to 9); 602 bad type or no orderId, 600 no such order, 603 wrong state, 500 too late to cancel. */
    static void operate(Call c, Store st) {
        int type = Rows.integer(c, "type", 0);
        if (c.param("orderId").isEmpty() || (type != 1 && type != 2)) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, Object> o = order(st, "orderId", c.param("orderId"));
        if (o == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if (type == 1) {
            c.xml(Xml.status(cancel(st, o, c.param("cause"))));
            return;
        }
        if (state(o) != 8) {
            c.xml(Xml.status("603"));
            return;
        }
        o.put("workOrderState", 9);
        o.put("verifyTime", nowMillis());
        o.put("verifyType", 0);
        StubServer.log("order " + o.get("orderNum") + " confirmed");
        c.xml(Xml.status("200"));
    }

    /**
     * Whether the order orderNum was paid online: 200 paid, 601 not paid (no pay channel reaches
     * the stub, so WeChat and Alipay orders stay unpaid), 600 no such order. The channel's part
     * carries the trade state as WeChat (trade_state) or Alipay (trade_status) names it.
     */
    static void payState(Call c, Store st) {
        Map<String, Object> o = order(st, "orderNum", c.param("orderNum"));
        if (o == null) {
            c.json(Rows.codeMessage(600, "no such order"));
            return;
        }
        boolean paid = Rows.same(o.get("payState"), "paid");
        Map<String, Object> reply = Rows.codeMessage(paid ? 200 : 601, paid ? "支付成功" : "订单未支付");
        int payWay = Rows.integer(c, "payWay", (int) Rows.number(o.get("payWay")));
        reply.put("payWay", payWay);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderId", o.get("orderId"));
        info.put("orderNum", o.get("orderNum"));
        info.put("count", (int) Rows.number(o.get("serviceNum")));
        info.put("totalFee", Rows.text(o.get("totalFee")));
        reply.put("orderInfo", info);
        Map<String, Object> channel = new LinkedHashMap<>();
        if (payWay == ALIPAY) {
            channel.put("total_amount", Rows.text(o.get("personFee")));
            channel.put("trade_status", paid ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
            reply.put("aliPayInfo", channel);
        } else {
            channel.put("total_fee", Rows.text(o.get("personFee")));
            channel.put("trade_state", paid ? "SUCCESS" : "NOTPAY");
            reply.put("wxPayInfo", channel);
        }
        c.json(reply);
    }

    /** Cancels the order orderNum: code 200, 602 no orderNum, 600 no such order, 603 started, 500 the 30-minute rule. */
    static void cancelV2(Call c, Store st) {
        if (c.param("orderNum").isEmpty()) {
            c.json(Rows.baseResponse(602, "orderNum is empty"));
            return;
        }
        Map<String, Object> o = order(st, "orderNum", c.param("orderNum"));
        if (o == null) {
            c.json(Rows.baseResponse(600, "no such order"));
            return;
        }
        int code = Integer.parseInt(cancel(st, o, c.param("cause")));
        c.json(Rows.baseResponse(code, code == 200 ? "success" : code == 500
                ? "less than 30 minutes before the service" : "the order has started"));
    }

    /**
     * type 1 complains about an order awaiting confirmation (state 8), type 2 evaluates one in
     * state 8 or 9 (the review joins the service's reviews). 602 no orderId or bad type, 600 no
     * such order, 604 blank userName, 603 wrong state or already done.
     */
    static void describe(Call c, Store st) {
        int type = Rows.integer(c, "type", 0);
        if (c.param("orderId").isEmpty() || (type != 1 && type != 2)) {
            c.xml(Xml.status("602"));
            return;
        }
        Map<String, Object> o = order(st, "orderId", c.param("orderId"));
        if (o == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if (c.param("userName").isEmpty()) {
            c.xml(Xml.status("604"));
            return;
        }
        int state = state(o);
        if (type == 1) {
            if (state != 8 || Rows.number(o.get("isComplain")) == 1) {
                c.xml(Xml.status("603"));
                return;
            }
            long id = 1;
            for (Map<String, Object> x : st.orders) id = Math.max(id, (long) Rows.number(x.get("complainId")) + 1);
            o.put("complainId", String.valueOf(id));
            o.put("complainTime", nowMillis());
            o.put("complainReason", c.param("desc"));
            o.put("complainState", 1);
            o.put("isComplain", 1);
            remind(st, o, 2, "投诉已提交：" + o.get("orderNum"));
            StubServer.log("complaint " + id + " on order " + o.get("orderNum"));
        } else {
            if ((state != 8 && state != 9) || Rows.number(o.get("isEvaluate")) == 1) {
                c.xml(Xml.status("603"));
                return;
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("serviceId", Rows.text(o.get("serviceId")));
            e.put("orderId", Rows.text(o.get("orderId")));
            e.put("starLevel", Math.max(0, Math.min(5, Rows.integer(c, "starLevel", 5))));
            e.put("evaluateDec", c.param("desc"));
            e.put("critics", c.param("userName"));
            e.put("time", nowMillis());
            e.put("headImage", "");
            st.evaluations.add(e);
            o.put("isEvaluate", 1);
            Map<String, Object> s = ServicePaths.service(st, Rows.text(o.get("serviceId")));
            if (s != null) {
                double sum = 0;
                int n = 0;
                for (Map<String, Object> x : st.evaluations) {
                    if (Rows.same(x.get("serviceId"), Rows.text(s.get("serviceId")))) {
                        sum += Rows.number(x.get("starLevel"));
                        n++;
                    }
                }
                s.put("evaluationScore", String.format("%.1f", sum / n));
            }
            StubServer.log("review of order " + o.get("orderNum") + ": " + e.get("starLevel") + " stars");
        }
        c.xml(Xml.status("200"));
    }

    /**
     * A points recharge order of integral points paid by payWay "1" WeChat or "2" Alipay: stores
     * an unpaid receipt (integralQueryV2 reads it) and answers what the channel needs. 601 ids
     * missing, 600 no points account, 500 no pay password set, 602 integral not above 0, 603 bad pay way.
     */
    static void recharge(Call c, Store st) {
        if (c.param("userId").isEmpty() || c.param("customerId").isEmpty()) {
            c.json(Rows.codeMessage(601, "userId or customerId is empty"));
            return;
        }
        Map<String, Object> account = PayPaths.account(c, st);
        if (account == null) {
            c.json(Rows.codeMessage(600, "no points account"));
            return;
        }
        if (Rows.text(account.get("payPwd")).isEmpty()) {
            c.json(Rows.codeMessage(500, "请先设置支付密码"));
            return;
        }
        double integral = Rows.number(c.param("integral"));
        if (integral <= 0) {
            c.json(Rows.codeMessage(602, "integral must be above 0"));
            return;
        }
        String payWay = c.param("payWay");
        if (!"1".equals(payWay) && !"2".equals(payWay)) {
            c.json(Rows.codeMessage(603, "unknown pay way"));
            return;
        }
        String orderNum = "R" + System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(100, 1000);
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("userId", c.param("userId"));
        receipt.put("serialNum", orderNum);
        receipt.put("payWay", Integer.parseInt(payWay));
        receipt.put("state", "unpaid");
        receipt.put("createTime", Rows.now());
        receipt.put("cost", Rows.money(integral));
        receipt.put("desction", c.param("payDesc").isEmpty() ? "积分充值" : c.param("payDesc"));
        receipt.put("tradeType", "1".equals(payWay) ? "微信" : "支付宝");
        st.receipts.add(receipt);
        Map<String, Object> reply = Rows.codeMessage(200, "success");
        reply.put("payWay", payWay);
        reply.put("orderNum", orderNum);
        if ("2".equals(payWay)) {
            Map<String, Object> ali = new LinkedHashMap<>();
            ali.put("orderInfoStr", "out_trade_no=" + orderNum + "&total_amount=" + Rows.money(integral)
                    + "&subject=" + receipt.get("desction"));
            reply.put("aliPay", ali);
        } else {
            reply.put("wxPayInfo", weChat(orderNum, c.param("customerId"), integral));
        }
        StubServer.log("recharge " + orderNum + " of " + Rows.money(integral) + " for user " + c.param("userId") + " (unpaid)");
        c.json(reply);
    }
}

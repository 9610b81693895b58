// Stand-in for the points (integral) and user-profile server paths:
//   api.example /app/getUserIntegralV2            form (IntegralInfoRequest) -> JSON IntegralEntity {code 200 | 600 | 601, msg, message, cost, memCardNum}
//   api.example /app/modifyIntegralInfoV2         form pwd, newPwd, surePwd (IntegralPwdRequest) -> JSON IntegralPwdEntity {code, message}
//   api.example /app/integralQueryV2              form serialNum (IntegralQueryRequest) -> JSON IntegralRechargeResultEntity
//   api.example /app/findReceiptInfosV2           JSON RecordParams -> JSON BaseRecordResponse {code, msg, countCost, receiptInfo}
//   api.example /app/findConsumptionInfosV2       JSON RecordParams -> JSON BaseRecordResponse {code, msg, countCost, consumptionInfo}
//   api.example /app/findActiveIntegralInfoV2     JSON IntegralParams -> JSON GovIntegralEntity {code, message, integralInfo {integral}}
//   api.example /app/findActiveConsumptionInfosV2 JSON IntegralRecordParams -> JSON GovIntegralRecordEntity {code, message, consumptionInfos}
//   service.example /clientapp/upuserinfo         form id + one field (UserInfoModifier) -> XML success;
//                                                 multipart "uploadImage" with ?id= (UserInfoLoader) -> the avatar
//   service.example /clientapp/headimg?id=        the uploaded avatar (the URL upuserinfo puts in headImgURL)
//   service.example /clientapp/login              form mo, psd (UserInfoLoader) -> XML success + userinfo, as serviceapp/login
//   apps.service.example /serviceapp/getPayInfo   JSON customerId (PayInfoParams) -> JSON PayInfoResponse {code, msg, payData}
// Record lists take page (from 0), size (10 unless sent) and timeQuantum (the month, as the
// pickers send it) and answer 600 on a page with nothing.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PayPaths {
    static final String API = "api.example";
    static final String CLIENT = "service.example";

    /** The user fields upuserinfo may change (the userinfo fields LoginModelImpl reads, less id and mo). */
    static final List<String> EDITABLE = Arrays.asList("psd", "name", "mailbox", "tel", "sex", "height", "age",
            "headNewImg", "blood", "birthday", "address", "liveaddress", "devtype", "idCard", "headImgURL");

    private PayPaths() {
    }

    static void register(StubServer s) {
        s.route(API, "/app/getUserIntegralV2", PayPaths::userIntegral);
        s.route(API, "/app/modifyIntegralInfoV2", PayPaths::modifyPassword);
        s.route(API, "/app/integralQueryV2", PayPaths::rechargeQuery);
        s.route(API, "/app/findReceiptInfosV2", (c, st) -> records(c, st, st.receipts, "receiptInfo"));
        s.route(API, "/app/findConsumptionInfosV2", (c, st) -> records(c, st, st.consumptions, "consumptionInfo"));
        s.route(API, "/app/findActiveIntegralInfoV2", PayPaths::govIntegral);
        s.route(API, "/app/findActiveConsumptionInfosV2", PayPaths::govConsumptions);
        s.route(CLIENT, "/clientapp/upuserinfo", PayPaths::updateUser);
        s.route(CLIENT, "/clientapp/headimg", PayPaths::avatar);
        s.route(CLIENT, "/clientapp/login", AccountPaths::login);
        s.route(NursingPaths.SERVICE, "/serviceapp/getPayInfo", PayPaths::payInfo);
    }

    /** PayData's switches (2 on), as the organisation's admin record sets them, else these. */
    static final String[][] PAY_DATA = {{"payOn", "2"}, {"wxPayOn", "2"}, {"aliPayOn", "2"}, {"walletPayOn", "2"},
            {"cashPayOn", "1"}, {"subsidyOn", "0"}, {"payKey", "stub-pay-key"}, {"merchantType", "1"},
            {"profitSharing", "0"}, {"wxAppId", "stub-wechat-app"}};

    /** The organisation's pay settings; 601 customerId missing, 600 no such organisation. */
    static void payInfo(Call c, Store st) {
        String customerId = c.param("customerId");
        if (customerId.isEmpty()) {
            c.json(Rows.baseResponse(601, "customerId is empty"));
            return;
        }
        Map<String, Object> admin = st.adminFor(customerId);
        if (admin == null || !Rows.same(admin.get("customerId"), customerId)) {
            c.json(Rows.baseResponse(600, "no such organisation"));
            return;
        }
        Map<String, Object> payData = new LinkedHashMap<>();
        for (String[] f : PAY_DATA) payData.put(f[0], admin.containsKey(f[0]) ? Rows.text(admin.get(f[0])) : f[1]);
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("payData", payData);
        c.json(reply);
    }

    /** The user's points account when it belongs to the customer sent (any customer when none is sent). */
    static Map<String, Object> account(Call c, Store st) {
        Map<String, Object> a = st.integrals.get(c.param("userId"));
        String customerId = c.param("customerId");
        if (a == null || (!customerId.isEmpty() && !Rows.same(a.get("customerId"), customerId))) return null;
        return a;
    }

    /**
     * Whether the pay password sent matches the account's: the same text as stored (as
     * modifyIntegralInfoV2 received it), or text whose MD5 hex is the stored value (a bill payment
     * sends the password as typed).
     */
    static boolean payPasswordMatches(Map<String, Object> account, String sent) {
        String stored = Rows.text(account.get("payPwd"));
        return !stored.isEmpty() && (stored.equalsIgnoreCase(sent) || stored.equalsIgnoreCase(Store.md5(sent)));
    }

    /** 601 userId or customerId missing, 600 no account with this customer, 200 the balance (cost) and card number. */
    static void userIntegral(Call c, Store st) {
        if (c.param("userId").isEmpty() || c.param("customerId").isEmpty()) {
            c.json(Rows.baseResponse(601, "userId or customerId is empty"));
            return;
        }
        Map<String, Object> a = account(c, st);
        if (a == null) {
            Map<String, Object> reply = Rows.baseResponse(600, "no points for this user at this organisation");
            reply.put("message", reply.get("msg"));
            c.json(reply);
            return;
        }
        Map<String, Object> reply = Rows.baseResponse(200, "success");
        reply.put("message", "success");
        reply.put("cost", Rows.number(a.get("cost")));
        reply.put("memCardNum", Rows.text(a.get("memCardNum")));
        c.json(reply);
    }

    /**
     * Sets the pay password to newPwd: 600 no account, 601 new password blank, 602 new and confirm
     * differ, 603 the old password does not match the one set (none set yet takes any), 200 set.
     */
    static void modifyPassword(Call c, Store st) {
        Map<String, Object> a = account(c, st);
        if (a == null) {
            c.json(Rows.codeMessage(600, "no points account"));
            return;
        }
        String newPwd = c.param("newPwd");
        if (newPwd.isEmpty()) {
            c.json(Rows.codeMessage(601, "the new pay password is empty"));
            return;
        }
        if (!newPwd.equals(c.param("surePwd"))) {
            c.json(Rows.codeMessage(602, "the two new pay passwords differ"));
            return;
        }
        if (!Rows.text(a.get("payPwd")).isEmpty() && !payPasswordMatches(a, c.param("pwd"))) {
            c.json(Rows.codeMessage(603, "the old pay password is wrong"));
            return;
        }
        a.put("payPwd", newPwd);
        StubServer.log("pay password of user " + c.param("userId") + " set");
        c.json(Rows.codeMessage(200, "success"));
    }

    /**
     * The recharge with serialNum of the user: 600 none, 601 not paid (no channel reports back
     * here, so only a recharge the store holds as paid answers 200), 200 with its pay way, order
     * number and the channel's trade record.
     */
    static void rechargeQuery(Call c, Store st) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : st.receipts) {
            if (Rows.same(r.get("userId"), c.param("userId")) && Rows.same(r.get("serialNum"), c.param("serialNum"))) {
                found = r;
            }
        }
        if (c.param("serialNum").isEmpty() || found == null) {
            c.json(Rows.codeMessage(600, "no such recharge order"));
            return;
        }
        if (!Rows.same(found.get("state"), "paid")) {
            c.json(Rows.codeMessage(601, "the recharge is not paid"));
            return;
        }
        Map<String, Object> reply = Rows.codeMessage(200, "success");
        int payWay = (int) Rows.number(found.get("payWay"));
        reply.put("payWay", payWay);
        reply.put("orderNum", found.get("serialNum"));
        Map<String, Object> trade = new LinkedHashMap<>();
        if (payWay == 1) {
            trade.put("total_fee", String.valueOf(Math.round(Rows.number(found.get("cost")) * 100)));
            trade.put("trade_state", "SUCCESS");
            trade.put("time_end", Rows.text(found.get("createTime")).replaceAll("[^0-9]", ""));
            reply.put("wxPayInfo", trade);
        } else {
            trade.put("total_amount", Rows.money(Rows.number(found.get("cost"))));
            trade.put("trade_status", "TRADE_SUCCESS");
            reply.put("aliPayInfo", trade);
        }
        c.json(reply);
    }

    /**
     * The user's rows in the month sent (timeQuantum), newest first, paged; countCost sums the
     * month's costs. 601 userId missing, 600 nothing on this page.
     */
    static void records(Call c, Store st, List<Map<String, Object>> rows, String listField) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.baseResponse(601, "userId is empty"));
            return;
        }
        String month = Rows.month(c.param("timeQuantum"));
        List<Map<String, Object>> found = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> r : rows) {
            if (!Rows.same(r.get("userId"), userId) || !Rows.inMonth(r.get("createTime"), month)) continue;
            found.add(r);
            sum += Rows.number(r.get("cost"));
        }
        Rows.newestFirst(found, "createTime");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page) {
            Map<String, Object> rec = Rows.pick(r, "createTime", "cost", "countCost", "desction", "tradeType");
            rec.put("cost", Rows.money(Rows.number(r.get("cost"))));
            out.add(rec);
        }
        Map<String, Object> reply = page.isEmpty()
                ? Rows.baseResponse(600, "no more records") : Rows.baseResponse(200, "success");
        reply.put("countCost", Rows.money(sum));
        reply.put(listField, out);
        c.json(reply);
    }

    /** The user's government points; 600 no account, 601 userId missing. */
    static void govIntegral(Call c, Store st) {
        if (c.param("userId").isEmpty()) {
            c.json(Rows.codeMessage(601, "userId is empty"));
            return;
        }
        Map<String, Object> a = account(c, st);
        if (a == null) {
            c.json(Rows.codeMessage(600, "no points account"));
            return;
        }
        Map<String, Object> reply = Rows.codeMessage(200, "success");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("integral", Rows.money(Rows.number(a.get("govIntegral"))));
        reply.put("integralInfo", info);
        c.json(reply);
    }

    /** The user's spending of government points in the month sent, newest first, paged; 600 nothing on this page. */
    static void govConsumptions(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.codeMessage(601, "userId is empty"));
            return;
        }
        String month = Rows.month(c.param("timeQuantum"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : st.govConsumptions) {
            if (Rows.same(r.get("userId"), userId) && Rows.inMonth(r.get("createTime"), month)) found.add(r);
        }
        Rows.newestFirst(found, "createTime");
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), Rows.integer(c, "size", 10));
        Map<String, Object> reply = page.isEmpty()
                ? Rows.codeMessage(600, "no more records") : Rows.codeMessage(200, "success");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page) {
            out.add(Rows.pick(r, "userBaseId", "operateType", "changeIntegral", "createTime", "state"));
        }
        reply.put("consumptionInfos", out);
        c.json(reply);
    }

    /**
     * A multipart body (UserInfoLoader.uploadUserInfo, part "uploadImage") stores the avatar of
     * user id and points headImgURL at it; a form changes the user fields it carries (one at a
     * time from UserInfoModifier; psd as the app sends it). 600 no such user or nothing to change.
     */
    static void updateUser(Call c, Store st) {
        Map<String, String> user = st.userById(c.param("id"));
        if (user == null) {
            c.xml(Xml.status("600"));
            return;
        }
        if (c.contentType.startsWith("multipart/")) {
            byte[] image = part(c, "uploadImage");
            if (image == null || image.length == 0) {
                c.xml(Xml.status("600"));
                return;
            }
            st.avatars.put(user.get("id"), image);
            user.put("headImgURL", "http://" + CLIENT + "/clientapp/headimg?id=" + user.get("id")
                    + "&v=" + System.currentTimeMillis());
            StubServer.log("avatar of user " + user.get("id") + ": " + image.length + " bytes");
            c.xml(Xml.status("200").tag("headImgURL", user.get("headImgURL")));
            return;
        }
        int changed = 0;
        for (String f : EDITABLE) {
            if (c.params.containsKey(f)) {
                user.put(f, c.param(f));
                changed++;
            }
        }
        c.xml(Xml.status(changed == 0 ? "600" : "200"));
    }

    /** The avatar stored for id, as PNG (the app uploads it labelled image/png); 404 when none. */
    static void avatar(Call c, Store st) {
        byte[] image = st.avatars.get(c.param("id"));
        if (image == null) {
            c.text(404, "no avatar for " + c.param("id"));
        } else {
            c.bytes(200, "image/png", image);
        }
    }

    /** The content of the multipart part with that name, or null. */
    static byte[] part(Call c, String name) {
        int b = c.contentType.indexOf("boundary=");
        if (b < 0) return null;
        String header = boundaryAsSent(c, c.contentType.substring(b + 9).split(";")[0].replace("\"", "").trim());
        byte[] delimiter = ("--" + header).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = c.raw;
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int next = indexOf(raw, ("\r\n--" + header).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) return null;
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(raw, headersEnd + 4, next);
            }
            at = next + 2;
        }
        return null;
    }

    /** The boundary as it stands in the body (Call lower-cases the content type). */
    private static String boundaryAsSent(Call c, String lower) {
        String body = new String(c.raw, 0, Math.min(c.raw.length, 200 + lower.length()), StandardCharsets.ISO_8859_1);
        int i = body.toLowerCase().indexOf("--" + lower);
        return i < 0 ? lower : body.substring(i + 2, i + 2 + lower.length());
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}

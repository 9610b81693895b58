// Stand-in for the shop, message and article server paths:
//   shop-api.example /mobile/getCashierInfos       (https, port 443: StubTls) JSON ManagerInfoParams (ShopInfoModelImpl)
//       -> JSON ShopInfoResponse {code 200 | 600 (the last page), msg, cashierData [ShopData]}, 7 a page
//   service.example  /mobileapp/getMessageRemindInfos  JSON MessageParams (MessageModelImpl) -> JSON MessageResponse
//       {code "200", message, dataInfo [MessageItemData]}: one row per type 0-4, in type order, titled by its kind
//   service.example  /app/findMsgContentV2          form id (HealthDetailModel) -> XML success 200 | 600 + info (HealthInfo)
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopPaths {
    static final String SHOP = "shop-api.example";
    static final String CLIENT = "service.example";

    private ShopPaths() {
    }

    static void register(StubServer s) {
        s.route(SHOP, "/mobile/getCashierInfos", (c, st) -> ServicePaths.nearby(c, st, st.cashiers,
                new String[]{"cashierName", "address"},
                new String[]{"address", "cashierId", "cashierName", "cashierType", "distance", "linkPhone", "mainImage"},
                "cashierData"));
        s.route(CLIENT, "/mobileapp/getMessageRemindInfos", ShopPaths::reminders);
        s.route(CLIENT, "/app/findMsgContentV2", ShopPaths::article);
    }

    /**
     * The user's reminders as MessageActivity lists them (its rows open by position): a row for
     * each type 0-4 with its kind's title, the count, the newest tips and date; type 0 carries the
     * health warnings as value [{title, date, type, count}], one per warnType (1 blood pressure ...
     * 8 urine, the codes HealthWarnActivity opens), newest first. 601 without userId.
     */
    static void reminders(Call c, Store st) {
        String userId = c.param("userId");
        if (userId.isEmpty()) {
            c.json(Rows.publicResponse("601", "userId is empty", null));
            return;
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : st.reminders) {
            if (Rows.same(r.get("userId"), userId)) mine.add(r);
        }
        Rows.newestFirst(mine, "date");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int type = 0; type <= 4; type++) {
            Map<String, Object> row = new LinkedHashMap<>();
            List<Map<String, Object>> value = new ArrayList<>();
            String tips = "";
            String date = "";
            int count = 0;
            Map<Integer, Map<String, Object>> byKind = new LinkedHashMap<>();
            for (Map<String, Object> r : mine) {
                if (Rows.number(r.get("type")) != type) continue;
                if (count++ == 0) {
                    tips = Rows.text(r.get("tips"));
                    date = Rows.text(r.get("date"));
                }
                Map<String, Object> item = byKind.get((int) Rows.number(r.get("warnType")));
                if (item == null) {
                    item = new LinkedHashMap<>();
                    item.put("title", Rows.text(r.get("tips")));
                    item.put("date", Rows.text(r.get("date")));
                    item.put("type", (int) Rows.number(r.get("warnType")));
                    item.put("count", "0");
                    byKind.put((int) Rows.number(r.get("warnType")), item);
                    value.add(item);
                }
                item.put("count", String.valueOf(Integer.parseInt((String) item.get("count")) + 1));
            }
            row.put("type", type);
            for (Map<String, Object> k : st.reminderKinds) {
                if (Rows.number(k.get("type")) == type) row.put("title", Rows.text(k.get("title")));
            }
            row.put("tips", tips);
            row.put("count", String.valueOf(count));
            row.put("date", date);
            row.put("value", type == 0 ? value : new ArrayList<>());
            rows.add(row);
        }
        c.json(Rows.publicResponse("200", "success", rows));
    }

    /** The news row whose newsId is id, or null. */
    static Map<String, Object> news(Store st, String id) {
        for (Map<String, Object> n : st.news) {
            if (Rows.same(n.get("newsId"), id)) return n;
        }
        return null;
    }

    /** HealthInfo's fields for a news row (kcontent the HTML body, kpath its page); the read counts in visitsNum. */
    static Map<String, Object> healthInfo(Map<String, Object> n) {
        n.put("visitsNum", (long) Rows.number(n.get("visitsNum")) + 1);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", Rows.text(n.get("newsId")));
        info.put("ktitle", Rows.text(n.get("title")));
        info.put("csummary", Rows.text(n.get("summary")));
        info.put("kcontent", Rows.text(n.get("content")));
        info.put("ndate", Rows.text(n.get("releaseTime")));
        info.put("author", Rows.text(n.get("adminName")));
        List<?> images = n.get("imageList") instanceof List<?> l ? l : new ArrayList<>();
        info.put("imgUrl", images.isEmpty() ? "" : Rows.text(images.get(0)));
        info.put("source", Rows.text(n.get("categoryName")));
        info.put("knhit", Rows.text(n.get("visitsNum")));
        info.put("kpath", "http://" + NewsPaths.HOST + "/newsapi/news/getNewsInfoPage?newsId=" + Rows.text(n.get("newsId")));
        return info;
    }

    /** The article id (a news row) as HealthDetailInfoResponse reads it; 600 when there is none. */
    static void article(Call c, Store st) {
        Map<String, Object> n = news(st, c.param("id"));
        if (n == null) {
            c.xml(Xml.status("600"));
            return;
        }
        c.xml(Xml.status("200").record("info", healthInfo(n)));
    }
}

// Stand-in for the list handling of the app's servers: the small steps the area paths share when
// they answer from the store's rows (field values as text or number, the month filter, paging,
// the reply envelopes the app's beans read, distances).
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rows {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Rows() {
    }

    /** The value as text ("" for none; whole numbers without ".0"). */
    static String text(Object v) {
        return v == null ? "" : Store.text(v).trim();
    }

    static double number(Object v) {
        if (v instanceof Number n) return n.doubleValue();
        try {
            return Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The request's int field, fallback when it was not sent or is not a number. */
    static int integer(Call c, String name, int fallback) {
        try {
            return (int) Double.parseDouble(c.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean same(Object a, String b) {
        return text(a).equals(b);
    }

    /** Page page (from 0) of size rows; size 0 or less is taken as 10. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(page, 0) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A copy of the row without the store's own keys. */
    static Map<String, Object> without(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (String k : keys) out.remove(k);
        return out;
    }

    static List<Map<String, Object>> without(List<Map<String, Object>> rows, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(without(r, keys));
        return out;
    }

    /** The fields of the row the bean has, in the bean's order. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            if (row.containsKey(k)) out.put(k, row.get(k));
        }
        return out;
    }

    /**
     * "yyyy-MM" from a month as the app's pickers send it ("2024-3", "2024-03", "20243", "202403");
     * "" when there is none.
     */
    static String month(String quantum) {
        String q = quantum == null ? "" : quantum.trim();
        if (q.isEmpty()) return "";
        String year;
        String month;
        int dash = q.indexOf('-');
        if (dash > 0) {
            year = q.substring(0, dash);
            String rest = q.substring(dash + 1);
            int dash2 = rest.indexOf('-');
            month = dash2 > 0 ? rest.substring(0, dash2) : rest;
        } else if (q.length() > 4) {
            year = q.substring(0, 4);
            month = q.substring(4);
        } else {
            return "";
        }
        try {
            return String.format("%04d-%02d", Integer.parseInt(year), Integer.parseInt(month));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Whether a "yyyy-MM-dd ..." time falls in the month ("" takes every time). */
    static boolean inMonth(Object time, String month) {
        return month.isEmpty() || text(time).startsWith(month);
    }

    /** Whether a time's day lies between two "yyyy-MM-dd" days (blank ends are open). */
    static boolean between(Object time, String start, String end) {
        String day = text(time);
        day = day.length() > 10 ? day.substring(0, 10) : day;
        if (!start.isEmpty() && day.compareTo(start) < 0) return false;
        return end.isEmpty() || day.compareTo(end) <= 0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Newest first by the time field (text "yyyy-MM-dd HH:mm:ss" sorts as time). */
    static void newestFirst(List<Map<String, Object>> rows, String timeField) {
        rows.sort((a, b) -> text(b.get(timeField)).compareTo(text(a.get(timeField))));
    }

    /** Great-circle distance in km between two points given in degrees. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether a coordinate the app sent names a place (it sends "0.0" when it has no fix). */
    static boolean located(String lat, String lng) {
        return number(lat) != 0 || number(lng) != 0;
    }

    /** PublicResponse: code (text), message, dataInfo. */
    static Map<String, Object> publicResponse(String code, String message, Object dataInfo) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("message", message);
        r.put("dataInfo", dataInfo);
        return r;
    }

    /** BaseResponse (com.welrino.server.net.bean) and BaseResponse2: code (number), msg. */
    static Map<String, Object> baseResponse(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    /** The beans with code (number) and message (IntegralPwdEntity, IntegralRechargeResultEntity ...). */
    static Map<String, Object> codeMessage(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("message", message);
        return r;
    }
}

// Stand-in for the news server paths (and the home tab's three news):
//   service.example /newsapi/news/getNewsInfos     JSON NewsRequest (HealthNewsRepository.loadNews) -> JSON
//       HealthNewsResponse {code "200" | "600" (nothing on that page), message, dataInfo [HealthNewsData]}
//   service.example /newsapi/news/getNewsInfoPage  GET ?newsId= (HealthNewsRepository.buildNewsPageUrl, opened
//       in a WebView) -> the article as an HTML page; each view counts in visitsNum
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class NewsPaths {
    static final String HOST = "service.example";

    /** The fields of a news row that only the store uses (HealthNewsData has none of them). */
    static final String[] OWN = {"customerId", "categoryId", "content"};

    private NewsPaths() {
    }

    static void register(StubServer s) {
        s.route(HOST, "/newsapi/news/getNewsInfos", NewsPaths::list);
        s.route(HOST, "/newsapi/news/getNewsInfoPage", NewsPaths::page);
    }

    /**
     * The customer's news in the state sent (1 unless sent) and category (any when 0), newest
     * release first, paged by page (from 0) and size (10 unless sent). A page shorter than size
     * says all are loaded; an empty one answers 600.
     */
    static void list(Call c, Store st) {
        String customerId = c.param("customerId");
        String state = c.param("state").isEmpty() ? "1" : c.param("state");
        String category = c.param("categoryId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> n : st.news) {
            if (!customerId.isEmpty() && !Rows.same(n.get("customerId"), customerId)) continue;
            if (!Rows.same(n.get("state"), state)) continue;
            if (!category.isEmpty() && !"0".equals(category) && !Rows.same(n.get("categoryId"), category)) continue;
            found.add(n);
        }
        Rows.newestFirst(found, "releaseTime");
        int size = Rows.integer(c, "size", 10);
        List<Map<String, Object>> page = Rows.page(found, Rows.integer(c, "page", 0), size);
        if (page.isEmpty()) {
            c.json(Rows.publicResponse("600", "all news loaded", page));
        } else {
            c.json(Rows.publicResponse("200", page.size() < size ? "all news loaded" : "success",
                    Rows.without(page, OWN)));
        }
    }

    /** The article newsId as a page (title, release time, author, content), visitsNum + 1; 404 when there is none. */
    static void page(Call c, Store st) {
        Map<String, Object> found = null;
        for (Map<String, Object> n : st.news) {
            if (Rows.same(n.get("newsId"), c.param("newsId"))) found = n;
        }
        if (found == null) {
            c.bytes(404, "text/html; charset=utf-8",
                    "<html><body><p>No such news.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        found.put("visitsNum", (long) Rows.number(found.get("visitsNum")) + 1);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(Rows.text(found.get("title"))) + "</title></head><body>"
                + "<h1>" + escape(Rows.text(found.get("title"))) + "</h1>"
                + "<p class=\"meta\">" + escape(Rows.text(found.get("releaseTime"))) + " "
                + escape(Rows.text(found.get("adminName"))) + "</p>"
                + "<div class=\"content\">" + Rows.text(found.get("content")) + "</div>"
                + "</body></html>";
        c.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

// Stand-in for the app maker's servers (apps.service.example, apps.server.example, ... on port
// 80): one HTTP server on 127.0.0.1 (or -Dstub.address) with its own Store, answering each path from what it was sent
// and what the store holds. The host names reach it through a hosts file
// (-Djdk.net.hosts.file=stubs/server/hosts). Every request and its reply are logged to stdout.
//
// Standalone: java -cp <classes> stubserver.StubServer [port ...]   (default 80; several ports
// share one store). In-process: StubServer s = StubServer.start(80); ... s.stop();
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {

    /** Answers one call by setting its reply (call.xml / call.json / call.text). */
    public interface Handler {
        void handle(Call call, Store store) throws Exception;
    }

    /** Handlers by "host path"; host "*" answers the path on any host without its own entry. */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final Store store;
    public final int port;
    private final HttpServer http;

    private StubServer(int port, Store store) throws IOException {
        this.port = port;
        this.store = store;
        AccountPaths.register(this);
        HomePaths.register(this);
        NursingPaths.register(this);
        PayPaths.register(this);
        NewsPaths.register(this);
        ServicePaths.register(this);
        OrderPaths.register(this);
        ShopPaths.register(this);
        LegacyPaths.register(this);
        DevicePaths.register(this);
        HealthPaths.register(this);
        LocationPaths.register(this);
        DoctorPaths.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")), port), 0);
        http.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1:port with a store fresh from the seed file. */
    public static StubServer start(int port) throws IOException {
        return start(port, Store.fromSeed());
    }

    public static StubServer start(int port, Store store) throws IOException {
        StubServer server = new StubServer(port, store);
        server.http.start();
        System.out.println("[stub] listening on " + System.getProperty("stub.address", "127.0.0.1") + ":" + port);
        return server;
    }

    public void stop() {
        http.stop(0);
        System.out.println("[stub] stopped " + System.getProperty("stub.address", "127.0.0.1") + ":" + port);
    }

    /** Adds a route; host is a host name, or "*" for any host. */
    public void route(String host, String path, Handler handler) {
        routes.put(host + " " + path, handler);
    }

    void dispatch(HttpExchange ex) throws IOException {
        try {
            Call call = new Call(ex);
            Handler h = routes.get(call.host + " " + call.path);
            if (h == null) h = routes.get("* " + call.path);
            if (h == null && call.method.equals("GET") && store.offersPackage(call.host, call.path)) h = AccountPaths::download;
            log("-> " + call.method + " " + call.host + call.path
                    + (call.body.isEmpty() ? "" : call.contentType.startsWith("multipart/")
                    ? " (multipart, " + call.raw.length + " bytes)" : " " + shorten(call.body)));
            if (h == null) {
                call.text(404, "no handler for " + call.host + call.path);
            } else {
                try {
                    synchronized (store) {
                        h.handle(call, store);
                    }
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                    call.text(500, "stub error: " + e);
                }
            }
            log("<- " + call.status + " " + call.reply);
            byte[] out = call.replyData != null ? call.replyData : call.reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", call.replyType);
            ex.sendResponseHeaders(call.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static String shorten(String body) {
        return body.length() > 2000 ? body.substring(0, 2000) + "..." : body;
    }

    /** Log lines go to stdout; SMS codes are printed here too, since no SMS can be sent. */
    public static void log(String line) {
        System.out.println("[stub] " + line);
    }

    public static void main(String[] args) throws IOException {
        Store store = Store.fromSeed();
        if (args.length == 0) args = new String[]{"80"};
        for (String a : args) {
            start(Integer.parseInt(a), store);
        }
    }
}

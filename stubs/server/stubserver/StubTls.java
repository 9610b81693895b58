// Stand-in for the app's https hosts (shop-api.example /mobile/getCashierInfos and server.example
// /serviceapp/createWorkerOrderV4, both on port 443): an HTTPS listener on 127.0.0.1 that hands
// every request to a StubServer's routes and store. Its certificate is self-signed for those host
// names (stubs/server/tls/stub-keystore.p12, password changeit; -Dstubserver.keystore=... names
// another); the client JVM trusts it through
//   -Djavax.net.ssl.trustStore=stubs/server/tls/stub-truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// The stores were made with keytool -genkeypair (RSA 2048, 3650 days, SAN dns:shop-api.example,
// dns:server.example, dns:localhost, ip:127.0.0.1), -exportcert and -importcert.
//
// Standalone: java -cp <classes> stubserver.StubTls [httpPort [httpsPort]]  (default 80 443, one store).
// In-process: StubServer s = StubServer.start(80); StubTls t = StubTls.start(s, 443); ... t.stop(); s.stop();
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class StubTls {
    private final HttpsServer https;
    public final int port;

    private StubTls(HttpsServer https, int port) {
        this.https = https;
        this.port = port;
    }

    /** The key store: -Dstubserver.keystore=..., else stubs/server/tls/stub-keystore.p12 under the working directory. */
    static SSLContext context() throws IOException, GeneralSecurityException {
        String path = System.getProperty("stubserver.keystore", "stubs/server/tls/stub-keystore.p12");
        char[] password = System.getProperty("stubserver.keystorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(path))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** Starts HTTPS on 127.0.0.1:port answering with server's routes and store. */
    public static StubTls start(StubServer server, int port) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")), port), 0);
        try {
            https.setHttpsConfigurator(new HttpsConfigurator(context()));
        } catch (GeneralSecurityException e) {
            throw new IOException("stub TLS key store unusable: " + e, e);
        }
        https.createContext("/", server::dispatch);
        https.start();
        System.out.println("[stub] listening on https://" + System.getProperty("stub.address", "127.0.0.1") + ":" + port);
        return new StubTls(https, port);
    }

    public void stop() {
        https.stop(0);
        System.out.println("[stub] stopped https://" + System.getProperty("stub.address", "127.0.0.1") + ":" + port);
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        start(StubServer.start(httpPort), httpsPort);
    }
}

package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubTls;

/** Runs each test against a fresh stub server on the port the app calls, and waits as a user would. */
public abstract class AppTestSupport {
    protected StubServer server;
    private StubTls tls;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(80);
        tls = StubTls.start(server, 443);
    }

    @After
    public void stopServer() {
        tls.stop();
        server.stop();
    }

    /** Runs the main looper (network replies arrive on it) until the condition holds, or 15 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The next screen the app opens, or null when it opens none within 15 s. */
    public static Intent awaitStartedActivity() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String startedClassName(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

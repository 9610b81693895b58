package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ralvalix.clez.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

/** The start chain from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(80);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the app starts another activity, or 15 s pass. */
    static Intent awaitStartedActivity() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static Class<?> target(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withoutAdminRecordWelcomeStopsWithInitFailure() throws Exception {
        synchronized (server.store) {
            server.store.admins.clear();
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = awaitStartedActivity();
        assertNull(next);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("初始化信息失败"));
    }
}

package com.welrino.location.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.device.service.DeviceService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.health.report.HealthReportHelper;
import testsupport.AppTestSupport;

/** The location area's way in: signed in, the role list loaded as the app's start loads it, then a route of the area. */
public abstract class LocationScreens extends AppTestSupport {

    /** Signs in and runs the role loading the login starts (DeviceService), so the demo role with its device is bound. */
    public static void signInWithRole() {
        signIn();
        runStartedServices(DeviceService.class);
        assertTrue(waitUntil(() -> HealthReportHelper.role != null));
    }

    /** Runs, as the system would, each service of the type the app started so far; returns the last one. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T runStartedServices(Class<T> type) {
        T last = null;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                last = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            }
        }
        return last;
    }

    /** Opens a screen of the area by its route, as the app navigates. */
    public static <T extends Activity> T openRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        return open(awaitStartedActivity());
    }
}

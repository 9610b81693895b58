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

    /** The map of 立即定位 with the device's latest position shown. */
    public static LocationFragment openLocation() {
        LocationActivity screen = openRoute("/location/ui/LocationActivity");
        LocationFragment map = (LocationFragment) screen.getSupportFragmentManager().findFragmentById(com.ralvalix.clez.R.id.location_fragment);
        assertTrue(waitUntil(() -> map.lastLocation != null));
        return map;
    }

    /** The fence list (as the map's fence button opens it), kept to come back to it. */
    public static org.robolectric.android.controller.ActivityController<FenceInfoActivity> fenceList;

    /** The fence list, as the map's fence button opens it, loaded. */
    public static FenceInfoActivity openFences() {
        LocationFragment map = openLocation();
        map.viewDataBinding.ivFence.performClick();
        fenceList = Robolectric.buildActivity(FenceInfoActivity.class, awaitStartedActivity()).setup();
        FenceInfoActivity fences = fenceList.get();
        assertTrue(waitUntil(() -> fences.fenceAdapter.getItemCount() > 0));
        return fences;
    }

    /** Comes back to the fence list (it loads again) and returns the names it shows. */
    public static java.util.List<String> backToFences() {
        Object shown = fenceList.get().fenceAdapter.getDataList();
        fenceList.pause().resume();
        waitUntil(() -> fenceList.get().fenceAdapter.getDataList() != shown);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object f : fenceList.get().fenceAdapter.getDataList()) {
            names.add(((com.welrino.location.net.bean.FenceData) f).getName());
        }
        return names;
    }

    /** The fence map last opened, kept to close it as the system does when it finishes. */
    public static org.robolectric.android.controller.ActivityController<FenceMapActivity> fenceMap;

    /** Opens the fence map the list started. */
    public static FenceMapActivity openFenceMap() {
        fenceMap = Robolectric.buildActivity(FenceMapActivity.class, awaitStartedActivity()).setup();
        return fenceMap.get();
    }

    /** Waits until the fence map finishes, then lets it go as the system does; false when it stays. */
    public static boolean fenceMapClosed() {
        if (!waitUntil(() -> fenceMap.get().isFinishing())) {
            return false;
        }
        fenceMap.pause().stop().destroy();
        return true;
    }

    /** Adds through the list's 添加 menu: 1 a circle fence, 2 a district fence; returns the fence map it opens. */
    public static FenceMapActivity addFence(FenceInfoActivity fences, int type) {
        fences.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        fences.fencePopWindow.contentView.findViewById(type == 1 ? com.ralvalix.clez.R.id.create_circle_fence
                : com.ralvalix.clez.R.id.create_area_fence).performClick();
        return openFenceMap();
    }

    /** Types a name into the fence's name dialog and confirms it. */
    public static void nameFence(FenceMapActivity screen, String name) {
        location.fence.popup.FenceEditView edit = screen.fenceFragment.fenceView;
        edit.viewDataBinding.fenceName.performClick();
        edit.popup.inputView.setText(name);
        edit.popup.findViewById(com.ralvalix.clez.R.id.tv_sure).performClick();
    }

    /** Opens a screen of the area by its route, as the app navigates. */
    public static <T extends Activity> T openRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        return open(awaitStartedActivity());
    }
}

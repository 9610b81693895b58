/*
 * Reads ARouter's group index by reflection, builds every route group listed there, and resolves
 * each activity or service destination through the package manager. Destinations that are not
 * found are collected rather than failing at once, so a single failure names all of them.
 */
package com.welrino.user.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every screen and service of the route tables the app registers is declared in the manifest (a device starts no other). */
@RunWith(RobolectricTestRunner.class)
public class RoutesDeclaredTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyRoutedComponentIsDeclared() throws Exception {
        // groupsIndex is a private static field, so it is made accessible and then read with a
        // null receiver.
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        Map<String, Class<? extends IRouteGroup>> groups = (Map<String, Class<? extends IRouteGroup>>) index.get(null);
        // Requiring more than ten groups guards against an empty index, which would let the loop
        // below pass without checking anything.
        assertTrue(groups.size() > 10);
        Context app = RuntimeEnvironment.getApplication();
        List<String> missing = new ArrayList<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> routes = new HashMap<>();
            // Each group class fills a map from path to route metadata; a fresh map for each group
            // keeps the routes of one group from mixing with the next.
            group.getConstructor().newInstance().loadInto(routes);
            for (RouteMeta route : routes.values()) {
                ComponentName component = new ComponentName(app, route.getDestination());
                try {
                    // Only activity and service routes are looked up; other route types, such as
                    // providers or fragments, are skipped.
                    if (route.getType() == RouteType.ACTIVITY) {
                        app.getPackageManager().getActivityInfo(component, 0);
                    } else if (route.getType() == RouteType.SERVICE) {
                        app.getPackageManager().getServiceInfo(component, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    missing.add(component.getClassName());
                }
            }
        }
        // Comparing the list's text with "[]" puts the missing class names into the failure
        // message.
        assertEquals("[]", missing.toString());
    }
}

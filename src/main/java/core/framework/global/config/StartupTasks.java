package core.framework.global.config;

import app.core.global.location.LocationHolder;

/**
 * Work done once when the application starts, after the caches can be read.
 */
public class StartupTasks {

    /**
     * Restores the cached user location, so screens opened before the first fix still have one.
     */
    public static void init() {
        LocationHolder.instance.loadCache();
    }
}

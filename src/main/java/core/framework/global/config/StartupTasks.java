package core.framework.global.config;

import com.kingja.loadsir.core.LoadSir;
import com.welrino.base.loadsir.EmptyCallback;
import com.welrino.base.loadsir.ErrorCallback;
import com.welrino.base.loadsir.LoadingCallback;

import app.core.global.location.LocationHolder;

/**
 * Work done once when the application starts, after the caches can be read.
 */
public class StartupTasks {

    /**
     * Restores the cached user location, so screens opened before the first fix still have one,
     * and builds the LoadSir default that BaseActivity and MvvmFragment register their views with.
     */
    public static void init() {
        LocationHolder.instance.loadCache();
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }
}

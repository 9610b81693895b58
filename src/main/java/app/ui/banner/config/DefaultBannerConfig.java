/*
 * Banner configuration built on CacheUtils; its constructor keeps no state of its own.
 */
package app.ui.banner.config;

import app.prefs.CacheUtils;

import java.util.HashMap;

public class DefaultBannerConfig extends CacheUtils {

    public DefaultBannerConfig() {
        new HashMap<>();
    }

}

package app.modules.server;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.dimen) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class DeviceRegistry {
    public static final int x15 = R.dimen.x15;
    public static final int x30 = R.dimen.x30;
    public static final int x80 = R.dimen.x80;
}

package app.core.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.dimen) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class Dimens {
    public static final int x10 = R.dimen.x10;
    public static final int x15 = R.dimen.x15;
    public static final int x260 = R.dimen.x260;
    public static final int x30 = R.dimen.x30;
    public static final int x360 = R.dimen.x360;
    public static final int x5 = R.dimen.x5;
    public static final int x80 = R.dimen.x80;
}

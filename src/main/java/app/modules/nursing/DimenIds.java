package app.modules.nursing;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.dimen) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class DimenIds {
    public static final int x10 = R.dimen.x10;
    public static final int x120 = R.dimen.x120;
    public static final int x15 = R.dimen.x15;
    public static final int x180 = R.dimen.x180;
    public static final int x20 = R.dimen.x20;
    public static final int x22 = R.dimen.x22;
    public static final int x25 = R.dimen.x25;
    public static final int x30 = R.dimen.x30;
    public static final int x360 = R.dimen.x360;
    public static final int x8 = R.dimen.x8;
    public static final int x90 = R.dimen.x90;
    public static final int y300 = R.dimen.y300;
    public static final int y360 = R.dimen.y360;
}

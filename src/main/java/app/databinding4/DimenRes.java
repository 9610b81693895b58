/*
 * Re-exports twenty R.dimen ids as static final ints so other packages can refer to them. The
 * values are resource ids, not sizes.
 */
package app.databinding4;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.dimen) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class DimenRes {
    /**
     * To get a size, pass the id to Resources; for example, DateFormatter.dimenToPx returns whole
     * pixels.
     */
    public static final int x10 = R.dimen.x10;
    public static final int x180 = R.dimen.x180;
    public static final int x20 = R.dimen.x20;
    public static final int x200 = R.dimen.x200;
    public static final int x215 = R.dimen.x215;
    public static final int x22 = R.dimen.x22;
    public static final int x220 = R.dimen.x220;
    public static final int x265 = R.dimen.x265;
    public static final int x300 = R.dimen.x300;
    public static final int x308 = R.dimen.x308;
    public static final int x344 = R.dimen.x344;
    public static final int x360 = R.dimen.x360;
    public static final int x6 = R.dimen.x6;
    public static final int x8 = R.dimen.x8;
    public static final int x9 = R.dimen.x9;
    /**
     * The ids are sorted by name as strings, with all the x names before the y names. That is why
     * x10 comes before x180 and x6.
     */
    public static final int y160 = R.dimen.y160;
    public static final int y263 = R.dimen.y263;
    public static final int y270 = R.dimen.y270;
    public static final int y550 = R.dimen.y550;
    public static final int y600 = R.dimen.y600;
}

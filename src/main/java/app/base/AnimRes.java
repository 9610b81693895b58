package app.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.anim) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class AnimRes {
    public static final int ls_alpha = R.anim.ls_alpha;
    public static final int ls_frombottom = R.anim.ls_frombottom;
    public static final int ls_fromleft = R.anim.ls_fromleft;
    public static final int ls_fromright = R.anim.ls_fromright;
    public static final int ls_toleft = R.anim.ls_toleft;
    public static final int ls_toright = R.anim.ls_toright;
    public static final int ls_toup = R.anim.ls_toup;
}

package app.core.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.anim) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class AnimIds {
    public static final int ls_alpha = R.anim.ls_alpha;
}

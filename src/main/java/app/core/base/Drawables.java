package app.core.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.drawable) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class Drawables {
    public static final int ls_title_bg = R.drawable.ls_title_bg;
}

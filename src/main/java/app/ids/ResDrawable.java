package app.ids;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.color) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ResDrawable {
    public static final int ls_jkez_white = R.color.ls_jkez_white;
}

package app.module.location;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class StringRes2 {
    public static final int ls_location_path = R.string.ls_location_path;
}

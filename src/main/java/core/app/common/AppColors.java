package core.app.common;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.color) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class AppColors {
    public static final int colorAccent = R.color.colorAccent;
    public static final int ls_jkez_black = R.color.ls_jkez_black;
    public static final int ls_jkez_hint = R.color.ls_jkez_hint;
    public static final int ls_server_golden = R.color.ls_server_golden;
}

package app.core.nursing;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.color) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class NursingColor {
    public static final int ls_jkez_666666 = R.color.ls_jkez_666666;
    public static final int ls_jkez_focus = R.color.ls_jkez_focus;
}

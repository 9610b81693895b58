package app3;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.color) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ResourceIds {
    public static final int ls_jkez_999999 = R.color.ls_jkez_999999;
    public static final int ls_jkez_blue = R.color.ls_jkez_blue;
    public static final int ls_jkez_focus = R.color.ls_jkez_focus;
    public static final int ls_jkez_green = R.color.ls_jkez_green;
    public static final int ls_jkez_red = R.color.ls_jkez_red;
    public static final int ls_server_golden = R.color.ls_server_golden;
}

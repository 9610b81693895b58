package app.modules.common;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.style) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class StyleRes2 {
    public static final int LsMyDialogStyle = R.style.LsMyDialogStyle;
}

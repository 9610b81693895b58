package app.core.message;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class MessageStrings {
    public static final int ls_jkez_rwtx = R.string.ls_jkez_rwtx;
}

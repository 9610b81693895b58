package app.core.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class Layouts {
    public static final int layout_back_title = R.layout.layout_back_title;
    public static final int layout_multi_title = R.layout.layout_multi_title;
}

package app.res;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ShopLayoutIds {
    public static final int activity_shop_info = R.layout.activity_shop_info;
}

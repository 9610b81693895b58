package app.core.shop;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ShopStrings {
    public static final int ls_service_shop = R.string.ls_service_shop;
}

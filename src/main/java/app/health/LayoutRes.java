package app.health;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class LayoutRes {
    public static final int bp_item_view = R.layout.bp_item_view;
    public static final int health_setting_item = R.layout.health_setting_item;
    public static final int health_value_item = R.layout.health_value_item;
    public static final int health_warn_item = R.layout.health_warn_item;
    public static final int item_health_data = R.layout.item_health_data;
    public static final int single_item_view = R.layout.single_item_view;
    public static final int status_item = R.layout.status_item;
    public static final int type_select = R.layout.type_select;
}

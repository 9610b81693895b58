/*
 * Re-exports twelve R.string ids as int constants of one final class, each copied from the
 * R.string field of the same name. Code can refer to these strings through ServerStrings rather
 * than R.
 */
package app3;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ServerStrings {
    /**
     * Each name keeps its ls_ prefix exactly as in R.string, so the same name gives the same id in
     * both classes.
     */
    public static final int ls_add_server_address = R.string.ls_add_server_address;
    public static final int ls_complaint_order = R.string.ls_complaint_order;
    public static final int ls_complete = R.string.ls_complete;
    public static final int ls_current_order = R.string.ls_current_order;
    public static final int ls_input_server_address = R.string.ls_input_server_address;
    public static final int ls_jkez_find_server = R.string.ls_jkez_find_server;
    public static final int ls_my_order = R.string.ls_my_order;
    public static final int ls_order_detail = R.string.ls_order_detail;
    public static final int ls_server_address_monitor = R.string.ls_server_address_monitor;
    public static final int ls_server_detail = R.string.ls_server_detail;
    public static final int ls_server_evaluate = R.string.ls_server_evaluate;
    public static final int ls_service_merchant = R.string.ls_service_merchant;
}

/*
 * Copies thirteen view ids from the generated R.id class into static int constants with the same
 * names, so code in this package can reach them through one holder class.
 */
package app.core.server;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.id) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ViewIds {
    /**
     * Each constant is set from the R.id field of the same name, so it always holds the same int
     * as that field.
     */
    public static final int complete_select = R.id.complete_select;
    public static final int end_money = R.id.end_money;
    public static final int left_list = R.id.left_list;
    public static final int ll_location = R.id.ll_location;
    public static final int merchant_sw = R.id.merchant_sw;
    public static final int order_detail_fragment = R.id.order_detail_fragment;
    public static final int order_fragment = R.id.order_fragment;
    public static final int reset_select = R.id.reset_select;
    public static final int right_list = R.id.right_list;
    public static final int server_search = R.id.server_search;
    public static final int service_sort_list = R.id.service_sort_list;
    public static final int start_money = R.id.start_money;
    public static final int tv_location = R.id.tv_location;
}

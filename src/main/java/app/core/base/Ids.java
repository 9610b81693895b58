/*
 * Collects the view ids of the back-title bar and of the list header and footer. Each constant is
 * a copy of the R.id value with the same name, so code can refer to these ids through this class.
 */
package app.core.base;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.id) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class Ids {
    public static final int back_text = R.id.back_text;
    public static final int back_title_right_view = R.id.back_title_right_view;
    public static final int iv_back = R.id.iv_back;
    public static final int ll_back = R.id.ll_back;
    public static final int middle_view = R.id.middle_view;
    public static final int right_view = R.id.right_view;
    public static final int tv_bar_title = R.id.tv_bar_title;
    /**
     * Two footer ids follow, then four header ids. Their values are whatever aapt assigned to
     * these names in this build.
     */
    public static final int xlistview_footer_content = R.id.xlistview_footer_content;
    public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;
    public static final int xlistview_header_content = R.id.xlistview_header_content;
    public static final int xlistview_header_hint_textview = R.id.xlistview_header_hint_textview;
    public static final int xlistview_header_lasttime = R.id.xlistview_header_lasttime;
    public static final int xlistview_header_time = R.id.xlistview_header_time;
}

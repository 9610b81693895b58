/*
 * Footer for a pull-up list that inflates a footer layout and keeps references to its content,
 * progress bar and hint views. setState shows a hint text for the normal or ready state and only
 * the progress bar while loading. Any other value shows the empty hint. The bottom margin and the
 * content height are changed by rewriting the content view's layout params.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;

public class XListFooter extends LinearLayout {
    /**
     * These are the state codes setState checks; any other int selects the empty-list hint.
     */
    private final static int STATE_NORMAL = 0;
    private final static int STATE_READY = 1;
    private final static int STATE_LOADING = 2;

    public Context mContext;

    public View mContentView;
    public View mProgressBar;
    public TextView mHintView;

    public XListFooter(Context context) {
        super(context);
        mContext = context;
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.ls_xlistview_footer, null);
        addView(moreView);
        // The params are set after addView, so the inflated footer spans the full width and wraps
        // its height.
        moreView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mContentView = moreView.findViewById(R.id.xlistview_footer_content);
        mProgressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        mHintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void setState(int state) {
        // Both the hint and the progress bar are hidden first, then each branch makes one of them
        // visible again, so nothing from the previous state stays shown.
        mHintView.setVisibility(INVISIBLE);
        mProgressBar.setVisibility(INVISIBLE);
        mHintView.setVisibility(INVISIBLE);
        if (state == STATE_READY) {
            mHintView.setVisibility(VISIBLE);
            mHintView.setText(R.string.ls_xlistview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            mProgressBar.setVisibility(VISIBLE);
        } else if (state == STATE_NORMAL) {
            mHintView.setVisibility(VISIBLE);
            mHintView.setText(R.string.ls_xlistview_footer_hint_normal);
        } else {
            mHintView.setVisibility(VISIBLE);
            mHintView.setText(R.string.ls_xlistview_footer_hint_empty);
        }
    }

    public void setBottomMargin(int height) {
        // A negative height is ignored and the previous margin is kept.
        if (height < 0) return;
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        // Setting the params again makes the view lay out with the new margin.
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        return lp.bottomMargin;
    }

    public void hideContent() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // Height 0 collapses the content while the footer stays attached; showContent restores
        // wrap_content.
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }

    public void showContent() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }

    public TextView getHintView() {
        return mHintView;
    }

    public ProgressBar getProgressBar() {
        // The cast succeeds only if the progress bar id in the layout names a ProgressBar.
        return (ProgressBar) mProgressBar;
    }
}

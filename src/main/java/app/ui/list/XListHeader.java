/*
 * Pull-down header for a list. A bottom-gravity wrapper holds an inner header view that starts at
 * height 0 and is resized through setVisiableHeight. setState moves between the normal, ready and
 * loading states and shows either the arrow or the progress bar. It flips the arrow with 180 ms
 * rotations and changes the hint text. The state field remembers the last state so that each
 * change can pick the right animation, and calling setState with the current state does nothing.
 */
package app.ui.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;

public class XListHeader extends LinearLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    public LinearLayout headerView;
    public ImageView arrowView;
    public TextView hintView;
    public ProgressBar progressBar;
    public Animation flipUpAnimation;
    public Animation flipDownAnimation;
    public int state = STATE_NORMAL;

    public XListHeader(Context context) {
        super(context);

        // Height 0 hides the header until setVisiableHeight expands it. BOTTOM gravity keeps the
        // content at the bottom edge while the height grows.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ls_xlistview_header, null);
        addView(headerView, lp);
        setGravity(Gravity.BOTTOM);

        // These lookups search the header view just added, so addView must come before them.
        arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Rotates about the arrow's own center from 0 to -180 degrees; setFillAfter keeps the
        // arrow flipped after the animation ends.
        flipUpAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        flipUpAnimation.setDuration(180L);
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        flipDownAnimation.setDuration(180L);
        flipDownAnimation.setFillAfter(true);
    }

    public int getVisiableHeight() {
        // Returns the height from the last layout pass, so it can differ from the value just
        // passed to setVisiableHeight.
        return headerView.getHeight();
    }

    public void setState(int state) {
        // The early return stops animations from restarting when the same state is set again.
        if (state == this.state) {
            return;
        }
        // 2 is STATE_LOADING: the arrow's animation is stopped and the arrow hidden while the
        // progress bar shows.
        if (state == 2) {
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                // Coming from READY, the arrow rotates back from -180 to 0 degrees; coming from
                // LOADING, it is reset without animation.
                if (this.state == STATE_READY) {
                    arrowView.startAnimation(flipDownAnimation);
                }
                if (this.state == STATE_LOADING) {
                    arrowView.clearAnimation();
                }
                hintView.setText(R.string.ls_xlistview_header_hint_normal);
                break;
            case STATE_READY:
                if (this.state != STATE_READY) {
                    // Clearing first makes the upward flip start from 0 degrees.
                    arrowView.clearAnimation();
                    arrowView.startAnimation(flipUpAnimation);
                    hintView.setText(R.string.ls_xlistview_header_hint_ready);
                }
                break;
            case STATE_LOADING:
                hintView.setText(R.string.ls_xlistview_header_hint_loading);
                break;
            // Unknown values still change the visibility set above, and they are stored in state.
            default:
        }

        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // A negative height is clamped, so -15 becomes 0.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    public TextView getHintView() {
        return hintView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }
}

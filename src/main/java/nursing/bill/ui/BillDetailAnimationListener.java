/*
 * Shows the bill list, bill cycle and bill status views of the bill-detail screen once an
 * animation finishes. The start, cancel and repeat callbacks do nothing. It reads the views
 * through the activity's binding, so that binding must exist by the time the animation ends.
 */
package nursing.bill.ui;

import android.animation.Animator;
import android.view.View;

import com.welrino.nursing.ui.BillDetailActivity;

import app.nursing.databinding.BillDetailBaseBinding;

public class BillDetailAnimationListener implements Animator.AnimatorListener {

    public final BillDetailActivity activity;

    public BillDetailAnimationListener(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The three views are made visible only in onAnimationEnd, so they do not appear while the
        // animation is still running.
        activity.binding.billListView.setVisibility(View.VISIBLE);
        activity.binding.tvBillCycle.setVisibility(View.VISIBLE);
        activity.binding.tvBillStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}

/*
 * Reveals the bill list, cycle text and status text of the receipt activity when the animation it
 * is attached to ends; start, cancel and repeat do nothing.
 */
package app.modules.nursing.ui;

import android.animation.Animator;
import android.view.View;

import com.welrino.nursing.ui.BillMoneyDetailActivity;

import app.nursing.databinding.BillMoneyBaseBinding;

/**
 * Shows the receipt rows, cycle and status once the money card has slid in.
 */
public class BillMoneyAnimationListener implements Animator.AnimatorListener {

    public final BillMoneyDetailActivity activity;

    public BillMoneyAnimationListener(BillMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // These views are made visible only here, so they keep whatever visibility the activity
        // gave them until the animation ends.
        activity.binding.billRecyclerView.setVisibility(View.VISIBLE);
        activity.binding.tvBillCycle.setVisibility(View.VISIBLE);
        activity.binding.tvBillStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}

package app.report.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welrino.doctor.ui.widget.DetailContentView;
import com.welrino.doctor.ui.widget.DetailPageView;
import com.welrino.doctor.ui.widget.DetailPageView$a;

import app.databinding7.InfoDetailBinding;

/**
 * Hides the detail list while the content view animates. At the end it shows the list again and
 * removes the content view from layout.
 */
public class DetailContentAnimListener extends AnimatorListenerAdapter {

    public final DetailContentView contentView;

    public DetailContentAnimListener(DetailContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        ((InfoDetailBinding) DetailContentView.getBinding(contentView)).detailInfoList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // 动画结束后：设置内容页为不显示
        ((InfoDetailBinding) DetailContentView.getContentBinding(contentView)).detailInfoList.setVisibility(View.VISIBLE);

        // The view is set to GONE after the list is visible again, so the next time the view is
        // shown the list is already visible.
        contentView.setVisibility(View.GONE);

        DetailContentView.DismissListener dismissListener = contentView.onDismissListener;
        // The dismiss listener is optional. When set, it must be a DetailPageView$a, or the cast
        // throws.
        if (dismissListener != null) {
            DetailPageView$a pageListener = (DetailPageView$a) dismissListener;
            DetailPageView.handleContentDismiss(pageListener.this$0, contentView, pageListener.val$a);
        }
    }
}

/*
 * Animation listener for a detail content view. It hides the view's info list while the animation
 * runs and shows it again at the end, then removes the whole content view from the layout. After
 * that, if a dismiss listener is set, it walks up the view hierarchy to the nearest DetailPageView
 * and has that page update the page before this one. The dismiss listener itself is only checked
 * for null here, never called.
 */
package app.report.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welrino.doctor.ui.widget.DetailContentView;
import com.welrino.doctor.ui.widget.DetailPageView;
import android.view.ViewParent;

import app.databinding7.InfoDetailBinding;

public class DetailContentAnimListener extends AnimatorListenerAdapter {

    public final DetailContentView contentView;

    public DetailContentAnimListener(DetailContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        contentView.viewDataBinding.detailInfoList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // 动画结束后：设置内容页为不显示
        contentView.viewDataBinding.detailInfoList.setVisibility(View.VISIBLE);

        // GONE takes the view out of layout as well as hiding it, unlike the INVISIBLE used for
        // the list during the animation.
        contentView.setVisibility(View.GONE);

        DetailContentView.OnDismissListener dismissListener = contentView.onDismissListener;
        // The dismiss listener is optional; DetailPageView sets one on each page it stacks.
        if (dismissListener != null) {
            // The page view holding this content view brings the page below it forward.
            ViewParent parent = contentView.getParent();
            // Stops at the first DetailPageView ancestor. If there is none, parent ends as null
            // and no page is updated.
            while (parent != null && !(parent instanceof DetailPageView)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((DetailPageView) parent).updatePreviousPage(contentView, ((DetailPageView) parent).getInfoList());
            }
        }
    }
}

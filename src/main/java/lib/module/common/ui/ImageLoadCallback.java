/*
 * Keeps the image viewer's title in step with the pager: on each selected page it shows the
 * 1-based position and the presenter's image count.
 */
package lib.module.common.ui;

import androidx.viewpager.widget.ViewPager;

import com.welrino.common.ui.DisplayImageActivity;

/**
 * 切换状态: the title shows which image of how many is shown.
 */
public class ImageLoadCallback implements ViewPager.OnPageChangeListener {
    public final DisplayImageActivity activity;

    public ImageLoadCallback(DisplayImageActivity activity) {
        this.activity = activity;
    }

    public static void showPosition(DisplayImageActivity activity, int position) {
        int count = activity.presenter.getCount();
        // With no images the title is left unchanged; otherwise position 0 of 3 images shows
        // 查看图片(1/3).
        if (count > 0) {
            activity.viewDataBinding.backTitleView.setTitle("查看图片(" + (position + 1) + "/" + count + ")");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showPosition(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

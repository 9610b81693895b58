/*
 * Runs an image carousel. setBannerViewFactory creates the pager adapter, and start binds the
 * images to the pager and the indicator row and posts the timer. playTask moves the page, and the
 * page-change listener then checks the matching indicator. The timer keeps reposting itself until
 * the view is detached or start runs again.
 */
package com.welrino.common.ui.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welrino.common.ui.widget.banner.bean.Selector;

import app.databinding4.LayoutRes2;
import app.databinding5.AbstractBannerBinding;
import app.ui.banner.adapter.BannerPagerAdapter;
import app.ui.banner.adapter.BannerSelectorAdapter;
import app.ui.base.BindingLayout;
import app.ui.banner.loader.BannerViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: a pager whose pages the view factory builds from the images, a row of page indicators,
 * and a timer that moves to the next page every delayTime ms once started.
 */
public class LsBanner extends BindingLayout<AbstractBannerBinding> {

    public BannerPagerAdapter pagerAdapter;
    public BannerSelectorAdapter selectorAdapter;
    /**
     * Starts empty rather than null, so playTask can read its size before setImages is called.
     */
    public List<?> images = new ArrayList<>();
    public int delayTime = 3000;
    public Handler handler = new Handler();

    /**
     * Moves to the next page, back to the first after the last, and schedules itself again.
     */
    public Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                ViewPager viewPager = viewDataBinding.viewPager;
                // With 3 images on page 2, (2 + 1) % 3 gives 0 and the banner wraps to the first
                // page; with 0 or 1 image it stays put.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Reposted even when it did not move; delayTime is read on each run, so setDelayTime
            // applies from the next tick.
            handler.postDelayed(this, delayTime);
        }
    };

    public LsBanner(Context context) {
        super(context);
    }

    public LsBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LsBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LsBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return LayoutRes2.banner_view;
    }

    public void setBannerViewFactory(BannerViewFactory viewFactory) {
        pagerAdapter = new BannerPagerAdapter(viewFactory);
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /**
     * Shows the images from the first page on and starts the timer.
     */
    public void start() {
        // setBannerViewFactory must run first or pagerAdapter is null; images set after start show
        // only when start runs again.
        pagerAdapter.setItems(images);
        viewDataBinding.viewPager.setAdapter(pagerAdapter);
        selectorAdapter = new BannerSelectorAdapter();
        selectorAdapter.createSelectors(images.size());
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewDataBinding.recyclerView.setAdapter(selectorAdapter);
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                List<?> selectors = selectorAdapter.getDataList();
                for (int i = 0; i < selectors.size(); i++) {
                    ((Selector) selectors.get(i)).setChecked(i == position);
                }
                selectorAdapter.notifyDataSetChanged();
            }
        });
        // Removing first keeps a second start from running two timers, which would halve the
        // interval.
        handler.removeCallbacks(playTask);
        handler.postDelayed(playTask, delayTime);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the reposting loop, so no task stays queued for a detached view.
        handler.removeCallbacks(playTask);
    }
}

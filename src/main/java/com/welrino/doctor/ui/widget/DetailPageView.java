/*
 * Stacks up to four DetailContentView cards, one per page of detail rows. setInfoList creates or
 * reuses a card for each of the first four pages. It sizes, offsets and fades each card by its
 * index so the stack looks layered, and it hides any cards beyond the data. When a card is
 * dismissed, updatePreviousPage either rebuilds the stack from new data or moves the card at the
 * previous index into the freed slot with a short slide.
 */
package com.welrino.doctor.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.welrino.doctor.ui.widget.bean.DetailInfo;

import app.format.DateFormatter;
import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding7.FrameContainerBinding;
import app.ui.base.BindingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页面控制器
 */

public class DetailPageView extends BindingLayout<FrameContainerBinding> {
    public DetailPageView(Context context) {
        super(context);
    }

    public DetailPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //层叠页面间距
    public int pageSpacing;
    //层叠的页面数
    public int maxPageCount = 4;
    //数据信息
    public List<List<DetailInfo>> infoList = new ArrayList<>(maxPageCount);
    //子view
    public List<DetailContentView> contentViews = new ArrayList<>(maxPageCount);

    public List<List<DetailInfo>> getInfoList() {
        return infoList;
    }

    @Override
    public int getResId() {
        return LayoutRes2.dr_detail_page_view;
    }

    @Override
    public void initView() {
        super.initView();
        // pageSpacing is set only here, and setInfoList depends on it, so initView must run before
        // setInfoList.
        pageSpacing = DateFormatter.dimenToPx(getContext(), DimenRes.x8);
    }

    public void setInfoList(List<List<DetailInfo>> infoList) {
        //高度
        int detailHeight = DateFormatter.dimenToPx(getContext(), DimenRes.y600);
        // The narrowest card is the container width minus three spacings, so the card at index 3
        // reaches the full container width.
        int containerWidth = DateFormatter.dimenToPx(getContext(), DimenRes.x344);
        //最开始页面宽度
        int width = containerWidth - 3 * pageSpacing;
        this.infoList = infoList;

        //矫正层叠页面数目
        for (int i = 0; i < maxPageCount && i < infoList.size(); i++) {
            //对应层级的信息
            List<DetailInfo> info = infoList.get(i);
            //对应层级的detailContainer
            DetailContentView container = null;
            // Cards are created in index order, so entry i of contentViews is always the card
            // whose pageIndex is i.
            if (i < contentViews.size()) {
                container = contentViews.get(i);
            }
            if (container == null) {
                container = new DetailContentView(getContext());
                // New cards get swipe handling and their index; updatePreviousPage reads that
                // index later.
                container.setScroll(true);
                container.setPageIndex(i);
                container.setOnDismissListener(new DetailContentView.OnDismissListener() {
                });
                contentViews.add(container);
                viewDataBinding.container.addView(container);
            }
            //宽度缩放
            int containerWidth1 = width + i * pageSpacing;
            //view重置
            container.resetTransform();
            //view尺寸矫正
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(containerWidth1, detailHeight);//宽与高
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // With container width W and spacing S, card i gets width W-3S+iS, offset iS and alpha
            // (i+1)x0.25. With four pages the alphas are 0.25, 0.5, 0.75 and 1. Visibility is
            // restored because the card may have been hidden earlier.
            container.setVisibility(VISIBLE);
            //设置信息
            container.setDetailInfoList(info);
            container.setLayoutParams(layoutParams);
            //偏移
            container.setTranslationY(i * pageSpacing);
            //透明度
            container.setAlpha((i + 1) * 0.25f);
        }
        //隐藏多余的层叠页面
        for (int i = Math.min(maxPageCount, infoList.size()); i < contentViews.size(); i++) {
            // Starts at min(4, page count). With two pages, cards 2 and 3 are hidden rather than
            // removed.
            contentViews.get(i).setVisibility(GONE);
        }
    }

    public final void updatePreviousPage(DetailContentView container, List<List<DetailInfo>> detailInfoList) {
        int pageIndex = container.getPageIndex();
        // When the first card is dismissed there is no previous card to promote, so the whole
        // stack is rebuilt from the data passed in.
        if (pageIndex==0) {
            //如果是第一个页面。更新下页面
            setInfoList(detailInfoList);
            return;
        }
        //上一页面
        DetailContentView previousPage = contentViews.get(pageIndex-1);
        // The previous card takes the dismissed card's width, full opacity and, through the slide
        // below, its vertical offset. For example, dismissing card 3 slides card 2 from 2S to 3S.
        previousPage.getLayoutParams().width = container.getLayoutParams().width;
        //透明度
        previousPage.setAlpha(1);
        //动画
        animateTranslationY(previousPage, (pageIndex-1)*pageSpacing, pageIndex*pageSpacing);
    }
    /**
     * Plays a single translationY animation for 500 ms with ease-in-out timing. The view keeps the
     * final offset when the animation ends.
     */
    public void animateTranslationY(View view, int fromDy, int toDy) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", fromDy, toDy);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(translationY);
        animatorSet.start();
    }

}

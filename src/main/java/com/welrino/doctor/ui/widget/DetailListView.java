/*
 * Vertical list that shows one DetailInfoView per DetailInfo and keeps its child views between
 * updates. setDetailInfoList walks the new data. At each position it reuses the cached view or
 * creates and caches a new one, then fills it and shows it. After that it hides every cached view
 * past the end of the data instead of removing it. A shorter update therefore leaves the extra
 * views attached but gone, ready for the next longer one.
 */
package com.welrino.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welrino.doctor.ui.widget.bean.DetailInfo;

import app.report.detail.DetailInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告详情的展示页
 */

public class DetailListView extends LinearLayout {

    /**
     * Holds the list passed in most recently; the setter stores the caller's list object itself,
     * not a copy.
     */
    public List<DetailInfo> detailInfoList = new ArrayList<>();
    //缓存的View
    public List<DetailInfoView> detailViews = new ArrayList<>();

    public List<DetailInfo> getDetailInfoList() {
        return detailInfoList;
    }

    public DetailListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DetailListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public DetailListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public DetailListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public void setDetailInfoList(List<DetailInfo> detailInfoList) {
        this.detailInfoList = detailInfoList;
        for (int i = 0; i < detailInfoList.size(); i++) {
            //获取Info信息
            DetailInfo detailInfo = detailInfoList.get(i);
            //获取缓存的View
            DetailInfoView detailInfoView = null;

            //利用已缓存的View
            if (i<detailViews.size()){
                detailInfoView = detailViews.get(i);
                if (detailInfoView==null) {
                    detailInfoView = new DetailInfoView(getContext());
                    detailViews.add(detailInfoView);
                    addView(detailInfoView);
                }
            }else{
                detailInfoView = new DetailInfoView(getContext());
                detailViews.add(detailInfoView);
                addView(detailInfoView);
            }

            // Each reused view is made visible again, because an earlier, shorter update may have
            // hidden it.
            detailInfoView.setDetailInfo(detailInfo);
            detailInfoView.setVisibility(VISIBLE);

        }
        //隐藏多余的缓存View
        for (int i = detailInfoList.size(); i < detailViews.size(); i++) {
            // With five cached views and three items, this loop hides views 3 and 4.
            DetailInfoView surplusView = detailViews.get(i);
            if (surplusView != null) {
                surplusView.setVisibility(GONE);
            }
        }
    }

}

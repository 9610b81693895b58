/*
 * A WebView that tells one listener when the reader is within 10 pixels of the page bottom or back
 * at the very top.
 */
package com.welrino.news.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.common.utils.LogUtils;

public class NewsWebView extends WebView{

	public NewsWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NewsWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NewsWebView(Context context) {
		super(context);
	}

    /**
     * 滚动的回调接口
     */
    public interface OnCustomScrollChangeListener {
        /**
         * 向上滑动
         */
        public void onPullUp();

        /**
         * 向下滑动
         */
        public void onPullDown();
    }

    /**
     * Only one listener is held; setting null turns the callbacks off.
     */
    public OnCustomScrollChangeListener scrollListener;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        //t为现在滚动条的位置，而oldt是之前的
        if (scrollListener != null) {
            // getContentHeight is in CSS pixels; multiplying by the scale gives on-screen pixels
            // that can be compared with getHeight and getScrollY.
            float contentHeight=this.getContentHeight()*this.getScale();
            int viewHeight=this.getHeight();
            // Example: with content 2000, view 800 and scroll 1195, 5 px remain below the view,
            // which is under 10, so onPullUp fires. It fires again on each scroll step inside that
            // band.
            if (contentHeight-(viewHeight+this.getScrollY())<10){
                LogUtils.log("HealthDetailInfo","WebView滑动到了底端");
                scrollListener.onPullUp();
            }else if (this.getScrollY()==0){
                scrollListener.onPullDown();
            }
        }

    }


    /**
     * 设置滚动接口
     */
    public void setOnCustomScroolChangeListener(OnCustomScrollChangeListener onScrollChangeListener) {
        this.scrollListener = onScrollChangeListener;
    }

}

/*
 * Click listener that finishes the NewsDetailActivity it holds, so tapping the bound view closes
 * the detail page.
 */
package app.news.ui.listener;

import android.view.View;

import com.welrino.news.ui.NewsDetailActivity;

public class NewsDetailBackListener implements View.OnClickListener {

    public final NewsDetailActivity activity;

    public NewsDetailBackListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Click listener that finishes the NewsActivity it holds, closing that screen whenever the bound
 * view is tapped.
 */
package app.news.ui.listener;

import android.view.View;

import com.welrino.news.ui.NewsActivity;

public class BackClickListener implements View.OnClickListener {

    public final NewsActivity activity;

    public BackClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Opens the news detail screen when a list item is tapped. The item is cast to HealthNewsData, its
 * id is turned into a page address, and that address is passed as the htmlPath extra on an ARouter
 * route.
 */
package app.news.ui.listener;

import android.view.View;

import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.news.ui.NewsActivity;

import app.adapter.DataBindingAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class NewsItemClickListener extends DataBindingAdapter.ItemClickListener {

    public final NewsActivity activity;

    public NewsItemClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, Object object) {
        // An item of any other type throws ClassCastException here.
        HealthNewsData newsData = (HealthNewsData) object;
        ARouter.getInstance().build("/news/ui/NewsDetailActivity")
                .withString("htmlPath", NewsActivity.pageUrlOf(activity, newsData.getNewsId()))
                .navigation();
    }
}

/*
 * Opens the detail page for a tapped news item. HomeViewModel resolves a path from the item's news
 * id, and that path is passed as the htmlPath extra.
 */
package app.home.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.news.net.bean.HealthNewsData;

import app.adapter.DataBindingAdapter.ItemClickListener;
import app.user.mvp.HomeViewModel;

public class NewsItemClickListener extends ItemClickListener {

    public final HomeFragment fragment;

    public NewsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HealthNewsData healthNewsData = (HealthNewsData) item;
        // getViewModel returns the base type, so the cast recovers HomeViewModel in order to reach
        // resolveAddress.
        String path = ((HomeViewModel) HomeFragment.getViewModel(fragment)).resolveAddress(healthNewsData.getNewsId());
        ARouter.getInstance().build("/news/ui/NewsDetailActivity").withString("htmlPath", path).navigation();
    }

}

/*
 * Opens the full news page when the home screen's more-news control is tapped, by passing its
 * route to turnIn.
 */
package app.home.ui;

import android.view.View;

public class NewsMoreClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public NewsMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.openNewsList(fragment, "/news/ui/NewsActivity");
    }

}

/*
 * Handles a pull-to-refresh on the home screen by reloading the view model's data.
 */
package app.home.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Removing any pending runnable first means repeated pulls restart the one-second timer
        // instead of stacking up.
        fragment.handler.removeCallbacks(fragment.refreshRunnable);
        fragment.handler.postDelayed(fragment.refreshRunnable, 1000);
        fragment.refreshContent(fragment);
    }

}

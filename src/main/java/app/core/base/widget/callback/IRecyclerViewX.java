package app.core.base.widget.callback;

/**
 * What a list view with pull-to-refresh and a load-more footer offers its screen: ending a
 * refresh, switching the footer between its states, and turning either gesture on or off.
 */
public interface IRecyclerViewX {

    void finishRefresh();

    void stopRefresh();

    void showNoMoreData();

    void showNormalFooter();

    void showLoadingMore();

    void setRefreshEnable(boolean refreshEnable);

    void setLoadMoreEnable(boolean loadMoreEnable);
}

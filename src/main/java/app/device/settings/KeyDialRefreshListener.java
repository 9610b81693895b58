/*
 * Reloads key dial data on a swipe-to-refresh gesture. It casts the KeyDialFragment's view model
 * to KeyDialPresenter and sends a request with parameters freshly built by the fragment.
 */
package app.device.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import device.settings.presenter.KeyDialPresenter;

public class KeyDialRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final KeyDialFragment owner;

    public KeyDialRefreshListener(KeyDialFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        ((KeyDialPresenter) KeyDialFragment.getViewModelOf(owner)).requestKeyDail(owner.buildParams());
    }
}

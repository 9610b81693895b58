package app.device.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.device.presenter.KeySetViewModel;

public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final KeyDialFragment owner;

    public RefreshListener2(KeyDialFragment owner) {
        this.owner = owner;
    }

    /**
     * Every pull reloads the keys with freshly built params from the fragment.
     */
    @Override
    public void onRefresh() {
        ((KeySetViewModel) KeyDialFragment.getKeySetViewModel(owner)).loadKeys(owner.buildParams());
    }
}

/*
 * Pull-to-refresh handler that sends the fragment's stored alarmInfoParams to the view model
 * again. The cast is needed because getViewModelOf returns BaseViewModel.
 */
package app.device.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import device.settings.presenter.AlarmInfoPresenter;

/**
 * 下拉刷新
 */
public class BraceletRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BraceletAlarmFragment owner;

    public BraceletRefreshListener(BraceletAlarmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        ((AlarmInfoPresenter) BraceletAlarmFragment.getViewModelOf(owner)).requestAlarmInfo(owner.alarmInfoParams);
    }
}

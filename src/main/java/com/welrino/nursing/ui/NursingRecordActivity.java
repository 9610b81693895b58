/*
 * Shows nursing records in a pull-to-refresh list with two tabs, fed by RecordViewModel through
 * LiveData. onCreate sets up the title bar, list, tab views and two observers, then selects tab 0
 * and asks the view model for a refresh. The overridden state callbacks switch the screen between
 * loading, empty and content views as loads progress.
 */
package com.welrino.nursing.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.lib.nursing.R;
import app.nursing.databinding.XListBaseBinding;
import app.nursing.viewmodel.RecordViewModel;
import nursing.bill.ui.item.DailyRecordItem;
import nursing.bill.ui.item.LeaveRecordItem;
import nursing.bill.ui.NursingRecordBackClickListener;
import nursing.bill.ui.NursingRecordDataObserver;
import nursing.bill.ui.NursingRecordListObserver;
import nursing.bill.ui.NursingRecordRefreshListener;
import nursing.bill.ui.NursingRecordSecondTabClickListener;
import nursing.bill.ui.NursingRecordTabClickListener;

/**
 * 护理记录页
 */
@Route(path = "/nursing/ui/NursingRecordActivity")
public class NursingRecordActivity extends AbstractLiveDataActivity<XListBaseBinding, RecordViewModel> {

    /**
     * Created in onCreate and set as the list's adapter, so it is null until onCreate has run.
     */
    public DailyRecordItem adapter;
    /**
     * Created in onCreate next to adapter; only adapter is handed to the list view.
     */
    public LeaveRecordItem pageHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nursing_record;
    }

    @Override
    public Class<RecordViewModel> getViewModelClass() {
        return RecordViewModel.class;
    }

    @Override
    public void onError(String url) {
        // An error still switches to the content view, keeping whatever the list already holds
        // visible.
        showSuccessView();
        // Ends the pull-to-refresh and load-more animations once a load finishes, when the view
        // model posts its error message. The warning and empty paths only switch the view.
        binding.xListView.finishRefresh();
    }

    @Override
    public void onLoading(String url) {
        showLoadingView();
    }

    @Override
    public void onWarning(String url) {
        showEmptyView();
        // The string passed in is shown as a toast, so despite its parameter name it carries the
        // message text.
        showToast(url);
    }

    @Override
    public void onEmpty(String url) {
        showEmptyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle(R.string.ls_jkez_yly_title);
        binding.titleBar.setOnClickBackListener(new NursingRecordBackClickListener(this));

        // Runs before refreshRecords at the end of onCreate, so the placeholder is in place when
        // the first state callback arrives.
        setPlaceHolder(binding.xListView);

        adapter = new DailyRecordItem();
        pageHelper = new LeaveRecordItem();
        binding.xListView.setAdapter(adapter);

        //加载列表设置
        binding.xListView.setPullLoadEnable(true);
        // Pull-to-refresh and load-more both go to one listener built with this activity.
        binding.xListView.setPullRefreshEnable(true);
        binding.xListView.setXListViewListener(new NursingRecordRefreshListener(this));

        // The first tab starts in the focus color, and both tabs are tagged true before their
        // click listeners are attached.
        binding.tvFirst.setTextColor(getResources().getColor(R.color.ls_jkez_focus));
        binding.tvFirst.setTag(true);
        binding.tvSecond.setTag(true);
        binding.tvFirst.setOnClickListener(new NursingRecordTabClickListener(this));
        binding.tvSecond.setOnClickListener(new NursingRecordSecondTabClickListener(this));
        //添加数据修改观察者
        viewModel.getDailyRecords().observe(this, new NursingRecordListObserver(this));
        viewModel.getLeaveRecords().observe(this, new NursingRecordDataObserver(this));

        // The tab is set before refreshRecords so the first load matches the highlighted first
        // tab.
        viewModel.setTabType(0);
        viewModel.refreshRecords();
    }
}

/*
 * Sleep settings screen that lists setting items and loads the user's saved settings through
 * HealthSettingPresenter, acting as its HealthSetView. onCreate wires the title and back listener,
 * a time picker with its listener, the adapter with an item click listener, and a divided vertical
 * list. It then requests settings with the user id and the device lac and cid from GlobalConfig.
 * The responded flag lets only a first successful response fill the list; any callback sets it.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.address.picker.TimePickerDialog;
import com.app.health.R;
import app.health.presenter.HealthSetPresenter;
import health.data.presenter.HealthSettingPresenter;
import app.health.databinding.SleepSettingBaseBinding;
import health.data.listener.SleepSettingCloseListener;
import health.data.listener.SleepSettingItemClickListener;
import health.data.listener.SleepTimeSelectListener;
import health.ui.adapter.SleepSettingAdapter;
import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;

@Route(path = "/health/SleepSettingActivity")
public class SleepSettingActivity extends MvvmActivity<SleepSettingBaseBinding, HealthSettingPresenter> implements HealthSetPresenter.HealthSetView {

    public SleepSettingAdapter adapter;

    /**
     * Built once in onCreate with SleepTimeSelectListener attached.
     */
    public TimePickerDialog dialog;

    /**
     * Stays null until a first response reports success.
     */
    public HealthSet healthSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_setting;
    }

    @Override
    public HealthSettingPresenter getViewModel() {
        return new HealthSettingPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * Set by either callback and never reset, so a response arriving after any earlier callback no
     * longer fills the list.
     */
    public boolean responded;

    @Override
    public void showError(String error) {
        // The toast shown depends on whether a callback has already arrived.
        if (!responded){
            showToast("");
        }else{
            showToast("");
        }
        responded =true;
    }

    @Override
    public void showHealthSet(HealthSetResponse response) {
        if (!responded){
            // Success is the string "200"; calling equals on the constant avoids a null
            // dereference when getSuccess is null.
            if("200".equals(response.getSuccess())) {
                healthSet = response.getHealthSet();
                // Fills the adapter's own data list from healthSet, then redraws the whole list.
                viewModel.fillItems(adapter.getDataList(), healthSet, 1);
                adapter.notifyDataSetChanged();
            }
        }
        responded = true;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleView.setTitle(R.string.ls_jkez_sleep_setting);
        viewDataBinding.titleView.setOnClickBackListener(new SleepSettingCloseListener(this));
        dialog = new TimePickerDialog(this, true);
        dialog.listener = new SleepTimeSelectListener(this);
        adapter = new SleepSettingAdapter();
        adapter.setOnClickItemListener(new SleepSettingItemClickListener(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a vertical divider between rows.
        viewDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));// 添加分割线

        // Reads static GlobalConfig.userData and deviceInfo, which must be non-null at this point.
        viewModel.loadHealthSet(new HealthSetParams(GlobalConfig.userData.userId, GlobalConfig.deviceInfo.lac, GlobalConfig.deviceInfo.cid));
    }

}

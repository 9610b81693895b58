/*
 * Loads the user's health settings and shows them as an editable list. onCreate wires the title
 * bar, an input dialog capped at five characters and the list adapter, then asks the presenter to
 * load the settings for the current user and device. The presenter answers through showHealthSet
 * or showError, and the loaded flag lets only the first answer fill the list.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import app.text.UrlBuilder;
import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.ui.dialog.InputDialog;
import app.databinding4.LayoutRes2;
import app.main.resources.StringIds;
import app.health.databinding.SportSettingBaseBinding;
import health.data.listener.SportSettingCloseListener;
import health.data.listener.SportSettingItemClickListener;
import health.data.listener.SportValueSelectListener;
import health.ui.adapter.ActivitySettingAdapter;
import app.health.presenter.HealthSetPresenter;
import health.data.presenter.HealthSettingPresenter;

import java.util.List;

@Route(path = "/health/SportSettingActivity")
public class SportSettingActivity extends MvvmActivity<SportSettingBaseBinding, HealthSettingPresenter>
        implements HealthSetPresenter.HealthSetView {

    /**
     * Public, so the listener objects, which are each given this activity, can reach the adapter,
     * the dialog and the loaded settings.
     */
    public ActivitySettingAdapter adapter;
    public InputDialog editHelper;
    /**
     * Assigned only by a successful first load, so it stays null until then.
     */
    public HealthSet healthSet;
    /**
     * Becomes true after the first showHealthSet or showError call and is never reset in this
     * class.
     */
    public boolean loaded;


    @Override
    public HealthSettingPresenter getViewModel() {
        return new HealthSettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_sport_setting;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleView.setTitle(StringIds.ls_jkez_sport_setting);
        viewDataBinding.titleView.setOnClickBackListener(new SportSettingCloseListener(this));
        editHelper = new InputDialog(this);
        // The length filter caps entry at five characters, whatever they are.
        editHelper.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editHelper.listener = new SportValueSelectListener(this);
        adapter = new ActivitySettingAdapter();
        adapter.setOnClickItemListener(new SportSettingItemClickListener(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.recyclerView);
        viewDataBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The request is keyed by the user id and by the device lac and cid, all read from
        // GlobalConfig at the moment the screen is created.
        viewModel.loadHealthSet(new HealthSetParams(GlobalConfig.userData.userId, GlobalConfig.deviceInfo.lac, GlobalConfig.deviceInfo.cid));
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // Which toast appears depends on whether an answer has already arrived.
        if (!loaded) {
            showToast("");
        } else {
            showToast("");
        }
        loaded = true;
    }

    @Override
    public void showHealthSet(HealthSetResponse response) {
        if (!loaded) {
            // Success is a string comparison with "200"; any other value, null included, shows a
            // toast and leaves the list unfilled.
            if ("200".equals(response.getSuccess())) {
                healthSet = response.getHealthSet();
                List<HealthSettingItem> dataList = adapter.getDataList();
                // fillItems receives the adapter's own list instance, and notifyDataSetChanged
                // follows so that the rows are redrawn afterwards.
                viewModel.fillItems(dataList, healthSet, 0);
                adapter.notifyDataSetChanged();
            } else {
                showToast("");
            }
        }
        // Set even after a failed status, so any later response is ignored here.
        loaded = true;
    }

}

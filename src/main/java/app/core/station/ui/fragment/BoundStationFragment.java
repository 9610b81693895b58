/*
 * Fills the layout's single station item once, in onViewCreated, from manager data already held in
 * global config; nothing is requested and nothing refreshes it afterwards.
 */
package app.core.station.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrino.base.MvvmFragment;
import com.welrino.common.pd.ManagerInfoData;

import core.framework.global.config.GlobalConfig;
import app3.LayoutIds;
import app.station.binding.PensionServiceBindingBase;
import app.station.binding.StationItemBindingBase;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 我的养老服务站: the station the user is bound to (GlobalConfig.boundManager), shown as one
 * station item.
 */
public class BoundStationFragment extends MvvmFragment<PensionServiceBindingBase, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_pension_service;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read only at view creation, so a later change to the bound manager shows only when the
        // view is created again. boundManager must be non-null before this screen opens.
        ManagerInfoData manager = GlobalConfig.boundManager;
        StationItemBindingBase item = viewDataBinding.pensionServiceStationItem;
        item.stationName.setText(manager.getName());
        item.distance.setText(manager.getDistance());
        // The phone comes from the manager's getTelphone, while the station rows in the adapters
        // use getLinkPhone.
        item.stationTelephone.setText(manager.getTelphone());
        item.stationAddress.setText(manager.getAddress());
    }

    @Override
    public BaseViewModel getViewModel() {
        // This page has no view model.
        return null;
    }
}

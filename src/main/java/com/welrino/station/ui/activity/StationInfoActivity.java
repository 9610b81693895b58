/*
 * Shows a paged list of stations with pull-to-refresh, load-more and a search view in the title
 * bar. onCreate wires the views and listeners, builds one ManagerInfoParams for page 0 with seven
 * items per page and asks the view model to load. Results arrive in onStationInfoLoaded, which
 * stores each page under its number in pagedStations and rebuilds stationList from all stored
 * pages. The page counter in params is the state shared between the load callbacks and showError,
 * which step it back after a failure or an empty page. onDestroy clears the LOAD_MANAGER_INFO
 * entry in the FunctionManager registry.
 */
package com.welrino.station.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.station.net.bean.StationData;
import com.welrino.station.net.bean.StationInfoResponse;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.common.utils.function.FunctionManager;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.station.binding.StationBarListBindingBase;
import app.station.search.StationSearchView;
import app.core.station.mvvm.viewmodel.StationInfoViewModel;
import app.core.station.ui.listener.StationBackClickListener;
import app.core.station.ui.listener.StationListRefreshListener;
import app.core.station.ui.listener.StationSearchListener;
import app.core.station.ui.adapter.StationInfoAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/station/ui/activity/StationInfoActivity")
public class StationInfoActivity
    extends MvvmActivity<StationBarListBindingBase, StationInfoViewModel>
    implements StationInfoViewModel.StationInfoView {

    /**
     * The request object reused for every load; after onCreate only its page value is changed
     * here.
     */
    public ManagerInfoParams params;
    /**
     * Pages received so far, keyed by page number.
     */
    public SparseArray<List<StationData>> pagedStations;
    /**
     * The flattened list handed to the adapter, refilled in place on each successful response.
     */
    public List<StationData> stationList;
    public StationInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_station_info;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setAdapter below, which needs a non-null adapter.
        adapter = new StationInfoAdapter();
        setPlaceHolder(viewDataBinding.stationList);
        StationSearchView searchContract = new StationSearchView(this);
        searchContract.setOnStationSearchListener(new StationSearchListener(this));
        viewDataBinding.titleBar.addRightView(searchContract);
        viewDataBinding.titleBar.setTitle(StringIds.ls_pension_service_station);
        viewDataBinding.titleBar.setOnClickBackListener(new StationBackClickListener(this));
        viewDataBinding.stationList.setAdapter(adapter);
        viewDataBinding.stationList.setPullRefreshEnable(true);
        viewDataBinding.stationList.setPullLoadEnable(true);
        // Refresh and load-more gestures from the list are passed to this listener.
        viewDataBinding.stationList.setXListViewListener(new StationListRefreshListener(this));
        showLoadingView();
        // Initial capacity matches the page size of 7 set below.
        stationList = new ArrayList<>(7);
        pagedStations = new SparseArray<>(1);
        UserLocation location = LocationHolder.instance.getLocation();
        params = new ManagerInfoParams();
        params.setUserId(GlobalConfig.userData.userId);
        params.setMo(GlobalConfig.userData.userName);
        params.setPage(0);
        // Seven items per page; the size stays fixed after this.
        params.setSize(7);
        // coordinates are only sent when a usable location is known
        if (LocationHolder.isValidLocation(location)) {
            // Concatenating with an empty string turns the numeric coordinate into its decimal
            // text.
            params.setLat("" + location.getLat());
            params.setLng("" + location.getLng());
        }
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        viewModel.loadStationInfos(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts null under this key in the shared registry when the screen is destroyed.
        FunctionManager.getInstance().functions.put("LOAD_MANAGER_INFO", null);
    }

    @Override
    public StationInfoViewModel getViewModel() {
        return new StationInfoViewModel();
    }

    @Override
    public void onStationInfoLoaded(StationInfoResponse stationLocationResponse) {
        List<StationData> stationData = stationLocationResponse.getManagerData();
        // Read before any change, so it is the page this response answers.
        int page = params.getPage();
        // The list is cleared only on 200 or 600; any other code keeps the stations shown.
        if (stationLocationResponse.getCode() == 200 || stationLocationResponse.getCode() == 600) {
            stationList.clear();
            if (stationLocationResponse.getCode() == 600) {
                // Tells the list there is nothing further to load, while still showing this
                // response's stations.
                viewDataBinding.stationList.showNoMoreData();
            }
            if (stationData == null) {
                stationData = new ArrayList<>();
            }
            // Storing under the page number means a page loaded twice replaces its earlier list
            // instead of adding to it.
            pagedStations.put(page, stationData);
            // rebuild the shown list from every page loaded so far
            for (int pageIndex = 0; pageIndex <= page; pageIndex++) {
                // Each index from 0 up to page is expected to hold a stored list at this point.
                List<StationData> data = pagedStations.get(pageIndex);
                stationList.addAll(data);
            }
            // an empty page is not counted, so the next load asks for it again
            if (stationData.isEmpty()) {
                // Example: if page 3 returns empty, the list is rebuilt from pages 0 to 2 and page
                // becomes 2. An empty page 0 gives -1, clamped to 0.
                page--;
                params.setPage((page >= 0) ? page : 0);
            }
            // The adapter is refreshed only in this branch, so a failed response leaves it showing
            // the earlier stations.
            adapter.setData(stationList);
            adapter.notifyDataSetChanged();
        } else {
            // the page is asked again on the next load, as after a failed request
            showError(stationLocationResponse.getMsg());
            showToast(stationLocationResponse.getMsg());
        }
        // Decides between the empty view and the list after either branch, based on whatever
        // stations are currently held.
        if (stationList == null || stationList.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
    }

    @Override
    public void showContent() {
        // Ends the list's refresh or load-more indicator.
        viewDataBinding.stationList.stopLoading();
    }

    @Override
    public void showError(String msg) {
        // a failed later page is requested again on the next load
        if (params.getPage() > 0) {
            // The page never goes below 0, so a failed first page is requested as page 0 again.
            params.setPage(params.getPage() - 1);
        }
    }

    @Override
    public void showLoading() {

    }
}

/*
 * Lists stations for a user with no bound station. onViewCreated sets up two lists, builds one
 * ManagerInfoParams from global config and the cached location, and asks StationInfoViewModel for
 * the first page. search reuses those same params with a condition. onStationInfoLoaded uses that
 * condition to pick which adapter gets the result and which list is visible, so the nearby list
 * and the search list are never shown together.
 */
package app.core.station.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.frame.ui.adapter.BaseRecyclerAdapter;
import com.welrino.base.MvvmFragment;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.station.net.bean.StationData;
import com.welrino.station.net.bean.StationInfoResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BindingViewHolder;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app3.LayoutIds;
import app.core.station.mvvm.viewmodel.StationInfoViewModel;
import app.station.binding.RecommendStationsBindingBase;
import app.station.binding.StationItemBindingBase;
import app.util2.CommonUtils;

/**
 * Shown while the user has no station: the stations near the user (getUserManagerInfoV3, as the
 * station list loads them) and, for a search, the stations found for it in place of them.
 */
public class UnboundStationFragment extends MvvmFragment<RecommendStationsBindingBase, StationInfoViewModel>
        implements StationInfoViewModel.StationInfoView {

    /**
     * Shared by the first load and every search. search changes only its condition, so page, size,
     * position and ids stay as set in onViewCreated.
     */
    public ManagerInfoParams params;
    /**
     * Two adapters keep nearby stations and search results in separate lists.
     */
    public StationAdapter recommendAdapter;
    public StationAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_recommend_stations;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recommendAdapter = new StationAdapter();
        searchAdapter = new StationAdapter();
        viewDataBinding.recommendStationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewDataBinding.recommendStationList.setAdapter(recommendAdapter);
        viewDataBinding.searchStationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewDataBinding.searchStationList.setAdapter(searchAdapter);
        // Taken from LocationHolder's cache, which can still be empty; this screen does not wait
        // for a new fix.
        UserLocation location = LocationHolder.instance.getLocation();
        params = new ManagerInfoParams();
        params.setUserId(GlobalConfig.userData.userId);
        params.setMo(GlobalConfig.userData.userName);
        // The first page of 7 stations; nothing here asks for further pages.
        params.setPage(0);
        params.setSize(7);
        // A null location, or one with latitude and longitude both 0, leaves them unset, so the
        // request goes without a position.
        if (LocationHolder.isValidLocation(location)) {
            // Sent as strings, for example 31.2 becomes "31.2".
            params.setLat("" + location.getLat());
            params.setLng("" + location.getLng());
        }
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        viewModel.loadStationInfos(params);
    }

    /**
     * Searches the stations by name or address; a blank query goes back to the nearby stations.
     */
    public void search(String query) {
        // Blank text such as "  " is stored as null, which onStationInfoLoaded reads as not
        // searching. A query like "park" is sent as the condition, and its results go to the
        // search list.
        params.setCondition(CommonUtils.isBlankString(query) ? null : query);
        viewModel.loadStationInfos(params);
    }

    /** Drops the shown search results, which no longer match the text being typed. */
    public void clearSearch() {
        // Only the search adapter is emptied; which lists are visible does not change.
        searchAdapter.setDataList(new ArrayList<>());
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStationInfoLoaded(StationInfoResponse response) {
        List<StationData> stations = response.getManagerData();
        if (stations == null) {
            stations = new ArrayList<>();
        }
        // A non-null condition in params when the reply arrives means a search: results fill the
        // search list, which is shown while the nearby title and list are hidden, and the reverse
        // when it is null.
        boolean searching = params.getCondition() != null;
        StationAdapter adapter = searching ? searchAdapter : recommendAdapter;
        adapter.setDataList(stations);
        adapter.notifyDataSetChanged();
        viewDataBinding.searchStationList.setVisibility(searching ? View.VISIBLE : View.GONE);
        viewDataBinding.recommendStationTitle.setVisibility(searching ? View.GONE : View.VISIBLE);
        viewDataBinding.recommendStationList.setVisibility(searching ? View.GONE : View.VISIBLE);
        // A code other than 200 or 600 shows the response's message as a toast, after the lists
        // have already been updated with whatever stations came back.
        if (response.getCode() != 200 && response.getCode() != 600) {
            showToast(response.getMsg());
        }
    }

    @Override
    public void showError(String erroMsg) {
        showToast(erroMsg);
    }

    /**
     * Loading and content states are not shown on this screen; the view model's calls to them do
     * nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public StationInfoViewModel getViewModel() {
        // Returns a new view model each time it is asked for one.
        return new StationInfoViewModel();
    }

    /** Station rows, shown as in the station list. */
    public static class StationAdapter extends BaseRecyclerAdapter<StationItemBindingBase, StationData> {

        @Override
        public int onCreateItemView() {
            return LayoutIds.pension_service_station_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<StationItemBindingBase> holder, int position, StationData station) {
            // After the base binding, fills the row as StationInfoAdapter does, from admin name,
            // distance, link phone and address.
            super.onBindViewHolder(holder, position, station);
            StationItemBindingBase binding = holder.dataBinding;
            binding.stationName.setText(station.getAdminName());
            binding.distance.setText(station.getDistance());
            binding.stationTelephone.setText(station.getLinkPhone());
            binding.stationAddress.setText(station.getAddress());
        }
    }
}

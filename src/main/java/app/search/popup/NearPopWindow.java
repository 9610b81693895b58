/*
 * A popup that lists districts of the user's city on the left and nearby points of interest on the
 * right. On first show it reads the user location, then fills the districts from a per-city cache
 * or asks the PoiSearchModel to load the city's address data. showAddress takes such a result,
 * picks the user's district subtree, caches it, shows it and searches it. Choosing a district,
 * pulling to refresh or loading more builds a paged POI search around the district center; it runs
 * on an IO thread and is delivered on the main thread. Tapping a POI closes the popup and passes
 * the item to the list fragment's view model.
 */
package app.search.popup;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.welrino.base.loadsir.LoadingCallback;
import com.welrino.base.widget.listview.XListView;
import com.welrino.common.net.bean.AddressResult;
import com.welrino.common.net.bean.Districts;
import com.welrino.common.service.bean.UserLocation;
import com.kingja.loadsir.core.LoadSir;

import app.adapter.BaseListAdapter;
import app.ui.state.viewmodel.BaseViewModel;
import app.core.global.location.LocationHolder;
import app.address.picker.BaseAddressDialog;
import app3.LayoutIds;
import app.core.server.ViewIds;
import app.address.presenter.PoiListObserver;
import app.address.presenter.PoiSearchModel;
import app.address.presenter.PoiSearchSource;
import app.address.presenter.ServiceListViewModel;
import app.server.listener.ServerAddressAdapterCallback;
import app.server.listener.ServerListFragment;
import app.region.adapter.DistrictAdapter;
import app.region.adapter.PoiItemAdapter;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearPopWindow extends BaseAddressDialog implements PoiSearchModel.PoiSearchCallback {
    public ListView leftList;

    public PoiItemAdapter poiAdapter;

    public DistrictAdapter districtAdapter;

    public XListView rightList;

    /**
     * Set on the first showWindow, so districts are loaded once per popup instance.
     */
    public boolean         loaded;

    /**
     * The district whose center, name and adcode drive every POI search. It is null until a
     * district list has been shown or tapped.
     */
    public Districts       selectedDistrict;

    public PoiSelectListener poiSelectListener;

    public UserLocation userLocation;

    /**
     * District lists keyed by city name. A later load for the same city reuses the list instead of
     * calling loadAddress.
     */
    public Map<String, List<Districts>> districtCache;

    /**
     * Created in initView; loadUserDistricts uses it for retries, so initView must run first.
     */
    public Handler handler;

    /**
     * Counts delayed location retries across calls to loadUserDistricts.
     */
    public int retryCount;

    /**
     * The one-based page of POI results. It is reset to 1 for a new district or a refresh and
     * raised by one for each load-more.
     */
    public int page = 1;

    public PoiSearchModel poiSearcher;

    public NearPopWindow(Context context, boolean window) {
        super(context, window);
    }

    /**
     * Starts a fresh search for selectedDistrict. It clears the highlighted POI, the model's
     * collected results and its page map, then searches page 1. selectedDistrict must be set and
     * its center must contain a comma, or the split index below throws.
     */
    public final void searchSelectedDistrict() {
        if (poiAdapter != null) {
            poiAdapter.selectedPosition = -1;
        }

        PoiSearchModel searcher = poiSearcher;
        ArrayList<PoiItem> poiItems = searcher.allPois;
        // Removing a list from itself empties it in place.
        poiItems.removeAll(poiItems);
        searcher.pagesByIndex.clear();

        // The center is stored as "longitude,latitude".
        String center = selectedDistrict.getCenter();
        // For example, a center of "10.5,20.25" splits into ["10.5","20.25"] and gives
        // LatLonPoint(20.25, 10.5), with latitude first.
        String[] latLngArray = center.split(",");
        page = 1;
        searchPoi(new LatLonPoint(CommonUtils.parseDoubleSafe(latLngArray[1]),
                                  CommonUtils.parseDoubleSafe(latLngArray[0])),
                  page,
                  selectedDistrict.getName(),
                  selectedDistrict.getAdcode());
    }

    /**
     * Sets up the model's query and PoiSearch for one page and starts it. Nothing is returned;
     * results go to PoiListObserver. Each page holds 10 items.
     */
    public final void searchPoi(LatLonPoint center, int pageNum, String cityName, String cityCode) {
        PoiSearchModel searcher = poiSearcher;
        Context context = this.context;
        PoiSearchModel.PoiSearchCallback callback = searcher.getCallback();
        if (callback != null) {
            NearPopWindow window = (NearPopWindow) callback;
        }
        // The district name is the query text, with no category, and the adcode is passed as the
        // city argument.
        searcher.query = new PoiSearch.Query(cityName, "", cityCode);
        searcher.query.setPageSize(10);
        searcher.query.setPageNum(pageNum);
        // If the search object cannot be built, the exception is printed and the method returns
        // without starting a search.
        try {
            searcher.poiSearch = new PoiSearch(context, searcher.query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        // Limit the search to a 5000 m radius around the center.
        searcher.poiSearch.setBound(new PoiSearch.SearchBound(center, 5000));
        // subscribeOn runs the source on an IO thread, and observeOn delivers its results on the
        // main thread.
        Observable.create(new PoiSearchSource(searcher)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PoiListObserver(searcher));
    }

    public interface PoiSelectListener {

    }

    /**
     * These callbacks are empty, so messages, completion and errors from the model change nothing
     * in this popup.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Shows the loading state, creates the cache and model if needed, and attaches this window as
     * the model's view. If the city is known, it either reuses cached districts and searches at
     * once or requests the city's address data. If not, it tries again 3 seconds later.
     */
    public final void loadUserDistricts() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
        if (districtCache == null) {
            districtCache = new HashMap<>(1);
        }

        if (poiSearcher == null) {
            poiSearcher = new PoiSearchModel();
        }
        poiSearcher.view = this;

        userLocation = LocationHolder.instance.getUserLocation();
        if (userLocation != null && userLocation.getCity() != null) {
            // Cancels any pending retry, since a location is now available.
            handler.removeCallbacksAndMessages(null);
            String city = userLocation.getCity();

            List<Districts> districts = districtCache.get(city);
            // An empty cached list counts as a miss and leads to a fresh loadAddress.
            if (districts != null && !districts.isEmpty()) {
                BaseListAdapter adapter = districtAdapter;
                if (adapter != null) {
                    List items = adapter.items;
                    if (items != null) {
                        // Empties the adapter's list in place before the cached districts are
                        // added.
                        items.removeAll(items);
                    }
                    adapter.items.addAll(districts);
                    districtAdapter.notifyDataSetChanged();
                }

                // Marks only districts whose name equals the user's district. If several match,
                // the last one becomes selectedDistrict.
                for (Districts item : districts) {
                    boolean b = item.getName().equals(userLocation.getDistrict());
                    item.setSelected(b);
                    if (b) {
                        selectedDistrict = item;
                    }
                }

                // Falls back to the first district only when nothing was selected before; an
                // earlier selection is kept.
                if (selectedDistrict == null) {
                    selectedDistrict = districts.get(0);
                }
                searchSelectedDistrict();
            } else {
                poiSearcher.loadAddress(city);
            }
        } else {
            // The location is not known yet, try again later.
            handler.removeCallbacksAndMessages(null);
            // Removing callbacks first keeps at most one retry pending.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // retryCount goes from 0 to 11 over at most eleven retries, the last about 33
                    // seconds after the first attempt. The run after that sees 11 and stops.
                    if (retryCount > 10) {
                        handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    retryCount++;
                    loadUserDistricts();
                }
            }, 3000L);
        }
    }

    @Override
    public void initView(View parentView) {
        handler = new Handler();
        districtAdapter = new DistrictAdapter(2);
        leftList = parentView.findViewById(ViewIds.left_list);
        leftList.setAdapter(districtAdapter);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped district and marks only that row as selected before searching
                // it.
                selectedDistrict = (Districts) districtAdapter.items.get(position);
                DistrictAdapter adapter = districtAdapter;
                for (int i = 0; i < adapter.items.size(); i++) {
                    Districts item = (Districts) adapter.items.get(i);
                    item.setSelected(i == position);
                }
                adapter.notifyDataSetChanged();

                // The loading view is shown here because searchSelectedDistrict does not show it.
                if (loadService != null) {
                    loadService.showCallback(LoadingCallback.class);
                }

                searchSelectedDistrict();
            }
        });

        poiAdapter = new PoiItemAdapter(1);
        rightList = parentView.findViewById(ViewIds.right_list);
        rightList.setPullLoadEnable(true);
        rightList.setPullLoadEnable(true);
        rightList.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // With no district yet, the pull indicator is closed and nothing is searched.
                if (selectedDistrict == null) {
                    rightList.onRefreshComplete();
                    return;
                }

                // Unlike searchSelectedDistrict, a refresh keeps the model's current results and
                // POI highlight and only resets page to 1.
                String[] latLngArray = selectedDistrict.getCenter().split(",");
                page = 1;
                searchPoi(new LatLonPoint(CommonUtils.parseDoubleSafe(latLngArray[1]),
                                          CommonUtils.parseDoubleSafe(latLngArray[0])),
                          page,
                          selectedDistrict.getName(),
                          selectedDistrict.getAdcode());
            }

            @Override
            public void onLoadMore() {
                if (selectedDistrict == null) {
                    rightList.onRefreshComplete();
                    return;
                }
                // The page is raised before the search, so the first load-more after page 1 asks
                // for page 2.
                page++;
                String[] latLngArray = selectedDistrict.getCenter().split(",");
                searchPoi(new LatLonPoint(CommonUtils.parseDoubleSafe(latLngArray[1]),
                                          CommonUtils.parseDoubleSafe(latLngArray[0])),
                          page,
                          selectedDistrict.getName(),
                          selectedDistrict.getAdcode());
            }
        });
        rightList.setAdapter(poiAdapter);
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is taken by the list header.
                int index = position - 1;
                if (index < 0 || index >= poiAdapter.getCount()) {
                    return;
                }
                // For example, tapping position 3 selects index 2. The row is highlighted and the
                // popup closed before the item is handed on.
                poiAdapter.selectedPosition = index;
                poiAdapter.notifyDataSetChanged();
                dismiss();
                if (poiSelectListener != null) {
                    PoiItem item = (PoiItem) poiAdapter.items.get(index);
                    // poiSelectListener must be a ServerAddressAdapterCallback. Setting refreshing
                    // before selectPoi makes the SortPopWindow filter skip its own updateLocation
                    // while the flag stays true.
                    ServerListFragment fragment = ((ServerAddressAdapterCallback) poiSelectListener).fragment;
                    fragment.refreshing = true;
                    ServiceListViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.selectPoi(item);
                    }
                }
            }
        });
        // Registers rightList with LoadSir, and tapping the load-state view calls refresh().
        // loadService is null until this line runs, which is why the loading calls above check it.
        loadService = LoadSir.getDefault().register(rightList, v -> refresh());
    }

    @Override
    public int onCreateLayout() {
        return LayoutIds.near_pop_window;
    }

    @Override
    public void showWindow(View view) {
        super.showWindow(view);
        // Only the first show loads districts; later shows keep what is already listed.
        if (!loaded) {
            loaded = true;
            loadUserDistricts();
        }
    }

    /**
     * Takes a city's address result and finds the entry that matches the user's adcode. It caches
     * that entry's child districts under the city name, shows them, selects the user's district
     * and searches it. It returns with nothing changed on an empty top list, no matching entry, or
     * no children.
     */
    @Override
    public void showAddress(AddressResult data) {
        if (data.getDistricts().isEmpty()) {
            return;
        }
        List<Districts> districts = data.getDistricts();
        // Reads userLocation, so this relies on loadUserDistricts having stored a location with a
        // city.
        Districts district = poiSearcher.findDistrict(districts, userLocation.getAdcode());
        if (district == null) {
            return;
        }
        List<Districts> children = district.getDistricts();
        if (children == null || children.isEmpty()) {
            return;
        }

        districtCache.put(userLocation.getCity(), children);
        BaseListAdapter adapter = districtAdapter;
        List items = adapter.items;
        if (items != null) {
            items.removeAll(items);
        }
        adapter.items.addAll(children);
        districtAdapter.notifyDataSetChanged();

        for (Districts item : children) {
            boolean b = item.getName().equals(userLocation.getDistrict());
            item.setSelected(b);
            if (b) {
                selectedDistrict = item;
            }
        }

        if (selectedDistrict == null) {
            selectedDistrict = children.get(0);
        }
        searchSelectedDistrict();
    }
}

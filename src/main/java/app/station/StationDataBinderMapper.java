/*
 * Data-binding lookup for the station layouts. LAYOUT_IDS turns a layout resource id into a local
 * index from 1 to 6, getDataBinder checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class, and LAYOUT_NAMES answers the
 * reverse lookup from tag to layout id in getLayoutId. collectDependencies names the base-adapters
 * mapper and AppModule, so the data-binding library can consult them for layouts this mapper does
 * not handle.
 */
package app.station;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AppModule;
import app.station.binding.PensionServiceBinding;
import app.station.binding.RecommendStationsBinding;
import app.station.binding.StationBarListBinding;
import app.station.binding.StationItemBinding;
import app.station.binding.StationSearchBinding;
import app.station.binding.UserStationBarBinding;
import app3.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the station module's data-binding layouts to their binding classes, as the shop module's
 * mapper does for its own.
 */
public class StationDataBinderMapper extends DataBinderMapper {

    /**
     * Layout resource id to a local index; 0 (absent) means the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    /**
     * Tag string to layout resource id, read by getLayoutId.
     */
    public static final HashMap<String, Integer> LAYOUT_NAMES = new HashMap<>(4);

    static {
        // Each index is a case number in getDataBinder; changing one without the other would build
        // the wrong binding class.
        LAYOUT_IDS.put(LayoutIds.activity_station_info, 1);
        LAYOUT_IDS.put(LayoutIds.pension_service_station_item, 2);
        LAYOUT_IDS.put(LayoutIds.station_search_view, 3);
        LAYOUT_IDS.put(LayoutIds.activity_user_station, 4);
        LAYOUT_IDS.put(LayoutIds.fragment_pension_service, 5);
        LAYOUT_IDS.put(LayoutIds.fragment_recommend_stations, 6);
        LAYOUT_NAMES.put("layout/activity_station_info_0", LayoutIds.activity_station_info);
        LAYOUT_NAMES.put("layout/pension_service_station_item_0", LayoutIds.pension_service_station_item);
        LAYOUT_NAMES.put("layout/station_search_view_0", LayoutIds.station_search_view);
        LAYOUT_NAMES.put("layout/activity_user_station_0", LayoutIds.activity_user_station);
        LAYOUT_NAMES.put("layout/fragment_pension_service_0", LayoutIds.fragment_pension_service);
        LAYOUT_NAMES.put("layout/fragment_recommend_stations_0", LayoutIds.fragment_recommend_stations);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        // Mappers of the modules this one depends on, listed for the data-binding library to merge
        // with this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppModule());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, the data-binding "_all" id, is named; every other id gives null.
        return id == 0 ? "_all" : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an id not in the table, which fails the > 0 test and
        // returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The data-binding tag on the layout root is what identifies the layout; a view
            // without one is an error, not a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // A root inflated from activity_station_info carries
                    // "layout/activity_station_info_0", so index 1 yields a StationBarListBinding.
                    if ("layout/activity_station_info_0".equals(tag)) {
                        return new StationBarListBinding(bindingComponent, view);
                    }
                    // A tag other than the expected string throws instead of returning null.
                    throw new IllegalArgumentException("The tag for activity_station_info is invalid. Received: " + tag);
                case 2:
                    if ("layout/pension_service_station_item_0".equals(tag)) {
                        return new StationItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pension_service_station_item is invalid. Received: " + tag);
                case 3:
                    if ("layout/station_search_view_0".equals(tag)) {
                        return new StationSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for station_search_view is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_user_station_0".equals(tag)) {
                        return new UserStationBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_station is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_pension_service_0".equals(tag)) {
                        return new PensionServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pension_service is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_recommend_stations_0".equals(tag)) {
                        return new RecommendStationsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommend_stations is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for any array of root views, so no layout here is bound through this
        // overload.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, meaning the layout is not one of this
        // mapper's.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LAYOUT_NAMES.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}

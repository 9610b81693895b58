/*
 * Maps the location and fence layouts of this module to their data binding classes. A layout
 * resource id is first turned into a local number from 1 to 12 through layoutIds. getDataBinder
 * then checks that the root view's tag is the matching "layout/<name>_0" string and builds the
 * binding for that number. getLayoutId goes the other way, from such a tag string back to the
 * resource id, and convertBrIdToString turns binding variable ids into names. collectDependencies
 * lists five further mappers for the data binding framework to use alongside this one. layoutIds,
 * the switch cases and layoutIdMap must all list the same layouts with the same tags.
 */
package app2;

import app.databinding4.LayoutRes2;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding6.ActivityDataBinderMapper;
import app.base.AppModule;
import common.databinding.CommonDataBinderMapper;
import app.databinding4.DataBinderMapperImpl2;

import app.location.binding.AddressEditBinding;
import app.location.binding.FenceInfoBinding;
import app.location.binding.FenceBarBinding;
import app.location.binding.LocationBackBinding;
import app.location.binding.LocusBinding;
import app.location.binding.FenceSelectorBinding;
import app.location.binding.MapRadiusBinding;
import app.location.binding.FenceItemBinding;
import app.location.binding.LocationMapBinding;
import app.location.binding.MapBindingImpl;
import app.location.binding.LocusTimeBindingImpl;
import app.location.binding.TimeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FenceDataBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local case numbers used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 is kept free to mean the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Numbers start at 1 because 0 is the missing-key result. A new layout needs the next free
        // number, a matching switch case and a layoutIdMap entry.
        layoutIds.put(LayoutRes2.activity_fence_info, 1);
        layoutIds.put(LayoutRes2.activity_fence_map, 2);
        layoutIds.put(LayoutRes2.activity_location, 3);
        layoutIds.put(LayoutRes2.activity_location_locus, 4);
        layoutIds.put(LayoutRes2.activity_polygon_address, 5);
        layoutIds.put(LayoutRes2.fence_edit, 6);
        layoutIds.put(LayoutRes2.fence_fragment, 7);
        layoutIds.put(LayoutRes2.fence_item, 8);
        layoutIds.put(LayoutRes2.location_fragment, 9);
        layoutIds.put(LayoutRes2.location_locus_fragment, 10);
        layoutIds.put(LayoutRes2.locus_time_item, 11);
        layoutIds.put(LayoutRes2.locus_time_view, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below, and each call builds new
        // instances of them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new DataBinderMapperImpl());
        result.add(new AppModule());
        result.add(new DataBinderMapperImpl2());
        result.add(new ActivityDataBinderMapper());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {

        // For example, layoutId LayoutRes2.fence_item gives 8, so the view's tag must be
        // "layout/fence_item_0" and a FenceItemBinding is returned. An unknown id gives 0 and
        // falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0) {

            // The tag is read only for layouts listed in layoutIds, so views of other layouts may
            // have no tag at all.
            Object tag = view.getTag();

            // A missing tag on a listed layout raises a RuntimeException instead of returning
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch(localizedLayoutId) {

                case 1:
                    // The literal is the receiver of equals, so a tag that is not an equal String
                    // fails the match and raises IllegalArgumentException with the received tag in
                    // the message.
                    if(!"layout/activity_fence_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_fence_info is invalid. Received: " + tag);
                    }
                    return new FenceInfoBinding(mBindingComponent, view);
                case 2:
                    if(!"layout/activity_fence_map_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_fence_map is invalid. Received: " + tag);
                    }
                    return new FenceBarBinding(mBindingComponent, view);
                case 3:
                    if(!"layout/activity_location_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                    }
                    return new LocationBackBinding(mBindingComponent, view);
                case 4:
                    if(!"layout/activity_location_locus_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_location_locus is invalid. Received: " + tag);
                    }
                    return new LocusBinding(mBindingComponent, view);
                case 5:
                    if(!"layout/activity_polygon_address_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_polygon_address is invalid. Received: " + tag);
                    }
                    return new AddressEditBinding(mBindingComponent, view);
                case 6:
                    if(!"layout/fence_edit_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fence_edit is invalid. Received: " + tag);
                    }
                    return new FenceSelectorBinding(mBindingComponent, view);
                case 7:
                    if(!"layout/fence_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fence_fragment is invalid. Received: " + tag);
                    }
                    return new MapRadiusBinding(mBindingComponent, view);
                case 8:
                    if(!"layout/fence_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fence_item is invalid. Received: " + tag);
                    }
                    return new FenceItemBinding(mBindingComponent, view);
                case 9:
                    if(!"layout/location_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
                    }
                    return new LocationMapBinding(mBindingComponent, view);
                case 10:
                    if(!"layout/location_locus_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for location_locus_fragment is invalid. Received: " + tag);
                    }
                    return new MapBindingImpl(mBindingComponent, view);
                case 11:
                    if(!"layout/locus_time_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for locus_time_item is invalid. Received: " + tag);
                    }
                    return new LocusTimeBindingImpl(mBindingComponent, view);
                case 12:
                    if(!"layout/locus_time_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for locus_time_view is invalid. Received: " + tag);
                    }
                    return new TimeListBindingImpl(mBindingComponent, view);
                // This branch is reached only if layoutIds holds a number outside 1 to 12, and it
                // then returns null like an unknown layout.
                default:
                    break;
            }
        }

        // null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {

        // A null or empty array returns null before layoutIds is consulted.
        if(views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0) {

            // Only the first view's tag is checked, and only for presence; for every layout id the
            // method ends by returning null.
            Object tag = views[0].getTag();

            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {

        // A null tag maps to 0, the same value an unknown tag gets.
        if(tag == null) {
            return 0;
        }

        // For example, "layout/locus_time_view_0" yields LayoutRes2.locus_time_view. The Integer
        // is unboxed only after the null check, so an unknown tag returns 0 instead of throwing.
        Integer tmpVal = FenceLayoutIdLookup.layoutIdMap.get(tag);

        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {

        // SparseArray.get returns null for an id with no entry, such as 11 or any negative id.
        return FenceBrLookup.brKeys.get(id);
    }

    public static class FenceBrLookup {

        /**
         * Holds entries for ids 0 to 10, with 0 mapped to "_all".
         */
        public static final SparseArray<String> brKeys = new SparseArray<String>(12);

        static {
            brKeys.put(0, "_all");
            brKeys.put(1, "switchInfo");
            brKeys.put(2, "healthValue");
            brKeys.put(3, "serverAddressInfo");
            brKeys.put(4, "cloudPhoneTitle");
            brKeys.put(5, "contactItemInfo");
            brKeys.put(6, "contactInfo");
            brKeys.put(7, "itemData");
            brKeys.put(8, "smartDevice");
            brKeys.put(9, "bindDevice");
            brKeys.put(10, "device");
        }

    }

    public static class FenceLayoutIdLookup {

        /**
         * This map is the reverse of layoutIds combined with the switch: it goes from tag string
         * to resource id. Its keys must equal the tags compared in getDataBinder, or the two
         * lookups will disagree.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(12);

        static {
            layoutIdMap.put("layout/activity_fence_info_0", LayoutRes2.activity_fence_info);
            layoutIdMap.put("layout/activity_fence_map_0", LayoutRes2.activity_fence_map);
            layoutIdMap.put("layout/activity_location_0", LayoutRes2.activity_location);
            layoutIdMap.put("layout/activity_location_locus_0", LayoutRes2.activity_location_locus);
            layoutIdMap.put("layout/activity_polygon_address_0", LayoutRes2.activity_polygon_address);
            layoutIdMap.put("layout/fence_edit_0", LayoutRes2.fence_edit);
            layoutIdMap.put("layout/fence_fragment_0", LayoutRes2.fence_fragment);
            layoutIdMap.put("layout/fence_item_0", LayoutRes2.fence_item);
            layoutIdMap.put("layout/location_fragment_0", LayoutRes2.location_fragment);
            layoutIdMap.put("layout/location_locus_fragment_0", LayoutRes2.location_locus_fragment);
            layoutIdMap.put("layout/locus_time_item_0", LayoutRes2.locus_time_item);
            layoutIdMap.put("layout/locus_time_view_0", LayoutRes2.locus_time_view);
        }

    }

}

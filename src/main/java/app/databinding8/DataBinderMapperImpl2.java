/*
 * Resolves data-binding objects for nineteen layout resources declared in LayoutRes2. A layout id
 * first passes through layoutCodes to a local code from 1 to 19. The switch in getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId runs the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. All tables
 * are static and filled in class initialisers, so they are complete before any method here reads
 * them; collectDependencies lists six further mappers for layouts outside this set.
 */
package app.databinding8;

import app.databinding4.LayoutRes2;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.health.databinding.BottomListBindingImpl;
import app.health.databinding.BottomTabBindingImpl;
import app.health.databinding.ChartInfoBindingImpl;
import app.health.databinding.EcgItemBinding;
import app.health.databinding.HealthDataBinding;
import app.health.databinding.HealthDataBindingImpl;
import app.health.databinding.HealthDataBindingImpl2;
import app.health.databinding.HealthDataItemBinding;
import app.health.databinding.HealthDetailBinding;
import app.health.databinding.HealthItemBinding;
import app.health.databinding.HealthValueBinding;
import app.health.databinding.HealthValueItemBinding;
import app.health.databinding.HealthWarnBinding;
import app.health.databinding.ItemHealthSettingBindingImpl;
import app.health.databinding.SingleInfoBindingImpl;
import app.health.databinding.SleepSettingBindingImpl;
import app.health.databinding.SportSettingBindingImpl;
import app.health.databinding.StatusDotBindingImpl;
import app.health.databinding.TypeImageBindingImpl;

import app.base.AppModule;
import common.databinding.CommonDataBinderMapper;
import app.databinding3.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places: a LAYOUT_ constant, a layoutCodes entry, a switch case and
 * an InnerLayoutIdLookup entry. These must change together: without a layoutCodes entry
 * getDataBinder returns null for that layout; without a case it also returns null; without a
 * lookup entry getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl2 extends DataBinderMapper {

    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats any code of 0 or less as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYECGLANDSCAPE = 1;

    private static final int LAYOUT_ACTIVITYHEALTHDATA = 2;

    private static final int LAYOUT_ACTIVITYHEALTHLANDSCAPE = 3;

    private static final int LAYOUT_ACTIVITYHEALTHWARN = 4;

    private static final int LAYOUT_ACTIVITYSLEEPSETTING = 5;

    private static final int LAYOUT_ACTIVITYSPORTSETTING = 6;

    private static final int LAYOUT_BOTTOMITEMVIEW = 7;

    private static final int LAYOUT_BPITEMVIEW = 8;

    private static final int LAYOUT_BPVALUEITEM = 9;

    private static final int LAYOUT_ECGDATAFRAGMENT = 10;

    private static final int LAYOUT_HEALTHBOTTOMVIEW = 11;

    private static final int LAYOUT_HEALTHDATAFRAGMENT = 12;

    private static final int LAYOUT_HEALTHSETTINGITEM = 13;

    private static final int LAYOUT_HEALTHVALUEITEM = 14;

    private static final int LAYOUT_HEALTHWARNITEM = 15;

    private static final int LAYOUT_ITEMHEALTHDATA = 16;

    private static final int LAYOUT_SINGLEITEMVIEW = 17;

    private static final int LAYOUT_STATUSITEM = 18;

    /**
     * The highest code equals the number of layouts, which is also the initial capacity given to
     * layoutCodes and to InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_TYPESELECT = 19;

    /**
     * Maps a LayoutRes2 id to its local code. A repeated key replaces the earlier entry, so each
     * layout resource must be put once. The array is public and mutable, so a write from other
     * code would change every later lookup here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(19);

    static {
        // Runs once at class initialisation, before any getDataBinder call can read the table.
        // These pairings do the routing: for example, LayoutRes2.bp_item_view maps to code 8,
        // which the switch turns into a ChartInfoBindingImpl.
        layoutCodes.put(LayoutRes2.activity_ecg_landscape, LAYOUT_ACTIVITYECGLANDSCAPE);
        layoutCodes.put(LayoutRes2.activity_health_data, LAYOUT_ACTIVITYHEALTHDATA);
        layoutCodes.put(LayoutRes2.activity_health_landscape, LAYOUT_ACTIVITYHEALTHLANDSCAPE);
        layoutCodes.put(LayoutRes2.activity_health_warn, LAYOUT_ACTIVITYHEALTHWARN);
        layoutCodes.put(LayoutRes2.activity_sleep_setting, LAYOUT_ACTIVITYSLEEPSETTING);
        layoutCodes.put(LayoutRes2.activity_sport_setting, LAYOUT_ACTIVITYSPORTSETTING);
        layoutCodes.put(LayoutRes2.bottom_item_view, LAYOUT_BOTTOMITEMVIEW);
        layoutCodes.put(LayoutRes2.bp_item_view, LAYOUT_BPITEMVIEW);
        layoutCodes.put(LayoutRes2.bp_value_item, LAYOUT_BPVALUEITEM);
        layoutCodes.put(LayoutRes2.ecg_data_fragment, LAYOUT_ECGDATAFRAGMENT);
        layoutCodes.put(LayoutRes2.health_bottom_view, LAYOUT_HEALTHBOTTOMVIEW);
        layoutCodes.put(LayoutRes2.health_data_fragment, LAYOUT_HEALTHDATAFRAGMENT);
        layoutCodes.put(LayoutRes2.health_setting_item, LAYOUT_HEALTHSETTINGITEM);
        layoutCodes.put(LayoutRes2.health_value_item, LAYOUT_HEALTHVALUEITEM);
        layoutCodes.put(LayoutRes2.health_warn_item, LAYOUT_HEALTHWARNITEM);
        layoutCodes.put(LayoutRes2.item_health_data, LAYOUT_ITEMHEALTHDATA);
        layoutCodes.put(LayoutRes2.single_item_view, LAYOUT_SINGLEITEMVIEW);
        layoutCodes.put(LayoutRes2.status_item, LAYOUT_STATUSITEM);
        layoutCodes.put(LayoutRes2.type_select, LAYOUT_TYPESELECT);
    }

    /**
     * Builds a new list with a new instance of each of the six mappers on every call; the initial
     * capacity matches that count. These are the mappers a caller can consult for layout ids that
     * this class answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppModule());
        // Two dependencies share this class's simple name but live in other packages, so they are
        // written with fully qualified names to avoid a clash with this class.
        result.add(new app.databinding2.DataBinderMapperImpl2());
        result.add(new AppDataBinderMapper());
        result.add(new app.databinding4.DataBinderMapperImpl2());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    /**
     * Converts the layout id to a local code, then requires a non-null root tag. For a known
     * layout the tag must equal exactly "layout/<resource name>_0"; any other tag throws
     * IllegalArgumentException naming the tag received. Unknown layout ids return null without
     * reading the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // A layout id absent from layoutCodes yields 0, which fails the test below and leads
        // straight to the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is recognised, so a view without a tag raises
            // RuntimeException only for layouts this mapper owns.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a layoutId of LayoutRes2.activity_health_warn gives code 4. A tag of
            // "layout/activity_health_warn_0" then builds HealthWarnBinding, while any other
            // value, such as the same name ending in _1, throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYECGLANDSCAPE: {
                    if ("layout/activity_ecg_landscape_0".equals(tag)) {
                        return new EcgItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ecg_landscape is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHDATA: {
                    if ("layout/activity_health_data_0".equals(tag)) {
                        return new HealthDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHLANDSCAPE: {
                    if ("layout/activity_health_landscape_0".equals(tag)) {
                        return new HealthValueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_landscape is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHWARN: {
                    if ("layout/activity_health_warn_0".equals(tag)) {
                        return new HealthWarnBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_warn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSLEEPSETTING: {
                    if ("layout/activity_sleep_setting_0".equals(tag)) {
                        return new SleepSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sleep_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPORTSETTING: {
                    if ("layout/activity_sport_setting_0".equals(tag)) {
                        return new SportSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMITEMVIEW: {
                    if ("layout/bottom_item_view_0".equals(tag)) {
                        return new BottomTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BPITEMVIEW: {
                    if ("layout/bp_item_view_0".equals(tag)) {
                        return new ChartInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bp_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BPVALUEITEM: {
                    if ("layout/bp_value_item_0".equals(tag)) {
                        return new SingleInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bp_value_item is invalid. Received: " + tag);
                }
                // Only this switch decides which class binds a layout, so a layout name and its
                // binding class name need not match. Here ecg_data_fragment is bound by
                // HealthDataBindingImpl, and health_data_fragment below by HealthDataBindingImpl2.
                case  LAYOUT_ECGDATAFRAGMENT: {
                    if ("layout/ecg_data_fragment_0".equals(tag)) {
                        return new HealthDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHBOTTOMVIEW: {
                    if ("layout/health_bottom_view_0".equals(tag)) {
                        return new BottomListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_bottom_view is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHDATAFRAGMENT: {
                    if ("layout/health_data_fragment_0".equals(tag)) {
                        return new HealthDataBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHSETTINGITEM: {
                    if ("layout/health_setting_item_0".equals(tag)) {
                        return new ItemHealthSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_setting_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHVALUEITEM: {
                    if ("layout/health_value_item_0".equals(tag)) {
                        return new HealthItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_value_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHWARNITEM: {
                    if ("layout/health_warn_item_0".equals(tag)) {
                        return new HealthDataItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_warn_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEALTHDATA: {
                    if ("layout/item_health_data_0".equals(tag)) {
                        return new HealthValueItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_health_data is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLEITEMVIEW: {
                    if ("layout/single_item_view_0".equals(tag)) {
                        return new HealthDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STATUSITEM: {
                    if ("layout/status_item_0".equals(tag)) {
                        return new StatusDotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPESELECT: {
                    if ("layout/type_select_0".equals(tag)) {
                        return new TypeImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_select is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids missing from layoutCodes, and for a code that has no case in the
        // switch.
        return null;
    }

    /**
     * Returns null for a null or empty array. For a known layout it checks only that the first
     * view has a tag. No layout here gets a multi-view binding, so every call that does not throw
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag back to its layout id through InnerLayoutIdLookup; null and unknown tags
     * both give 0. For example, "layout/status_item_0" gives LayoutRes2.status_item, while
     * "layout/status_item_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key; the check turns that into 0 instead of
        // letting the unboxing throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for a binding variable id, or null when the id has no
     * entry, since SparseArray.get returns null for a missing key. For example, 2 gives
     * "healthValue" and 11 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Inverse of the tag checks in getDataBinder. Each key here must equal the string literal in
     * the matching switch case, or getLayoutId and getDataBinder will disagree about that layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // Keys are compared by exact string equality, so the "layout/" prefix and the "_0"
            // suffix are part of each key.
            sKeys.put("layout/activity_ecg_landscape_0", LayoutRes2.activity_ecg_landscape);
            sKeys.put("layout/activity_health_data_0", LayoutRes2.activity_health_data);
            sKeys.put("layout/activity_health_landscape_0", LayoutRes2.activity_health_landscape);
            sKeys.put("layout/activity_health_warn_0", LayoutRes2.activity_health_warn);
            sKeys.put("layout/activity_sleep_setting_0", LayoutRes2.activity_sleep_setting);
            sKeys.put("layout/activity_sport_setting_0", LayoutRes2.activity_sport_setting);
            sKeys.put("layout/bottom_item_view_0", LayoutRes2.bottom_item_view);
            sKeys.put("layout/bp_item_view_0", LayoutRes2.bp_item_view);
            sKeys.put("layout/bp_value_item_0", LayoutRes2.bp_value_item);
            sKeys.put("layout/ecg_data_fragment_0", LayoutRes2.ecg_data_fragment);
            sKeys.put("layout/health_bottom_view_0", LayoutRes2.health_bottom_view);
            sKeys.put("layout/health_data_fragment_0", LayoutRes2.health_data_fragment);
            sKeys.put("layout/health_setting_item_0", LayoutRes2.health_setting_item);
            sKeys.put("layout/health_value_item_0", LayoutRes2.health_value_item);
            sKeys.put("layout/health_warn_item_0", LayoutRes2.health_warn_item);
            sKeys.put("layout/item_health_data_0", LayoutRes2.item_health_data);
            sKeys.put("layout/single_item_view_0", LayoutRes2.single_item_view);
            sKeys.put("layout/status_item_0", LayoutRes2.status_item);
            sKeys.put("layout/type_select_0", LayoutRes2.type_select);
        }
    }

    /**
     * Holds binding variable ids 0 to 10 with their names; convertBrIdToString is the only reader
     * shown. Ids are the keys, so putting the same id twice would keep only the later name.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "switchInfo");
            sKeys.put(2, "healthValue");
            sKeys.put(3, "serverAddressInfo");
            sKeys.put(4, "valueItem");
            sKeys.put(5, "healthItem");
            sKeys.put(6, "pcp");
            sKeys.put(7, "pdp");
            sKeys.put(8, "pm");
            sKeys.put(9, "healthSettingItem");
            sKeys.put(10, "healthItemValue");
        }
    }
}

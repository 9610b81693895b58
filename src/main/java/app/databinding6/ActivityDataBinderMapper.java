/*
 * Maps inflated layouts to their generated binding objects and answers the reverse lookups that
 * the data binding runtime asks of a mapper. Three tables hold the state, all static and filled
 * once on class load: layout id to a small case code, string tag to layout id, and binding id to
 * property name. getLayoutId turns a root view tag such as "layout/alarm_item_0" into a layout id;
 * getDataBinder then turns that id into a code, checks the view's tag against the expected string
 * and constructs the matching binding class. collectDependencies hands the runtime four further
 * mappers, so layouts not listed here can be resolved elsewhere.
 */
package app.databinding6;

import app3.LayoutIds;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.databinding.AlarmItemBinding;
import app.ui.databinding.AlarmListBinding;
import app.ui.databinding.AlarmListRefreshBinding;
import app.ui.databinding.AlarmSetBinding;
import app.ui.databinding.BraceletAlarmBinding;
import app.ui.databinding.BraceletCallBinding;
import app.ui.databinding.BraceletInfoBinding;
import app.ui.databinding.BpSetBinding;
import app.ui.databinding.CallListBinding;
import app.ui.databinding.CloudPhoneBinding;
import app.ui.databinding.CloudPhoneTitleBinding;
import app.ui.databinding.ContactConditionBinding;
import app.ui.databinding.ContactDeleteBinding;
import app.ui.databinding.ContactInfoBinding;
import app.ui.databinding.ContactItemBinding;
import app.ui.databinding.ContactItemBindingImpl;
import app.ui.databinding.ContactPathBindingImpl;
import app.ui.databinding.DeviceBindBinding;
import app.ui.databinding.DeviceFragmentBinding;
import app.ui.databinding.DeviceItemBindingImpl;
import app.ui.databinding.DeviceListBinding;
import app.ui.databinding.DeviceStatusBinding;
import app.ui.databinding.FunctionNameBindingImpl;
import app.ui.databinding.HealthSetBindingImpl;
import app.ui.databinding.HeartSetBinding;
import app.ui.databinding.HeartTimeBinding;
import app.ui.databinding.KeyItemBinding;
import app.ui.databinding.KeySetBindingImpl;
import app.ui.databinding.PhoneNumberItemBinding;
import app.ui.databinding.RingModeBinding;
import app.ui.databinding.RoleListBindingImpl;
import app.ui.databinding.RoleOperateBindingImpl;
import app.ui.databinding.SmartDeviceFragmentBinding;
import app.ui.databinding.SmartDeviceItemBinding;
import app.ui.databinding.TptSetBinding;
import app.ui.databinding.TptTimeBinding;
import app.ui.databinding.WearableSettingsBinding;

import app.base.AppModule;
import app.databinding4.DataBinderMapperImpl2;
import common.databinding.CommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in three places that have to agree: a put into
 * layoutIdToCode, a switch case with that code in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If one is missing, lookups fall through to 0 or null instead of failing
 * loudly.
 */
public class ActivityDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutIds; values are the case codes 1 to 37 used by the
     * switch in getDataBinder. Code 0 is never stored, because SparseIntArray.get returns 0 for an
     * absent key and getDataBinder reads 0 as "not ours".
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(37);

    static {
        // Codes follow the alphabetical order of the layout names, so a new layout inserted in the
        // middle would shift later codes; any renumbering here must be matched in the switch
        // cases. A second put with the same layout id replaces the earlier code.
        layoutIdToCode.put(LayoutIds.activity_alarm_set, 1);
        layoutIdToCode.put(LayoutIds.activity_bind_device, 2);
        layoutIdToCode.put(LayoutIds.activity_bracelet_alarm, 3);
        layoutIdToCode.put(LayoutIds.activity_bracelet_call, 4);
        layoutIdToCode.put(LayoutIds.activity_cloud_phone, 5);
        layoutIdToCode.put(LayoutIds.activity_contact_delete, 6);
        layoutIdToCode.put(LayoutIds.activity_contact_info, 7);
        layoutIdToCode.put(LayoutIds.activity_device_list, 8);
        layoutIdToCode.put(LayoutIds.activity_health_set, 9);
        layoutIdToCode.put(LayoutIds.activity_key_set, 10);
        layoutIdToCode.put(LayoutIds.activity_role_list, 11);
        layoutIdToCode.put(LayoutIds.activity_smart_device, 12);
        layoutIdToCode.put(LayoutIds.activity_wearable_device, 13);
        layoutIdToCode.put(LayoutIds.alarm_fragment, 14);
        layoutIdToCode.put(LayoutIds.alarm_item, 15);
        layoutIdToCode.put(LayoutIds.bracelet_alarm_fragment, 16);
        layoutIdToCode.put(LayoutIds.bracelet_set_fragment, 17);
        layoutIdToCode.put(LayoutIds.call_fragment, 18);
        layoutIdToCode.put(LayoutIds.cloud_phone_item, 19);
        layoutIdToCode.put(LayoutIds.contact_fragment, 20);
        layoutIdToCode.put(LayoutIds.contact_info_item, 21);
        layoutIdToCode.put(LayoutIds.contact_path_item, 22);
        layoutIdToCode.put(LayoutIds.delete_contact_item, 23);
        layoutIdToCode.put(LayoutIds.device_function_item, 24);
        layoutIdToCode.put(LayoutIds.device_item, 25);
        layoutIdToCode.put(LayoutIds.device_set_fragment, 26);
        layoutIdToCode.put(LayoutIds.item_heart_set, 27);
        layoutIdToCode.put(LayoutIds.item_tpt_set, 28);
        layoutIdToCode.put(LayoutIds.key_call_item, 29);
        layoutIdToCode.put(LayoutIds.ll_bp_set, 30);
        layoutIdToCode.put(LayoutIds.ll_heart_set, 31);
        layoutIdToCode.put(LayoutIds.ll_tpt_set, 32);
        layoutIdToCode.put(LayoutIds.phone_number_item, 33);
        layoutIdToCode.put(LayoutIds.ring_mode_item, 34);
        layoutIdToCode.put(LayoutIds.role_item, 35);
        layoutIdToCode.put(LayoutIds.role_operate_item, 36);
        // Highest code; the switch in getDataBinder must have a case for every value up to this
        // one.
        layoutIdToCode.put(LayoutIds.smart_device_item, 37);
    }

    /**
     * Returns a fresh list on every call, built from four newly constructed mapper instances, so
     * the runtime can consult them for layouts and ids this mapper does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity matches the four adds below; list order is the order the mappers are
        // handed back to the caller.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new AppModule());
        result.add(new DataBinderMapperImpl2());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    /**
     * Resolves a binding id to its property name through InnerBrLookup; for example 7 gives
     * "itemData" and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not put into the table, such as 11 or a negative
        // value, so callers receive null rather than an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds the binding for a single root view. The layout id picks a code, the code picks a
     * case, and within each case the view's tag must equal exactly "layout/<name>_0" for that
     * layout before the binding is constructed with the given component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // An id not in layoutIdToCode yields 0, which skips everything below and ends in a null
        // return.
        int code = layoutIdToCode.get(layoutId);
        // Only codes from the table, 1 to 37, reach the tag check; other layouts are left to other
        // mappers.
        if (code > 0) {
            // The tag is read once and reused by the switch; it is an Object, so equals is called
            // on the string literal, which also keeps a non-String tag from matching.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws IllegalArgumentException, so
            // control only leaves the switch without a result for a code that has no case.
            switch (code) {
                // For example a layout id mapped to 1 with tag "layout/activity_alarm_set_0"
                // returns an AlarmSetBinding; the same id with tag "layout/alarm_item_0" throws.
                case 1: {
                    if ("layout/activity_alarm_set_0".equals(tag)) {
                        return new AlarmSetBinding(component, view);
                    }
                    // The message names the expected layout and includes the tag received, which
                    // shows which layout was actually inflated for this id.
                    throw new IllegalArgumentException("The tag for activity_alarm_set is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_bind_device_0".equals(tag)) {
                        return new DeviceBindBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_bracelet_alarm_0".equals(tag)) {
                        return new BraceletAlarmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bracelet_alarm is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_bracelet_call_0".equals(tag)) {
                        return new BraceletCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bracelet_call is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_cloud_phone_0".equals(tag)) {
                        return new CloudPhoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cloud_phone is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_contact_delete_0".equals(tag)) {
                        return new ContactDeleteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_delete is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_contact_info_0".equals(tag)) {
                        return new ContactInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_device_list_0".equals(tag)) {
                        return new DeviceListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
                }
                // From here some cases construct classes ending in Impl; each is still built with
                // the same (component, view) pair as the other cases.
                case 9: {
                    if ("layout/activity_health_set_0".equals(tag)) {
                        return new HealthSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_set is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_key_set_0".equals(tag)) {
                        return new KeySetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_key_set is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_role_list_0".equals(tag)) {
                        return new RoleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_role_list is invalid. Received: " + tag);
                }
                // The class returned does not always share its layout's name: this case, for
                // activity_smart_device, returns SmartDeviceFragmentBinding, so check the switch
                // rather than guessing from the layout name.
                case 12: {
                    if ("layout/activity_smart_device_0".equals(tag)) {
                        return new SmartDeviceFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smart_device is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_wearable_device_0".equals(tag)) {
                        return new DeviceFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wearable_device is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/alarm_fragment_0".equals(tag)) {
                        return new AlarmListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alarm_fragment is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/alarm_item_0".equals(tag)) {
                        return new AlarmItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alarm_item is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/bracelet_alarm_fragment_0".equals(tag)) {
                        return new AlarmListRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bracelet_alarm_fragment is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/bracelet_set_fragment_0".equals(tag)) {
                        return new BraceletInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bracelet_set_fragment is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/call_fragment_0".equals(tag)) {
                        return new CallListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for call_fragment is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/cloud_phone_item_0".equals(tag)) {
                        return new CloudPhoneTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cloud_phone_item is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/contact_fragment_0".equals(tag)) {
                        return new ContactConditionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/contact_info_item_0".equals(tag)) {
                        return new ContactItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_info_item is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/contact_path_item_0".equals(tag)) {
                        return new ContactPathBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_path_item is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/delete_contact_item_0".equals(tag)) {
                        return new ContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for delete_contact_item is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/device_function_item_0".equals(tag)) {
                        return new FunctionNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_function_item is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/device_item_0".equals(tag)) {
                        return new DeviceStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/device_set_fragment_0".equals(tag)) {
                        return new WearableSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_set_fragment is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_heart_set_0".equals(tag)) {
                        return new HeartTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_heart_set is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_tpt_set_0".equals(tag)) {
                        return new TptTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tpt_set is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/key_call_item_0".equals(tag)) {
                        return new KeyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for key_call_item is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/ll_bp_set_0".equals(tag)) {
                        return new BpSetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ll_bp_set is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/ll_heart_set_0".equals(tag)) {
                        return new HeartSetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ll_heart_set is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/ll_tpt_set_0".equals(tag)) {
                        return new TptSetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ll_tpt_set is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/phone_number_item_0".equals(tag)) {
                        return new PhoneNumberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_number_item is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/ring_mode_item_0".equals(tag)) {
                        return new RingModeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ring_mode_item is invalid. Received: " + tag);
                }
                // As above, role_item maps to DeviceItemBindingImpl; the tag string and the
                // binding class must be kept in step when editing any case.
                case 35: {
                    if ("layout/role_item_0".equals(tag)) {
                        return new DeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/role_operate_item_0".equals(tag)) {
                        return new RoleOperateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for role_operate_item is invalid. Received: " + tag);
                }
                // Last case; a code added to layoutIdToCode beyond 37 needs its own case here or
                // it falls out of the switch.
                case 37: {
                    if ("layout/smart_device_item_0".equals(tag)) {
                        return new SmartDeviceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for smart_device_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is unknown to this mapper, or for a code with no case.
        return null;
    }

    /**
     * Reverse of InnerLayoutIdLookup: for example "layout/alarm_item_0" returns
     * LayoutIds.alarm_item, which can then be passed to getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, so callers get the same "unknown" answer as for
        // an unlisted tag.
        if (tag == null) {
            return 0;
        }
        // The match is exact and case sensitive; "layout/alarm_item_1" or "alarm_item_0" is not
        // found and gives null here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed because unboxing a missing Integer would throw
        // NullPointerException; 0 is the "not found" result.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for layouts whose root is several views. It reads the layout code and the first
     * view's tag the same way as the single view method, throws when a known layout's first view
     * has no tag, and otherwise returns null, since no layout in the table is matched here to a
     * multi-root binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single view method: 0 means the layout is not in this mapper's table.
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            // Only the first view's tag is checked; later views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whatever the code and tag.
        return null;
    }

    // brlookup mapping
    public static class InnerBrLookup {
        /**
         * Binding id to property name table used by convertBrIdToString; ids run from 0 to 10 and
         * each key holds one name.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(12);

        static {
            // Id 0 is stored with the name "_all", alongside the named properties that follow.
            sKeys.put(0, "_all");
            sKeys.put(1, "switchInfo");
            sKeys.put(2, "healthValue");
            sKeys.put(3, "serverAddressInfo");
            sKeys.put(4, "cloudPhoneTitle");
            sKeys.put(5, "contactItemInfo");
            sKeys.put(6, "contactInfo");
            sKeys.put(7, "itemData");
            sKeys.put(8, "smartDevice");
            sKeys.put(9, "bindDevice");
            sKeys.put(10, "device");
        }
    }

    // LayoutId lookup mapping
    public static class InnerLayoutIdLookup {
        /**
         * Tag to layout id table read by getLayoutId; it holds one entry per layout in
         * layoutIdToCode, and each key must be the exact string that getDataBinder compares
         * against for that layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(37);

        static {
            // Keys use the form "layout/<name>_0"; a layout added to layoutIdToCode needs an entry
            // here in the same form, or getLayoutId returns 0 for its views.
            sKeys.put("layout/activity_alarm_set_0", LayoutIds.activity_alarm_set);
            sKeys.put("layout/activity_bind_device_0", LayoutIds.activity_bind_device);
            sKeys.put("layout/activity_bracelet_alarm_0", LayoutIds.activity_bracelet_alarm);
            sKeys.put("layout/activity_bracelet_call_0", LayoutIds.activity_bracelet_call);
            sKeys.put("layout/activity_cloud_phone_0", LayoutIds.activity_cloud_phone);
            sKeys.put("layout/activity_contact_delete_0", LayoutIds.activity_contact_delete);
            sKeys.put("layout/activity_contact_info_0", LayoutIds.activity_contact_info);
            sKeys.put("layout/activity_device_list_0", LayoutIds.activity_device_list);
            sKeys.put("layout/activity_health_set_0", LayoutIds.activity_health_set);
            sKeys.put("layout/activity_key_set_0", LayoutIds.activity_key_set);
            sKeys.put("layout/activity_role_list_0", LayoutIds.activity_role_list);
            sKeys.put("layout/activity_smart_device_0", LayoutIds.activity_smart_device);
            sKeys.put("layout/activity_wearable_device_0", LayoutIds.activity_wearable_device);
            sKeys.put("layout/alarm_fragment_0", LayoutIds.alarm_fragment);
            sKeys.put("layout/alarm_item_0", LayoutIds.alarm_item);
            sKeys.put("layout/bracelet_alarm_fragment_0", LayoutIds.bracelet_alarm_fragment);
            sKeys.put("layout/bracelet_set_fragment_0", LayoutIds.bracelet_set_fragment);
            sKeys.put("layout/call_fragment_0", LayoutIds.call_fragment);
            sKeys.put("layout/cloud_phone_item_0", LayoutIds.cloud_phone_item);
            sKeys.put("layout/contact_fragment_0", LayoutIds.contact_fragment);
            sKeys.put("layout/contact_info_item_0", LayoutIds.contact_info_item);
            sKeys.put("layout/contact_path_item_0", LayoutIds.contact_path_item);
            sKeys.put("layout/delete_contact_item_0", LayoutIds.delete_contact_item);
            sKeys.put("layout/device_function_item_0", LayoutIds.device_function_item);
            sKeys.put("layout/device_item_0", LayoutIds.device_item);
            sKeys.put("layout/device_set_fragment_0", LayoutIds.device_set_fragment);
            sKeys.put("layout/item_heart_set_0", LayoutIds.item_heart_set);
            sKeys.put("layout/item_tpt_set_0", LayoutIds.item_tpt_set);
            sKeys.put("layout/key_call_item_0", LayoutIds.key_call_item);
            sKeys.put("layout/ll_bp_set_0", LayoutIds.ll_bp_set);
            sKeys.put("layout/ll_heart_set_0", LayoutIds.ll_heart_set);
            sKeys.put("layout/ll_tpt_set_0", LayoutIds.ll_tpt_set);
            sKeys.put("layout/phone_number_item_0", LayoutIds.phone_number_item);
            sKeys.put("layout/ring_mode_item_0", LayoutIds.ring_mode_item);
            sKeys.put("layout/role_item_0", LayoutIds.role_item);
            sKeys.put("layout/role_operate_item_0", LayoutIds.role_operate_item);
            sKeys.put("layout/smart_device_item_0", LayoutIds.smart_device_item);
        }
    }
}

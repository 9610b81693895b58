/*
 * Maps layout identifiers from LayoutRes2 to data-binding classes and back again. getDataBinder
 * first turns a layout id into a small case number through idToLayout. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching binding
 * class for that view. getLayoutId goes the other way through LayoutIdLookup, and
 * convertBrIdToString names bindable ids through BrIdLookup. The three tables are filled in static
 * initializers when the class loads, and nothing in this class changes them afterwards.
 */
package app.databinding4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding5.AddressInfoBinding;
import app.databinding5.BannerBindingImpl;
import app.databinding5.DetailBindingImpl;
import app.databinding5.EmptyBindingImpl;
import app.databinding5.HealthValueBindingImpl;
import app.databinding5.ImageItemBindingImpl;
import app.databinding5.ImagePagerBindingImpl;
import app.databinding5.PayBindingImpl;
import app.databinding5.SelectorBindingImpl;
import app.databinding5.SwitchInfoBindingImpl;
import app.databinding5.TextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends androidx.databinding.DataBinderMapper{

    /**
     * Keys are LayoutRes2 ids and values are the case numbers 1 to 11 used in getDataBinder; a
     * layout added here also needs a matching switch case and a LayoutIdLookup entry with the same
     * tag name.
     */
    public static final SparseIntArray idToLayout = new SparseIntArray(11);

    static{
        idToLayout.put(LayoutRes2.activity_detail, 1);
        idToLayout.put(LayoutRes2.activity_display_image, 2);
        idToLayout.put(LayoutRes2.activity_empty, 3);
        idToLayout.put(LayoutRes2.banner_selector_item, 4);
        idToLayout.put(LayoutRes2.banner_view, 5);
        idToLayout.put(LayoutRes2.detail_image_item, 6);
        idToLayout.put(LayoutRes2.item_address, 7);
        idToLayout.put(LayoutRes2.pay_way_item, 8);
        idToLayout.put(LayoutRes2.result_view, 9);
        idToLayout.put(LayoutRes2.server_address, 10);
        idToLayout.put(LayoutRes2.switch_info_view, 11);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies(){
        // Builds a new list on each call holding three further mappers in this order; the capacity
        // of 3 matches their count.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.AppModule());
        result.add(new common.databinding.CommonDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId){
        // SparseArray.get returns null for an id with no entry, so only ids 0 to 3 produce a name.
        return BrIdLookup.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId){
        // SparseIntArray.get yields 0 for a layout id with no entry, and 0 is never a stored case
        // number, so an unknown layout skips the switch and reaches the null return below.
        int localizedLayoutId = idToLayout.get(layoutId);
        if(localizedLayoutId > 0){
            // The tag is checked even though the case number alone picks the class, so a view
            // inflated from a different layout than layoutId claims is rejected rather than bound.
            final Object tag = view.getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId){
                case 1: {
                    // Example: layoutId LayoutRes2.activity_detail maps to case 1; a view tagged
                    // "layout/activity_detail_0" yields a DetailBindingImpl, while any other tag,
                    // such as "layout/activity_empty_0", throws IllegalArgumentException naming
                    // the tag it received.
                    if("layout/activity_detail_0".equals(tag)){
                        return new DetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/activity_display_image_0".equals(tag)){
                        return new ImagePagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_display_image is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/activity_empty_0".equals(tag)){
                        return new EmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/banner_selector_item_0".equals(tag)){
                        return new SelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_selector_item is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/banner_view_0".equals(tag)){
                        return new BannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/detail_image_item_0".equals(tag)){
                        return new ImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_image_item is invalid. Received: " + tag);
                }
                // item_address builds TextBindingImpl; binding class names here do not follow the
                // layout names, so the switch is where to check which class a layout gets.
                case 7: {
                    if("layout/item_address_0".equals(tag)){
                        return new TextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
                }
                case 8: {
                    if("layout/pay_way_item_0".equals(tag)){
                        return new PayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_way_item is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/result_view_0".equals(tag)){
                        return new HealthValueBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for result_view is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/server_address_0".equals(tag)){
                        return new AddressInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for server_address is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/switch_info_view_0".equals(tag)){
                        return new SwitchInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_info_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag){
        // A null tag returns 0 at once without a map lookup.
        if(tag == null){
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // Unboxes the Integer, with 0 meaning an unknown tag. Example: "layout/pay_way_item_0"
        // returns LayoutRes2.pay_way_item, which idToLayout maps to case 8.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId){
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0){
            return null;
        }
        int localizedLayoutId = idToLayout.get(layoutId);
        // For a known layout only the first view's tag is checked, and a missing tag throws
        // RuntimeException.
        if(localizedLayoutId > 0){
            final Object tag = views[0].getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class LayoutIdLookup {

        /**
         * Keys are the same tag strings getDataBinder compares against, and values are LayoutRes2
         * ids, so a tag passed to getLayoutId leads through idToLayout to the case that accepts
         * that tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(11);

        static {
            layoutIds.put("layout/activity_detail_0", app.databinding4.LayoutRes2.activity_detail);
            layoutIds.put("layout/activity_display_image_0", app.databinding4.LayoutRes2.activity_display_image);
            layoutIds.put("layout/activity_empty_0", app.databinding4.LayoutRes2.activity_empty);
            layoutIds.put("layout/banner_selector_item_0", app.databinding4.LayoutRes2.banner_selector_item);
            layoutIds.put("layout/banner_view_0", app.databinding4.LayoutRes2.banner_view);
            layoutIds.put("layout/detail_image_item_0", app.databinding4.LayoutRes2.detail_image_item);
            layoutIds.put("layout/item_address_0", app.databinding4.LayoutRes2.item_address);
            layoutIds.put("layout/pay_way_item_0", app.databinding4.LayoutRes2.pay_way_item);
            layoutIds.put("layout/result_view_0", app.databinding4.LayoutRes2.result_view);
            layoutIds.put("layout/server_address_0", app.databinding4.LayoutRes2.server_address);
            layoutIds.put("layout/switch_info_view_0", app.databinding4.LayoutRes2.switch_info_view);
        }
    }

    public static class BrIdLookup {
        /**
         * Id 0 holds "_all" and ids 1 to 3 name bindable properties; the capacity of 5 is only a
         * starting size.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(5);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "switchInfo");
            brNames.put(2, "healthValue");
            brNames.put(3, "serverAddressInfo");
        }
    }
}

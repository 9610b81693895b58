/*
 * Maps three shop layouts to their generated binding classes for the data binding library. A
 * layout resource id is first turned into a local index from 1 to 3 through LAYOUT_IDS. The root
 * view's tag is then checked against the expected layout tag before the matching binding is built.
 * getLayoutId runs the reverse path, from tag string to resource id. Binding variable ids are
 * turned into names through BrIdHolder, and four further mappers are reported as dependencies.
 */
package app.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AppModule;
import common.databinding.CommonDataBinderMapper;
import app.databinding4.DataBinderMapperImpl2;
import app.shop.databinding.ShopInfoBinding;
import app.shop.databinding.ShopItemBinding;
import app.shop.databinding.ShopSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDataBinderMapper extends DataBinderMapper {

    /**
     * Maps resource id to local index; SparseIntArray.get returns 0 for an id not put here, which
     * getDataBinder reads as a layout this mapper does not handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    public static class BrIdHolder
    {
        /**
         * Looked up by convertBrIdToString; ids other than 0 to 3 give null.
         */
        public static final SparseArray<String> NAMES = new SparseArray<>(5);

        static
        {
            NAMES.put(0, "_all");
            NAMES.put(1, "switchInfo");
            NAMES.put(2, "healthValue");
            NAMES.put(3, "serverAddressInfo");
        }
    }

    static
    {
        LAYOUT_IDS.put(app.shop.R.layout.activity_shop_info, 1);
        LAYOUT_IDS.put(app.shop.R.layout.service_shop_item, 2);
        LAYOUT_IDS.put(app.shop.R.layout.shop_search_view, 3);
    }

    public static class LayoutIdHolder
    {
        /**
         * Keys match the tags getDataBinder expects on root views, so getLayoutId can go from tag
         * back to resource id.
         */
        public static final HashMap<String, Integer> LAYOUT_NAMES = new HashMap<>(3);

        static
        {
            LAYOUT_NAMES.put("layout/activity_shop_info_0", Integer.valueOf(app.shop.R.layout.activity_shop_info));
            LAYOUT_NAMES.put("layout/service_shop_item_0", Integer.valueOf(app.shop.R.layout.service_shop_item));
            LAYOUT_NAMES.put("layout/shop_search_view_0", Integer.valueOf(app.shop.R.layout.shop_search_view));
        }
    }


    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        // Returns four mappers in a fixed order, each created new on every call.
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppModule());
        result.add(new DataBinderMapperImpl2());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id)
    {
        return BrIdHolder.NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
    {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For example, service_shop_item maps to 2, so a view tagged layout/service_shop_item_0
        // yields a ShopItemBinding, and the same layout with any other tag throws.
        if (localizedLayoutId > 0)
        {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId)
            {
                case 1:
                    if ("layout/activity_shop_info_0".equals(tag)) {
                        return new ShopInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
                case 2:
                    if ("layout/service_shop_item_0".equals(tag)) {
                        return new ShopItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_shop_item is invalid. Received: " + tag);
                case 3:
                    if ("layout/shop_search_view_0".equals(tag)) {
                        return new ShopSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shop_search_view is invalid. Received: " + tag);
            }
        }
        // Reached for layouts outside LAYOUT_IDS.
        return null;
    }

    @Override
    public int getLayoutId(String tag)
    {
        // A null or unknown tag gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.LAYOUT_NAMES.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId)
    {
        // A null or empty array gives null before any lookup; for a known layout only the first
        // view's tag is checked.
        if ((view == null) || (view.length == 0)) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0)
        {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

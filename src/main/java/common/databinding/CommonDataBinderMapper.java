/*
 * Data binding mapper whose tables, as declared, hold no layouts. getDataBinder checks a view's
 * tag only for ids listed in tagRequiredIds and then returns null, getLayoutId returns 0 for
 * unknown tags, and convertBrIdToString knows only id 0. collectDependencies names the base
 * adapters mapper as its single dependency.
 */
package common.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonDataBinderMapper extends DataBinderMapper {

    /**
     * This table starts empty, so get returns 0 for any layout id and the tag checks below are
     * skipped unless entries are added.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // With layoutIdMap empty as declared, the lookup yields null and the method returns 0.
        Integer tmpVal = CommonLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns "_all" for id 0 and null for any id without an entry.
        return CommonBrLookup.brKeys.get(id);
    }

    public static class CommonLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    public static class CommonBrLookup {
        public static final SparseArray<String> brKeys = new SparseArray<String>(2);
        static {
            brKeys.put(0, "_all");
        }
    }

}

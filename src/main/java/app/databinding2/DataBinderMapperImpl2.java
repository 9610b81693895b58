/*
 * Resolves data-binding layout ids and view tags to the binding classes for the time_quantum and
 * time_type layouts. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant. The view's tag must then name that layout's variant before a binding is built.
 * LayoutIdMap turns tags back into layout ids, and BrIdNames turns binding-resource ids into
 * names.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TimeItemBinding;
import app.ui.binding.TimeStatusBinding;

import app.databinding3.AppDataBinderMapper;

import common.databinding.CommonDataBinderMapper;

import app.text.UrlBuilder;

import app.base.AppModule;
import app3.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

  private static final int LAYOUT_TIME_QUANTUM = 1;

  private static final int LAYOUT_TIME_TYPE = 2;

  /**
   * Keys are layout resource ids and values are the local constants above. SparseIntArray.get
   * yields 0 for an unknown id, so the constants start at 1.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.time_quantum, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.time_type, 2);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids missing from the lookup come back as 0, skip this block and end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TIME_QUANTUM: {
          // Only the exact tag "layout/time_quantum_0" builds a binding. Any other tag on a known
          // layout throws instead of returning null.
          if("layout/time_quantum_0".equals(tag)) {
            return new TimeItemBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for time_quantum is invalid. Received: ", tag));
        }
        case  LAYOUT_TIME_TYPE: {
          if("layout/time_type_0".equals(tag)) {
            return new TimeStatusBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for time_type is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, and an unknown tag yields 0, as a null tag does.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a valid tag this method ends in null,
      // because no case here builds a multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put("layout/time_quantum_0", LayoutIds.time_quantum);
      idsByName.put("layout/time_type_0", LayoutIds.time_type);
    }
  }

  public static class BrIdNames {
    public static final android.util.SparseArray<String> namesById = new android.util.SparseArray<String>(5);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "switchInfo");
      namesById.put(2, "healthValue");
      namesById.put(3, "serverAddressInfo");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns five mappers in a fixed order, newly created on each call.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new AppModule());
    mappers.add(new AppDataBinderMapper());
    mappers.add(new app.databinding4.DataBinderMapperImpl2());
    mappers.add(new CommonDataBinderMapper());
    return mappers;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for any id other than 0 to 3.
    String tmpVal = BrIdNames.namesById.get(id);
    return tmpVal;
  }
}

/*
 * A data binding mapper with no layouts of its own. Its tag and layout tables are empty, and its
 * id table only names id 0 as "_all". collectDependencies returns the library's base adapters
 * mapper.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray tagIds;
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<>(2);
    static {
      brIds.put(0, "_all");
    }
  }

  static {
    tagIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids yield null from SparseArray.get.
    return BrIdLookup.brIds.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // With tagIds empty, get returns 0 for any layout id, so the tag check does not fire and null
    // is returned.
    if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}

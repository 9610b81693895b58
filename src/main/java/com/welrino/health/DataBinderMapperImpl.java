/*
 * Turns layout resource ids and view tags into the generated binding objects for sixteen layouts,
 * on behalf of the AndroidX data binding runtime. A layout resource id is first translated by
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 16. getDataBinder then switches on that
 * number, checks that the root view's tag is the expected string and constructs the matching
 * BindingImpl over that view. getLayoutId works in the other direction, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. Every table is static and filled once in a static initializer, so instances carry
 * no state of their own.
 */
package com.welrino.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.databinding.ActivityFatParamsBindingImpl;
import com.welrino.health.databinding.ActivityHealthBindingImpl;
import com.welrino.health.databinding.ActivityHealthMeasureBindingImpl;
import com.welrino.health.databinding.ActivityUrtParamsBindingImpl;
import com.welrino.health.databinding.BoFragmentBindingImpl;
import com.welrino.health.databinding.BpFragmentBindingImpl;
import com.welrino.health.databinding.BsFragmentBindingImpl;
import com.welrino.health.databinding.CholFragmentBindingImpl;
import com.welrino.health.databinding.CholMutilResultBindingImpl;
import com.welrino.health.databinding.EcgFragmentBindingImpl;
import com.welrino.health.databinding.ItemHealthBindingImpl;
import com.welrino.health.databinding.ScaleFragmentBindingImpl;
import com.welrino.health.databinding.TptFragmentBindingImpl;
import com.welrino.health.databinding.UaFragmentBindingImpl;
import com.welrino.health.databinding.UrtFragmentBindingImpl;
import com.welrino.health.databinding.UrtParamsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean that the layout is not one of these.
   */
  public static final int LAYOUT_ACTIVITYFATPARAMS = 1;

  public static final int LAYOUT_ACTIVITYHEALTH = 2;

  public static final int LAYOUT_ACTIVITYHEALTHMEASURE = 3;

  public static final int LAYOUT_ACTIVITYURTPARAMS = 4;

  public static final int LAYOUT_BOFRAGMENT = 5;

  public static final int LAYOUT_BPFRAGMENT = 6;

  public static final int LAYOUT_BSFRAGMENT = 7;

  public static final int LAYOUT_CHOLFRAGMENT = 8;

  public static final int LAYOUT_CHOLMUTILRESULT = 9;

  public static final int LAYOUT_ECGFRAGMENT = 10;

  public static final int LAYOUT_ITEMHEALTH = 11;

  public static final int LAYOUT_SCALEFRAGMENT = 12;

  public static final int LAYOUT_TPTFRAGMENT = 13;

  public static final int LAYOUT_UAFRAGMENT = 14;

  public static final int LAYOUT_URTFRAGMENT = 15;

  public static final int LAYOUT_URTPARAMSITEM = 16;

  /**
   * Maps each R.layout id to its local number, and its capacity of 16 matches the sixteen puts
   * below. A new layout needs an entry here, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup, or the three will disagree.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fat_params, LAYOUT_ACTIVITYFATPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_measure, LAYOUT_ACTIVITYHEALTHMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urt_params, LAYOUT_ACTIVITYURTPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bo_fragment, LAYOUT_BOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bp_fragment, LAYOUT_BPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_fragment, LAYOUT_BSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chol_fragment, LAYOUT_CHOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chol_mutil_result, LAYOUT_CHOLMUTILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_fragment, LAYOUT_ECGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health, LAYOUT_ITEMHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_fragment, LAYOUT_SCALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpt_fragment, LAYOUT_TPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua_fragment, LAYOUT_UAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urt_fragment, LAYOUT_URTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urt_params_item, LAYOUT_URTPARAMSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, starting with the base-adapters mapper from the data
    // binding library. The capacity of 6 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrino.health.DataBinderMapperImpl());
    result.add(new com.welrino.health.DataBinderMapperImpl());
    result.add(new com.welrino.health.DataBinderMapperImpl());
    result.add(new com.welrino.health.DataBinderMapperImpl());
    result.add(new com.welrino.health.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes a layout resource id and the root view inflated from it, and returns the generated
   * binding built over that view, or null when the layout is not listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id comes back as 0, fails the test below and falls through to return null,
    // so the caller gets null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout the root view must carry a tag, and a missing tag throws
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFATPARAMS: {
          // The tag must be exactly this string. Any other value, such as a tag belonging to a
          // different layout, throws IllegalArgumentException naming the received tag, and every
          // case below follows the same pattern.
          if ("layout/activity_fat_params_0".equals(tag)) {
            return new ActivityFatParamsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fat_params is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTH: {
          if ("layout/activity_health_0".equals(tag)) {
            return new ActivityHealthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHMEASURE: {
          if ("layout/activity_health_measure_0".equals(tag)) {
            return new ActivityHealthMeasureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURTPARAMS: {
          if ("layout/activity_urt_params_0".equals(tag)) {
            return new ActivityUrtParamsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_urt_params is invalid. Received: " + tag);
        }
        case  LAYOUT_BOFRAGMENT: {
          if ("layout/bo_fragment_0".equals(tag)) {
            return new BoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BPFRAGMENT: {
          if ("layout/bp_fragment_0".equals(tag)) {
            return new BpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BSFRAGMENT: {
          if ("layout/bs_fragment_0".equals(tag)) {
            return new BsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOLFRAGMENT: {
          if ("layout/chol_fragment_0".equals(tag)) {
            return new CholFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chol_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOLMUTILRESULT: {
          if ("layout/chol_mutil_result_0".equals(tag)) {
            return new CholMutilResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chol_mutil_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ECGFRAGMENT: {
          if ("layout/ecg_fragment_0".equals(tag)) {
            return new EcgFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ecg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTH: {
          if ("layout/item_health_0".equals(tag)) {
            return new ItemHealthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_health is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEFRAGMENT: {
          if ("layout/scale_fragment_0".equals(tag)) {
            return new ScaleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scale_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TPTFRAGMENT: {
          if ("layout/tpt_fragment_0".equals(tag)) {
            return new TptFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tpt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UAFRAGMENT: {
          if ("layout/ua_fragment_0".equals(tag)) {
            return new UaFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ua_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_URTFRAGMENT: {
          if ("layout/urt_fragment_0".equals(tag)) {
            return new UrtFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for urt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_URTPARAMSITEM: {
          if ("layout/urt_params_item_0".equals(tag)) {
            return new UrtParamsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for urt_params_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, where 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a listed layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly instead of being passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/bo_fragment_0" yields R.layout.bo_fragment, while a tag absent from the
    // map gives null, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup, so 4 gives "boData" and
    // 11 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Id-to-name table read by convertBrIdToString. It holds its own eleven entries, keyed 0 through
   * 10, and is filled once when the class is initialized.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
      sKeys.put(4, "boData");
      sKeys.put(5, "ecgData");
      sKeys.put(6, "cholData");
      sKeys.put(7, "urtData");
      sKeys.put(8, "itemData");
      sKeys.put(9, "fatData");
      sKeys.put(10, "bpData");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource table used by getLayoutId. Its keys are the same strings that getDataBinder
     * compares tags against, so a tag changed in one place must be changed in the other, or the
     * two methods will map the same view differently.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_fat_params_0", R.layout.activity_fat_params);
      sKeys.put("layout/activity_health_0", R.layout.activity_health);
      sKeys.put("layout/activity_health_measure_0", R.layout.activity_health_measure);
      sKeys.put("layout/activity_urt_params_0", R.layout.activity_urt_params);
      sKeys.put("layout/bo_fragment_0", R.layout.bo_fragment);
      sKeys.put("layout/bp_fragment_0", R.layout.bp_fragment);
      sKeys.put("layout/bs_fragment_0", R.layout.bs_fragment);
      sKeys.put("layout/chol_fragment_0", R.layout.chol_fragment);
      sKeys.put("layout/chol_mutil_result_0", R.layout.chol_mutil_result);
      sKeys.put("layout/ecg_fragment_0", R.layout.ecg_fragment);
      sKeys.put("layout/item_health_0", R.layout.item_health);
      sKeys.put("layout/scale_fragment_0", R.layout.scale_fragment);
      sKeys.put("layout/tpt_fragment_0", R.layout.tpt_fragment);
      sKeys.put("layout/ua_fragment_0", R.layout.ua_fragment);
      sKeys.put("layout/urt_fragment_0", R.layout.urt_fragment);
      sKeys.put("layout/urt_params_item_0", R.layout.urt_params_item);
    }
  }
}

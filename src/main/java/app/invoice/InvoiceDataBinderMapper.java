/*
 * Maps layout resource ids to generated binding classes for two invoice layouts, and maps tag
 * strings back to layout ids. getDataBinder turns a resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then builds the matching
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup. convertBrIdToString
 * resolves bindable field ids to names. collectDependencies lists four other mappers that can
 * resolve layouts this one does not know.
 */
package app.invoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.AppModule;
import app.databinding4.DataBinderMapperImpl2;
import common.databinding.CommonDataBinderMapper;
import invoice.databinding.InvoiceMainBindingImpl;
import invoice.databinding.InvoiceTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYINVOICEMAIN = 1;

  private static final int LAYOUT_INVOICEOPERATEITEM = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(InvoiceLayoutRes.activity_invoice_main, LAYOUT_ACTIVITYINVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(InvoiceLayoutRes.invoice_operate_item, LAYOUT_INVOICEOPERATEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that belongs to another module yields 0, fails the check below and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it is rejected instead of
      // being treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVOICEMAIN: {
          // Only the exact tag for variant 0 is accepted: activity_invoice_main maps to 1, and
          // only "layout/activity_invoice_main_0" yields InvoiceMainBindingImpl, while any other
          // tag throws.
          if("layout/activity_invoice_main_0".equals(tag)) {
            return new InvoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEOPERATEITEM: {
          // The invoice_operate_item layout is bound to InvoiceTitleBindingImpl.
          if("layout/invoice_operate_item_0".equals(tag)) {
            return new InvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_operate_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks for views null or empty
    if (views == null || views.length == 0) {
      return null;
    }
    // Checks that the layoutId is a valid ID.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Get the tag from view.
    final Object tag = views[0].getTag();
    // Check that the tag is non null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
    // gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InvoiceDataBinderMapper.InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids outside 0 to 3.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new instances of all four mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new AppModule());
    result.add(new DataBinderMapperImpl2());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a new layout needs
     * entries in both tables.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_invoice_main_0", InvoiceLayoutRes.activity_invoice_main);
      sKeys.put("layout/invoice_operate_item_0", InvoiceLayoutRes.invoice_operate_item);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
    }
  }
}

/*
 * Turns inflated views into typed binding objects for eleven layouts. getLayoutId first turns a
 * tag string into a layout id through LayoutNameMap. getDataBinder then maps that id through
 * layoutIds to a local number from 1 to 11, checks that the view's tag is the one expected for
 * that layout, and constructs the matching binding class. A layout id missing from layoutIds
 * yields null, a missing tag throws RuntimeException, and a wrong tag throws
 * IllegalArgumentException. All lookup tables are static and are filled once at class
 * initialization.
 */
package app.pay;

import app.databinding4.LayoutRes2;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.databinding2.DateRecordBinding;
import app.ui.databinding2.IntegralBinding;
import app.ui.databinding2.MyWalletBinding;
import app.ui.databinding2.PayItemBinding2;
import app.ui.databinding2.PayPasswordBinding;
import app.ui.databinding2.PayQrCodeBinding;
import app.ui.databinding2.PayWaySelectorBinding;
import app.ui.databinding2.RechargeCountBinding;
import app.ui.databinding2.RecordItemBinding;
import app.ui.databinding2.RecordItemBinding2;
import app.ui.databinding2.WalletBinding;
import app.databinding4.DataBinderMapperImpl2;
import app.base.AppModule;
import common.databinding.CommonDataBinderMapper;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder treats 0 as a layout id not handled here.
   */
  private static final int LAYOUT_ACTIVITYINTEGRAL = 1;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYPAYQRCODE = 3;

  private static final int LAYOUT_ACTIVITYPAYRECORD = 4;

  private static final int LAYOUT_ACTIVITYWALLET = 5;

  private static final int LAYOUT_FRAGMENTPAY = 6;

  private static final int LAYOUT_INTEGRALRECORDITEM = 7;

  private static final int LAYOUT_ITEMPAYINFO = 8;

  private static final int LAYOUT_RECHARGECOUNTITEM = 9;

  private static final int LAYOUT_RECHARGEWAYITEM = 10;

  private static final int LAYOUT_RECORDITEM = 11;

  /**
   * Maps each LayoutRes2 id to its local number. The initial capacity of 11 matches the eleven
   * entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(LayoutRes2.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    layoutIds.put(LayoutRes2.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    layoutIds.put(LayoutRes2.activity_pay_qr_code, LAYOUT_ACTIVITYPAYQRCODE);
    layoutIds.put(LayoutRes2.activity_pay_record, LAYOUT_ACTIVITYPAYRECORD);
    layoutIds.put(LayoutRes2.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIds.put(LayoutRes2.fragment_pay, LAYOUT_FRAGMENTPAY);
    layoutIds.put(LayoutRes2.integral_record_item, LAYOUT_INTEGRALRECORDITEM);
    layoutIds.put(LayoutRes2.item_pay_info, LAYOUT_ITEMPAYINFO);
    layoutIds.put(LayoutRes2.recharge_count_item, LAYOUT_RECHARGECOUNTITEM);
    layoutIds.put(LayoutRes2.recharge_way_item, LAYOUT_RECHARGEWAYITEM);
    layoutIds.put(LayoutRes2.record_item, LAYOUT_RECORDITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding four mappers in a fixed order, and sizes it for
    // exactly those four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new AppModule());
    result.add(new DataBinderMapperImpl2());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutRes2.record_item maps to LAYOUT_RECORDITEM, which is 11. An id never put
    // into layoutIds returns 0, skips the whole block and ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be handled, so a view for another
      // layout that has no tag does not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string stored for its layout in LayoutNameMap. Any
      // other non-null tag, including one for a different layout, throws IllegalArgumentException,
      // with a message built by UrlBuilder.concat from fixed text and the received tag.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYINTEGRAL: {
          if("layout/activity_integral_0".equals(tag)) {
            return new IntegralBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_integral is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYPAYPASSWORD: {
          if("layout/activity_pay_password_0".equals(tag)) {
            return new PayPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_pay_password is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYPAYQRCODE: {
          if("layout/activity_pay_qr_code_0".equals(tag)) {
            return new PayQrCodeBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_pay_qr_code is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYPAYRECORD: {
          if("layout/activity_pay_record_0".equals(tag)) {
            // activity_pay_record is paired with DateRecordBinding, and fragment_pay with
            // MyWalletBinding, so a binding class name does not always track its layout name.
            return new DateRecordBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_pay_record is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYWALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_wallet is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTPAY: {
          if("layout/fragment_pay_0".equals(tag)) {
            return new MyWalletBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for fragment_pay is invalid. Received: ", tag));
        }
        case LAYOUT_INTEGRALRECORDITEM: {
          if("layout/integral_record_item_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for integral_record_item is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMPAYINFO: {
          if("layout/item_pay_info_0".equals(tag)) {
            return new PayItemBinding2(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for item_pay_info is invalid. Received: ", tag));
        }
        case LAYOUT_RECHARGECOUNTITEM: {
          if("layout/recharge_count_item_0".equals(tag)) {
            return new RechargeCountBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for recharge_count_item is invalid. Received: ", tag));
        }
        case LAYOUT_RECHARGEWAYITEM: {
          if("layout/recharge_way_item_0".equals(tag)) {
            return new PayWaySelectorBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for recharge_way_item is invalid. Received: ", tag));
        }
        case LAYOUT_RECORDITEM: {
          if("layout/record_item_0".equals(tag)) {
            return new RecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for record_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. The local numbers are 1 to 11 and
    // each has a case, and every case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a handled layout id whose first view has a tag falls through
      // to the null return. A handled id whose first view has no tag throws instead.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag makes HashMap.get return null, which becomes 0. A known tag is unboxed: for
    // example, "layout/record_item_0" gives LayoutRes2.record_item, which getDataBinder then maps
    // to local number 11 and RecordItemBinding2.
    Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry. Ids 0 to 5 give names, for example 4
    // gives "payInfoItem", and any other id gives null.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  public static class BrNameMap {
    /**
     * Keys run from 0 to 5, six entries in all, in a table created with an initial capacity of 7.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "switchInfo");
      brNames.put(2, "healthValue");
      brNames.put(3, "serverAddressInfo");
      brNames.put(4, "payInfoItem");
      brNames.put(5, "recordData");
    }
  }

  public static class LayoutNameMap {
    /**
     * Each key is the same tag literal that the matching case in getDataBinder compares against,
     * so a tag resolved by getLayoutId also passes that case's check.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(11);

    static {
      nameToLayoutId.put("layout/activity_integral_0", LayoutRes2.activity_integral);
      nameToLayoutId.put("layout/activity_pay_password_0", LayoutRes2.activity_pay_password);
      nameToLayoutId.put("layout/activity_pay_qr_code_0", LayoutRes2.activity_pay_qr_code);
      nameToLayoutId.put("layout/activity_pay_record_0", LayoutRes2.activity_pay_record);
      nameToLayoutId.put("layout/activity_wallet_0", LayoutRes2.activity_wallet);
      nameToLayoutId.put("layout/fragment_pay_0", LayoutRes2.fragment_pay);
      nameToLayoutId.put("layout/integral_record_item_0", LayoutRes2.integral_record_item);
      nameToLayoutId.put("layout/item_pay_info_0", LayoutRes2.item_pay_info);
      nameToLayoutId.put("layout/recharge_count_item_0", LayoutRes2.recharge_count_item);
      nameToLayoutId.put("layout/recharge_way_item_0", LayoutRes2.recharge_way_item);
      nameToLayoutId.put("layout/record_item_0", LayoutRes2.record_item);
    }
  }
}

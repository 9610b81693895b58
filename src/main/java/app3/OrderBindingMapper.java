/*
 * Turns layout resource ids and root-view tags into binding objects for 37 layouts, and turns
 * binding variable ids into their names. A layout id first passes through layoutIdMap, which gives
 * a local constant from 1 to 37. getDataBinder switches on that constant, checks that the root
 * view's tag equals the expected "layout/<name>_0" string, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to the layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads names from InnerBrLookup. These tables are static fields filled in
 * static initializers, so every instance shares them, and collectDependencies supplies five
 * further mappers.
 */
package app3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ServerFragmentBinding;
import app.databinding10.MerchantSearchBinding;
import app.databinding10.EditAddressBinding;
import app.databinding10.ClassSelectBinding;
import app.databinding10.HistorySearchBinding;
import app.databinding10.OrderDetailBinding;
import app.databinding10.OrderListBinding;
import app.databinding10.OrderItemBinding;
import app.databinding10.EvaluateItemBindingImpl;
import app.databinding10.EvaluateInfoBinding;
import app.databinding10.EvaluateOrderBindingImpl;
import app.databinding10.MultiBackListBindingImpl;
import app.databinding10.BackFragmentBindingImpl;
import app.databinding10.OrderDetailBindingImpl;
import app.databinding10.PayResultBindingImpl;
import app.databinding10.PlaceOrderBinding2;
import app.databinding10.SelectAddressBinding;
import app.databinding10.ServerAddressBinding2;
import app.databinding10.ServerDetailBinding2;
import app.databinding10.AddressInfoBinding;
import app.databinding10.AddressSearchBinding;
import app.databinding10.OrderListBindingImpl;
import app.databinding10.SearchHistoryBindingImpl;
import app.databinding10.SearchHistoryBindingImpl2;
import app.databinding10.SelectItemBindingImpl;
import app.databinding10.ItemTitleBinding;
import app.databinding10.ServerItemBinding2;
import app.databinding10.MerchantItemBinding;
import app.databinding10.PayResultBinding;
import app.databinding10.CancelOrderBinding;
import app.databinding10.ComplaintOrderBinding;
import app.databinding10.PlaceOrderBindingImpl;
import app.databinding10.AddressItemBindingImpl;
import app.databinding10.ServerItemBindingImpl;
import app.databinding10.SearchEditBindingImpl;
import app.databinding10.SortItemBinding;
import app.databinding10.ResultImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every overridden method reads only the static tables below, so any
 * number of instances behave the same. The local constants, layoutIdMap, the switch cases and
 * InnerLayoutIdLookup each list the same 37 layouts and must stay in step with one another.
 */
public class OrderBindingMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 in the same order as the entries below. Numbering starts at 1
   * because layoutIdMap answers 0 for an unknown layout, and getDataBinder treats 0 as not handled
   * here. Adding a layout needs a new constant, a layoutIdMap entry, a case in getDataBinder and a
   * key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACIVITY_WXPAY = 1;
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;
  private static final int LAYOUT_ACTIVITYCANCELORDER = 3;
  private static final int LAYOUT_ACTIVITYCOMPLAINTORDER = 4;
  private static final int LAYOUT_ACTIVITYEVALUATEINFO = 5;
  private static final int LAYOUT_ACTIVITYEVALUATEORDER = 6;
  private static final int LAYOUT_ACTIVITYMERCHANTINFO = 7;
  private static final int LAYOUT_ACTIVITYORDER = 8;
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;
  private static final int LAYOUT_ACTIVITYPAYCALLBACK = 10;
  private static final int LAYOUT_ACTIVITYPLACEORDER = 11;
  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 12;
  private static final int LAYOUT_ACTIVITYSERVER = 13;
  private static final int LAYOUT_ACTIVITYSERVERADDRESS = 14;
  private static final int LAYOUT_ACTIVITYSERVERDETAIL = 15;
  private static final int LAYOUT_ACTIVITYSERVERSEARCH = 16;
  private static final int LAYOUT_ADDRESSINFOITEM = 17;
  private static final int LAYOUT_ADDRESSSEARCH = 18;
  private static final int LAYOUT_EVALUATEITEM = 19;
  private static final int LAYOUT_FRAGMENTSERVER = 20;
  private static final int LAYOUT_HISTORYADDRESSSEARCHITEM = 21;
  private static final int LAYOUT_HISTORYSERVERSEARCHITEM = 22;
  private static final int LAYOUT_ITEMDISTRICTS = 23;
  private static final int LAYOUT_ITEMSELECT = 24;
  private static final int LAYOUT_ITEMSERVER = 25;
  private static final int LAYOUT_MERCHANTINFOITEM = 26;
  private static final int LAYOUT_MERCHANTSEARCHVIEW = 27;
  private static final int LAYOUT_ORDERCONDITION = 28;
  private static final int LAYOUT_ORDERDETAILFRAGMENT = 29;
  private static final int LAYOUT_ORDERFRAGMENT = 30;
  private static final int LAYOUT_ORDERINFOITEM = 31;
  private static final int LAYOUT_ORDERRESULTITEM = 32;
  private static final int LAYOUT_PLACEORDERITEM = 33;
  private static final int LAYOUT_SERVERADDRESSITEM = 34;
  private static final int LAYOUT_SERVERLISTITEM = 35;
  private static final int LAYOUT_SERVERSEARCH = 36;
  private static final int LAYOUT_SERVICESORTITEM = 37;

  /**
   * Translates a LayoutIds value into one of the local constants above, and 37 is the initial
   * capacity, matching the entry count. SparseIntArray.get returns 0 for a key with no entry, and
   * getDataBinder relies on that to pass over layouts it does not own.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource id with its local constant. If two LayoutIds values were
    // equal, the later put would replace the earlier one, so these keys must be distinct for all
    // 37 layouts to be reachable.
    layoutIdMap.put(LayoutIds.acivity_wx_pay, LAYOUT_ACIVITY_WXPAY);
    layoutIdMap.put(LayoutIds.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    layoutIdMap.put(LayoutIds.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    layoutIdMap.put(LayoutIds.activity_complaint_order, LAYOUT_ACTIVITYCOMPLAINTORDER);
    layoutIdMap.put(LayoutIds.activity_evaluate_info, LAYOUT_ACTIVITYEVALUATEINFO);
    layoutIdMap.put(LayoutIds.activity_evaluate_order, LAYOUT_ACTIVITYEVALUATEORDER);
    layoutIdMap.put(LayoutIds.activity_merchant_info, LAYOUT_ACTIVITYMERCHANTINFO);
    layoutIdMap.put(LayoutIds.activity_order, LAYOUT_ACTIVITYORDER);
    layoutIdMap.put(LayoutIds.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    layoutIdMap.put(LayoutIds.activity_pay_call_back, LAYOUT_ACTIVITYPAYCALLBACK);
    layoutIdMap.put(LayoutIds.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    layoutIdMap.put(LayoutIds.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    layoutIdMap.put(LayoutIds.activity_server, LAYOUT_ACTIVITYSERVER);
    layoutIdMap.put(LayoutIds.activity_server_address, LAYOUT_ACTIVITYSERVERADDRESS);
    layoutIdMap.put(LayoutIds.activity_server_detail, LAYOUT_ACTIVITYSERVERDETAIL);
    layoutIdMap.put(LayoutIds.activity_server_search, LAYOUT_ACTIVITYSERVERSEARCH);
    layoutIdMap.put(LayoutIds.address_info_item, LAYOUT_ADDRESSINFOITEM);
    layoutIdMap.put(LayoutIds.address_search, LAYOUT_ADDRESSSEARCH);
    layoutIdMap.put(LayoutIds.evaluate_item, LAYOUT_EVALUATEITEM);
    layoutIdMap.put(LayoutIds.fragment_server, LAYOUT_FRAGMENTSERVER);
    layoutIdMap.put(LayoutIds.history_address_search_item, LAYOUT_HISTORYADDRESSSEARCHITEM);
    layoutIdMap.put(LayoutIds.history_server_search_item, LAYOUT_HISTORYSERVERSEARCHITEM);
    layoutIdMap.put(LayoutIds.item_districts, LAYOUT_ITEMDISTRICTS);
    layoutIdMap.put(LayoutIds.item_select, LAYOUT_ITEMSELECT);
    layoutIdMap.put(LayoutIds.item_server, LAYOUT_ITEMSERVER);
    layoutIdMap.put(LayoutIds.merchant_info_item, LAYOUT_MERCHANTINFOITEM);
    layoutIdMap.put(LayoutIds.merchant_search_view, LAYOUT_MERCHANTSEARCHVIEW);
    layoutIdMap.put(LayoutIds.order_condition, LAYOUT_ORDERCONDITION);
    layoutIdMap.put(LayoutIds.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    layoutIdMap.put(LayoutIds.order_fragment, LAYOUT_ORDERFRAGMENT);
    layoutIdMap.put(LayoutIds.order_info_item, LAYOUT_ORDERINFOITEM);
    layoutIdMap.put(LayoutIds.order_result_item, LAYOUT_ORDERRESULTITEM);
    layoutIdMap.put(LayoutIds.place_order_item, LAYOUT_PLACEORDERITEM);
    layoutIdMap.put(LayoutIds.server_address_item, LAYOUT_SERVERADDRESSITEM);
    layoutIdMap.put(LayoutIds.server_list_item, LAYOUT_SERVERLISTITEM);
    layoutIdMap.put(LayoutIds.server_search, LAYOUT_SERVERSEARCH);
    layoutIdMap.put(LayoutIds.service_sort_item, LAYOUT_SERVICESORTITEM);
  }

  /**
   * collectDependencies 系统回调
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for exactly the five mappers added below, in the order
    // they are returned. Because the list is fresh, a caller that keeps or changes it does not
    // affect later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the androidx data binding library itself. The other four are this
    // program's own mapper classes, listed by their names as they stand.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.AppModule());
    result.add(new app.databinding4.DataBinderMapperImpl2());
    result.add(new common.databinding.CommonDataBinderMapper());
    result.add(new app.pay.PayDataBinderMapper());
    return result;
  }

  /**
   * getDataBinder 系统回调
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: with layoutId equal to LayoutIds.activity_order the map gives 8, which is
    // LAYOUT_ACTIVITYORDER. A layout id with no entry gives 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive local ids belong to this mapper. For 0 the method skips both the tag check and
    // the switch, and goes straight to the final return.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and is the only value each case compares against its
      // expected string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so the method
      // fails at once with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 37 has a case, and every case either returns a binding or throws. So
      // for any local id that the static block puts into layoutIdMap, control never reaches the
      // return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACIVITY_WXPAY: {
          // Calling equals on the literal accepts a tag of any type and matches only a String with
          // exactly this text. A tag with a different suffix, such as _1 in place of _0, fails the
          // check.
          if ("layout/acivity_wx_pay_0".equals(tag)) {
            // The binding gets the passed component and the same root view. Nothing is cached, so
            // every call builds a new binding object.
            return new PayResultBinding(bindingComponent, view);
          }
          // A tag that is present but does not match throws IllegalArgumentException. Its message
          // joins the fixed text with the tag that was received, so the wrong value shows up in
          // the exception.
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for acivity_wx_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new EditAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_address_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new CancelOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_cancel_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPLAINTORDER: {
          if ("layout/activity_complaint_order_0".equals(tag)) {
            return new ComplaintOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_complaint_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEVALUATEINFO: {
          if ("layout/activity_evaluate_info_0".equals(tag)) {
            return new EvaluateInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_evaluate_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEVALUATEORDER: {
          if ("layout/activity_evaluate_order_0".equals(tag)) {
            return new EvaluateOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_evaluate_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMERCHANTINFO: {
          if ("layout/activity_merchant_info_0".equals(tag)) {
            // The class built for a layout is fixed by its case alone. Changing which binding
            // class serves a layout means editing only that case, as long as its tag literal and
            // local constant stay the same.
            return new MultiBackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_merchant_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new BackFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAYCALLBACK: {
          if ("layout/activity_pay_call_back_0".equals(tag)) {
            // This case builds PayResultBindingImpl, while LAYOUT_ACIVITY_WXPAY above builds
            // PayResultBinding. The two layouts use two separate classes under the same tag-check
            // pattern.
            return new PayResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_pay_call_back is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new PlaceOrderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_place_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new SelectAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_select_address is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERVER: {
          if ("layout/activity_server_0".equals(tag)) {
            return new ServerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_server is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERVERADDRESS: {
          if ("layout/activity_server_address_0".equals(tag)) {
            return new ServerAddressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_server_address is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERVERDETAIL: {
          if ("layout/activity_server_detail_0".equals(tag)) {
            return new ServerDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_server_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERVERSEARCH: {
          if ("layout/activity_server_search_0".equals(tag)) {
            return new HistorySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for activity_server_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDRESSINFOITEM: {
          if ("layout/address_info_item_0".equals(tag)) {
            return new AddressInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for address_info_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDRESSSEARCH: {
          if ("layout/address_search_0".equals(tag)) {
            return new AddressSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for address_search is invalid. Received: ", tag));
        }
        case  LAYOUT_EVALUATEITEM: {
          if ("layout/evaluate_item_0".equals(tag)) {
            return new EvaluateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for evaluate_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            // fragment_server is bound by OrderListBindingImpl, while order_fragment further down
            // uses OrderListBinding. Each case names its class on its own.
            return new OrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for fragment_server is invalid. Received: ", tag));
        }
        case  LAYOUT_HISTORYADDRESSSEARCHITEM: {
          if ("layout/history_address_search_item_0".equals(tag)) {
            return new SearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for history_address_search_item is invalid. Received: ", tag));
        }
        case  LAYOUT_HISTORYSERVERSEARCHITEM: {
          if ("layout/history_server_search_item_0".equals(tag)) {
            // The two history search item layouts get two distinct classes,
            // SearchHistoryBindingImpl and SearchHistoryBindingImpl2, so a change to one does not
            // affect the other.
            return new SearchHistoryBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for history_server_search_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDISTRICTS: {
          if ("layout/item_districts_0".equals(tag)) {
            return new SelectItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for item_districts is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for item_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERVER: {
          if ("layout/item_server_0".equals(tag)) {
            return new ServerItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for item_server is invalid. Received: ", tag));
        }
        case  LAYOUT_MERCHANTINFOITEM: {
          if ("layout/merchant_info_item_0".equals(tag)) {
            return new MerchantItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for merchant_info_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MERCHANTSEARCHVIEW: {
          if ("layout/merchant_search_view_0".equals(tag)) {
            return new MerchantSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for merchant_search_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERCONDITION: {
          if ("layout/order_condition_0".equals(tag)) {
            return new ClassSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for order_condition is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for order_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for order_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERINFOITEM: {
          if ("layout/order_info_item_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for order_info_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERRESULTITEM: {
          if ("layout/order_result_item_0".equals(tag)) {
            return new ResultImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for order_result_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PLACEORDERITEM: {
          if ("layout/place_order_item_0".equals(tag)) {
            return new PlaceOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for place_order_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVERADDRESSITEM: {
          if ("layout/server_address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for server_address_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVERLISTITEM: {
          if ("layout/server_list_item_0".equals(tag)) {
            return new ServerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for server_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVERSEARCH: {
          if ("layout/server_search_0".equals(tag)) {
            return new SearchEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for server_search is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVICESORTITEM: {
          if ("layout/service_sort_item_0".equals(tag)) {
            return new SortItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.StringConcat.concat("The tag for service_sort_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIdMap has no positive entry for layoutId. The null result tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * getDataBinder 系统回调（多个根视图）
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, with 0 again meaning a layout this
    // mapper does not own.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first root view is read; the other views in the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Gives the same failure as the single-view method when a known layout's first root view
        // has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views. Every path that passes the tag check
    // ends with null, whether or not the layout is known.
    return null;
  }

  /**
   * getLayoutId 系统回调
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. That is the same value an unknown tag gives,
    // so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/order_fragment_0" gives LayoutIds.order_fragment, which layoutIdMap then
    // maps to 30. The lookup uses the exact string, so any difference in case or suffix gives null
    // here and 0 as the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * convertBrIdToString 系统回调
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 10 returns null
    // rather than throwing. Example: 8 returns "placeOrderItem".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 11 names under the keys 0 to 10. The constructor argument 12 is only the starting
     * capacity, not a limit on entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys are put in increasing order, which lets SparseArray append each one without shifting
      // earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
      sKeys.put(4, "payInfoItem");
      sKeys.put(5, "recordData");
      sKeys.put(6, "userData");
      sKeys.put(7, "itemData");
      sKeys.put(8, "placeOrderItem");
      sKeys.put(9, "evaluateData");
      sKeys.put(10, "serverData");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact string that a case in getDataBinder compares against, and each value
     * is the LayoutIds key used in layoutIdMap. A tag found here therefore leads back to the same
     * case. The requested capacity of 37 rounds up to a table of 64 with a threshold of 48 under
     * the default 0.75 load factor, so all 37 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key has the form "layout/<layout name>_0" and matches the literal in the
      // corresponding case. A key and its literal must change together; otherwise getLayoutId
      // would return an id whose tag getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/acivity_wx_pay_0", LayoutIds.acivity_wx_pay);
      sKeys.put("layout/activity_address_edit_0", LayoutIds.activity_address_edit);
      sKeys.put("layout/activity_cancel_order_0", LayoutIds.activity_cancel_order);
      sKeys.put("layout/activity_complaint_order_0", LayoutIds.activity_complaint_order);
      sKeys.put("layout/activity_evaluate_info_0", LayoutIds.activity_evaluate_info);
      sKeys.put("layout/activity_evaluate_order_0", LayoutIds.activity_evaluate_order);
      sKeys.put("layout/activity_merchant_info_0", LayoutIds.activity_merchant_info);
      sKeys.put("layout/activity_order_0", LayoutIds.activity_order);
      sKeys.put("layout/activity_order_detail_0", LayoutIds.activity_order_detail);
      sKeys.put("layout/activity_pay_call_back_0", LayoutIds.activity_pay_call_back);
      sKeys.put("layout/activity_place_order_0", LayoutIds.activity_place_order);
      sKeys.put("layout/activity_select_address_0", LayoutIds.activity_select_address);
      sKeys.put("layout/activity_server_0", LayoutIds.activity_server);
      sKeys.put("layout/activity_server_address_0", LayoutIds.activity_server_address);
      sKeys.put("layout/activity_server_detail_0", LayoutIds.activity_server_detail);
      sKeys.put("layout/activity_server_search_0", LayoutIds.activity_server_search);
      sKeys.put("layout/address_info_item_0", LayoutIds.address_info_item);
      sKeys.put("layout/address_search_0", LayoutIds.address_search);
      sKeys.put("layout/evaluate_item_0", LayoutIds.evaluate_item);
      sKeys.put("layout/fragment_server_0", LayoutIds.fragment_server);
      sKeys.put("layout/history_address_search_item_0", LayoutIds.history_address_search_item);
      sKeys.put("layout/history_server_search_item_0", LayoutIds.history_server_search_item);
      sKeys.put("layout/item_districts_0", LayoutIds.item_districts);
      sKeys.put("layout/item_select_0", LayoutIds.item_select);
      sKeys.put("layout/item_server_0", LayoutIds.item_server);
      sKeys.put("layout/merchant_info_item_0", LayoutIds.merchant_info_item);
      sKeys.put("layout/merchant_search_view_0", LayoutIds.merchant_search_view);
      sKeys.put("layout/order_condition_0", LayoutIds.order_condition);
      sKeys.put("layout/order_detail_fragment_0", LayoutIds.order_detail_fragment);
      sKeys.put("layout/order_fragment_0", LayoutIds.order_fragment);
      sKeys.put("layout/order_info_item_0", LayoutIds.order_info_item);
      sKeys.put("layout/order_result_item_0", LayoutIds.order_result_item);
      sKeys.put("layout/place_order_item_0", LayoutIds.place_order_item);
      sKeys.put("layout/server_address_item_0", LayoutIds.server_address_item);
      sKeys.put("layout/server_list_item_0", LayoutIds.server_list_item);
      sKeys.put("layout/server_search_0", LayoutIds.server_search);
      // This is the 37th key, which matches the 37 local constants and 37 cases, so every layout
      // has a tag here and a tag check in getDataBinder.
      sKeys.put("layout/service_sort_item_0", LayoutIds.service_sort_item);
    }
  }
}

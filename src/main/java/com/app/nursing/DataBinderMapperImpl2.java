/*
 * Maps this module's layouts to their generated data binding classes. A layout resource id is
 * translated through layoutResIds into a small local number, which getDataBinder switches on. The
 * root view's tag must then equal that layout's expected string before the binding is built.
 * getLayoutId goes the other way, from tag string to resource id via LayoutIdMap, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. All tables are static and
 * filled once, so a new layout needs an entry in layoutResIds, a case in the switch and a tag in
 * LayoutIdMap.
 */
package com.app.nursing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nursing.databinding.BillDetailBinding;
import app.nursing.databinding.BillDetailBindingImpl;
import app.nursing.databinding.BillItemBindingImpl;
import app.nursing.databinding.BillMoneyDetailBinding;
import app.nursing.databinding.BindDeviceBinding;
import app.nursing.databinding.DailyRecordBindingImpl;
import app.nursing.databinding.NursingBillBinding;
import app.nursing.databinding.NursingHouseBinding;
import app.nursing.databinding.NursingHouseItemBindingImpl;
import app.nursing.databinding.NursingHouseListBinding;
import app.nursing.databinding.NursingRecordBindingImpl;
import app.nursing.databinding.PayBillBindingImpl;
import app.nursing.databinding.RecordLeaveBinding;
import app.nursing.databinding.TitleContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here. The numbers only need to be distinct and to match the switch
   * cases.
   */
  final static int LAYOUT_ACTIVITYBILLDETAIL = 1;

  final static int LAYOUT_ACTIVITYBILLMONEYDETAIL = 2;

  final static int LAYOUT_ACTIVITYBINDNURSINGHOUSE = 3;

  final static int LAYOUT_ACTIVITYNURSINGBILL = 4;

  final static int LAYOUT_ACTIVITYNURSINGHOUSE = 5;

  final static int LAYOUT_ACTIVITYNURSINGHOUSELIST = 6;

  final static int LAYOUT_ACTIVITYNURSINGRECORD = 7;

  final static int LAYOUT_ACTIVITYPAYBILL = 8;

  final static int LAYOUT_BILLDETAILITEM = 9;

  final static int LAYOUT_BILLISSUEDITEM = 10;

  final static int LAYOUT_BILLOUTSTANDINGITEM = 11;

  final static int LAYOUT_NORMALRECORDITEM = 12;

  final static int LAYOUT_NURSINGHOUSEITEM = 13;

  final static int LAYOUT_SICKRECORDITEM = 14;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity is only an initial
   * size hint.
   */
  public static final SparseIntArray layoutResIds = new SparseIntArray(14);

  /**
   * Resolves binding variable ids to names for convertBrIdToString; any id without an entry
   * resolves to null.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
      sKeys.put(4, "itemData");
      sKeys.put(5, "nursingHouse");
    }
  }

  static {
    // A layout left out of this table makes getDataBinder return null for it instead of building
    // or throwing.
    layoutResIds.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    layoutResIds.put(R.layout.activity_bill_money_detail, LAYOUT_ACTIVITYBILLMONEYDETAIL);
    layoutResIds.put(R.layout.activity_bind_nursing_house, LAYOUT_ACTIVITYBINDNURSINGHOUSE);
    layoutResIds.put(R.layout.activity_nursing_bill, LAYOUT_ACTIVITYNURSINGBILL);
    layoutResIds.put(R.layout.activity_nursing_house, LAYOUT_ACTIVITYNURSINGHOUSE);
    layoutResIds.put(R.layout.activity_nursing_house_list, LAYOUT_ACTIVITYNURSINGHOUSELIST);
    layoutResIds.put(R.layout.activity_nursing_record, LAYOUT_ACTIVITYNURSINGRECORD);
    layoutResIds.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
    layoutResIds.put(R.layout.bill_detail_item, LAYOUT_BILLDETAILITEM);
    layoutResIds.put(R.layout.bill_issued_item, LAYOUT_BILLISSUEDITEM);
    layoutResIds.put(R.layout.bill_outstanding_item, LAYOUT_BILLOUTSTANDINGITEM);
    layoutResIds.put(R.layout.normal_record_item, LAYOUT_NORMALRECORDITEM);
    layoutResIds.put(R.layout.nursing_house_item, LAYOUT_NURSINGHOUSEITEM);
    layoutResIds.put(R.layout.sick_record_item, LAYOUT_SICKRECORDITEM);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_pay_bill becomes
   * local 8; with the tag layout/activity_pay_bill_0 a PayBillBindingImpl is returned. Any other
   * tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutResIds.get(layoutId);
    // Zero means the layout is not in this mapper's table, so the tag is never read and the method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped layout, a missing tag is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding classes do not always follow layout names: activity_bind_nursing_house builds
      // BindDeviceBinding and sick_record_item builds RecordLeaveBinding. Check this switch, not
      // the names, before changing a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new BillDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLMONEYDETAIL: {
          if ("layout/activity_bill_money_detail_0".equals(tag)) {
            return new BillMoneyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_money_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDNURSINGHOUSE: {
          if ("layout/activity_bind_nursing_house_0".equals(tag)) {
            return new BindDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_nursing_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSINGBILL: {
          if ("layout/activity_nursing_bill_0".equals(tag)) {
            return new NursingBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nursing_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSINGHOUSE: {
          if ("layout/activity_nursing_house_0".equals(tag)) {
            return new NursingHouseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nursing_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSINGHOUSELIST: {
          if ("layout/activity_nursing_house_list_0".equals(tag)) {
            return new NursingHouseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nursing_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSINGRECORD: {
          if ("layout/activity_nursing_record_0".equals(tag)) {
            return new NursingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nursing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYBILL: {
          if ("layout/activity_pay_bill_0".equals(tag)) {
            return new PayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLDETAILITEM: {
          if ("layout/bill_detail_item_0".equals(tag)) {
            return new TitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLISSUEDITEM: {
          if ("layout/bill_issued_item_0".equals(tag)) {
            return new BillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_issued_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLOUTSTANDINGITEM: {
          if ("layout/bill_outstanding_item_0".equals(tag)) {
            return new BillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_outstanding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALRECORDITEM: {
          if ("layout/normal_record_item_0".equals(tag)) {
            return new DailyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NURSINGHOUSEITEM: {
          if ("layout/nursing_house_item_0".equals(tag)) {
            return new NursingHouseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nursing_house_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SICKRECORDITEM: {
          if ("layout/sick_record_item_0".equals(tag)) {
            return new RecordLeaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sick_record_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutResIds, since each of the fourteen cases either
    // returns or throws.
    return null;
  }

  /**
   * Array form for several root views. A null or empty array returns null. For a mapped layout,
   * the first view must carry a tag or RuntimeException is thrown, and the method then returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for any tag missing from LayoutIdMap;
   * layout/bill_issued_item_0 yields R.layout.bill_issued_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutPathToId.get(tag);
    // The null test guards the unboxing, which would throw NullPointerException for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry gives null, not an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh instances of the four listed mappers, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.AppModule());
    result.add(new app.databinding4.DataBinderMapperImpl2());
    result.add(new common.databinding.CommonDataBinderMapper());
    return result;
  }

  public static class LayoutIdMap {

    /**
     * Keyed by the exact tag strings getDataBinder checks, and its fourteen entries mirror
     * layoutResIds one to one, so the two tables must be kept in step.
     */
    public static final HashMap<String, Integer> layoutPathToId = new HashMap<String, Integer>(14);

    static {
      layoutPathToId.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      layoutPathToId.put("layout/activity_bill_money_detail_0", R.layout.activity_bill_money_detail);
      layoutPathToId.put("layout/activity_bind_nursing_house_0", R.layout.activity_bind_nursing_house);
      layoutPathToId.put("layout/activity_nursing_bill_0", R.layout.activity_nursing_bill);
      layoutPathToId.put("layout/activity_nursing_house_0", R.layout.activity_nursing_house);
      layoutPathToId.put("layout/activity_nursing_house_list_0", R.layout.activity_nursing_house_list);
      layoutPathToId.put("layout/activity_nursing_record_0", R.layout.activity_nursing_record);
      layoutPathToId.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
      layoutPathToId.put("layout/bill_detail_item_0", R.layout.bill_detail_item);
      layoutPathToId.put("layout/bill_issued_item_0", R.layout.bill_issued_item);
      layoutPathToId.put("layout/bill_outstanding_item_0", R.layout.bill_outstanding_item);
      layoutPathToId.put("layout/normal_record_item_0", R.layout.normal_record_item);
      layoutPathToId.put("layout/nursing_house_item_0", R.layout.nursing_house_item);
      layoutPathToId.put("layout/sick_record_item_0", R.layout.sick_record_item);
    }
  }
}

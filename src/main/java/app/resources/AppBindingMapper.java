/*
 * Resolves data-binding layouts of the personal screens to their binding classes. A layout
 * resource id is first turned into a small local constant through layoutIds. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching binding is
 * built around that view. getLayoutId runs the reverse path, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names bindable property ids through
 * InnerBrLookup. All tables are static and filled once when the class loads, and
 * collectDependencies hands out four further mappers.
 */
package app.resources;

import app3.LayoutIds;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.AppModule;
import app.databinding4.DataBinderMapperImpl2;
import app.personal.databinding.AccountListBinding;
import app.personal.databinding.AddressEditBinding;
import app.personal.databinding.ChangePasswordBinding;
import app.personal.databinding.OrderListBinding;
import app.personal.databinding.OrderTitleBinding;
import app.personal.databinding.SettingBinding;
import app.personal.databinding.SettingItemBinding;
import app.personal.databinding.UserInfoBinding;
import app.personal.databinding.UserInfoEditBinding;
import app.personal.databinding.UserInfoItemBinding;
import app.personal.databinding.UserItemBinding;
import app.personal.databinding.UserItemBinding2;
import common.databinding.CommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppBindingMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACCOUNT_ITEM = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYUSERADDRESS = 5;

  private static final int LAYOUT_ACTIVITYUSERINFO = 6;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 7;

  private static final int LAYOUT_FRAGMENTUSER = 8;

  private static final int LAYOUT_ORDERITEM = 9;

  private static final int LAYOUT_SETTINGITEM = 10;

  private static final int LAYOUT_USERINFOITEM = 11;

  private static final int LAYOUT_USERITEM = 12;

  /**
   * Maps each layout resource id to one of the twelve local constants above; getDataBinder
   * switches on the constant rather than on the resource id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(LayoutIds.account_item, LAYOUT_ACCOUNT_ITEM);
    layoutIds.put(LayoutIds.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    layoutIds.put(LayoutIds.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(LayoutIds.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(LayoutIds.activity_user_address, LAYOUT_ACTIVITYUSERADDRESS);
    layoutIds.put(LayoutIds.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    layoutIds.put(LayoutIds.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    layoutIds.put(LayoutIds.fragment_user, LAYOUT_FRAGMENTUSER);
    layoutIds.put(LayoutIds.order_item, LAYOUT_ORDERITEM);
    layoutIds.put(LayoutIds.setting_item, LAYOUT_SETTINGITEM);
    layoutIds.put(LayoutIds.user_info_item, LAYOUT_USERINFOITEM);
    layoutIds.put(LayoutIds.user_item, LAYOUT_USERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skips the whole block and ends in the null return, which
    // tells the caller this mapper has no binding for it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper but inflated without a root tag is rejected outright rather
      // than treated as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag variant ending in _0. For example, layoutId
      // LayoutIds.setting_item maps to 10, and a root tagged "layout/setting_item_0" gets a
      // SettingItemBinding, while any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNT_ITEM: {
          if ("layout/account_item_0".equals(tag)) {
            // account_item is bound with UserItemBinding while user_item below uses
            // UserItemBinding2, so the two layouts share no binding class.
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLIST: {
          if ("layout/activity_account_list_0".equals(tag)) {
            return new AccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDRESS: {
          if ("layout/activity_user_address_0".equals(tag)) {
            return new AddressEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new UserInfoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOITEM: {
          if ("layout/user_info_item_0".equals(tag)) {
            return new UserInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEM: {
          if ("layout/user_item_0".equals(tag)) {
            return new UserItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are checked on the tag of the first view only; a null or empty array
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0, the same "not found" value
    // that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call; the caller can consult these
    // four mappers for layouts and ids absent from the tables in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new AppModule());
    result.add(new DataBinderMapperImpl2());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * Names of bindable property ids; id 0, "_all", stands for every property of a bound object.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
      sKeys.put(4, "settingItemData");
      sKeys.put(5, "userInfoItem");
      sKeys.put(6, "userInfoEdit");
    }
  }

  /**
   * Inverse of layoutIds at the tag level: each "layout/<name>_0" string maps to the resource id
   * that getDataBinder expects for the same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/account_item_0", LayoutIds.account_item);
      sKeys.put("layout/activity_account_list_0", LayoutIds.activity_account_list);
      sKeys.put("layout/activity_change_password_0", LayoutIds.activity_change_password);
      sKeys.put("layout/activity_setting_0", LayoutIds.activity_setting);
      sKeys.put("layout/activity_user_address_0", LayoutIds.activity_user_address);
      sKeys.put("layout/activity_user_info_0", LayoutIds.activity_user_info);
      sKeys.put("layout/activity_user_info_edit_0", LayoutIds.activity_user_info_edit);
      sKeys.put("layout/fragment_user_0", LayoutIds.fragment_user);
      sKeys.put("layout/order_item_0", LayoutIds.order_item);
      sKeys.put("layout/setting_item_0", LayoutIds.setting_item);
      sKeys.put("layout/user_info_item_0", LayoutIds.user_info_item);
      sKeys.put("layout/user_item_0", LayoutIds.user_item);
    }
  }
}

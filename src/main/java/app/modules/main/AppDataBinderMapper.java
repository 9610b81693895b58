/*
 * Maps layout resource ids and root-view tags to ViewDataBinding subclasses for this module, and
 * maps BR field ids to their names. getDataBinder first turns a layout resource id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. Its switch then checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. getLayoutId works the
 * other way, from tag to resource id, through InnerLayoutIdLookup. The constants, both tables and
 * the switch share one list of 21 layouts and must change together, and collectDependencies adds
 * one further mapper beside this one.
 */
package app.modules.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AboutBinding;
import app.ui.binding2.AboutBinding2;
import app.ui.binding2.CompanyBinding;
import app.ui.binding2.DemandBinding;
import app.ui.binding2.FrameContainerBindingImpl;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.ItemImageBindingImpl;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.LoginBindingImpl;
import app.ui.binding2.OrderResultBinding;
import app.ui.binding2.PayResultBinding;
import app.ui.binding2.PayResultBinding2;
import app.ui.binding2.PolicyBindingImpl;
import app.ui.binding2.RegisterBinding;
import app.ui.binding2.ResetPasswordBinding;
import app.ui.binding2.ServiceBinding;
import app.ui.binding2.SplashBinding;
import app.ui.binding2.StartUpBindingImpl;
import app.ui.binding2.SuggestionBindingImpl;
import app.ui.binding2.TrainBindingImpl;
import app.ui.binding2.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup returns null or 0 for input it does not know rather than throwing; the exception is
 * a known layout whose view carries a missing or non-matching tag.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 without gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads any value above 0 as a known layout.
   */
  private static final int LAYOUT_ACIVITYWXPAY = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYCOMPANY = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERABOUT = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYLOADING = 6;

  private static final int LAYOUT_ACTIVITYLOGINUSER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPOLICY = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYSTARTUP = 11;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 12;

  private static final int LAYOUT_ACTIVITYTRAIN = 13;

  private static final int LAYOUT_ACTIVITYWELCOME = 14;

  private static final int LAYOUT_FRAGMENTBILLPAY = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINTEGRALRECHARGE = 17;

  private static final int LAYOUT_FRAGMENTORDERPAY = 18;

  private static final int LAYOUT_ITEMGOODS = 19;

  private static final int LAYOUT_ITEMTRAIN = 20;

  private static final int LAYOUT_PRODUCTINFO = 21;

  /**
   * Keys are layout resource ids and values are the local ids above; the initial capacity of 21
   * matches the number of entries, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one resource with one local id. Adding a layout means a new constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout falls
    // through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.acivity_wx_pay, LAYOUT_ACIVITYWXPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_customer_about, LAYOUT_ACTIVITYCUSTOMERABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_login_user, LAYOUT_ACTIVITYLOGINUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_train, LAYOUT_ACTIVITYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.fragment_bill_pay, LAYOUT_FRAGMENTBILLPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.fragment_integral_recharge, LAYOUT_FRAGMENTINTEGRALRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.item_train, LAYOUT_ITEMTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvalix.clez.R.layout.product_info, LAYOUT_PRODUCTINFO);
  }

  /**
   * Builds the binding for a single root view. Example: the resource id of activity_main gives
   * local id 8, and if the view's tag equals "layout/activity_main_0", an ActivityMainBindingImpl
   * is returned over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id that the static block did not put yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts may carry no tag at
      // all.
      final Object tag = view.getTag();
      // A known layout whose root has no tag raises a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. Any other non-null tag,
      // such as one from a different layout, throws IllegalArgumentException naming the layout and
      // the tag received. The binding class for each case is fixed here and is not derived from
      // the layout name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACIVITYWXPAY: {
          // equals is called on the literal, so the comparison works for any tag object, and a tag
          // that is not a String never matches.
          if ("layout/acivity_wx_pay_0".equals(tag)) {
            return new FrameContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acivity_wx_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANY: {
          if ("layout/activity_company_0".equals(tag)) {
            return new CompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERABOUT: {
          if ("layout/activity_customer_about_0".equals(tag)) {
            return new AboutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINUSER: {
          if ("layout/activity_login_user_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new PolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_start_up_0".equals(tag)) {
            return new StartUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new SuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAIN: {
          if ("layout/activity_train_0".equals(tag)) {
            return new TrainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAY: {
          if ("layout/fragment_bill_pay_0".equals(tag)) {
            return new PayResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALRECHARGE: {
          if ("layout/fragment_integral_recharge_0".equals(tag)) {
            return new PayResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAY: {
          if ("layout/fragment_order_pay_0".equals(tag)) {
            return new OrderResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAIN: {
          if ("layout/item_train_0".equals(tag)) {
            return new DemandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFO: {
          if ("layout/product_info_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known local id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Null tags and tags missing from
   * InnerLayoutIdLookup both give 0. For example, "layout/item_train_0" gives the resource id of
   * item_train, while "layout/item_train_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the next line turns that into 0 so the
    // result can be unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant: a null or empty array gives null before any lookup, and only views[0] is
   * checked for its tag. For a known layout whose first view has no tag it throws like the
   * single-view method; in every other case it returns null, since no layout here is built from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each call returns a new one-element list holding the base adapters mapper; nothing is cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app's other module mappers are joined by androidx.databinding.DataBinderMapperImpl.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a BR field id in BrIdMap. Ids without an entry give null, since SparseArray.get
   * returns null for missing keys. Example: 39 gives "loginViewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR field ids and their names, with ids running without gaps from 0 to 39; these names are what
   * convertBrIdToString returns.
   */
  public static class BrIdMap {
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "switchInfo");
      sKeys.put(2, "healthValue");
      sKeys.put(3, "serverAddressInfo");
      sKeys.put(4, "cloudPhoneTitle");
      sKeys.put(5, "contactItemInfo");
      sKeys.put(6, "contactInfo");
      sKeys.put(7, "itemData");
      sKeys.put(8, "smartDevice");
      sKeys.put(9, "bindDevice");
      sKeys.put(10, "device");
      sKeys.put(11, "userDrItem");
      sKeys.put(12, "familyDoctor");
      sKeys.put(13, "drFunc");
      sKeys.put(14, "boData");
      sKeys.put(15, "ecgData");
      sKeys.put(16, "cholData");
      sKeys.put(17, "urtData");
      sKeys.put(18, "fatData");
      sKeys.put(19, "bpData");
      sKeys.put(20, "valueItem");
      sKeys.put(21, "healthItem");
      sKeys.put(22, "pcp");
      sKeys.put(23, "pdp");
      sKeys.put(24, "pm");
      sKeys.put(25, "healthSettingItem");
      sKeys.put(26, "healthItemValue");
      sKeys.put(27, "messageItemData");
      sKeys.put(28, "healthInfo");
      sKeys.put(29, "nursingHouse");
      sKeys.put(30, "payInfoItem");
      sKeys.put(31, "recordData");
      sKeys.put(32, "settingItemData");
      sKeys.put(33, "userInfoItem");
      sKeys.put(34, "userInfoEdit");
      sKeys.put(35, "userData");
      sKeys.put(36, "placeOrderItem");
      sKeys.put(37, "evaluateData");
      sKeys.put(38, "serverData");
      sKeys.put(39, "loginViewModel");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys are the same tag strings the switch in
   * getDataBinder accepts, so a tag added there without a matching entry here makes getLayoutId
   * return 0 for it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each tag is "layout/" plus the layout's resource name plus the suffix "_0".
      sKeys.put("layout/acivity_wx_pay_0", com.ralvalix.clez.R.layout.acivity_wx_pay);
      sKeys.put("layout/activity_about_0", com.ralvalix.clez.R.layout.activity_about);
      sKeys.put("layout/activity_company_0", com.ralvalix.clez.R.layout.activity_company);
      sKeys.put("layout/activity_customer_about_0", com.ralvalix.clez.R.layout.activity_customer_about);
      sKeys.put("layout/activity_forget_password_0", com.ralvalix.clez.R.layout.activity_forget_password);
      sKeys.put("layout/activity_loading_0", com.ralvalix.clez.R.layout.activity_loading);
      sKeys.put("layout/activity_login_user_0", com.ralvalix.clez.R.layout.activity_login_user);
      sKeys.put("layout/activity_main_0", com.ralvalix.clez.R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", com.ralvalix.clez.R.layout.activity_policy);
      sKeys.put("layout/activity_register_0", com.ralvalix.clez.R.layout.activity_register);
      sKeys.put("layout/activity_start_up_0", com.ralvalix.clez.R.layout.activity_start_up);
      sKeys.put("layout/activity_suggestion_0", com.ralvalix.clez.R.layout.activity_suggestion);
      sKeys.put("layout/activity_train_0", com.ralvalix.clez.R.layout.activity_train);
      sKeys.put("layout/activity_welcome_0", com.ralvalix.clez.R.layout.activity_welcome);
      sKeys.put("layout/fragment_bill_pay_0", com.ralvalix.clez.R.layout.fragment_bill_pay);
      sKeys.put("layout/fragment_home_0", com.ralvalix.clez.R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_recharge_0", com.ralvalix.clez.R.layout.fragment_integral_recharge);
      sKeys.put("layout/fragment_order_pay_0", com.ralvalix.clez.R.layout.fragment_order_pay);
      sKeys.put("layout/item_goods_0", com.ralvalix.clez.R.layout.item_goods);
      sKeys.put("layout/item_train_0", com.ralvalix.clez.R.layout.item_train);
      sKeys.put("layout/product_info_0", com.ralvalix.clez.R.layout.product_info);
    }
  }
}

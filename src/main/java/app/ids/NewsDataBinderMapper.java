/*
 * Chooses which binding class to build for a view inflated from one of seven layouts, and answers
 * the reverse lookups the DataBinderMapper base requires. A layout id is first turned into a local
 * code 1 to 7 through layoutIds; the view's tag must then equal the expected "layout/<name>_0"
 * string before the matching binding is constructed. LayoutIdLookup maps those same tags back to
 * layout ids, and BrIdLookup maps ids 0 to 4 to property names. All tables are static and filled
 * once.
 */
package app.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AppModule;
import app.news.databinding.HealthInfoBinding;
import app.news.databinding.ImageTextBinding;
import app.news.databinding.NewsDetailBinding;
import app.news.databinding.NewsListBinding;
import app.news.databinding.ServiceItemBinding;
import app.news.databinding.ServiceTextBinding;
import app.news.databinding.WebNewsBinding;

import app.databinding4.DataBinderMapperImpl2;
import common.databinding.CommonDataBinderMapper;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsDataBinderMapper extends DataBinderMapper {
  /**
   * Every code is positive because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 1;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 2;

  private static final int LAYOUT_LSHEALTHDETAILINFO = 3;

  private static final int LAYOUT_MULTIIMAGENEWSITEM = 4;

  private static final int LAYOUT_NEWSITEM = 5;

  private static final int LAYOUT_NOIMAGENEWSITEM = 6;

  private static final int LAYOUT_SINGLEIMAGENEWSITEM = 7;

  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // These seven layouts must match the tag strings in getDataBinder and LayoutIdLookup; a layout
    // listed here but missing there would pass the lookup and then fail its tag check.
    layoutIds.put(NewsIds.activity_news, LAYOUT_ACTIVITYNEWS);
    layoutIds.put(NewsIds.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    layoutIds.put(NewsIds.ls_health_detail_info, LAYOUT_LSHEALTHDETAILINFO);
    layoutIds.put(NewsIds.multi_image_news_item, LAYOUT_MULTIIMAGENEWSITEM);
    layoutIds.put(NewsIds.news_item, LAYOUT_NEWSITEM);
    layoutIds.put(NewsIds.no_image_news_item, LAYOUT_NOIMAGENEWSITEM);
    layoutIds.put(NewsIds.single_image_news_item, LAYOUT_SINGLEIMAGENEWSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not in the table gives 0, fails the check below, and the method falls through
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag match is exact: for code 1 only "layout/activity_news_0" builds a NewsListBinding,
      // and any other non-null tag throws IllegalArgumentException with the received tag in its
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new NewsListBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_news is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new WebNewsBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_news_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_LSHEALTHDETAILINFO: {
          if ("layout/ls_health_detail_info_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for ls_health_detail_info is invalid. Received: ", tag));
        }
        // Pairings come from these cases, not from the layout names: multi_image_news_item yields
        // ServiceItemBinding and news_item yields HealthInfoBinding.
        case  LAYOUT_MULTIIMAGENEWSITEM: {
          if ("layout/multi_image_news_item_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for multi_image_news_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new HealthInfoBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for news_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NOIMAGENEWSITEM: {
          if ("layout/no_image_news_item_0".equals(tag)) {
            return new ServiceTextBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for no_image_news_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEIMAGENEWSITEM: {
          if ("layout/single_image_news_item_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for single_image_news_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from layoutIds, since each of codes 1 to 7 either returns or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout an untagged first view throws; otherwise no binding is built and the
      // result is null.
      Object tag = views[0].getTag();
      if(tag == null) {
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
    // A missing tag yields null from the map, which would throw NullPointerException if unboxed
    // straight to int, so it becomes 0.
    Integer tmpVal = LayoutIdLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 4 give their stored names; SparseArray.get returns null for any other id.
    String tmpVal = BrIdLookup.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of four new mappers is built on each call, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppModule());
    result.add(new DataBinderMapperImpl2());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * Inverse of the tag checks in getDataBinder, so a tag passed to getLayoutId gives the id that
   * layoutIds maps to that same case.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String,Integer> layoutTagIds = new HashMap<String,Integer>(7);
    static {
      layoutTagIds.put("layout/activity_news_0", NewsIds.activity_news);
      layoutTagIds.put("layout/activity_news_detail_0", NewsIds.activity_news_detail);
      layoutTagIds.put("layout/ls_health_detail_info_0", NewsIds.ls_health_detail_info);
      layoutTagIds.put("layout/multi_image_news_item_0", NewsIds.multi_image_news_item);
      layoutTagIds.put("layout/news_item_0", NewsIds.news_item);
      layoutTagIds.put("layout/no_image_news_item_0", NewsIds.no_image_news_item);
      layoutTagIds.put("layout/single_image_news_item_0", NewsIds.single_image_news_item);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "switchInfo");
      brIdNames.put(2, "healthValue");
      brIdNames.put(3, "serverAddressInfo");
      brIdNames.put(4, "healthInfo");
    }
  }
}

/*
 * Abstract data-binding base for the health value screen: a subclass finds the title bar, value
 * text, chart and landscape info layouts, the status list and its selector image, and passes them
 * to the constructor, which keeps them as final fields.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class HealthValueBaseBinding extends ViewDataBinding {

  @NonNull
  public final BackTitleView backTitleView;

  @NonNull
  public final TextView valueShowText;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout landscapeInfoLayout;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final ImageView statusSelectorImage;

  /**
   * landscapeInfoLayout comes before chartLayout in the parameters; both are LinearLayout, so
   * swapping them at the call site compiles and silently exchanges the two fields.
   */
  public HealthValueBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             BackTitleView backTitleView, TextView valueText, LinearLayout landscapeInfoLayout,
                             LinearLayout chartLayout, RelativeLayout selectorContentLayout,
                             RecyclerView statusList, ImageView statusSelectorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleView = backTitleView;
    this.valueShowText = valueText;
    this.chartLayout = chartLayout;
    this.landscapeInfoLayout = landscapeInfoLayout;
    this.statusList = statusList;
    this.statusSelectorImage = statusSelectorImage;
  }
}

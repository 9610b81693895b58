/*
 * Abstract data-binding base for a health list row: a subclass finds the dot, label, status, time
 * and value-container views and passes them to the constructor, which keeps them as final fields;
 * the bindable mItem holds the row's HealthItem.
 */
package app.health.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.chart.DotView;
import com.welrino.health_data.ui.adapter.bean.HealthItem;

public abstract class HealthItemBaseBinding extends ViewDataBinding {
    @Bindable
    public HealthItem mItem;

  @NonNull
  public final DotView dotView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout valueItemContent;

  /**
   * The label, status and time arguments are all TextViews, so a swapped order compiles; each one
   * lands in the field that follows its parameter name.
   */
  public HealthItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotView dotView, TextView bottomLine, TextView label, TextView status, TextView time,
      LinearLayout valueItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.labelText = label;
    this.statusText = status;
    this.timeText = time;
    this.valueItemContent = valueItemContent;
  }

  public abstract void setItem(@Nullable HealthItem item);
}

/*
 * Abstract data-binding base for a detail row that shows a ValueUnit in two TextViews; it holds
 * the views and the bindable mInfo field, and subclasses supply setInfo.
 */
package app.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.health.urine.item.ValueUnit;

public abstract class HealthDetailBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;
  @Bindable
  public ValueUnit mInfo;

  public HealthDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * HealthDetailBinding's version stores info in mInfo, flags it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setInfo(@Nullable ValueUnit info);
}

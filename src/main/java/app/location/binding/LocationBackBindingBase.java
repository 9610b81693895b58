/*
 * Exposes the back-title bar as a public final field, stored after ViewDataBinding's constructor
 * receives the component, root and field count.
 */
package app.location.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class LocationBackBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView locationBackView;

  public LocationBackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView locationBackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBackView = locationBackView;
  }
}

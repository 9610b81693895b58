/*
 * Holds the included station item binding as a final, non-null field and registers it with
 * setContainedBinding right after ViewDataBinding setup, linking the child to this binding as its
 * container.
 */
package app.station.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PensionServiceBindingBase extends ViewDataBinding {

  @NonNull
  public final StationItemBindingBase pensionServiceStationItem;

  public PensionServiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StationItemBindingBase pensionServiceStationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pensionServiceStationItem = pensionServiceStationItem;
    setContainedBinding(this.pensionServiceStationItem);
  }

}

/*
 * Abstract data-binding base that exposes one TextView, locusTime, which a subclass passes into
 * the constructor and which is stored after the ViewDataBinding super call.
 */
package app.location.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLocusTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView locusTime;

  public BaseLocusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locusTime = locusTime;
  }
}

/*
 * Holds the single TextView of a ring-mode layout, which a subclass locates and passes in, so
 * callers can reach it through the binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RingModeBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView ringModeText;

  public RingModeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView ringModeText) {
    super(bindingComponent, root, localFieldCount);
    this.ringModeText = ringModeText;
  }
}

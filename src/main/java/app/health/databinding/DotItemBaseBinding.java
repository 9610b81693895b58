/*
 * Abstract data-binding base for a dot list item: a subclass locates a DotView and a label
 * TextView in the inflated layout and passes them to the constructor, which keeps them as final
 * fields.
 */
package app.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.chart.DotView;

public abstract class DotItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final DotView dotView;

  @NonNull
  public final TextView labelText;

  public DotItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotView dotView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.labelText = labelText;
  }
}

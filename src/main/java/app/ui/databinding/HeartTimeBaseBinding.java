/*
 * Abstract binding for a heart time row exposing its content TextView, which a subclass finds
 * during inflation and passes in along with the title and arrow views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeartTimeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeContent;

  public HeartTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartArrow, TextView timeContent, TextView heartTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeContent = timeContent;
  }
}

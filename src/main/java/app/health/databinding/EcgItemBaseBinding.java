/*
 * Abstract data-binding base for an ECG list item: a subclass locates the image and the time
 * TextView and passes them in, and the constructor keeps them as final fields for callers.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EcgItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ecgImage;

  @NonNull
  public final TextView ecgTimeText;

  public EcgItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ecgImage, TextView ecgTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecgImage = ecgImage;
    this.ecgTimeText = ecgTimeText;
  }
}

/*
 * Base binding for a layout holding a single result ImageView, which the subclass finds and passes
 * in and callers reach through the final field.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImage;

  public ResultImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
  }
}

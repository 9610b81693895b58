/*
 * Abstract binding for a time row that exposes only its content TextView; a subclass finds it
 * during inflation and passes it in with the title and arrow views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TptTimeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeContent;

  public TptTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tptTimeArrow, TextView timeContent, TextView tptTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeContent = timeContent;
  }
}

/*
 * Abstract base holding the two text views of the text-only row, which NoImageNewsItem writes
 * into.
 */
package app.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView demandText;

  public ServiceTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demandText, TextView serviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument with the other name: serviceText gets demandText, and
    // demandText gets serviceText.
    this.serviceText = demandText;
    this.demandText = serviceText;
  }
}

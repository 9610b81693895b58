/*
 * Holds a label TextView and a RecyclerView. The subclass passes them in once, and they are kept
 * as final fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is the first view parameter, and the label is the second.
   */
  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.label = label;
  }
}

/*
 * Holds the date and name TextViews and an ImageView of one report item, set once through the
 * constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * The views are stored as received: date, image, name.
   */
  public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.image = image;
    this.name = name;
  }
}

/*
 * Abstract base holding the two text views and the image view of the image-and-text row, each
 * assigned straight from its constructor argument. SingleImageNewsItem writes the title, the info
 * line and the image through these fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView demandText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView serviceText;

  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demandText, ImageView imageView, TextView serviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandText = demandText;
    this.imageView = imageView;
    this.serviceText = serviceText;
  }
}

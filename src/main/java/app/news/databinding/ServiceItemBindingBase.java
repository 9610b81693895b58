/*
 * Abstract base exposing the info text, the three images and the title text of the three-image
 * row, each assigned straight from the matching constructor argument. MultiImageNewsItem writes
 * the title, the publish-time line and up to three images through these fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView titleText;

  public ServiceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, ImageView image1, ImageView image2, ImageView image3, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.titleText = titleText;
  }
}

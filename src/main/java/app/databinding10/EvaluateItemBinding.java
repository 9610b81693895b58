/*
 * Base binding for an evaluation list row. It exposes the row's description, time, star rating and
 * avatar views and holds one bindable EvaluateData. Subclasses implement setEvaluate, which stores
 * the value that their binding pass reads.
 */
package app.databinding10;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;
import com.welrino.server.net.bean.EvaluateData;

public abstract class EvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final RatingBar starsRating;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Read by the subclass's binding pass; when it is null, the bound text views are given null
   * text.
   */
  @Bindable
  public EvaluateData mEvaluate;

  public EvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView, RatingBar starsRating, TextView timeView, CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.starsRating = starsRating;
    this.timeView = timeView;
    this.userHead = userHead;
  }

  public abstract void setEvaluate(@Nullable EvaluateData evaluate);
}

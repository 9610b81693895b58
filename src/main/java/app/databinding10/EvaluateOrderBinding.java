/*
 * Base binding for an order evaluation screen, exposing the title bar, star rating, reason input,
 * submit button and avatar views to callers. It declares no data variable; subclasses locate the
 * views and pass them in through the constructor.
 */
package app.databinding10;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;

/**
 * Callers reach the editable input and the button through these final fields, which stay fixed for
 * the binding's lifetime.
 */
public abstract class EvaluateOrderBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView titleBar;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final RatingBar starsRating;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CircleImageView userHead;

  public EvaluateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView titleBar, EditText reasonInput, RatingBar starsRating, View starsBg,
      RelativeLayout reasonLayout, Button submitButton, CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.reasonInput = reasonInput;
    this.starsRating = starsRating;
    this.submitButton = submitButton;
    this.userHead = userHead;
  }
}

/*
 * Holds the two views of a detail screen, a BackTitleView bar and a DetailContentView body, which
 * the subclass supplies once at construction.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.doctor.ui.widget.DetailContentView;

public abstract class EmrDetailBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView bar;

  @NonNull
  public final DetailContentView contentView;

  /**
   * The content view comes before the bar here, so callers must pass the arguments in that order.
   */
  public EmrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailContentView contentView, BackTitleView bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.bar = bar;
  }
}

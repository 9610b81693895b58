/*
 * Exposes the locus layout's back bar, bottom line and LocusTimeView as public final fields, each
 * set once after ViewDataBinding's constructor.
 */
package app.location.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.location.ui.widget.LocusTimeView;

public abstract class LocusBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView backView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LocusTimeView locusTimeView;

  /**
   * The order back view, bottom line, time view matches slots 1, 2 and 3 from LocusBinding.
   */
  public LocusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView backView, View bottomLine, LocusTimeView locusTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bottomLine = bottomLine;
    this.locusTimeView = locusTimeView;
  }
}

/*
 * Exposes the fence bar's BackTitleView as a public final field, set once in the constructor after
 * ViewDataBinding's own setup.
 */
package app.location.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class FenceBarBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView backTitleView;

  public FenceBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView backTitleView, FrameLayout fenceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleView = backTitleView;
  }
}

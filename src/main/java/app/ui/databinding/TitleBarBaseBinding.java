/*
 * Abstract binding for a layout made of a back title bar and a content frame; it keeps the title
 * bar view that a subclass locates and passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView backTitleBar;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView backTitleBar, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleBar = backTitleBar;
  }
}

/*
 * Base binding type that exposes a layout's title bar view. A subclass looks the views up from the
 * root and hands them to the constructor, which stores the title bar for callers.
 */
package app.databinding10;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class BackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView titleBar;

  public BackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView titleBar, FrameLayout orderFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}

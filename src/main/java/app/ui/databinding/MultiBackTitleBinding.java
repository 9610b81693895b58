/*
 * Holds a MultiBackTitleView title bar, a bottom line and a LinearLayout content area for layouts
 * with this shape. A subclass such as ContactInfoBinding finds the three views and passes them in
 * that order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class MultiBackTitleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout contentView;
  @NonNull
  public final View bottomLine;
  @NonNull
  public final MultiBackTitleView titleBar;

  public MultiBackTitleBinding(Object bindingComponent, View root, int localFieldCount,
                               MultiBackTitleView titleBar, View bottomLine,
                               LinearLayout contentView) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.bottomLine = bottomLine;
    this.contentView = contentView;
  }
}

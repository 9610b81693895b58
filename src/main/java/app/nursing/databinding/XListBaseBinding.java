/*
 * Base holder for a screen with a title bar, two text views and an XListView; the constructor
 * keeps each passed view as a final field for screen code to use.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class XListBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView titleBar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final XListView xListView;

  /**
   * Views are matched by position, and the two TextView parameters share a type, so swapping them
   * would compile but bind the wrong views.
   */
  public XListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView titleBar, TextView tvFirst, TextView tvSecond, XListView xListView) {
    // Parent setup must come before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.xListView = xListView;
  }
}

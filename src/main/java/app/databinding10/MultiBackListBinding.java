/*
 * Base binding for a layout made of a multi-action back title bar above an XListView; a subclass
 * hands in both views, and they are kept as final fields for callers.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class MultiBackListBinding extends ViewDataBinding {
  @NonNull
  public final MultiBackTitleView titleBar;

  @NonNull
  public final XListView listView;

  public MultiBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiBackTitleView titleBar, XListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.listView = listView;
  }
}

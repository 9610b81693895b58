/*
 * Holds a list screen's BackTitleView bar, XListView and bottom View, all set once by the subclass
 * constructor.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class EmrListBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView bar;

  @NonNull
  public final XListView list;

  @NonNull
  public final View bottomView;

  /**
   * The arguments are stored in the same order they are received: bar, list, bottom view.
   */
  public EmrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView bar, XListView list, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.list = list;
    this.bottomView = bottomView;
  }
}

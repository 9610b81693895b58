/*
 * Holds a report list screen's BackTitleView bar, XListView and an ImageView, all set once in the
 * constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class ReportListBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView bar;

  @NonNull
  public final XListView list;

  @NonNull
  public final ImageView returnTop;

  /**
   * The order of bar, list and image must match the casts of slots 1, 2 and 3 in the subclass.
   */
  public ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView bar, XListView list, ImageView returnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.list = list;
    this.returnTop = returnTop;
  }
}

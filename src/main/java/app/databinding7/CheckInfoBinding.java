/*
 * Holds fixed references to a screen made of a BackTitleView bar, an XListView and a plain bottom
 * View. The subclass hands these in from its mapped views, and they stay fixed once the
 * constructor has stored them.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class CheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView checkBar;

  @NonNull
  public final XListView checkInfoList;

  @NonNull
  public final View merListBottomView;

  /**
   * The parameter order must match the casts in the subclass constructor: bar, then list, then
   * bottom view.
   */
  public CheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView checkBar, XListView checkInfoList, View merListBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBar = checkBar;
    this.checkInfoList = checkInfoList;
    this.merListBottomView = merListBottomView;
  }
}

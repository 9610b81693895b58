/*
 * Holds the fence list screen's views as public final fields for callers. The constructor passes
 * the binding component, root and observed-field count up to ViewDataBinding, then stores the bar,
 * line, list, switch, title and refresh container.
 */
package app.location.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class FenceInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final MultiBackTitleView titleBar;

  @NonNull
  public final View infoLine;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final Switch fenceSwitch;

  @NonNull
  public final TextView fenceTitle;

  @NonNull
  public final SwipeRefreshLayout refreshFenceList;

  /**
   * The argument order must line up with FenceInfoBinding's call, which passes slots 1, 8, 7, 3,
   * 5, 2, 4 and 6 in that order.
   */
  public FenceInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MultiBackTitleView titleBar, View infoLine, RecyclerView infoList, Switch fenceSwitch,
      TextView fenceTitle, TextView messageWarn, TextView messageWarnTips,
      SwipeRefreshLayout refreshFenceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.infoLine = infoLine;
    this.infoList = infoList;
    this.fenceSwitch = fenceSwitch;
    this.fenceTitle = fenceTitle;
    this.refreshFenceList = refreshFenceList;
  }
}

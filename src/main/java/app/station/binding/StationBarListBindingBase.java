/*
 * Holds the title bar and station list views of the station bar list layout as final, non-null
 * fields. A subclass constructor sets each one once, after ViewDataBinding has been set up with
 * the root and the field count.
 */
package app.station.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class StationBarListBindingBase extends ViewDataBinding {

  @NonNull
  public final MultiBackTitleView titleBar;

  @NonNull
  public final XListView stationList;

  public StationBarListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MultiBackTitleView titleBar, XListView stationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.stationList = stationList;
  }

}

/*
 * Abstract binding for a list inside a swipe-to-refresh container; it stores the RecyclerView and
 * SwipeRefreshLayout a subclass found during inflation, so callers reach both views directly
 * without any bindable data.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AlarmListRefreshBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final SwipeRefreshLayout refreshAlarm;

  public AlarmListRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmList, SwipeRefreshLayout refreshAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmList = alarmList;
    this.refreshAlarm = refreshAlarm;
  }
}

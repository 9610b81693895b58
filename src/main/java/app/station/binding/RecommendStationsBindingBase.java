/*
 * Exposes the five mapped views of the station recommendation layout as final fields. The
 * constructor assigns each one once from arguments that a subclass supplies in a fixed order:
 * history list, history title, recommend list, recommend title, then search list. _localFieldCount
 * goes to ViewDataBinding.
 */
package app.station.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendStationsBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView historyStationList;

  @NonNull
  public final TextView historyStationTitle;

  @NonNull
  public final RecyclerView recommendStationList;

  @NonNull
  public final TextView recommendStationTitle;

  @NonNull
  public final RecyclerView searchStationList;

  public RecommendStationsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyStationList, TextView historyStationTitle,
      RecyclerView recommendStationList, TextView recommendStationTitle,
      RecyclerView searchStationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyStationList = historyStationList;
    this.historyStationTitle = historyStationTitle;
    this.recommendStationList = recommendStationList;
    this.recommendStationTitle = recommendStationTitle;
    this.searchStationList = searchStationList;
  }

}

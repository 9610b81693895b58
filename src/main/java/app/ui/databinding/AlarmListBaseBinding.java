/*
 * Abstract binding exposing the RecyclerView of the alarm list layout; the constructor only stores
 * the view a subclass found during inflation, and no bindable data is declared.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlarmListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmList;

  public AlarmListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmList = alarmList;
  }
}

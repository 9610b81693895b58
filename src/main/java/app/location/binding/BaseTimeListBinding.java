/*
 * Abstract data-binding base exposing a date TextView and an XListView. A subclass passes the
 * resolved views through the constructor, which stores them in final fields after the
 * ViewDataBinding super call.
 */
package app.location.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.listview.XListView;

public abstract class BaseTimeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentDate;

  @NonNull
  public final XListView timeList;

  public BaseTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentDate, XListView timeList, TextView timeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDate = currentDate;
    this.timeList = timeList;
  }
}

/*
 * Holds a date TextView and a DetailListView for an info detail layout, both supplied once at
 * construction.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.widget.DetailListView;

public abstract class InfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final DetailListView detailInfoList;

  @NonNull
  public final TextView infoDate;

  /**
   * The list view comes before the date here, which is the opposite of their slot numbers in the
   * subclass.
   */
  public InfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailListView detailInfoList, TextView infoDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailInfoList = detailInfoList;
    this.infoDate = infoDate;
  }
}

/*
 * Holds the back title view of the user station bar layout as a final field. The constructor also
 * receives the frame layout, but keeps only the title view after ViewDataBinding setup.
 */
package app.station.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class UserStationBarBindingBase extends ViewDataBinding {

  @NonNull
  public final BackTitleView backTitle;

  public UserStationBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stationFrameLayout, BackTitleView backTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
  }

}

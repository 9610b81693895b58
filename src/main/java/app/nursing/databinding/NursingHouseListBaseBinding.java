/*
 * Base holder for a list screen with a multi-button title bar and a RecyclerView. Subclasses pass
 * the views found in the layout; the constructor keeps the title bar and list as final fields for
 * screen code to set up.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class NursingHouseListBaseBinding extends ViewDataBinding {
  @NonNull
  public final MultiBackTitleView nursingHouseBar;

  /**
   * The list's adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView rvNursingHouse;

  /**
   * Views are passed by position: the container, then the title bar, then the list.
   */
  public NursingHouseListBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoContentView, MultiBackTitleView nursingHouseBar,
      RecyclerView rvNursingHouse) {
    // Parent setup runs before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nursingHouseBar = nursingHouseBar;
    this.rvNursingHouse = rvNursingHouse;
  }
}

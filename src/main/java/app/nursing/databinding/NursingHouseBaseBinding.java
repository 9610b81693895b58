/*
 * Base holder for a screen made of a title bar above a container that holds an included item
 * layout with its own binding. The constructor keeps the views and the child binding as final
 * fields, then registers the child so it is rebound together with this binding.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class NursingHouseBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nursingHouseContainer;

  @NonNull
  public final MultiBackTitleView nursingHouseBar;

  /**
   * Binding of the included item layout, which this binding rebinds whenever it rebinds.
   */
  @NonNull
  public final NursingHouseItemBinding nursingHouseItem;

  public NursingHouseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nursingHouseContainer, MultiBackTitleView nursingHouseBar,
      NursingHouseItemBinding nursingHouseItem) {
    // The parent must be set up before the child can be registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.nursingHouseContainer = nursingHouseContainer;
    this.nursingHouseBar = nursingHouseBar;
    this.nursingHouseItem = nursingHouseItem;
    // Links the child binding to this one, so the child's rebinds are run as part of this
    // binding's passes.
    setContainedBinding(this.nursingHouseItem);
  }
}

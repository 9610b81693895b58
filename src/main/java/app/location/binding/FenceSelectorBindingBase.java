/*
 * Stores the fence selector's seven views as public final fields after ViewDataBinding's
 * constructor runs, giving callers typed access without lookups; each field is set once, in
 * parameter order.
 */
package app.location.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FenceSelectorBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectorContentView;

  @NonNull
  public final TextView fenceDemand;

  @NonNull
  public final TextView fenceName;

  @NonNull
  public final Button fenceOperate;

  @NonNull
  public final ImageView modifyFenceName;

  @NonNull
  public final ImageView selectFenceEdit;

  @NonNull
  public final RelativeLayout fenceContentView;

  /**
   * The order selectorContentView, fenceDemand, fenceName, fenceOperate, modifyFenceName,
   * selectFenceEdit, fenceContentView matches slots 6, 5, 3, 7, 4, 2 and 1 from
   * FenceSelectorBinding. Changing one side without the other would silently swap the two
   * TextViews or the two ImageViews, since their types still match.
   */
  public FenceSelectorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectorContentView, TextView fenceDemand, TextView fenceName,
      Button fenceOperate, ImageView modifyFenceName, ImageView selectFenceEdit,
      RelativeLayout fenceContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorContentView = selectorContentView;
    this.fenceDemand = fenceDemand;
    this.fenceName = fenceName;
    this.fenceOperate = fenceOperate;
    this.modifyFenceName = modifyFenceName;
    this.selectFenceEdit = selectFenceEdit;
    this.fenceContentView = fenceContentView;
  }
}

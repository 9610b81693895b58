/*
 * Concrete binding for the order evaluation layout, with no data variables. The static table
 * assigns seven view ids to slots 1 to 7. The public constructor maps an eight-slot array from the
 * root, and the private one casts each slot to its view type before marking the binding dirty.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;

public class EvaluateOrderBindingImpl extends EvaluateOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings[] indices cast in the private constructor;
    // changing one without the other casts the wrong view or throws ClassCastException.
    sViewsWithIds.put(app3.ResourceIds2.evaluate_order_bar, 1);
    sViewsWithIds.put(app3.ResourceIds2.evaluate_stars_bg, 2);
    sViewsWithIds.put(app3.ResourceIds2.user_head, 3);
    sViewsWithIds.put(app3.ResourceIds2.evaluate_stars, 4);
    sViewsWithIds.put(app3.ResourceIds2.rl_evaluate_reason, 5);
    sViewsWithIds.put(app3.ResourceIds2.evaluate_reason, 6);
    sViewsWithIds.put(app3.ResourceIds2.submit_evaluate_reason, 7);
  }

  public EvaluateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root at 0 plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private EvaluateOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Constructor order differs from slot order: title 1, input 6, rating 4, star background 2,
    // reason container 5, button 7, avatar 3.
    super(bindingComponent, root, 0, (BackTitleView) bindings[1], (EditText) bindings[6], (RatingBar) bindings[4], (View) bindings[2], (RelativeLayout) bindings[5], (Button) bindings[7], (CircleImageView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is reported as handled without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

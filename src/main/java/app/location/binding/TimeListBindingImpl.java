package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.listview.XListView;

import app2.ViewIds;

/**
 * Binding for a time-list layout with a ConstraintLayout root and three identified views.
 * ViewDataBinding.mapBindings fills an array indexed by the numbers in sViewsWithIds, and the
 * private constructor casts the slots and hands them to BaseTimeListBinding. Without binding
 * expressions, mDirtyFlags only tracks whether invalidateAll has requested a rebind, and
 * executeBindings resets it to 0.
 */
public class TimeListBindingImpl extends BaseTimeListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 holds the title text, slot 2 the date text and slot 3 the list. The constructor
    // depends on these indices when it casts the slots.
    sViewsWithIds.put(ViewIds.time_title, 1);
    sViewsWithIds.put(ViewIds.current_date, 2);
    sViewsWithIds.put(ViewIds.time_list, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public TimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 4: the root slot plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The base expects the date, the list and then the title, so slot 1 is passed last.
    super(bindingComponent, root, 0, (TextView) bindings[2], (XListView) bindings[3], (TextView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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

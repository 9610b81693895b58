/*
 * Binding for the alarm settings layout. The static table maps thirteen view ids to slots 1 to 13,
 * mapBindings fills a fourteen-slot array with the root in slot 0, and the private constructor
 * casts each slot into the base fields. No variables are bound, so the dirty flag only records
 * whether the scheduled pass has run.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class AlarmSetBinding extends AlarmSetBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The private constructor casts by these same slot numbers, so both places must change
    // together when a view is added or moved.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.alarm_set_bar, 1);
    sViewsWithIds.put(ViewIds.alarm_name, 2);
    sViewsWithIds.put(ViewIds.clear_name, 3);
    sViewsWithIds.put(ViewIds.alarm_name_input, 4);
    sViewsWithIds.put(ViewIds.alarm_time, 5);
    sViewsWithIds.put(ViewIds.alarm_time_input, 6);
    sViewsWithIds.put(ViewIds.clear_time, 7);
    sViewsWithIds.put(ViewIds.alarm_way, 8);
    sViewsWithIds.put(ViewIds.alarm_way_input, 9);
    sViewsWithIds.put(ViewIds.clear_way, 10);
    sViewsWithIds.put(ViewIds.alarm_switch_title, 11);
    sViewsWithIds.put(ViewIds.alarm_switch, 12);
    sViewsWithIds.put(ViewIds.alarm_set_bottom_line, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout alarmSetRoot;

  // state
  public long mDirtyFlags = -1L;

  public AlarmSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus the thirteen ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AlarmSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: for example slot 4,
    // alarm_name_input, is cast to EditText as the second view, while slot 1, the title bar, is
    // the third.
    super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[4], (MultiBackTitleView) bindings[1], (View) bindings[13], (Switch) bindings[12], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[10]);
    this.alarmSetRoot = (ConstraintLayout) bindings[0];
    this.alarmSetRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass, turning the initial -1 flags into 0x1.
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
}

/*
 * Binds one EvaluateData to a row layout, writing its description, time and name into three text
 * views. setEvaluate, or setVariable with id 37, stores the value, raises dirty bit 0x1 and
 * schedules a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the bits
 * under the lock, then pushes the texts when either bit is set. The avatar and rating views are
 * only located by id and are not filled here.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;
import com.welrino.server.net.bean.EvaluateData;

public class EvaluateItemBindingImpl extends EvaluateItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  // 0x1: evaluate changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are absent from this table; they hold the name, description and time views,
    // whose tags the constructor clears.
    sViewsWithIds.put(app3.ResourceIds2.evaluate_user_head, 4);
    sViewsWithIds.put(app3.ResourceIds2.evaluate_stars, 5);
  }

  public EvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private EvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices in constructor order: 2 description, 5 rating, 3 time, 4 avatar; slot 1 is the
    // name view, which is kept in this class.
    super(bindingComponent, root, 0, (TextView) bindings[2], (RatingBar) bindings[5], (TextView) bindings[3], (CircleImageView) bindings[4]);
    this.descView.setTag(null);
    this.timeView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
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
    boolean variableSet = true;
    // Only variable id 37 is accepted; any other id returns false and changes nothing.
    if (37 == variableId) {
      setEvaluate((EvaluateData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvaluate(@Nullable EvaluateData Evaluate) {
    this.mEvaluate = Evaluate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports id 37 to property-change listeners, then schedules a binding pass that will see bit
    // 0x1.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and resetting under the lock means a setEvaluate that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String evaluateDesc = null;
    java.lang.String javaLangStringEvaluateTime = null;
    java.lang.String evaluateName = null;
    com.welrino.server.net.bean.EvaluateData evaluate = mEvaluate;

    // Mask 0x3 covers both bits. For example, after only setEvaluate the flags are 0x1, and 0x1 &
    // 0x3 = 1, so the texts are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null evaluate, all three strings stay null and the views are given null text.
      if (evaluate != null) {
        // read evaluate.desc
        evaluateDesc = evaluate.getDesc();
        // read evaluate.time
        javaLangStringEvaluateTime = evaluate.getTime();
        // read evaluate.name
        evaluateName = evaluate.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, evaluateDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, javaLangStringEvaluateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, evaluateName);
    }
  }
}

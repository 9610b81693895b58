/*
 * Binds a HealthInfo variable to a layout by writing its ktitle into titleText, and tracks pending
 * work in a dirty-flag word. setHealthInfo, or setVariable with id 28, sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the word under the object lock,
 * then updates the text when either bit was set. The image and demand views are only located.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

import binding.adapter.TextBindingAdapter;

import com.welrino.news.net.bean.HealthInfo;

public class HealthInfoBinding extends HealthInfoBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array, with slot 0 as the root. Slot 1, the title, is
    // not listed here, and its tag is cleared in the constructor after mapping.
    sViewsWithIds.put(ViewIds.img, 2);
    sViewsWithIds.put(ViewIds.demand, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HealthInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title, image and demand text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HealthInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]
    );
    // initialize components
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a flag set by another thread during this pass is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String healthInfoKtitle = null;
    HealthInfo healthInfo = mHealthInfo;

    // After invalidateAll (0x2) and setHealthInfo (0x1) the snapshot is 0x3, and either bit alone
    // also passes. A null healthInfo leaves the title text null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (healthInfo != null) {
          // read healthInfo.ktitle
          healthInfoKtitle = healthInfo.getKtitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.titleText, healthInfoKtitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): healthInfo
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 28 is the id this class pairs with setHealthInfo and notifyPropertyChanged; any other id
      // returns false.
      if (28 == variableId) {
        setHealthInfo((com.welrino.news.net.bean.HealthInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setHealthInfo(@Nullable HealthInfo HealthInfo) {
    this.mHealthInfo = HealthInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}

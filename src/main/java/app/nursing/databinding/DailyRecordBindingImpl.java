/*
 * Binds a three-view record layout by finding the root and three children by id, handing the line
 * and the two text views to DailyRecordLayoutBinding and keeping the root. With no data variables,
 * the dirty flag only marks and clears a requested rebind.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding9.ViewIds;

public class DailyRecordBindingImpl extends DailyRecordLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 goes to the root, so these ids take 1 to 3, and mapBindings places each view it
        // finds at its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_record_time, 1);
        sViewsWithIds.put(ViewIds.record_line, 2);
        sViewsWithIds.put(ViewIds.tv_daily_content, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DailyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DailyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the line, 3 the content text and 1 the time text, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take, so a request
     * set on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

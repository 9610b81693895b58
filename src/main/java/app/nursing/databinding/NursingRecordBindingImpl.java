/*
 * Binds a layout holding a title bar, two text views and a list view. The constructor finds the
 * root and four children by id, casts them to the types XListBaseBinding expects and keeps the
 * root. No data is bound, so the flag methods only record and clear a requested rebind.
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

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public class NursingRecordBindingImpl extends XListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 4 follow the root at 0 and decide each slot's cast below: 1 is the title
        // bar and 4 the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bt_nursing_record, 1);
        sViewsWithIds.put(ViewIds.tv_normal_record, 2);
        sViewsWithIds.put(ViewIds.tv_sick_record, 3);
        sViewsWithIds.put(ViewIds.xlv_records, 4);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NursingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NursingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different type at one of these indexes fails its cast with
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
                , (BackTitleView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (XListView) bindings[4]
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is what makes hasPendingBindings return false after a pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

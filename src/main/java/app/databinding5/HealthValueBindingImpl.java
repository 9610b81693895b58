/*
 * Binds a HealthValue into four text views of a LinearLayout row. sViewsWithIds is null, so
 * mapBindings locates all five views without ids and fills slots 0 to 4. setHealthValue, reached
 * directly or through setVariable, stores the value and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears the bits under the lock, then copies title, value,
 * unit and creation time into the views when either bit is set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.common.ui.bean.HealthValue;

import binding.adapter.TextBindingAdapter;

public class HealthValueBindingImpl extends AbstractHealthValueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new HealthValue and bit 0x2 a full invalidation; the initial -1 sets all
     * bits, so the first check sees pending work.
     */
    public long mDirtyFlags = -1;

    public HealthValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private HealthValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (RaiseNumberAnimTextView) bindings[2],
                (LinearLayout) bindings[0]);
        // Unlike the id-mapped bindings, every mapped view has its tag reset here, the root
        // container included.
        this.createTimeView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.unitView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /** @hide */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /** @hide */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** @hide */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not accepted.
        if (2 == variableId) {
            setHealthValue((HealthValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is assigned before the lock is taken, and only the flag update is synchronized;
     * notifyPropertyChanged informs observers of property 2, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setHealthValue(@Nullable HealthValue healthValue) {
        this.mHealthValue = healthValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /** @hide */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setHealthValue that races with
            // this run leaves its bit for the next pass. Example: after construction and one
            // setHealthValue, with no bind pass between them, the word is 0x2 | 0x1 = 0x3, which
            // passes both 0x3 checks below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HealthValue healthValue = mHealthValue;
        String healthName = null;
        java.lang.String healthUnit = null;
        java.lang.String healthCreateTime = null;
        java.lang.String healthValueString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null HealthValue skips the reads, so all four views are given null strings.
            if (healthValue != null) {
                // read healthValue.title
                healthName = healthValue.getTitle();
                // read healthValue.value
                healthValueString = healthValue.getValue();
                // read healthValue.unit
                healthUnit = healthValue.getUnit();
                // read healthValue.createTime
                healthCreateTime = healthValue.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.createTimeView, healthCreateTime);
            TextBindingAdapter.setText(this.titleView, healthName);
            TextBindingAdapter.setText(this.unitView, healthUnit);
            TextBindingAdapter.setText(this.valueView, healthValueString);
        }
    }

    /** @hide */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

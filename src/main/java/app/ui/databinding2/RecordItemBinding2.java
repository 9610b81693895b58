/*
 * Binds one BaseRecord to a record row. setRecord stores the record and sets a dirty bit, and the
 * deferred executeBindings pass copies cost, description and trade type into their text views
 * through TextBindingAdapter. Dirty bits guarded by synchronized(this) link the setter and the
 * constructor's full-rebind request to that pass, which runs when either bit is set.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;
import androidx.databinding.DataBindingComponent;
import com.welrino.pay.net.bean.BaseRecord;

public class RecordItemBinding2 extends RecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the create-time view is found by id, at slot 4; slots 1 to 3 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.create_time, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: record changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public RecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 4 goes to createTimeView, 1 to descriptionView, 3 to costView and 2 to
        // tradeTypeView, following the parameter order of RecordBinding's constructor.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The three views located by tag have their binding tags cleared once mapping is done; the
        // create-time view, located by id, is left as it is.
        this.descriptionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costView.setTag(null);
        this.tradeTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the one accepted variable id, and it is also the id announced by
        // notifyPropertyChanged in setRecord.
        if (31 == variableId) {
            setRecord((BaseRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable BaseRecord record) {
        this.record = record;
        synchronized (this) {
            // Marks the record dirty without clearing bit 1, so calling the setter right after
            // construction gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordCost = null;
        BaseRecord record = this.record;
        java.lang.String recordDesction = null;
        java.lang.String recordTradeType = null;

        boolean recordJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null record skips the getters and leaves all three strings null, which are still
            // passed to setText.
            recordJavaLangObjectNull = (record) == (null);


            if (recordJavaLangObjectNull) {

            } else {

                recordCost = record.getCost();
                recordDesction = record.getDesction();
                recordTradeType = record.getTradeType();
            }
        }
        // Only cost, description and trade type are written; the create-time view receives nothing
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            binding.adapter.TextBindingAdapter.setText(this.costView, recordCost);
            binding.adapter.TextBindingAdapter.setText(this.descriptionView, recordDesction);
            binding.adapter.TextBindingAdapter.setText(this.tradeTypeView, recordTradeType);
        }
    }
}

/*
 * Shows a StringPair as two texts in a row with a divider. setItem, or setVariable with id 7,
 * stores the pair, sets flag bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the pair's second string
 * to titleText and its first to contentText.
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
import app.common.pair.StringPair;

public class TitleContentBindingImpl extends TitleContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; the text views at indexes 1 and 2 are located by their
        // binding tags.
        sViewsWithIds.put(ViewIds.line_view, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two tagged texts and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the divider, 2 goes in as tvContent and 1 as tvTitle.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two bound texts once they have been mapped.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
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
        switch (variableId) {
            // Only id 7 is accepted. Any other id returns false without touching the item.
            case 7:
                setItem((StringPair) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StringPair item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ing keeps bit 0x2 if a full refresh is already pending, so both kinds of request
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        StringPair item = mItem;
        java.lang.String strFirst = null;
        java.lang.String strSecond = null;

        // Example: a fresh binding has flags 0x2 and no item, so both texts are set to null. After
        // setItem the flags include 0x1, and the pair's strings are shown.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.first
                    strFirst = item.first;
                    // read item.second
                    strSecond = item.second;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, strFirst);
        }
    }
}

/*
 * Binds one ItemInfo to two TextViews inside a ConstraintLayout root. The views are found by their
 * layout tags rather than by id, because the id table is null. setItemInfo stores the value, sets
 * dirty bit 0, notifies property 7 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock and, if bit 0 or bit 1 is set, reads title and content and writes both
 * views. invalidateAll uses bit 1, so a full refresh also rewrites the texts even when no item was
 * set.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInfoItemBinding extends ItemInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0 and the two text views in 1 and 2, all located by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes contentView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags after mapping stops the views from keeping the binding tags the layout
        // placed on them.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer is replaced by bit 1 alone, which executeBindings still treats
        // as dirty through the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is the itemInfo property; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (7 == variableId) {
            setItemInfo((com.welrino.doctor.ui.widget.bean.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.welrino.doctor.ui.widget.bean.ItemInfo itemInfo) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.itemInfo = itemInfo;
        synchronized(this) {
            // OR-ing keeps a pending bit 1. For example, 0x2 from invalidateAll becomes 0x3, and
            // one executeBindings serves both.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 7 learn the value changed.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItemInfo that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoTitleJavaLangStringNullItemInfoTitle = null;
        // The value is read once into a local, so both texts come from the same item even if the
        // field changes meanwhile.
        com.welrino.doctor.ui.widget.bean.ItemInfo itemInfo = this.itemInfo;
        java.lang.String itemInfoContentJavaLangStringNullItemInfoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both views get null text.
                if (itemInfo != null) {
                    // read itemInfo.title
                    itemInfoTitleJavaLangStringNullItemInfoTitle = itemInfo.getTitle();
                    // read itemInfo.content
                    itemInfoContentJavaLangStringNullItemInfoContent = itemInfo.getContent();
                }
        }
        // The same 0x3 mask means either a new item or a full invalidate rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoContentJavaLangStringNullItemInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemInfoTitleJavaLangStringNullItemInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
        flag mapping end*/
}

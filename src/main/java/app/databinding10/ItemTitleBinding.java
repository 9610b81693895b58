/*
 * Binds one list item's title text. setItem, or setVariable with id 7, stores the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and also requests one. executeBindings
 * later takes and clears the dirty bits under the instance lock, reads the title from the stored
 * item, and passes it through TextBindingAdapter.setText into the inherited selectItemTitle view.
 * The constructor maps the view tree into a three-slot array before anything else, then calls
 * invalidateAll so that the first pass writes the text.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;
import binding.adapter.TextBindingAdapter;

// 列表中的子item，带有TextBindingAdapter方法的动态绑定
public class ItemTitleBinding extends ItemDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only select_view is looked up by id, into slot 2. Slot 0 is the root and slot 1 holds
        // the title view, which is not listed in this table.
        sViewsWithIds.put(ResourceIds2.select_view, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order: slot 1 must be a TextView and slot 2 the select view,
        // matching the indices above.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The tags used while mapping are cleared from the root and the title view. setRootTag
        // then records this binding on the root.
        this.selectItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the -1 the field starts with. The lock
        // matches the one used by setItem, invalidateAll and executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable handled, and any other id returns false with no change. A
        // non-null value of another type throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((com.welrino.server.ui.widget.adapter.bean.ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welrino.server.ui.widget.adapter.bean.ItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 7, the same id setVariable accepts, so observers of this binding
        // learn about the new item.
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
            // The snapshot and the reset happen in one locked step. A setItem racing with this
            // pass is either in the snapshot or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.welrino.server.ui.widget.adapter.bean.ItemData Item = this.mItem;

        java.lang.String TitleItemGetTitle = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. Example: after the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the title is read; with no item set, setText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.title
                    TitleItemGetTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.selectItemTitle, TitleItemGetTitle);
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

/*
 * Binds a settings row layout to a SettingItemData. Setting the item through setSettingItem, or
 * through setVariable with id 32, stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock. When bit 0x1 or the
 * invalidate bit 0x2 is set, it reads the item's title and content and writes them into the two
 * TextViews. The icon views are found by id only and nothing is written to them here.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.personal.R;
import com.welrino.personal.ui.adapter.bean.SettingItemData;

public class SettingItemBinding extends BaseSettingItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and left views are id-mapped to slots 3 and 4; slots 1 and 2, not listed in
        // this table, hold the two TextViews.
        sViewsWithIds.put(R.id.drawable_id, 3);
        sViewsWithIds.put(R.id.left_in, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // SettingItemBinding
    public SettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the two TextViews at 1 and 2, and the id-mapped ImageViews at 3
        // and 4.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound TextViews have their tags cleared; the id-mapped
        // ImageViews are left as they are.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones mDirtyFlags becomes 0x2 here, and
        // the first bind writes the TextViews even before any item is set.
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
        // 32 is the binding variable id of the setting item
        if (32 == variableId) {
            setSettingItem((SettingItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable SettingItemData SettingItem) {
        this.mSettingItem = SettingItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses. A change that lands
            // during a bind is therefore kept for the next pass instead of being cleared with the
            // current flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock; everything after this uses only
        // the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemData settingItem = mSettingItem;
        java.lang.String settingItemTitleViewAndroidStringAndroidTextTitleViewAndroidStringAndroidTextContentViewAndroidStringAndroidText = null;
        java.lang.String settingItemContent = null;

        // 0x3 covers both the item bit and the invalidate bit, so either a new item or
        // invalidateAll leads to a read. A null item leaves both strings null, and null is then
        // passed to both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingItem != null) {
                    // read settingItem.getTitle()
                    settingItemTitleViewAndroidStringAndroidTextTitleViewAndroidStringAndroidTextContentViewAndroidStringAndroidText = settingItem.getTitle();
                    // read settingItem.getContent()
                    settingItemContent = settingItem.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, settingItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, settingItemTitleViewAndroidStringAndroidTextTitleViewAndroidStringAndroidTextContentViewAndroidStringAndroidText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): null
    flag mapping end*/
}

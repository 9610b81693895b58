/*
 * Binds a MessageItemData to one message row. setItemData stores the data, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the title and tips into their TextViews. The
 * icon, time and count views are only located and never written here. Dirty bits are read and
 * cleared under the object's lock, so a rebind sees each change once.
 */
package app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.message.net.bean.MessageItemData;

import app.message.ViewIds;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon, count and time views are looked up by id, into slots 3, 4 and 5. Slot 0
        // is the root, and the constructor reads the title from slot 1 and the tips from slot 2
        // without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.message_drawable, 3);
        sViewsWithIds.put(ViewIds.value_count, 4);
        sViewsWithIds.put(ViewIds.message_time, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It falls within the 0x3 mask that
                // executeBindings tests, so an invalidate alone refreshes both texts from whatever
                // mItemData currently holds.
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
            // Only variable id 27 is handled, and it goes to setItemData through a cast, so a
            // value of another type throws ClassCastException. Any other id returns false and
            // changes nothing.
            if (27 == variableId) {
                setItemData((MessageItemData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable MessageItemData ItemData) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new data.
        mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 27, the same id that setVariable accepts, and then
        // schedules executeBindings.
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemData itemData = mItemData;
        java.lang.String titleViewTitle = null;
        java.lang.String tipsViewTips = null;

        // Either bit 0x1 (new data) or bit 0x2 (full invalidate) triggers the update. If itemData
        // is null, both strings stay null, so the title and tips are cleared instead of keeping
        // their old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemData != null) {
                    // read itemData.title
                    titleViewTitle = itemData.getTitle();
                    // read itemData.tips
                    tipsViewTips = itemData.getTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsViewTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

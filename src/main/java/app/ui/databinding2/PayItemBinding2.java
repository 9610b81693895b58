/*
 * Binds one pay item to its row layout with AndroidX data binding. setPayItem stores the item and
 * sets a dirty bit, and the library later runs executeBindings, which copies the item's content
 * into the title text view through TextBindingAdapter. Dirty bits in mDirtyFlags, read and written
 * under synchronized(this), link the setter and the constructor's full-rebind request to that
 * deferred pass, which runs when either bit is set.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;
import androidx.databinding.DataBindingComponent;
import com.welrino.pay.ui.adapter.bean.PayItemData;
import binding.adapter.TextBindingAdapter;

public class PayItemBinding2 extends PayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by binding tag, and each is mapped to a
        // slot in the bindings array; the indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tv_pay_title, 2);
        sViewsWithIds.put(IdResources.pay_in, 3);
        sViewsWithIds.put(IdResources.line_view, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: payItem changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public PayItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array: slots 2 to 4 are filled from the
        // id map and the rest from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1], (TextView) bindings[2]
                );
        // The tag used to locate the title view is cleared once mapping has used it.
        this.payItemTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 30 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            setPayItem((PayItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayItem(@Nullable PayItemData payItem) {
        this.mPayItem = payItem;
        synchronized (this) {
            // Sets bit 0 without disturbing bit 1. For example, right after construction the flags
            // are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Flags are read and zeroed under the same lock, so a setter that runs during the bind
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payItemPayItemContent = null;
        PayItemData payItem = this.mPayItem;

        boolean payItemJavaLangObjectNull = false;

        // Flags of 0x1 or 0x2 both give a nonzero result with mask 0x3. A null item skips
        // getContent, so null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            payItemJavaLangObjectNull = (payItem) == (null);


            if (payItemJavaLangObjectNull) {

            } else {

                payItemPayItemContent = payItem.getContent();

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.payItemTitle, payItemPayItemContent);
        }
    }
}

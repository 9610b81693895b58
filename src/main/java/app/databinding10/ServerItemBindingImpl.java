/*
 * Builds a binding from a ConstraintLayout root with eight identified children. The public
 * constructor has mapBindings fill a nine-slot array. The private constructor casts slots 1 to 8
 * for ServerItemBinding, keeps the root, tags it and calls invalidateAll. invalidateAll sets the
 * dirty flag to 0x2 and requests a rebind. setVariable recognises one variable id and rejects the
 * rest, and executeBindings only clears the dirty flag.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.server.net.bean.ServerData;

import app3.ResourceIds2;

public class ServerItemBindingImpl extends ServerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Children take slots 1 to 8, so with the root in slot 0 the array needs 9 entries.
        sViewsWithIds.put(ResourceIds2.img, 1);
        sViewsWithIds.put(ResourceIds2.server_type, 2);
        sViewsWithIds.put(ResourceIds2.tv_service, 3);
        sViewsWithIds.put(ResourceIds2.evaluate_stars, 4);
        sViewsWithIds.put(ResourceIds2.evaluate_level, 5);
        sViewsWithIds.put(ResourceIds2.tv_price, 6);
        sViewsWithIds.put(ResourceIds2.tv_service_info, 7);
        sViewsWithIds.put(ResourceIds2.click_me, 8);
    }
    /**
     * Begins with every bit set, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ServerItemBinding's alphabetical parameter order, not slot order. For
        // example, clickMe is bindings[8] (click_me) and img is bindings[1]. The two ImageView
        // parameters come from slots 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invoked after all fields are set, so the rebind it schedules sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works for hasPendingBindings; this one keeps it true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Outside the synchronized block, so the scheduling call does not hold the lock.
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
        boolean variableSet;
        // 38 is the BR id of the ServerData variable
        if (38 == variableId) {
            // Casting here throws ClassCastException when the value for this id is not a
            // ServerData, though a null value passes. The cast value is not stored.
            ServerData serverData = (ServerData) variable;
            variableSet = true;
        } else {
            // Returning false tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the only effect, ending the pending state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects a list layout, a LinearLayout root around one RecyclerView, to its typed binding
 * without any data variables. The public constructor asks mapBindings for a two-slot view array
 * built from sViewsWithIds, and the private constructor casts slot 0 to the root and slot 1 to the
 * list before marking itself dirty. Because no expressions exist, executeBindings only clears the
 * dirty flag.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding8.ViewIds;

public class BottomListBindingImpl extends BottomListBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        // Puts the list view in slot 1; slot 0 holds the root, so the array size passed to
        // mapBindings is 2.
        sViewsWithIds.put(ViewIds.bottom_list, 1);
    }
	
	 // views
   @NonNull 
    public final LinearLayout rootLayout;
   
	public BottomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RecyclerView) bindings[1])
            );
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the field's all-ones start value, so a new binding reports one pending
			// bind until executeBindings clears it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
    }

	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}

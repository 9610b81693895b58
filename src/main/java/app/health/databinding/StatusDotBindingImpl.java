/*
 * Binds a ConstraintLayout row holding a DotView and a TextView to DotItemBaseBinding, without
 * data variables. mapBindings builds a three-slot array from sViewsWithIds plus the root, and the
 * private constructor gives slots 1 and 2 to the base constructor in that order. invalidateAll at
 * the end of construction leaves one pending bind, which executeBindings clears without touching
 * any view.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding8.ViewIds;

import com.welrino.chart.DotView;

public class StatusDotBindingImpl extends DotItemBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dot_view, 1);
        // Slot 2 must hold the TextView and slot 1 the DotView, matching the casts in the private
        // constructor; mapBindings is asked for 3 slots to include the root.
        sViewsWithIds.put(ViewIds.status_content, 2);
    }
	
	 // views
   @NonNull 
    public final ConstraintLayout rootLayout;
   
	public StatusDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((DotView) bindings[1])
            , ((TextView) bindings[2])
            );
        rootLayout = ((ConstraintLayout) bindings[0]);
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
        // Reports any id as accepted without storing anything.
        return true;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
    }

	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}

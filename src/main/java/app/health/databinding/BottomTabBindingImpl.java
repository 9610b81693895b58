/*
 * Connects a tab layout, a LinearLayout root holding an image and a title, to its typed binding
 * with no data variables. mapBindings fills a three-slot array from the two ids in sViewsWithIds
 * plus the root, the private constructor hands slots 1 and 2 to the base class as icon and title,
 * and the constructor ends with invalidateAll. executeBindings has nothing to write and just
 * resets the flag.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding8.ViewIds;

public class BottomTabBindingImpl extends BottomTabBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bottom_image, 1);
        // Slot numbers here decide the casts in the private constructor: slot 1 must be an
        // ImageView and slot 2 a TextView, or the casts throw.
        sViewsWithIds.put(ViewIds.bottom_title, 2);
    }
	
	 // views
   @NonNull 
    public final LinearLayout rootLayout;
   
	public BottomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[1])
            , ((TextView) bindings[2])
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

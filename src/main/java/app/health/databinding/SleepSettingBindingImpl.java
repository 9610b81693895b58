/*
 * Binds a settings screen whose ConstraintLayout root contains a title view, a list and a bottom
 * line, with no data variables. mapBindings fills a four-slot array from the three ids in
 * sViewsWithIds plus the root, and the private constructor casts each slot to the type the base
 * constructor expects. The constructor finishes with invalidateAll; executeBindings only clears
 * the flag.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding8.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class SleepSettingBindingImpl extends SleepSettingBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sleep_bar, 1);
        sViewsWithIds.put(ViewIds.health_setting_list, 2);
        sViewsWithIds.put(ViewIds.sleep_bottom_line, 3);
    }
	
	 // views
   @NonNull 
    public final ConstraintLayout rootLayout;
   
	public SleepSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SleepSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 as the list, slot 1 as the title view and slot 3 as the line, so the order
        // here follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0, ((RecyclerView) bindings[2])
            , ((MultiBackTitleView) bindings[1])
            , ((View) bindings[3])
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
        // Reports any variable id as accepted without storing it.
        return true;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
    }

	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a settings screen whose ConstraintLayout root holds a title view and a list, with no data
 * variables. mapBindings builds a three-slot array from sViewsWithIds plus the root, the private
 * constructor casts slot 1 to the title view and slot 2 to the list, and invalidateAll then marks
 * one pending bind that executeBindings simply clears.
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

public class SportSettingBindingImpl extends SportSettingBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: slot 1 becomes a MultiBackTitleView and slot 2
        // a RecyclerView.
        sViewsWithIds.put(ViewIds.sport_bar, 1);
        sViewsWithIds.put(ViewIds.sport_setting_list, 2);
    }
	
	 // views
   @NonNull 
    public final ConstraintLayout rootLayout;
   
	public SportSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SportSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((MultiBackTitleView) bindings[1])
            , ((RecyclerView) bindings[2])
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
			// Replaces any earlier flag value with one bit, making hasPendingBindings true until
			// the next executeBindings.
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

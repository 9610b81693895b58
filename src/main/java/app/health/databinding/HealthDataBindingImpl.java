/*
 * Binds the health data screen, whose ConstraintLayout root holds a BackTitleView, a LinearLayout,
 * a RecyclerView, an XListView, a HealthBottomView and a plain View, without any data variables.
 * mapBindings fills seven slots, root at 0 and the six id-mapped views at 1 to 6, and the private
 * constructor passes them to the base class in its own parameter order. The constructor then calls
 * invalidateAll, and executeBindings only resets the dirty flag.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding8.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.health_data.ui.widget.HealthBottomView;

public class HealthDataBindingImpl extends HealthDataBaseBinding2  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.health_data_back_view, 1);
        sViewsWithIds.put(ViewIds.ll_chart_view, 2);
        sViewsWithIds.put(ViewIds.type_select_list, 3);
        sViewsWithIds.put(ViewIds.data_list, 4);
        sViewsWithIds.put(ViewIds.bottom_view, 5);
        sViewsWithIds.put(ViewIds.bottom_line, 6);
    }
	
	 // views
   @NonNull 
    public final ConstraintLayout rootLayout;
   
	public HealthDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HealthDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the base constructor: bottomLine is slot 6 and comes first,
        // while the back view in slot 1 is fourth; a changed slot number in sViewsWithIds must be
        // mirrored here or a cast fails.
        super(bindingComponent, root, 0, ((View) bindings[6])
            , ((HealthBottomView) bindings[5])
            , ((XListView) bindings[4])
            , ((BackTitleView) bindings[1])
            , ((LinearLayout) bindings[2])
            , ((RecyclerView) bindings[3])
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
			// Sets a single pending bit so hasPendingBindings stays true until the scheduled
			// executeBindings clears it.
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

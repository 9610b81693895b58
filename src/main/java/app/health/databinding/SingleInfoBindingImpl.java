/*
 * Shows one ValueUnit as two strings, value then unit, in the two TextViews of a LinearLayout row.
 * setData stores the object, sets bit 0x1, notifies observers and requests a rebind; invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the flags under the lock, and since its only
 * mask 0x3 covers both bits, either path rewrites both text views.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.health.urine.item.ValueUnit;

public class SingleInfoBindingImpl extends SingleInfoBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = null;
    }
	
	 // views
   @NonNull 
    public final LinearLayout rootLayout;	
	public SingleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SingleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[ 1])
            , ((TextView) bindings[ 2])
            );
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	// bits: 0x1 data, 0x2 full rebind
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Zeroing inside the lock means a setData arriving during the update sets 0x1 again
			// and gets its own later pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
					ValueUnit data = mData;
	
						String dataUnit = null;
						String dataValue = null;
			
			if ((dirtyFlags & 0x3L) != 0) {
									// Null data leaves both strings null and they are still
									// written, so setData(null) blanks the row.
									if (data != null) {
										dataValue = data.value;
										dataUnit = data.unit;
									}
							}

		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, dataValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, dataUnit);
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        // Only this id is accepted; it matches the id setData passes to notifyPropertyChanged, and
        // any other id returns false.
        if (20 == variableId) {
            setData((ValueUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
    }
    

	public void setData(@Nullable ValueUnit Data) {
		this.mData = Data;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows three ValueUnit objects as text, each split into a value view and a unit view, using a bit
 * per input to redraw only what changed. Each setter stores its ValueUnit, sets its bit, notifies
 * observers and requests a rebind; executeBindings later takes and clears the bits under the lock
 * and writes just the pairs whose bits are set. invalidateAll sets a separate bit that every
 * pair's mask includes, so it forces all six views to refresh.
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

public class ChartInfoBindingImpl extends ChartInfoBaseBinding  {
	
	@Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable 
    public static final SparseIntArray sViewsWithIds;
	static {
        // No view is looked up by id; mapBindings still returns 7 slots, the root at 0 and the six
        // text views at 1 to 6 in the order the private constructor casts them.
        sViewsWithIds = null;
    }
	
	 // views
   @NonNull 
    public final LinearLayout rootLayout;	
	public ChartInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[ 1])
            , ((TextView) bindings[ 2])
            , ((TextView) bindings[ 3])
            , ((TextView) bindings[ 4])
            , ((TextView) bindings[ 5])
            , ((TextView) bindings[ 6])
            );
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
            thirdText.setTag(null);
            fourthText.setTag(null);
            fifthText.setTag(null);
            sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	// bits: 0x1 right data, 0x2 left data, 0x4 center data, 0x8 full rebind
	@Override
	public void executeBindings() {
		// Copies and zeroes the flags inside the lock, so a setter that runs during the view
		// updates sets its bit again and triggers a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
					ValueUnit rightData = mRightData;
					ValueUnit leftData = mLeftData;
					ValueUnit centerData = mCenterData;
	
						String rightDataUnit = null;
						String leftDataUnit = null;
						String centerDataUnit = null;
						String rightDataValue = null;
						String leftDataValue = null;
						String centerDataValue = null;
			
			// Each mask pairs one data bit with the full-rebind bit 0x8. Example: after only
			// setLeftData the flags are 0x2, so 0x2 & 0x9 and 0x2 & 0xc are zero and only the left
			// pair is read and written; after invalidateAll the flags are 0x8, which hits all
			// three masks.
			if ((dirtyFlags & 0x9L) != 0) {
									// A null ValueUnit leaves both strings null, and those nulls
									// are still handed to setText, so clearing an input also
									// clears its text.
									if (rightData != null) {
										rightDataValue = rightData.value;
										rightDataUnit = rightData.unit;
									}
							}
		
						if ((dirtyFlags & 0xaL) != 0) {
									if (leftData != null) {
										leftDataUnit = leftData.unit;
										leftDataValue = leftData.value;
									}
							}
		
						if ((dirtyFlags & 0xcL) != 0) {
									if (centerData != null) {
										centerDataUnit = centerData.unit;
										centerDataValue = centerData.value;
									}
							}

		if ((dirtyFlags & 0xaL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, leftDataValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, leftDataUnit);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, centerDataValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, centerDataUnit);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, rightDataValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, rightDataUnit);
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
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
        // Maps each variable id to its setter, the same id that setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (24 == variableId) {
            setRightData((ValueUnit) variable);
        }
        else if (22 == variableId) {
            setLeftData((ValueUnit) variable);
        }
        else if (23 == variableId) {
            setCenterData((ValueUnit) variable);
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
    

	@Override
	public void setRightData(@Nullable ValueUnit RightData) {
		this.mRightData = RightData;
		synchronized(this) {
			// ORs in the bit so earlier unhandled changes stay pending until the next
			// executeBindings takes them all.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}
	@Override
	public void setLeftData(@Nullable ValueUnit LeftData) {
		this.mLeftData = LeftData;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}
	@Override
	public void setCenterData(@Nullable ValueUnit CenterData) {
		this.mCenterData = CenterData;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}

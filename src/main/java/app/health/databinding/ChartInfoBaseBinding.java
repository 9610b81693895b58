/*
 * Declares a row of three value-and-unit pairs, each shown through two of six TextViews, and the
 * three data slots that feed them. The concrete binding implements the setters, which store the
 * ValueUnit in the matching field and schedule a rebind that copies it into the text views.
 */
package app.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.health.urine.item.ValueUnit;

public abstract class ChartInfoBaseBinding extends ViewDataBinding {
	
	@Bindable
    public ValueUnit mLeftData;
	@Bindable
    public ValueUnit mCenterData;
	@Bindable
    public ValueUnit mRightData;
	@NonNull
    public final TextView firstText;
	@NonNull
    public final TextView secondText;
	@NonNull
    public final TextView thirdText;
	@NonNull
    public final TextView fourthText;
	@NonNull
    public final TextView fifthText;
	@NonNull
    public final TextView sixthText;
	
	public ChartInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText
		, TextView fifthText, TextView sixthText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
	}
	
	/**
	 * Null is accepted; the implementation then writes null text to both views of that pair.
	 */
	public abstract void setLeftData(@Nullable ValueUnit leftData);
	public abstract void setCenterData(@Nullable ValueUnit centerData);
	public abstract void setRightData(@Nullable ValueUnit rightData);
	    
}

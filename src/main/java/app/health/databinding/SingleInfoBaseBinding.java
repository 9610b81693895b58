/*
 * Declares a value-and-unit pair shown in two TextViews, fed by one ValueUnit slot; the concrete
 * binding supplies the setter and the text updates.
 */
package app.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.health.urine.item.ValueUnit;

public abstract class SingleInfoBaseBinding extends ViewDataBinding {
	
	/**
	 * Read by executeBindings only when its data bit or the full-rebind bit is set.
	 */
	@Bindable
    public ValueUnit mData;
	@NonNull
    public final TextView firstText;
	@NonNull
    public final TextView secondText;
	
	public SingleInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView firstText, TextView secondText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
	}
	    
}

/*
 * Holds a typed reference to the single RecyclerView of a list layout so callers reach it without
 * a view lookup; subclasses supply the view when constructed.
 */
package app.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomListBaseBinding extends ViewDataBinding {
	
	@NonNull
    public final RecyclerView recyclerView;
	
	public BottomListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
	
}

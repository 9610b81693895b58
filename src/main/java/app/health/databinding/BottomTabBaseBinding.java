/*
 * Holds typed references to the icon ImageView and title TextView of a tab layout, set once in the
 * constructor from views the subclass has located; it has no data variables.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomTabBaseBinding extends ViewDataBinding {
	
	@NonNull
    public final ImageView icon;
	@NonNull
    public final TextView title;
	
	public BottomTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView icon, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.title = title;
	}
	
}

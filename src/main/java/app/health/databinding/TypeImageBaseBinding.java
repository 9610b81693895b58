/*
 * Keeps a typed reference to the single ImageView of a layout, assigned once from the view the
 * subclass finds; it declares no data variables.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeImageBaseBinding extends ViewDataBinding {
	
	@NonNull
    public final ImageView typeImage;
	
	public TypeImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView typeImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.typeImage = typeImage;
	}
	
}

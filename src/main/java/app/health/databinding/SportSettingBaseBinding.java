/*
 * Holds typed references to the MultiBackTitleView and RecyclerView of a settings screen, set once
 * in the constructor from views the subclass has found; it declares no data variables.
 */
package app.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class SportSettingBaseBinding extends ViewDataBinding {
	
	@NonNull
    public final MultiBackTitleView titleView;
	@NonNull
    public final RecyclerView recyclerView;
	
	public SportSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, MultiBackTitleView titleView, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.recyclerView = recyclerView;
	}
	
}

/*
 * Holds typed references to a RecyclerView, a MultiBackTitleView and a plain View for a settings
 * screen, assigned once in the constructor from views the subclass has located.
 */
package app.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class SleepSettingBaseBinding extends ViewDataBinding {
	
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final MultiBackTitleView titleView;
	@NonNull
    public final View bottomLine;
	
	/**
	 * Parameter order differs from slot order in the subclass, which passes slot 2 first.
	 */
	public SleepSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView, MultiBackTitleView titleView, View bottomLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.titleView = titleView;
		this.bottomLine = bottomLine;
	}
	
}

/*
 * Base binding holding a RecyclerView list and a MultiBackTitleView bar, set once by the subclass
 * constructor. No data variables are declared, so callers configure the list and bar directly.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class RoleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView roleList;
    @NonNull
    public final MultiBackTitleView roleListBar;

    public RoleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView roleList, MultiBackTitleView roleListBar) {
        super(bindingComponent, root, localFieldCount);
        this.roleList = roleList;
        this.roleListBar = roleListBar;
    }
}

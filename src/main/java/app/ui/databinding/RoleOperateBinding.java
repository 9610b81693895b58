/*
 * Base binding whose only held view is the roleOperate text view. It declares no data variables,
 * so subclasses just locate that view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoleOperateBinding extends ViewDataBinding {

    @NonNull
    public final TextView roleOperate;

    public RoleOperateBinding(Object bindingComponent, View root, int localFieldCount, TextView roleOperate) {
        super(bindingComponent, root, localFieldCount);
        this.roleOperate = roleOperate;
    }
}

/*
 * Abstract base for the binding of one doctor information row. It holds a title and a content text
 * view plus a bindable UserDrItem, and subclasses implement its setter to mark state dirty and
 * request a rebind.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.activity.adapter.bean.UserDrItem;

public abstract class AbstractUserDrItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView doctorInfoContent;
    @NonNull
    public final TextView doctorInfoTitle;
    @Bindable
    public UserDrItem userDrItem;
    /**
     * UserDrItemBinding passes the content view before the title view, bindings index 2 and then
     * index 1, so the positions here must stay in that order.
     */
    public AbstractUserDrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView doctorInfoContent, TextView doctorInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorInfoContent = doctorInfoContent;
        this.doctorInfoTitle = doctorInfoTitle;
    }
    public abstract void setUserDrItem(@Nullable UserDrItem userDrItem);

}
